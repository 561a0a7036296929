/*
 * Opens AboutActivity, checks the version line, then clicks each link row and checks the
 * WebActivity intent it starts.
 */
package com.garrizo.cityplatform.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.garrizo.cityplatform.R;
import com.garrizo.cityplatform.utils.UrlPathConstant;
import com.garrizo.cityplatform.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void showsTheVersionAndOpensEachLinkInTheWebScreen() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The shown line combines the app name and version as 城市管理 V1.0.0.
        assertEquals("城市管理 V1.0.0", ((TextView) activity.findViewById(R.id.tv_app_version)).getText().toString());

        // Each click is checked at once, so the next started intent is the one that click made.
        activity.findViewById(R.id.tv_privacy_policy).performClick();
        assertWeb(shadowOf(activity).getNextStartedActivity(), UrlPathConstant.PRIVACY_POLICY, "隐私政策");
        activity.findViewById(R.id.tv_user_agreement).performClick();
        assertWeb(shadowOf(activity).getNextStartedActivity(), UrlPathConstant.USER_AGREEMENT, "用户协议");
    }

    /**
     * A link intent must name WebActivity and carry the page address in url and the screen title
     * in title.
     */
    private static void assertWeb(Intent intent, String url, String title) {
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
    }
}
