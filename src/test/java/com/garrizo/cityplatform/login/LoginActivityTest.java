/*
 * Starts LoginActivity through its full Robolectric lifecycle and checks that the screen opens
 * with the prompt 请登录.
 */
package com.garrizo.cityplatform.login;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Test
    public void showsTheLoginScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The casts require the content frame's first child to be a TextView; any other root view
        // throws ClassCastException.
        assertEquals("请登录", ((TextView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }
}
