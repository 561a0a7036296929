/*
 * Checks under Robolectric how TUIUtils handles the IM SDK's session events. A session lost by
 * being kicked offline or by an expired signature, and either logout path, must start
 * LoginActivity with kickFlag and exitFlag extras. startCall must hand TUICore a startCall request
 * for TUICallingService carrying the sender and the call data. The tests drive V2TIMManager
 * directly (kickOffline, expireUserSig, isInitialized). They read the activity queued on the
 * shadowed application through assertLoginStarted.
 */
package com.garrizo.cityplatform.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garrizo.base.model.login.ProfileManager;
import com.garrizo.base.model.login.User;
import com.garrizo.cityplatform.login.LoginActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.TUICore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TUIUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Pops the next started activity and requires it to be LoginActivity with the expected
     * kickFlag. The default passed to getBooleanExtra is the opposite value, so a missing extra
     * fails instead of matching by chance. The closing null check proves that exactly one activity
     * was started.
     */
    private void assertLoginStarted(boolean kickFlag) {
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(kickFlag, login.getBooleanExtra("kickFlag", !kickFlag));
        assertTrue(login.getBooleanExtra("exitFlag", false));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void initForwardsEventsAndALostSessionEndsOnLogin() {
        // Records callback names in arrival order, so the final list proves both that events are
        // forwarded to this listener and in what sequence.
        List<String> events = new ArrayList<>();
        V2TIMSDKListener listener = new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                events.add("connecting");
            }

            @Override
            public void onConnectSuccess() {
                events.add("connected");
            }

            @Override
            public void onKickedOffline() {
                events.add("kicked");
            }

            @Override
            public void onUserSigExpired() {
                events.add("expired");
            }
        };
        // The final list shows that each init makes the listener hear connecting and then
        // connected before any lost-session event.
        TUIUtils.init(app, 1400000000, null, listener);
        V2TIMManager.getInstance().kickOffline();
        assertLoginStarted(true);
        // The kick leaves the SDK uninitialized, so the second init below starts it from scratch
        // and repeats connecting and connected.
        assertFalse(V2TIMManager.getInstance().isInitialized());

        TUIUtils.init(app, 1400000000, null, listener);
        V2TIMManager.getInstance().expireUserSig();
        assertLoginStarted(true);
        // Two init sequences, the first ending in the kick and the second in the signature expiry.
        assertEquals(Arrays.asList("connecting", "connected", "kicked", "connecting", "connected", "expired"), events);
    }

    @Test
    public void logoutsEndOnLoginWithTheirKickFlag() {
        // Runs both logout paths with a fresh user and an open LoginActivity. Each pass checks
        // that the profile is cleared, that the open screen finishes and that the SDK ends
        // uninitialized. With kick true, commonLogout is used and kickFlag must be true; with
        // false, commonHostLogout is used and kickFlag must be false.
        for (boolean kick : new boolean[]{true, false}) {
            ProfileManager.getInstance().setUser(new User());
            // Built before the logout so that isFinishing below shows the logout finishes the
            // screen that was already open.
            LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
            if (kick) {
                TUIUtils.commonLogout();
            } else {
                // The SDK is already stopped: the failed logout ends the same way.
                TUIUtils.commonHostLogout();
            }
            assertLoginStarted(kick);
            assertNull(ProfileManager.getInstance().getUser());
            assertTrue(screen.isFinishing());
            assertFalse(V2TIMManager.getInstance().isInitialized());
        }
    }

    @Test
    public void startCallAsksTheCallingService() {
        // Cleared so that get(0) is the request made by this call and not one left by an earlier
        // test.
        TUICore.requests.clear();
        TUIUtils.startCall("user7", "{\"roomId\":42}");
        TUICore.Request request = TUICore.requests.get(0);
        assertEquals("TUICallingService", request.name);
        assertEquals("startCall", request.method);
        assertEquals("user7", request.param.getString("sender"));
        assertEquals("{\"roomId\":42}", request.param.getString("call_model_data"));
    }
}
