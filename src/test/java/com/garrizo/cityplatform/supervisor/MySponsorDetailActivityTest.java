/*
 * Drives MySponsorDetailActivity for case c1 against BackendStandIn, which setUp fills with the
 * case and its alert and which records the messages, instructions, applications and submissions
 * the screen sends. Each test opens the screen through open(), acts on views or dialogs, runs the
 * main looper, then checks views, the latest toast, the recorded requests or started intents.
 * setUp swaps RxJava's io scheduler for a trampoline, and tearDown destroys the opened screens and
 * undoes that setup.
 */
package com.garrizo.cityplatform.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;


import com.blankj.utilcode.util.TimeUtils;
import com.garrizo.base.model.login.ProfileManager;
import com.garrizo.base.model.user.InfoApp;
import com.garrizo.base.model.user.UserInfo;
import com.garrizo.cityplatform.R;
import com.garrizo.cityplatform.jcmedia.RoomActivity;
import com.garrizo.cityplatform.utils.UrlPathConstant;
import com.garrizo.cityplatform.web.WebActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.platform.base.event.SponsorCaseRefreshEvent;
import app.platform.base.event.VideoCallEvent;
import backend.BackendStandIn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class MySponsorDetailActivityTest {
    /**
     * Case time in epoch milliseconds, expected back as TimeUtils.millis2String formats it.
     */
    private static final long HAPPEN = 1700000000000L;
    /**
     * Every controller open() builds, so tearDown can destroy each screen even after a failed
     * assertion.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private SponsorCaseRefreshEvent refreshed;

    @Before
    public void setUp() {
        // Work subscribed on Schedulers.io() runs on the calling thread, so a request completes
        // before the click or post that sent it returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        BackendStandIn.start();
        // User 7 equals the case's liableUserId, so screens open as the liable user unless a test
        // stores another id.
        storeUser(7L);
        // Gson parses this lenient form with unquoted keys and single quotes; u9 and 张三 are the
        // involved user later carried by messages, instructions and the call intent.
        BackendStandIn.putCase("c1", JsonParser.parseString("{eventId:'e1',areaName:'东区',roadName:'长江路',"
                + "communityName:'花园社区',placeName:'菜市场',type:'占道经营',happenTime:" + HAPPEN + ",address:'长江路1号',"
                + "involveUserId:'u9',involveUserName:'张三',remarks:'摊位外摆',liableUserId:'7',liableUserName:'李四',"
                + "latestProgress:'已通知'}"));
        // A leaveDistance of 12.34 is shown with one decimal as 12.3.
        BackendStandIn.putAlert("e1", JsonParser.parseString("{leaveDistance:12.34}"));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) {
            c.destroy();
        }
        // Only the submission test registers this object.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        BackendStandIn.shutdown();
        RxJavaPlugins.reset();
    }

    @Subscribe
    public void onRefresh(SponsorCaseRefreshEvent event) {
        refreshed = event;
    }

    private static void storeUser(long id) {
        UserInfo user = new UserInfo();
        user.setId(id);
        InfoApp info = new InfoApp();
        info.setUserInfo(user);
        ProfileManager.getInstance().setInfoApp(info);
    }

    /**
     * Adds an instruction record for c1 before opening, so the loaded counts include it; tests
     * that send instructions read index 0 and add none first.
     */
    private static void addInstruction(String type) {
        JsonObject i = new JsonObject();
        i.addProperty("caseId", "c1");
        i.addProperty("instructionType", type);
        BackendStandIn.instructions.add(i);
    }

    /**
     * The ownSponsor from_page value is what the refresh event later carries.
     */
    private MySponsorDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySponsorDetailActivity.class)
                .putExtra("id", "c1").putExtra("from_page", "ownSponsor");
        ActivityController<MySponsorDetailActivity> controller = Robolectric.buildActivity(MySponsorDetailActivity.class, intent).create();
        controllers.add(controller);
        // The loading dialog is up after onCreate alone and must be gone once the looper has run.
        assertTrue(controller.get().loadingDialog.isShowing());
        controller.start().resume().visible();
        idle();
        assertFalse(controller.get().loadingDialog.isShowing());
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Older toasts are not cleared, so each check needs the preceding action to have shown a new
     * one; null means no toast in the test.
     */
    private static String toast() {
        idle();
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Types into etContent, presses tvSure, then runs the looper so the request's toast shows.
     */
    private static void confirm(Dialog dialog, String content) {
        TextView edit = dialog.findViewById(R.id.etContent);
        edit.setText(content);
        dialog.findViewById(R.id.tvSure).performClick();
        idle();
    }

    @Test
    public void showsTheCaseWithAlertAndCountsAndTheHandlingOnlyToTheLiableUser() {
        // Two voice records and one conversation record give the counts 2 and 1.
        addInstruction("voice");
        addInstruction("voice");
        addInstruction("conversation");
        View a = open().getWindow().getDecorView();
        // Area, road and community are joined with hyphens, as are the involved name and remarks
        // below.
        assertEquals("东区-长江路-花园社区", text(a, R.id.tvArea));
        assertEquals("菜市场", text(a, R.id.tvPlace));
        assertEquals("占道经营", text(a, R.id.tyStyle));
        assertEquals(TimeUtils.millis2String(HAPPEN), text(a, R.id.tvTime));
        assertEquals("长江路1号", text(a, R.id.tvAddress));
        assertEquals("张三-摊位外摆", text(a, R.id.tvDesc));
        assertEquals("李四", text(a, R.id.tvUser2));
        assertEquals("已通知", text(a, R.id.etNews));
        assertEquals("离岗距离：12.3米", text(a, R.id.tvWarn));
        assertEquals("2", text(a, R.id.tvSendCodeCount));
        assertEquals("1", text(a, R.id.tvSendVideoCount));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layHandler).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layBottom).getVisibility());

        // User 8 is not the liable user, so the second screen hides the handling rows and makes
        // the progress field read-only.
        storeUser(8L);
        View other = open().getWindow().getDecorView();
        assertEquals(View.GONE, other.findViewById(R.id.layHandler).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.layBottom).getVisibility());
        assertFalse(other.findViewById(R.id.etNews).isFocusable());
    }

    @Test
    public void anInstructionSentThroughTheDialogIsSpokenAndCounted() {
        MySponsorDetailActivity a = open();
        a.findViewById(R.id.laySendCode).performClick();
        // Empty text leaves the dialog open with a tip and sends nothing, since the first recorded
        // message below is the later text.
        confirm(a.sendCodeDialog, "");
        assertEquals("请输入内容", toast());
        assertTrue(a.sendCodeDialog.isShowing());

        // Valid text closes the dialog, messages u9 and records a voice instruction with the same
        // text, raising the count from 0 to 1.
        confirm(a.sendCodeDialog, "请收起摊位");
        assertFalse(a.sendCodeDialog.isShowing());
        assertEquals("指令发送成功", toast());
        JsonObject message = BackendStandIn.messages.get(0);
        assertEquals("请收起摊位", message.get("message").getAsString());
        assertEquals("u9", message.getAsJsonArray("userId").get(0).getAsString());
        JsonObject voice = BackendStandIn.instructions.get(0);
        assertEquals("voice", voice.get("instructionType").getAsString());
        assertEquals("请收起摊位", voice.get("operatorDescribe").getAsString());
        assertEquals("u9", voice.get("involveUserId").getAsString());
        assertEquals("1", text(a.getWindow().getDecorView(), R.id.tvSendCodeCount));
    }

    @Test
    public void applyingShowsItsOutcome() {
        MySponsorDetailActivity a = open();
        a.findViewById(R.id.tvApply).performClick();
        confirm(a.applyDialog, "不属于本部门");
        assertEquals("申请成功", toast());
        assertEquals("不属于本部门", BackendStandIn.applies.get(0).get("reason").getAsString());
        // The application carries the reason and a one-element list of case ids.
        assertEquals("c1", BackendStandIn.applies.get(0).getAsJsonArray("caseIds").get(0).getAsString());

        // A broken apply path turns the same dialog flow into the failure toast.
        BackendStandIn.broken.add("supervise/v1/case/apply");
        a.findViewById(R.id.tvApply).performClick();
        confirm(a.applyDialog, "再次申请");
        assertEquals("申请失败", toast());
    }

    @Test
    public void submittingFollowsTheRulesThenRefreshesTheOpeningPage() {
        EventBus.getDefault().register(this);
        MySponsorDetailActivity a = open();
        // With no instruction sent and no close chosen, submitting only shows a tip.
        a.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请先发送指令或关闭案件后再提交", toast());

        // Choosing close makes the progress text required; an empty newsEdit stops the submission.
        a.findViewById(R.id.layClose).performClick();
        a.newsEdit.setText("");
        a.findViewById(R.id.tvSubmit).performClick();
        assertEquals("关闭案件请填写最新进展", toast());
        assertTrue(BackendStandIn.submits.isEmpty());

        a.newsEdit.setText("已清理");
        // A failing submit shows the failure toast, keeps the screen open and posts no refresh
        // event.
        BackendStandIn.failing.add("supervise/v1/case/submit");
        a.findViewById(R.id.tvSubmit).performClick();
        assertEquals("提交失败", toast());
        assertFalse(a.isFinishing());
        assertNull(refreshed);

        BackendStandIn.failing.clear();
        // Success records isForceClose 1 and the typed progress, posts the refresh with from_page
        // ownSponsor and finishes the screen.
        a.findViewById(R.id.tvSubmit).performClick();
        assertEquals("提交成功", toast());
        JsonObject submit = BackendStandIn.submits.get(0);
        assertEquals(1, submit.get("isForceClose").getAsInt());
        assertEquals("已清理", submit.get("latestProgress").getAsString());
        assertEquals("ownSponsor", refreshed.getFromPage());
        assertTrue(a.isFinishing());
    }

    @Test
    public void theRowsOpenTheCallAndTheWebLists() {
        MySponsorDetailActivity a = open();
        // The video row starts RoomActivity for the involved user.
        a.findViewById(R.id.laySendVideo).performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("u9", call.getStringExtra("user_id"));
        assertEquals("张三", call.getStringExtra("user_name"));

        // Each count row opens WebActivity on its list page with caseId and the row's
        // instructionType as query parameters.
        a.findViewById(R.id.laySendCodeCount).performClick();
        Intent voices = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), voices.getComponent().getClassName());
        assertEquals(UrlPathConstant.SEND_MSG_LIST + "?caseId=c1&instructionType=voice", voices.getStringExtra("url"));
        a.findViewById(R.id.laySendVideoCount).performClick();
        assertEquals(UrlPathConstant.CALL_VIDEO_LIST + "?caseId=c1&instructionType=conversation",
                shadowOf(a).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aFinishedCallsDurationBecomesAConversationInstruction() {
        MySponsorDetailActivity a = open();
        // A posted VideoCallEvent whose content is the duration 65 reaches the open screen, which
        // records a conversation instruction for u9 and raises the video count to 1.
        VideoCallEvent event = new VideoCallEvent();
        event.setContent("65");
        EventBus.getDefault().post(event);
        idle();
        JsonObject call = BackendStandIn.instructions.get(0);
        assertEquals("conversation", call.get("instructionType").getAsString());
        assertEquals("65", call.get("conversationDuration").getAsString());
        assertEquals("u9", call.get("involveUserId").getAsString());
        assertEquals("1", text(a.getWindow().getDecorView(), R.id.tvSendVideoCount));
    }
}
