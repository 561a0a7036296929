/*
 * Runs an outgoing one-to-one video call to the user whose id arrives in the intent. onCreate
 * starts a 30-second no-answer timer and asks for permissions; on grant, requestCall looks up the
 * callee, and if they are online with a hardware code, joinRoom fetches a token and logs in
 * through CallManager. A JoinEvent then sends the conference id to the callee's device and starts
 * polling its call state once a second, while a ParticipantJoinEvent swaps the waiting screen for
 * live video and starts the on-screen clock. Hang-up, back press, timeout, errors and remote
 * states all end in finish, which posts the call length and tells the device the call ended.
 */
package com.garrizo.cityplatform.jcmedia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.ui.util.bar.StatusBarUtil;
import app.platform.base.event.VideoCallEvent;
import app.call.CallManager;
import app.call.ParticipantJoinEvent;
import app.call.ParticipantLeftEvent;
import app.call.ParticipantUpdateEvent;
import app.call.StopEvent;
import app.call.JoinEvent;
import app.call.LeaveEvent;
import app.call.LoginEvent;
import app.api.ApiClient;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.juphoon.cloud.JCMediaChannelParticipant;
import com.juphoon.cloud.JCMediaDeviceVideoCanvas;
import com.garrizo.base.model.BaseResponse;
import com.garrizo.base.model.login.ProfileManager;
import com.garrizo.base.model.user.AiUserInfo;
import com.garrizo.base.model.video.VideoStatusBean;
import com.garrizo.cityplatform.R;
import com.garrizo.cityplatform.base.BaseActivity;
import com.garrizo.cityplatform.widget.DragView;

import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频通话界面
 */
public class RoomActivity extends BaseActivity {
    public String userId;
    /**
     * Stays null until handleUserInfo finds the callee online with a non-empty code; finish uses
     * that null to skip the end-of-call notice.
     */
    public String hardwareCode;

    public FrameLayout contentLayout;
    public DragView dragView;
    public LinearLayout cameraLayout;
    public ImageView cameraIcon;
    public ImageView turnCameraIcon;
    public LinearLayout hangUpLayout;
    public LinearLayout broadcastLayout;
    public ImageView broadcastIcon;
    public LinearLayout micLayout;
    public ImageView micIcon;
    public RelativeLayout waitingLayout;
    public TextView timeText;
    public LinearLayout handlerLayout;

    /**
     * Null whenever no no-answer countdown is pending; cancelTimeoutTimer relies on this.
     */
    public Timer timeoutTimer;
    public Timer durationTimer;
    /**
     * Set when the peer joins; duration is whole seconds since then and stays 0 if nobody ever
     * answered, so finish posts no event.
     */
    public long startTime;
    public long duration;

