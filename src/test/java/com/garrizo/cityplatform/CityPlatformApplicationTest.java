/*
 * Checks that a LoginEvent posted on EventBus while two login screens are open starts the login
 * screen exactly once, with kickFlag and exitFlag set. It also clears the signed-in user and
 * finishes every open screen.
 */
package com.garrizo.cityplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garrizo.base.model.login.ProfileManager;
import com.garrizo.base.model.login.User;
import com.garrizo.cityplatform.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.event.LoginEvent;

@RunWith(RobolectricTestRunner.class)
public class CityPlatformApplicationTest {
    @Test
    public void loginEventLogsOutOnceWhateverScreensAreOpen() {
        Application app = RuntimeEnvironment.getApplication();
        // A user is set first, so that its clearing by the event can be observed.
        ProfileManager.getInstance().setUser(new User());
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();

        EventBus.getDefault().post(new LoginEvent());

        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("kickFlag", false));
        assertTrue(login.getBooleanExtra("exitFlag", false));
        // No second start is recorded, so the two open screens do not each lead to a login.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ProfileManager.getInstance().getUser());
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }
}
