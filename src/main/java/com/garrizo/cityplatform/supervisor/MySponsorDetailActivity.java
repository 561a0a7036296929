/*
 * Shows one supervised case and lets the case's liable user send instructions, start a video chat,
 * apply, and submit progress or a close request. onCreate reads the case id and source page,
 * builds the presenter, requests the case and then looks up the views. The case arrives later in
 * notifySupervise, which fills the screen through bindInfo and then asks for both instruction
 * counts. Click listeners are attached only inside bindInfo, so the buttons do nothing until a
 * case has loaded. The counts set codeSent, which decides whether onSubmitClick accepts a
 * submission that is not a close.
 */
package com.garrizo.cityplatform.supervisor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import app.platform.base.event.SponsorCaseRefreshEvent;
import app.platform.base.event.VideoCallEvent;
import app.dialog.SendCodeDialog;
import app.dialog.supervise.SupervisePresenter;
import app.supervise.callback.SuperviseCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.garrizo.base.model.login.ProfileManager;
import com.garrizo.base.model.supervisor.SuperviseInfo;
import com.garrizo.cityplatform.R;
import com.garrizo.cityplatform.base.BaseActivity;
import com.garrizo.cityplatform.jcmedia.RoomActivity;
import com.garrizo.cityplatform.utils.ScreenUtils;
import com.garrizo.cityplatform.utils.UrlPathConstant;
import com.garrizo.cityplatform.web.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail screen for one supervised case. It loads the case by id through SupervisePresenter, and
 * results come back through the SuperviseCallback methods below: showInstructionCount carries
 * instruction counts, notifyApplyResult the apply outcome, notifySubmitResult the submit outcome,
 * and notifyInstructionResult the send outcome.
 */
public class MySponsorDetailActivity extends BaseActivity implements SuperviseCallback {

    /**
     * Both come from the "id" and "from_page" extras that startActivity puts. caseId keys every
     * case request and both list URLs, while fromPage is used only in the refresh event posted
     * after a successful submit.
     */
    public String caseId, fromPage;

    public TextView areaView, placeView, timeView, addressView, descView, warnView;

    public EditText newsEdit;

    public TextView sendCodeCountView, sendVideoCountView;

    public LinearLayout closeLayout, sendCodeLayout, sendCodeCountLayout, sendVideoLayout, sendVideoCountLayout;

    public TextView systemView, liableView, finishUserView;

    public View hostStateIcon, finishStateIcon;
    public TextView ownTitleView, finishTitleView;

    public ImageView closeIcon;

    /**
     * Shown only when the current user is the case's liable user (see refreshEditState).
     */
    public View bottomLayout, handlerLayout;

    public TextView submitView, applyView, typeView;

    /**
     * Each dialog is created on first use and then reused, so its listener is attached once and
     * later shows keep the same instance.
     */
    public SendCodeDialog sendCodeDialog, applyDialog;

    /**
     * Set to true only in showInstructionCount, when either instruction count is above zero, and never reset.
     * Without it, onSubmitClick allows only a close submission.
     */
    public boolean codeSent;

    public SupervisePresenter presenter;

    private void onCloseClick(View view) {
        finish();
    }

    private void sendInstruction(String content) {
        presenter.sendMessage(caseId, content);
    }

    private void onSendCodeClick(View view) {
        showSendCodeDialog();
    }

    private void onCloseToggle(View view) {
        closeIcon.setSelected(!closeIcon.isSelected());
    }

    private void onChatClick(SuperviseInfo superviseInfo, View view) {
        RoomActivity.startActivity(this, superviseInfo.getInvolveUserId(), superviseInfo.getInvolveUserName());
    }