    /**
     * Both values are read back in onCreate under the same keys; userName only fills the name
     * label and may be null.
     */
    public static void startActivity(Context context, String userId, String userName) {
        Intent intent = new Intent();
        intent.setClass(context, RoomActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("user_name", userName);
        context.startActivity(intent);
    }

    /**
     * 呼叫失败
     */
    private void onCallError(Throwable throwable) throws Exception {
        ToastUtils.showShort("呼叫失败，请重试");
        finish();
    }

    /**
     * 处理用户信息
     */
    private void handleUserInfo(BaseResponse<AiUserInfo> response) throws Exception {
        AiUserInfo data = response.getData();
        if (data == null) {
            ToastUtils.showShort("呼叫失败，请重试");
            finish();
            return;
        }
        if ("online".equals(data.getAtConnect())) {
            if (data.getHardwareCode() == null || TextUtils.isEmpty(data.getHardwareCode())) {
                ToastUtils.showShort("硬件编码无效，请重试");
                finish();
                return;
            }
            hardwareCode = data.getHardwareCode();
            joinRoom();
        } else {
            ToastUtils.showShort("人员不在线");
            finish();
        }
    }

    /**
     * 获取登录凭证失败
     */
    private void onTokenError(Throwable throwable) throws Exception {
        ToastUtils.showShort("呼叫失败，请重试");
        finish();
    }

    /**
     * 处理通话状态
     */
    private void handleVideoStatus(BaseResponse<List<VideoStatusBean>> response) throws Exception {
        List<VideoStatusBean> statusBeans = response.getData();
        if (statusBeans != null && statusBeans.size() > 0) {
            VideoStatusBean statusBean = statusBeans.get(0);
            if (statusBean.getState() == 1) {
                ToastUtils.showShort("对方挂断通话");
                //挂断
                hangUp();
            } else if (statusBean.getState() == 3) {
                ToastUtils.showShort("无信号");
                //挂断
                hangUp();
            } else if (statusBean.getState() == 2) {
                ToastUtils.showShort("对方拒接");
                //挂断
                hangUp();
            } else {
                //未知状态，继续轮询
                pollCallStatusDelayed(1000L);
            }
        } else {
            //未知状态，继续轮询
            pollCallStatusDelayed(1000L);
        }

    }

    /**
     * 查询通话状态失败
     */
    private void onStatusError(Throwable throwable) throws Exception {
        //继续轮询
        pollCallStatusDelayed(1000L);
    }

    /**
     * 发送呼叫状态失败
     */
    private void onSendCallFailed(Throwable throwable) throws Exception {
        ToastUtils.showShort("呼叫失败，请重试");
        finish();
    }

    /**
     * 点击拖动视频
     */
    private void onDragViewClick(View view) {
        swapVideoViews();
    }

    /**
     * 点击挂断
     */
    private void onHangUpClick(View view) {
        hangUp();
    }

    /**
     * 点击扬声器
     */
    private void onSpeakerClick(View view) {
        // The icon is marked activated while the speaker is off, so its look always reflects the
        // new state after the toggle.
        if (CallManager.getInstance().getMediaDevice().isSpeakerOn()) {
            broadcastIcon.setActivated(true);
            CallManager.getInstance().getMediaDevice().enableSpeaker(false);
        } else {
            broadcastIcon.setActivated(false);
            CallManager.getInstance().getMediaDevice().enableSpeaker(true);
        }
    }

    /**
     * 点击麦克风
     */
    private void onMicClick(View view) {
        // As with the speaker, an activated mic icon means audio has just been stopped.
        if (CallManager.getInstance().getMediaDevice().isAudioStart()) {
            micIcon.setActivated(true);
            CallManager.getInstance().getMediaDevice().stopAudio();
        } else {
            micIcon.setActivated(false);
            CallManager.getInstance().getMediaDevice().startAudio();
        }
    }

    /**
     * 点击摄像头
     */
    private void onCameraClick(View view) {
        // An activated camera icon means the local camera has just been turned off.
        if (CallManager.getInstance().getMediaDevice().isCameraOpen()) {
            cameraIcon.setActivated(true);
            CallManager.getInstance().getMediaDevice().stopCamera();
        } else {
            cameraIcon.setActivated(false);
            CallManager.getInstance().getMediaDevice().startCamera();
        }
    }

    /**
     * 权限获取成功
     */
    public static void startCallAfterPermission(RoomActivity roomActivity) {
        roomActivity.requestCall();
    }

    /**
     * 权限获取失败弹出提示
     */
    public static void showPermissionTip(RoomActivity roomActivity, String tip) {
        roomActivity.showTip(tip);
    }

    /**
     * 挂断电话
     */
    public static void hangUpOnTimeout(RoomActivity roomActivity) {
        roomActivity.hangUp();
    }

    /**
     * 获取权限成功后发起呼叫
     */
    public final void requestCall() {
        // Results are handled on the UI thread, so handleUserInfo may touch views and call finish
        // directly.
        Disposable disposable = ApiClient.getInstance().getService().getAiUserInfo(userId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(userInfoResponse -> handleUserInfo(userInfoResponse), throwable -> onCallError(throwable));
        disposables.add(disposable);
    }

    /**
     * 获取登录凭证并登录
     */
    public final void joinRoom() {
        // The token is requested for the signed-in caller's own id, not the callee;
        // sendCallRequest is not started here but later, on JoinEvent.
        Disposable disposable = ApiClient.getInstance().getService().getJuphoonToken(ProfileManager.getInstance().getInfoApp().getUserInfo().getId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(baseResponse -> {
                    CallManager.getInstance().login(baseResponse.getData().getToken());

                }, throwable -> onTokenError(throwable));
        disposables.add(disposable);
    }

    /**
     * 轮询呼叫状态
     */
    public final void pollCallStatus() {
        // A null schedulers field ends the polling chain silently instead of throwing.
        if (schedulers == null) {
            return;
        }
        Disposable disposable = ApiClient.getInstance().getService().getVideoStatus(hardwareCode)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(statusResponse -> handleVideoStatus(statusResponse), throwable -> onStatusError(throwable));
        disposables.add(disposable);
    }

    /**
     * 延迟后再次查询呼叫状态
     */
    public final void pollCallStatusDelayed(long delay) {
        // The Handler is tied to the calling thread's looper; every caller runs on the UI thread
        // through observeOn, so the next poll does too.
        new Handler().postDelayed(() -> pollCallStatus(), delay);
    }

    /**
     * 取消呼叫超时计时器
     */
    public final void cancelTimeoutTimer() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    /**
     * 开始呼叫超时计时，30s未接通则自动挂断
     */
    public final void startTimeoutTimer() {
        // One-shot task: if no participant has joined 30000 ms after creation, the call is hung up
        // with a "not connected" toast.
        TimerTask timerTask = new TimerTask() {

            private void onTimeout() {
                ToastUtils.showShort("未接通");
                hangUpOnTimeout(RoomActivity.this);
            }

            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the toast and hang-up are moved to
                // the UI thread.
                runOnUiThread(() -> onTimeout());
            }
        };
        // A daemon timer thread does not keep the process alive on its own.
        timeoutTimer = new Timer(true);
        timeoutTimer.schedule(timerTask, 30000);
    }

    /**
     * 取消通话时长计时器
     */
    public final void cancelDurationTimer() {
        if (durationTimer != null) {
            durationTimer.cancel();
            durationTimer = null;
        }
    }

    /**
     * 通知对方已挂断
     */
    public final void notifyPeerHangUp() {
        // The result is ignored on both success and failure, so the screen never waits on or
        // reacts to this request.
        Disposable disposable = ApiClient.getInstance().getService()
                .endVideo(hardwareCode, "对方挂断通话")
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(response -> {

                }, throwable -> {

                });
        disposables.add(disposable);
    }

    /**
     * 开始通话计时
     */
    public final void startDurationTimer() {
        // Worked example: 125 seconds after start, duration is 125 and the label reads "02:05".
        startTime = System.currentTimeMillis();
        TimerTask timerTask = new TimerTask() {
            private void updateDuration() {
                duration = (System.currentTimeMillis() - startTime) / 1000;
                timeText.setText(String.format("%02d:%02d", (duration / 60), (duration % 60)));
            }

            @Override
            public void run() {
                runOnUiThread(() -> updateDuration());
            }
        };
        durationTimer = new Timer(true);
        // No initial delay, so "00:00" shows at once and the label then refreshes every second.
        durationTimer.schedule(timerTask, 0, 1000);
    }

    /**
     * Leaves the media channel first, if one exists, so the peer sees the departure before the
     * screen closes.
     */
    public final void hangUp() {
        if (CallManager.getInstance().getMediaChannel() != null) {
            CallManager.getInstance().getMediaChannel().leave();
        }
        finish();
    }

    @Override
    public void finish() {
        // A later finish (a late poll or the timeout) sends no second duration or notice.
        if (isFinishing()) {
            return;
        }
        super.finish();
        // Calls shorter than one second, or never answered, report no duration.
        if(duration>0) {
            VideoCallEvent event = new VideoCallEvent();
            event.setContent(String.valueOf(duration));
            EventBus.getDefault().post(event);
        }
        // Before the callee's lookup there is no device to tell.
        if (hardwareCode != null) {
            notifyPeerHangUp();
        }
    }

    /**
     * Storage, microphone and camera are requested together; refusing any of them shows a tip and
     * closes the screen, and the call starts only once all are granted.
     */
    public final void requestPermissions() {
        PermissionUtils permission = PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        permission.callback(new PermissionUtils.FullCallback() {
            @Override
            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                showPermissionTip(RoomActivity.this, getString(R.string.trtccalling_permission_tip));
                finish();
            }

            @Override
            public void onGranted(@NonNull List<String> granted) {
                startCallAfterPermission(RoomActivity.this);
            }
        });
        permission.request();
    }


    @Override
    public void onBackPressed() {
        // Back press goes through hangUp so the channel is left and not just the screen closed.
        hangUp();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_room);
        StatusBarUtil.setColor(this, getResources().getColor(android.R.color.transparent), true);
        userId = getIntent().getStringExtra("user_id");
        String userName = getIntent().getStringExtra("user_name");
        contentLayout = findViewById(R.id.layContent);
        dragView = findViewById(R.id.layDrag);
        cameraLayout = findViewById(R.id.layCamara);
        cameraIcon = findViewById(R.id.ivCamara);
        turnCameraIcon = findViewById(R.id.ivTurnCamera);
        hangUpLayout = findViewById(R.id.layHungUp);
        broadcastLayout = findViewById(R.id.layBroadcast);
        broadcastIcon = findViewById(R.id.ivBroadcast);
        micLayout = findViewById(R.id.layMic);
        micIcon = findViewById(R.id.ivMic);
        waitingLayout = findViewById(R.id.layWaiting);
        timeText = findViewById(R.id.tvTime);
        handlerLayout = findViewById(R.id.layHandler);
        TextView nameText = findViewById(R.id.tvName);
        if(userName!=null&&!TextUtils.isEmpty(userName)){
            nameText.setText(userName);
        }
        // The no-answer countdown starts before the permission prompt, so time spent on that
        // prompt counts toward the 30 seconds.
        startTimeoutTimer();
        requestPermissions();
        bindClickListeners();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so none of their tasks can run against a destroyed activity.
        cancelDurationTimer();
        cancelTimeoutTimer();
    }

