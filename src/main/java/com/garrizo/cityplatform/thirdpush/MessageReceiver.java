/*
 * Handles callbacks from the push SDK's base receiver. When a notification is shown, its title
 * picks a sound resource, and PushAudioService is started with that path. The click, register,
 * unregister and pass-through message callbacks only log, and the tag, account and attribute
 * results are ignored.
 */
package com.garrizo.cityplatform.thirdpush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import com.garrizo.cityplatform.R;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

/**
 * 接收分发透传，通知消息
 */
public class MessageReceiver extends XGPushBaseReceiver {
    /*
     * 播放语音提示
     */
    public void playPushSound(Context context, String filePath){
        // PushAudioService reads the same "source" extra and ignores new requests while a sound is
        // already playing.
        Intent intent = new Intent(context, PushAudioService.class);
        intent.putExtra("source", filePath);
        context.startService(intent);
    }

    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
        Log.d("MessageReceiver","onNotificationShowedResult: " + notifiShowedRlt.toString());

        // The order matters. The first three checks match on contains, so a title holding several
        // of those strings plays the first match's sound. The last three need an exact title match
        // and all play the remind sound. A title matching none plays nothing.
        if (notifiShowedRlt.getTitle().contains(
                context.getString(R.string.message_contains_zhenggai))) {
            playPushSound(context, context.getString(R.string.message_music_zhenggai));
        }else if (notifiShowedRlt.getTitle().contains(
                context.getString(R.string.message_contains_chaoqi))) {
            playPushSound(context, context.getString(R.string.message_music_chaoqi));
        } else if (notifiShowedRlt.getTitle().contains(
                context.getString(R.string.message_contains_remind))) {
            playPushSound(context, context.getString(R.string.message_music_remind));
        } else if (notifiShowedRlt.getTitle().equals(
                context.getString(R.string.message_contains_rubbish))) {
            playPushSound(context, context.getString(R.string.message_music_remind));
        } else if (notifiShowedRlt.getTitle().equals(
                context.getString(R.string.message_contains_duban_error))) {
            playPushSound(context, context.getString(R.string.message_music_remind));
        } else if (notifiShowedRlt.getTitle().equals(
                context.getString(R.string.message_contains_duban_overdue))) {
            playPushSound(context, context.getString(R.string.message_music_remind));
        }
    }

    /**
     * 点击打开的结果返回
     */
    @Override
    public void onNotificationClickedResult(Context context,
                                            XGPushClickedResult message) {
        // Null arguments are ignored without logging.
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // Action types other than clicked and delete leave text empty, but the log line is still
        // written.
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            // getActivityName is parsed as a Uri only to include it in the log text.
            Uri uri = Uri.parse(message.getActivityName());
            text = "通知被打开 :" + message + ",url = "+ uri;
        } else if (message.getActionType() == NotificationAction.delete.getType()) {
            text = "通知被清除 :" + message;
        }
        LogUtils.i("广播接收到通知:" + text);
    }

    /**
     * 设置标签的结果回调
     */
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
    }

    /**
     * 删除标签的回调
     */
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
    }

    /**
     * Account, attribute and tag query results are accepted and dropped.
     */
    @Override
    public void onSetAccountResult(Context context, int errorCode, String account) {
    }

    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String account) {

    }

    @Override
    public void onSetAttributeResult(Context context, int errorCode, String attribute) {

    }

    @Override
    public void onDeleteAttributeResult(Context context, int errorCode, String attribute) {

    }

    @Override
    public void onQueryTagsResult(Context context, int errorCode, String tags, String operateName) {

    }

    /**
     * 反注册的回调
     */
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        // An errorCode of 0 means success; any other value is logged along with the code.
        if (errorCode == 0) {
            LogUtils.i("反注册成功");
        } else {
            LogUtils.i("反注册失败" + errorCode);
        }
    }

    /**
     * 注册结果回调
     */
    @Override
    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {
        // A null message is dropped even on success, so no token is logged.
        if (context == null || message == null) {
            return;
        }
        // The token is only passed to LogUtils.i here, not stored.
        if (errorCode == 0) {
            String token = message.getToken();
            LogUtils.i("注册成功，token：" + token);

        } else {
            LogUtils.i(message + "注册失败，错误码：" + errorCode);

        }
    }

    /**
     * 透传消息的回调
     */
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        if (context == null || message == null) {
            return;
        }
        // The message is logged whole through toString; nothing is parsed or dispatched.
        String json = message.toString();
        LogUtils.i("onTextMessage:" + json);
    }
}
