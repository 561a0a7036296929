/*
 * Checks SettingPasswordActivity's password form: the submit button's enabled state, the local
 * checks that stop a request, the offline tip, and the encoded password BackendStandIn receives on
 * success or the failure toast. setUp initialises the blankj utilities, runs io work on the
 * calling thread and starts BackendStandIn before building the screen; tearDown undoes the last
 * two.
 */
package com.garrizo.cityplatform.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class SettingPasswordActivityTest {
    private SettingPasswordActivity activity;

    @Before
    public void setUp() {
        // Utils.init gives the blankj utility classes the application context they read.
        Utils.init(RuntimeEnvironment.getApplication());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        BackendStandIn.start();
        activity = Robolectric.buildActivity(SettingPasswordActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        BackendStandIn.shutdown();
        RxJavaPlugins.reset();
    }

    /**
     * Fills both fields, presses submit and lets the main looper run the resulting toast and any
     * finish.
     */
    private void submit(String password, String confirm) {
        activity.passwordField.setText(password);
        activity.confirmField.setText(confirm);
        activity.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonIsEnabledOnlyWithBothFieldsFilled() {
        assertFalse(activity.submitButton.isEnabled());
        activity.passwordField.setText("abcdef");
        assertFalse(activity.submitButton.isEnabled());
        // One character in each field is enough; length is checked only on submit.
        activity.confirmField.setText("a");
        assertTrue(activity.submitButton.isEnabled());
        activity.passwordField.setText("");
        assertFalse(activity.submitButton.isEnabled());
    }

    @Test
    public void shortOrDifferentPasswordsGiveTheirTipsAndSendNothing() {
        // Trimmed, the first field is abc12, five characters, so the length tip shows even though
        // it equals the confirmation.
        submit("  abc12 ", "abc12");
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        submit("abcdef", "abcdeg");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Neither rejected form reached BackendStandIn.
        assertTrue(BackendStandIn.requests.isEmpty());
    }

    @Test
    public void offlineGivesTheNetworkTip() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the screen give the network tip instead of sending.
        shadowOf(cm).setActiveNetworkInfo(null);
        submit("abcdef", "abcdef");
        assertEquals("网络异常，请检查网络连接", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStandIn.requests.isEmpty());
    }

    @Test
    public void goodPasswordIsSentAsUrlSafeBase64AndSuccessCloses() {
        // ">>?" is "Pj4/" in plain Base64, "Pj4_" in the URL-safe alphabet.
        submit(" abc>>? ", "abc>>?");
        // The trimmed password abc>>? matches its confirmation and arrives URL-safe Base64
        // encoded.
        assertEquals("YWJjPj4_", BackendStandIn.password);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rejectedOrFailedChangeKeepsTheScreen() {
        BackendStandIn.failing.add("org/v1/user/pwd-modify");
        submit("abcdef", "abcdef");
        assertEquals("密码修改失败", ShadowToast.getTextOfLatestToast());
        BackendStandIn.failing.clear();
        BackendStandIn.broken.add("org/v1/user/pwd-modify");
        // Clears the first failure toast so the second check cannot pass on it.
        ShadowToast.reset();
        submit("abcdef", "abcdef");
        assertEquals("密码修改失败", ShadowToast.getTextOfLatestToast());
        // Neither the failing nor the broken path stores a password, and the screen stays open.
        assertNull(BackendStandIn.password);
        assertFalse(activity.isFinishing());
    }
}