    private void onSubmitClick(View view) {
        String content = newsEdit.getText().toString();
        // The codeSent check comes first and is skipped when closing, so a close needs no prior
        // instruction but does need text. Trace: codeSent false and close unselected gives the tip
        // toast; close selected with empty text gives the close toast.
        if (!codeSent && !closeIcon.isSelected()) {
            //没发指令不能提交
            ToastUtils.showShort(R.string.sponsor_detail_tip_submitt);
            return;
        }
        if (closeIcon.isSelected() && TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.sponsor_detail_tip_close);
            return;
        }
        // The close flag is sent as 1 or 0. Example: codeSent true, close unselected, empty text
        // gives submitCase(caseId, 0, ""); close selected with text "done" gives
        // submitCase(caseId, 1, "done").
        presenter.submitCase(caseId, closeIcon.isSelected() ? 1 : 0, content);
    }

    private void onApplyClick(View view) {
        showApplyDialog();
    }

    private void onVoiceListClick(View view) {
        // The instructionType values "voice" and "conversation" are the same two types passed to
        // searchInstructions.
        WebActivity.jumpWeb(this, UrlPathConstant.SEND_MSG_LIST + "?caseId=" + caseId + "&instructionType=voice", "");
    }

    private void onVideoListClick(View view) {
        WebActivity.jumpWeb(this, UrlPathConstant.CALL_VIDEO_LIST + "?caseId=" + caseId + "&instructionType=conversation", "");
    }

    /**
     * The extra keys here must match the ones onCreate reads, or caseId and fromPage arrive as
     * null.
     */
    public static void startActivity(Context context, String id, String fromPage){
        Intent intent = new Intent();
        intent.setClass(context, MySponsorDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from_page", fromPage);
        context.startActivity(intent);
    }

    private void applyFor(String content) {
        presenter.applyCase(caseId, content);
    }

    public final void showSendCodeDialog() {
        if (sendCodeDialog == null) {
            sendCodeDialog = new SendCodeDialog(this, getString(R.string.sponsor_detail_send_code), getString(R.string.sponsor_detail_tip_content),
                    getString(R.string.sponsor_detail_tip_send_code_hit));
            // The entered text goes to presenter.sendMessage for this caseId.
            sendCodeDialog.setListener(content -> sendInstruction(content));
        }
        sendCodeDialog.show();
    }

    public final void refreshEditState(SuperviseInfo info) {
        // The numeric id of the logged-in user is compared as a string. Example: id 42 becomes
        // "42" and matches only a liable user id of exactly "42".
        long userId = ProfileManager.getInstance().getInfoApp().getUserInfo().getId();
        String id = String.valueOf(userId);

        // A liable user keeps the progress field editable and prefilled. Anyone else gets the
        // action panels hidden and a read-only field.
        if(id.equals(info.getLiableUserId())) {
            //当前为该案件责任人
            handlerLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            if (info.getLatestProgress() != null) {
                newsEdit.setText(info.getLatestProgress());
            }
        }else {
            handlerLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            newsEdit.setFocusable(false);

            if (info.getLatestProgress() != null && !TextUtils.isEmpty(info.getLatestProgress())) {
                newsEdit.setText(info.getLatestProgress());
            } else {
                // A placeholder replaces a null or empty progress, so the read-only field never
                // shows blank.
                newsEdit.setText(R.string.none);//无
            }
        }
    }

    public final void bindInfo(SuperviseInfo sponsorInfo) {

        // getAreaName must not be null, because the StringBuilder(String) constructor throws on
        // null. Null road or community names are appended as "null". Example: areas "A", "B", "C"
        // show as "A-B-C".
        StringBuilder sb = new StringBuilder(sponsorInfo.getAreaName());
        sb.append("-").append(sponsorInfo.getRoadName()).append("-").append(sponsorInfo.getCommunityName());
        newsEdit.setText(sponsorInfo.getLatestProgress());

        areaView.setText(sb);
        placeView.setText(sponsorInfo.getPlaceName());
        typeView.setText(sponsorInfo.getType());
        timeView.setText(TimeUtils.millis2String(sponsorInfo.getHappenTime()));
        addressView.setText(sponsorInfo.getAddress());

        // The same non-null rule applies to getInvolveUserName, which starts the builder here.
        sb = new StringBuilder(sponsorInfo.getInvolveUserName());
        sb.append("-").append(sponsorInfo.getRemarks());
        descView.setText(sb.toString());

        //设置系统信息
        sb = new StringBuilder("system").append("\n").append(TimeUtils.millis2String(sponsorInfo.getHappenTime()).replace(" ", "\n"));
        // The default millis2String pattern puts one space between date and time, so replacing it
        // splits them onto two lines.
        systemView.setText(sb);

        //设置责任人
        sb = new StringBuilder();
        if (sponsorInfo.getLiableUserName() != null) {
            sb.append(sponsorInfo.getLiableUserName());
        }
        // A handle time above zero marks the host step as done. The icon becomes a 16dp square
        // with 10dp margins on both sides, the title changes colour, and the time goes under the
        // name. Zero keeps the layout's defaults.
        if (sponsorInfo.getHostHandleTime() > 0) {
            hostStateIcon.setBackgroundResource(R.mipmap.icon_select);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(this, 16), ScreenUtils.dip2px(this, 16));

            layoutParams.leftMargin = ScreenUtils.dip2px(this, 10);
            layoutParams.rightMargin = ScreenUtils.dip2px(this, 10);

            hostStateIcon.setLayoutParams(layoutParams);

            ownTitleView.setTextColor(ContextCompat.getColor(this, R.color.purple_700));
            sb.append("\n");
            sb.append(TimeUtils.millis2String(sponsorInfo.getHostHandleTime()).replace(" ", "\n"));
        }
        liableView.setText(sb);

        //设置确认人
        sb = new StringBuilder();
        if (sponsorInfo.getFinishUserName() != null) {
            sb.append(sponsorInfo.getFinishUserName());
        }
        // The finish step works the same way, but its icon gets only a left margin.
        if (sponsorInfo.getFinishTime() > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(this, 16), ScreenUtils.dip2px(this, 16));

            layoutParams.leftMargin = ScreenUtils.dip2px(this, 10);
            finishStateIcon.setLayoutParams(layoutParams);

            finishStateIcon.setBackgroundResource(R.mipmap.icon_select);
            finishTitleView.setTextColor(ContextCompat.getColor(this, R.color.purple_700));
            sb.append("\n");
            sb.append(TimeUtils.millis2String(sponsorInfo.getFinishTime()).replace(" ", "\n"));
        }
        finishUserView.setText(sb);

        //发送指令
        sendCodeLayout.setOnClickListener(v -> onSendCodeClick(v));
        closeLayout.setOnClickListener(v -> onCloseToggle(v));
        sendVideoLayout.setOnClickListener(v -> onChatClick(sponsorInfo, v));

        submitView.setOnClickListener(v -> onSubmitClick(v));
        applyView.setOnClickListener(v -> onApplyClick(v));
        sendCodeCountLayout.setOnClickListener(v -> onVoiceListClick(v));
        sendVideoCountLayout.setOnClickListener(v -> onVideoListClick(v));

        // This runs last so that its text for non-liable users overrides the progress text set
        // near the top.
        refreshEditState(sponsorInfo);

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sponsor_detail);
        setupToolbar();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> onCloseClick(v));

        caseId = getIntent().getStringExtra("id");
        fromPage = getIntent().getStringExtra("from_page");

        // disposables and schedulers are inherited fields. setView must come before
        // loadSuperviseInfo so the result has a view to call back.
        presenter = new SupervisePresenter(disposables, schedulers);
        presenter.setView(this);
        showLoading();
        presenter.loadSuperviseInfo(caseId);
        // bindInfo uses the views looked up here, so the case result has to be delivered after
        // this call returns.
        bindViews();

    }

    @Override
    public void notifySupervise(boolean success, SuperviseInfo info) {
        hideLoading();
        if (success && info != null) {
            bindInfo(info);
            // Two separate count requests are made, one per instruction type. Each reply goes to
            // showInstructionCount.
            presenter.searchInstructions(caseId, "voice");
            presenter.searchInstructions(caseId, "conversation");
        } else {
            ToastUtils.showShort(R.string.get_data_error);
        }
    }

    @Override
    public void showMessage(String message) {
        // A null or empty message is ignored and leaves any earlier warning in place. Otherwise
        // the message is wrapped between two string resources and shown in red.
        if(!TextUtils.isEmpty(message)){
            String start = getString(R.string.sponsor_detail_alert_tip);
            String end = getString(R.string.mi);
            warnView.setText(start + message + end);
            warnView.setTextColor(ContextCompat.getColor(this, R.color.wbcf_red));
        }

    }

    @Override
    public void notifyApplyResult(boolean success) {
        if(success){
            ToastUtils.showShort(R.string.apply_success);
        }else {
            ToastUtils.showShort(R.string.apply_fail);
        }
    }


    @Override
    public void notifySubmitResult(boolean success) {
        // On success this builds a SponsorCaseRefreshEvent carrying fromPage, passes it to
        // EventBus.getDefault().post, then closes the screen.
        if (success) {
            ToastUtils.showShort(R.string.submit_success);
            SponsorCaseRefreshEvent sponsorCaseRefreshEvent = new SponsorCaseRefreshEvent();
            sponsorCaseRefreshEvent.setFromPage(fromPage);
            EventBus.getDefault().post(sponsorCaseRefreshEvent);
            finish();
        } else {
            ToastUtils.showShort(R.string.submit_fail);
        }
    }

    @Override
    public void notifyInstructionResult(boolean success, String type) {
        // Only the voice type shows toasts. Other types, such as the conversation recorded in
        // onVideoEvent, just refresh their count on success and stay silent on failure.
        if ("voice".equals(type)) {
            if (success) {
                ToastUtils.showShort(R.string.send_code_success);
                presenter.searchInstructions(caseId, type);
            } else {
                ToastUtils.showShort(R.string.send_code_fail);
            }
        } else {
            if (success) {
                presenter.searchInstructions(caseId, type);
            }
        }
    }

    @Override
    public void showInstructionCount(String type, int count) {
        // A count of zero changes nothing, so a label keeps its last number. Any type other than
        // "voice" updates the video count.
        if (count > 0) {
            codeSent = true;
            if ("voice".equals(type)) {
                sendCodeCountView.setText(String.valueOf(count));
            } else {
                sendVideoCountView.setText(String.valueOf(count));
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(VideoCallEvent video) {
        presenter.addInstruction(caseId, "", "conversation", video.getContent());
    }

    public final void showApplyDialog() {
        if (applyDialog == null) {
            applyDialog = new SendCodeDialog(this, getString(R.string.sponsor_detail_dialog_apply_title), getString(R.string.sponsor_detail_dialog_apply_tip),
                    getString(R.string.sponsor_detail_dialog_apply_hint));
            // The entered text is passed to presenter.applyCase for this caseId.
            applyDialog.setListener(content -> applyFor(content));
        }
        applyDialog.show();
    }

    public final void bindViews() {
        areaView = findViewById(R.id.tvArea);
        placeView = findViewById(R.id.tvPlace);
        timeView = findViewById(R.id.tvTime);
        addressView = findViewById(R.id.tvAddress);
        descView = findViewById(R.id.tvDesc);
        warnView = findViewById(R.id.tvWarn);
        newsEdit = findViewById(R.id.etNews);
        sendCodeCountView = findViewById(R.id.tvSendCodeCount);
        sendVideoCountView = findViewById(R.id.tvSendVideoCount);

        closeLayout = findViewById(R.id.layClose);
        sendCodeLayout = findViewById(R.id.laySendCode);
        sendCodeCountLayout = findViewById(R.id.laySendCodeCount);
        sendVideoLayout = findViewById(R.id.laySendVideo);
        sendVideoCountLayout = findViewById(R.id.laySendVideoCount);

        systemView = findViewById(R.id.tvUser1);
        liableView = findViewById(R.id.tvUser2);
        finishUserView = findViewById(R.id.tvUser3);

        hostStateIcon = findViewById(R.id.layState2);
        finishStateIcon = findViewById(R.id.layState3);

        ownTitleView = findViewById(R.id.tvOwnTitle);
        finishTitleView = findViewById(R.id.tvFinishTitle);

        closeIcon = findViewById(R.id.ivClose);
        // The close toggle starts unselected, so a submission is not a close unless the user taps
        // it.
        closeIcon.setSelected(false);

        bottomLayout = findViewById(R.id.layBottom);
        handlerLayout = findViewById(R.id.layHandler);

        submitView = findViewById(R.id.tvSubmit);
        applyView = findViewById(R.id.tvApply);

        typeView = findViewById(R.id.tyStyle);

    }
}
