/*
 * Tests the base activity's dialogs, using LoginActivity as the screen that carries them. showTip
 * must show a TipDialog with the title "提示", the given text and a button that closes it, and
 * showLoading must show a LoadingDialog with its loading tip, which hideLoading closes. The latest
 * dialog is taken from ShadowDialog and checked through its view ids.
 */
package com.garrizo.cityplatform.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.garrizo.cityplatform.R;
import com.garrizo.cityplatform.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.dialog2.LoadingDialog;
import app.dialog2.TipDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void showTipShowsTheTextAndItsButtonClosesIt() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.showTip("网络异常");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TipDialog);
        assertEquals("网络异常", ((TextView) dialog.findViewById(R.id.tvTip)).getText().toString());
        assertEquals("提示", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.tvBtn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingDialogShowsItsTipAndHideLoadingClosesIt() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.showLoading();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        assertEquals("加载中...", ((TextView) dialog.findViewById(R.id.tvTip)).getText().toString());
        activity.hideLoading();
        // The dialog is checked only after 600 ms of main-looper time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(dialog.isShowing());
    }
}
