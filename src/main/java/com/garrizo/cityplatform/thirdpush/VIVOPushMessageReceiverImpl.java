/*
 * Stores the "ext" parameter of the last clicked notification in a static field, which other code
 * reads once through takePendingExtra. Registration ids are only logged.
 */
package com.garrizo.cityplatform.thirdpush;

import android.content.Context;

import java.util.Map;

import com.blankj.utilcode.util.LogUtils;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VIVOPushMessageReceiverImpl extends OpenClientPushMessageReceiver {

    public static String pendingExtra = "";

    public static String takePendingExtra() {
        String tmp = pendingExtra;
        pendingExtra = "";
        return tmp;
    }

    /**
     * VIVO推送消息被点击时回调
     */
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        LogUtils.d("onNotificationMessageClicked upsNotificationMessage " + msg.toString());
        Map<String, String> params = msg.getParams();
        // A click overwrites any value not yet taken. If there is no "ext" key, Map.get returns
        // null, and takePendingExtra then returns null.
        pendingExtra = params.get("ext");
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        LogUtils.d("onReceiveRegId = " + regId);
    }
}
