/*
 * Runs one conference session on the cloud SDK and forwards selected callbacks to EventBus
 * subscribers as event objects. login builds the client, media device and media channel when
 * client is null, then logs in as the current profile's user id. A successful onLogin calls
 * joinChannel, which joins the channel named by conferenceId, and a successful onJoin turns on the
 * speaker. onLogout posts its event and queues releaseResources on the main thread, which destroys
 * the SDK objects and nulls the fields. The next login therefore rebuilds everything and draws a
 * fresh conference id.
 */
package app.call;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import org.greenrobot.eventbus.EventBus;

import com.juphoon.cloud.JCClient;
import com.juphoon.cloud.JCClientCallback;
import com.juphoon.cloud.JCMediaChannel;
import com.juphoon.cloud.JCMediaChannelCallback;
import com.juphoon.cloud.JCMediaChannelParticipant;
import com.juphoon.cloud.JCMediaChannelQueryInfo;
import com.juphoon.cloud.JCMediaDevice;
import com.juphoon.cloud.JCMediaDeviceCallback;
import com.juphoon.cloud.JCMediaDeviceVideoCanvas;
import com.juphoon.cloud.JCNet;
import com.juphoon.cloud.JCNetCallback;
import com.garrizo.base.model.login.ProfileManager;
import com.garrizo.cityplatform.CityPlatformApplication;

import java.security.SecureRandom;

/**
 * One shared call session that receives client, device, channel and network callbacks. Most
 * callbacks only log; some hand an event object to EventBus.getDefault().post.
 */
public class CallManager implements JCMediaChannelCallback, JCMediaDeviceCallback, JCClientCallback, JCNetCallback {
    /**
     * Created when the class loads, so the constructor's network-callback registration happens
     * then, before any login.
     */
    public static CallManager instance = new CallManager();
    public JCClient client;
    public JCMediaDevice mediaDevice;
    public JCMediaChannel mediaChannel;
    public String conferenceId;

    public CallManager() {
        conferenceId = "";
        // Registers for network callbacks while no client exists yet, which is why onNetChange
        // checks client for null.
        JCNet.getInstance().addCallback(this);
    }

    /**
     * Bound to the main looper, so work posted through it runs on the main thread whatever thread
     * the calling callback came from.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public static CallManager getInstance() {
        return instance;
    }

    /**
     * Destroys device, channel and client, then clears the fields; clearing client is what makes
     * the next login call initialize again.
     */
    private void releaseResources() {
        JCMediaDevice.destroy();
        JCMediaChannel.destroy();
        JCClient.destroy();
        mediaDevice = null;
        mediaChannel = null;
        client = null;
    }

    public final void postRelease() {
        // Queues the release instead of running it directly inside the onLogout callback that
        // triggers it.
        mainHandler.post(this::releaseResources);
    }

    public JCMediaChannel getMediaChannel() {
        return mediaChannel;
    }

    public JCMediaDevice getMediaDevice() {
        return mediaDevice;
    }

