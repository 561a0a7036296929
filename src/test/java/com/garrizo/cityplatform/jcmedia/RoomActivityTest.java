/*
 * Drives the video-call screen RoomActivity against BackendStandIn, covering an answered call, a
 * call the device ends, failed calls, the no-answer timeout and denied permissions. Each test
 * starts with a new CallManager, runs RxJava io work on the calling thread, seeds device user 7 as
 * online with code HW-7, and signs in a user with id 42. The test registers itself on EventBus to
 * collect VideoCallEvents, whose content is the call duration. Every call screen opened is kept
 * through its controller, so that it can be destroyed before the next call and does not react to
 * that call's events.
 */
package com.garrizo.cityplatform.jcmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.garrizo.base.model.login.ProfileManager;
import com.garrizo.base.model.user.InfoApp;
import com.garrizo.base.model.user.UserInfo;
import com.garrizo.cityplatform.R;
import com.garrizo.cityplatform.login.LoginActivity;
import com.juphoon.cloud.JCMediaChannel;
import com.juphoon.cloud.JCMediaDevice;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.call.CallManager;
import app.dialog2.TipDialog;
import app.platform.base.event.VideoCallEvent;
import backend.BackendStandIn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    /**
     * Controllers of the call screens opened so far, emptied by closeAll.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * VideoCallEvents received during the test, in arrival order.
     */
    private final List<VideoCallEvent> durations = new ArrayList<>();
    private Application app;

    /**
     * EventBus calls this for each posted VideoCallEvent while the test is registered.
     */
    @Subscribe
    public void onVideoCall(VideoCallEvent event) {
        durations.add(event);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A new CallManager, so no conference or channel state carries over from an earlier test.
        CallManager.instance = new CallManager();
        // The trampoline scheduler runs io work at once on the subscribing thread, so backend
        // requests finish before the next step of the test.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        BackendStandIn.start();
        BackendStandIn.putUser("7", "HW-7", true);
        UserInfo me = new UserInfo();
        me.setId(42L);
        InfoApp infoApp = new InfoApp();
        infoApp.setUserInfo(me);
        ProfileManager.getInstance().setInfoApp(infoApp);
        // Registering last means only events from this test's calls are collected.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        closeAll();
        // Restores RxJava's default schedulers, so the trampoline does not carry into other test
        // classes.
        RxJavaPlugins.reset();
        BackendStandIn.shutdown();
    }

    /** Destroys the call screens opened so far, so that none of them hears the next call's events. */
    private void closeAll() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
        controllers.clear();
    }

    /** Opens the call screen the way the app does, for the device user userId. */
    private RoomActivity call(String userId, boolean granted) {
        // Permissions are set before the screen starts, so its permission check sees them.
        if (granted) {
            shadowOf(app).grantPermissions(PERMISSIONS);
        } else {
            shadowOf(app).denyPermissions(PERMISSIONS);
        }
        // RoomActivity.startActivity only records the start, so the recorded intent is built into
        // a RoomActivity here by hand.
        RoomActivity.startActivity(Robolectric.buildActivity(LoginActivity.class).setup().get(), userId, "张三");
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<RoomActivity> controller = Robolectric.buildActivity(RoomActivity.class, intent);
        // The controller is kept before setup, so closeAll destroys the screen even when a later
        // step fails.
        controllers.add(controller);
        RoomActivity activity = controller.setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done, for up to 35 s of real time (the app's timers use it). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 100 ms and runs due main-looper work each time; the final assertion fails
        // the test when 35 s pass first.
        long end = System.currentTimeMillis() + 35_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The text of the latest toast; ToastUtils shows it in its own view. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void anOnlineDeviceIsCalledJoinsAndHangUpOrTheDeviceEndsTheCall() throws Exception {
        RoomActivity activity = call("7", true);
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        // The room the backend recorded for HW-7 must be CallManager's conference, so the device
        // was invited into this call.
        String room = BackendStandIn.videoRooms.get("HW-7");
        assertEquals(CallManager.getInstance().getConferenceId(), room);
        assertEquals(1, activity.contentLayout.getChildCount());

        // Joining from the far side must return a participant.
        assertNotNull(JCMediaChannel.farSideJoin(room, "HW-7"));
        idle();
        // Once the device joins, waiting is hidden, the call controls are shown, the no-answer
        // timer is cleared and dragView gains one view.
        assertEquals(View.GONE, activity.waitingLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.handlerLayout.getVisibility());
        assertNull(activity.timeoutTimer);
        assertEquals(1, activity.dragView.getChildCount());
        // The timer ticks on its own thread in real time.
        waitFor(() -> activity.duration >= 1);
        // The time is shown as mm:ss; a duration of 3 gives "00:03", so this check holds for one
        // to nine seconds.
        assertEquals("00:0" + activity.duration, activity.timeText.getText().toString());

        JCMediaDevice device = CallManager.getInstance().getMediaDevice();
        // One click each turns speaker, microphone and camera off and marks their icons activated;
        // a second click turns them back on and clears the marks.
        activity.broadcastLayout.performClick();
        activity.micLayout.performClick();
        activity.cameraLayout.performClick();
        assertFalse(device.isSpeakerOn() || device.isAudioStart() || device.isCameraOpen());
        assertTrue(activity.broadcastIcon.isActivated() && activity.micIcon.isActivated() && activity.cameraIcon.isActivated());
        activity.broadcastLayout.performClick();
        activity.micLayout.performClick();
        activity.cameraLayout.performClick();
        assertTrue(device.isSpeakerOn() && device.isAudioStart() && device.isCameraOpen());
        assertFalse(activity.broadcastIcon.isActivated() || activity.micIcon.isActivated() || activity.cameraIcon.isActivated());

        // The duration is read before hang-up and must come back as the single event's content.
        long shown = activity.duration;
        activity.hangUpLayout.performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(CallManager.getInstance().getMediaChannel().getParticipants().isEmpty());
        // Hanging up sends the backend an end message for HW-7.
        assertEquals("对方挂断通话", BackendStandIn.endVideoMessages.get("HW-7"));
        assertEquals(1, durations.size());
        assertEquals(String.valueOf(shown), durations.get(0).getContent());

        // A call that the device ends leaves the channel too, so the next call reaches its device.
        BackendStandIn.putUser("11", "HW-11", true);
        BackendStandIn.putUser("12", "HW-12", true);
        RoomActivity ended = call("11", true);
        assertNotNull(JCMediaChannel.farSideJoin(BackendStandIn.videoRooms.get("HW-11"), "HW-11"));
        idle();
        // The far side leaving ends the call with the "通话结束" toast and finishes the screen.
        JCMediaChannel.farSideLeave("HW-11");
        idle();
        assertEquals("通话结束", toast());
        assertTrue(ended.isFinishing());
        // The ended screen is destroyed, so it does not react to the next call.
        closeAll();
        call("12", true);
        // The next call's room is CallManager's new conference, and the new device can join it.
        assertEquals(CallManager.getInstance().getConferenceId(), BackendStandIn.videoRooms.get("HW-12"));
        assertNotNull(JCMediaChannel.farSideJoin(BackendStandIn.videoRooms.get("HW-12"), "HW-12"));
    }

    @Test
    public void failedCallsEndTheScreenWithTheirTip() {
        // Device 8 is offline, device 9 has an empty hardware code, and device 10 is online with
        // video state 2.
        BackendStandIn.putUser("8", "HW-8", false);
        BackendStandIn.putUser("9", "", true);
        BackendStandIn.putUser("10", "HW-10", true);
        BackendStandIn.setVideoState("HW-10", 2);
        // Each case pairs a device user with the toast its failed call is expected to show.
        String[][] cases = {{"8", "人员不在线"}, {"9", "硬件编码无效，请重试"}, {"10", "对方拒接"}};
        for (String[] c : cases) {
            RoomActivity activity = call(c[0], true);
            // The device id is the assertion message, so a failure names its case.
            assertTrue(c[0], activity.isFinishing());
            assertEquals(c[0], c[1], toast());
            closeAll();
        }
        // Only the refused call reached the device, and it was left.
        assertEquals(Set.of("HW-10"), BackendStandIn.videoRooms.keySet());
        assertEquals("对方挂断通话", BackendStandIn.endVideoMessages.get("HW-10"));
        // Each failed call leaves no participant in the channel and sends no duration event.
        assertTrue(CallManager.getInstance().getMediaChannel().getParticipants().isEmpty());
        assertTrue(durations.isEmpty());
    }

    @Test
    public void noAnswerWithin30sHangsUp() throws Exception {
        RoomActivity activity = call("7", true);
        assertFalse(activity.isFinishing());
        // The device never joins; waiting up to 35 s covers the screen's 30 s no-answer limit.
        waitFor(activity::isFinishing);
        assertEquals("未接通", toast());
        assertTrue(CallManager.getInstance().getMediaChannel().getParticipants().isEmpty());
    }

    @Test
    public void deniedPermissionsShowTheTipAndClose() throws Exception {
        // With permissions denied the screen asks for them instead of placing the call.
        RoomActivity activity = call("7", false);
        // PermissionUtils asks through its own transparent screen, which hands the answer back.
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity permissionScreen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // All three permissions come back denied through the permission screen's result callback.
        permissionScreen.onRequestPermissionsResult(1, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertTrue(activity.isFinishing());
        // The screen finishes and leaves a TipDialog with the permission tip.
        assertEquals(activity.getString(R.string.trtccalling_permission_tip),
                ((TipDialog) ShadowDialog.getLatestDialog()).tipText);
        // No room was recorded for HW-7, so the device was never called.
        assertNull(BackendStandIn.videoRooms.get("HW-7"));
    }
}