    public final void sendCallRequest() {
        // Sends the callee device the conference id to join; polling below starts at once without
        // waiting for this reply, and a failure here closes the screen.
        Disposable disposable = ApiClient.getInstance().getService()
                .sendVideo(hardwareCode, CallManager.getInstance().getConferenceId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(response -> {

                }, throwable -> onSendCallFailed(throwable));
        disposables.add(disposable);
        //开始轮询
        pollCallStatus();
    }

    public final void bindClickListeners() {
        dragView.setOnClickListener(view -> onDragViewClick(view));
        hangUpLayout.setOnClickListener(view -> onHangUpClick(view));
        broadcastLayout.setOnClickListener(view -> onSpeakerClick(view));
        micLayout.setOnClickListener(view -> onMicClick(view));
        cameraLayout.setOnClickListener(view -> onCameraClick(view));
        turnCameraIcon.setOnClickListener(view -> CallManager.getInstance().getMediaDevice().switchCamera());
    }

    public final void swapVideoViews() {
        // Swapping needs a video in both containers; before the peer joins, the drag view is empty
        // and a click does nothing.
        if (contentLayout != null && contentLayout.getChildCount() > 0 && dragView != null && dragView.getChildCount() > 0) {
            View contentVideoView = contentLayout.getChildAt(0);
            View dragVideoView = dragView.getChildAt(0);
            // Both containers are emptied before re-adding, because a view can only be attached to
            // one parent at a time.
            contentLayout.removeAllViews();
            dragView.removeAllViews();
            contentLayout.addView(dragVideoView);
            dragView.addView(contentVideoView);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent loginEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JoinEvent joinEvent) {
        // The callee is notified only after the local side has joined, so the conference id it
        // receives is the room already in use.
        sendCallRequest();
        //自己加入房间
        JCMediaDeviceVideoCanvas selfVideoCanvas = CallManager.getInstance().getMediaChannel().getSelfParticipant().startVideo(0, 3);
        // Until someone answers, the caller's own preview fills the main area.
        if(selfVideoCanvas != null && selfVideoCanvas.getVideoView() != null) {
            contentLayout.addView(selfVideoCanvas.getVideoView());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaveEvent leaveEvent) {
        CallManager.getInstance().getMediaChannel().stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ParticipantJoinEvent participantJoinEvent) {
        // An answer stops the no-answer countdown, so the call can no longer end by timeout.
        cancelTimeoutTimer();
        JCMediaChannelParticipant participant = participantJoinEvent.participant;
        JCMediaDeviceVideoCanvas participantCanvas = participant.startVideo(0, 3);
        CallManager.getInstance().getMediaChannel().requestVideo(participant, 3);
        if(participantCanvas != null && participantCanvas.getVideoView() != null) {
            // The peer's video replaces the local preview in the main area, and the local preview
            // moves to the small draggable view.
            contentLayout.removeAllViews();
            contentLayout.addView(participantCanvas.getVideoView());
        }
        waitingLayout.setVisibility(View.GONE);
        handlerLayout.setVisibility(View.VISIBLE);
        startDurationTimer();
        JCMediaDeviceVideoCanvas selfVideoCanvas = CallManager.getInstance().getMediaChannel().getSelfParticipant().startVideo(0, 3);
        if(selfVideoCanvas != null && selfVideoCanvas.getVideoView() != null) {
            dragView.removeAllViews();
            dragView.addView(selfVideoCanvas.getVideoView());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ParticipantLeftEvent participantLeftEvent) {
        JCMediaChannelParticipant participant = participantLeftEvent.participant;
        participant.stopVideo();
        List<JCMediaChannelParticipant> participants = CallManager.getInstance().getMediaChannel().getParticipants();
        // One or fewer participants means only the caller is left, so the call ends.
        if (participants == null || participants.size() <= 1) {
            ToastUtils.showShort("通话结束");
            hangUp();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ParticipantUpdateEvent participantUpdateEvent) {

    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StopEvent stopEvent) {
        // On stop, every remaining participant's video is stopped; a null or empty list leaves
        // nothing to do.
        List<JCMediaChannelParticipant> participants = CallManager.getInstance().getMediaChannel().getParticipants();
        if(participants == null || participants.size() <= 0) {
            return;
        }

        for(int i = 0;i < participants.size();i++) {
            JCMediaChannelParticipant participant = participants.get(i);
            participant.stopVideo();
        }

    }

}