    public final String generateConferenceId() {
        // nextInt gives 0 to 99,999,999; the modulo folds the top values into 0 to 99,998, and the
        // offset shifts the range to 100,000 to 100,000,000. For example a draw of 99,950,000
        // becomes 49,999 and then "149999".
        return String.valueOf((new SecureRandom().nextInt(100000000) % 99900001 + 100000));
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public final void initialize() {
        // Order matters: the device is created from the client and the channel from both, so each
        // create needs the one before it.
        client = JCClient.create(CityPlatformApplication.application, "YOUR_JUPHOON_APP_KEY", this, null);
        mediaDevice = JCMediaDevice.create(client, this);
        mediaChannel = JCMediaChannel.create(client, mediaDevice, this);
        mediaDevice.setCameraProperty(1280, 720, 30);
        // Each initialize draws a new id, replacing the one used by any earlier session.
        conferenceId = generateConferenceId();
    }

    /**
     * Precondition: initialize has run, since mediaChannel is null before it and after a release.
     */
    public void joinChannel() {
        mediaChannel.enableUploadAudioStream(true);
        mediaChannel.enableUploadVideoStream(true);
        mediaChannel.join(conferenceId, null);
    }

    public Boolean login(String token) {
        // Builds the SDK objects on the first login and on the first login after a release.
        if (client == null) {
            initialize();
        }
        // Re-checked after initialize; if client is still null the method returns false without
        // calling the SDK.
        if (client != null) {
            client.setDisplayName("");
            // The login name is the current profile's user id as a string, passed with the token;
            // the outcome of the login is reported later through onLogin.
            return client.login(String.valueOf(ProfileManager.getInstance().getInfoApp().getUserInfo().getId()), token, null);
        } else {
            return false;
        }
    }

    @Override
    public void onAudioOutputTypeChange(int type) {
        LogUtils.i("onAudioOutputTypeChange===" + System.currentTimeMillis());
    }

    @Override
    public void onCameraUpdate() {
        LogUtils.i("onCameraUpdate===" + System.currentTimeMillis());
    }

    @Override
    public void onClientStateChange(int state, int oldState) {
        LogUtils.i("onClientStateChange===" + System.currentTimeMillis());
    }

    @Override
    public void onInviteSipUserResult(int operationId, boolean result, int reason) {
        LogUtils.i("onInviteSipUserResult===" + System.currentTimeMillis());
    }

    @Override
    public void onJoin(boolean result, int reason, String channelId) {
        LogUtils.i("onJoin===" + System.currentTimeMillis());
        EventBus.getDefault().post(new JoinEvent(result, reason, channelId));
        // The speaker is switched on only after a successful join, while JoinEvent is posted
        // either way.
        if (result) {
            mediaDevice.enableSpeaker(true);
        }
    }

    @Override
    public void onLeave(int reason, String channelId) {
        LogUtils.i("onLeave===" + System.currentTimeMillis());
        EventBus.getDefault().post(new LeaveEvent(reason, channelId));
    }

    @Override
    public void onLogin(boolean result, int reason) {
        LogUtils.i("onLogin===" + System.currentTimeMillis());
        // Joins the channel, if the login succeeded, before posting LoginEvent.
        if (result) {
            joinChannel();
        }
        EventBus.getDefault().post(new LoginEvent(result, reason));
    }

    @Override
    public void onLogout(int reason) {
        LogUtils.i("onLogout===" + System.currentTimeMillis());
        EventBus.getDefault().post(new LogoutEvent(reason));
        // The release is only queued here, so the SDK objects are still set when subscribers
        // receive LogoutEvent from this call.
        postRelease();
    }

    @Override
    public void onMediaChannelPropertyChange(JCMediaChannel.PropChangeParam propChangeParam) {
        LogUtils.i("onMediaChannelPropertyChange===" + System.currentTimeMillis());
    }

    @Override
    public void onMediaChannelStateChange(int state, int oldState) {
        LogUtils.i("onMediaChannelStateChange===" + System.currentTimeMillis());
    }

    @Override
    public void onMessageReceive(String type, String content, String fromUserId) {
        LogUtils.i("onMessageReceive===" + System.currentTimeMillis());
        EventBus.getDefault().post(new MessageEvent(type, content, fromUserId));
    }

    @Override
    public void onNeedKeyFrame() {
        LogUtils.i("onNeedKeyFrame===" + System.currentTimeMillis());
    }

    @Override
    public void onNetChange(int oldType, int newType) {
        // Skips the event while no client exists, as before the first login and after a release.
        if (client != null) {
            EventBus.getDefault().post(new NetChangeEvent(oldType, newType));
        }
    }

    @Override
    public void onOnlineMessageReceive(String userId, String content) {
        LogUtils.i("onOnlineMessageReceive===" + System.currentTimeMillis());
    }

    @Override
    public void onOnlineMessageSendResult(int operationId, boolean result) {
        LogUtils.i("onOnlineMessageSendResult===" + System.currentTimeMillis());
    }

    @Override
    public void onParticipantJoin(JCMediaChannelParticipant jcMediaChannelParticipant) {
        LogUtils.i("onParticipantJoin===" + System.currentTimeMillis());
        EventBus.getDefault().post(new ParticipantJoinEvent(jcMediaChannelParticipant));
    }

    @Override
    public void onParticipantLeft(JCMediaChannelParticipant jcMediaChannelParticipant) {
        LogUtils.i("onParticipantLeft===" + System.currentTimeMillis());
        EventBus.getDefault().post(new ParticipantLeftEvent(jcMediaChannelParticipant));
    }

    @Override
    public void onParticipantUpdate(JCMediaChannelParticipant jcMediaChannelParticipant, JCMediaChannelParticipant.ChangeParam changeParam) {
        LogUtils.i("onParticipantUpdate===" + System.currentTimeMillis());
        EventBus.getDefault().post(new ParticipantUpdateEvent(jcMediaChannelParticipant, changeParam));
    }

    @Override
    public void onParticipantVolumeChange(JCMediaChannelParticipant jcMediaChannelParticipant) {
        LogUtils.i("onParticipantVolumeChange===" + System.currentTimeMillis());
        EventBus.getDefault().post(new ParticipantVolumeEvent(jcMediaChannelParticipant));
    }

    @Override
    public void onQuery(int operationId, boolean result, int reason, JCMediaChannelQueryInfo queryInfo) {
        LogUtils.i("onQuery===" + System.currentTimeMillis());
    }

    @Override
    public void onRenderReceived(JCMediaDeviceVideoCanvas jcMediaDeviceVideoCanvas) {
        LogUtils.i("onRenderReceived===" + System.currentTimeMillis());
    }

    @Override
    public void onRenderStart(JCMediaDeviceVideoCanvas jcMediaDeviceVideoCanvas) {
        LogUtils.i("onRenderStart===" + System.currentTimeMillis());
    }

    @Override
    public void onStop(boolean result, int reason) {
        LogUtils.i("onStop===" + System.currentTimeMillis());
        EventBus.getDefault().post(new StopEvent(result, reason));
    }

    @Override
    public void onVideoError(JCMediaDeviceVideoCanvas jcMediaDeviceVideoCanvas) {
        LogUtils.i("onVideoError===" + System.currentTimeMillis());
    }

}
