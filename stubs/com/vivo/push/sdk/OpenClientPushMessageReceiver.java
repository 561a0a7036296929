// Stand-in for the VIVO push SDK's OpenClientPushMessageReceiver: the broadcast receiver through
// which the VIVO push service tells the app its registration id and a clicked notification.
// clicked() and regId() make the intents that the push service would send.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.push.model.UPSNotificationMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";
    static final String EXTRA_REG_ID = "regId";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_CONTENT = "content";
    static final String EXTRA_PARAMS = "params";

    /** The push service's side: the user clicked a notification carrying these params. */
    public static Intent clicked(String title, String content, Map<String, String> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> param : params.entrySet()) {
            bundle.putString(param.getKey(), param.getValue());
        }
        return new Intent(ACTION_RECEIVE).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_CONTENT, content)
                .putExtra(EXTRA_PARAMS, bundle);
    }

    /** The push service's side: the device's registration id. */
    public static Intent regId(String regId) {
        return new Intent(ACTION_RECEIVE).putExtra(EXTRA_REG_ID, regId);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.hasExtra(EXTRA_REG_ID)) {
            onReceiveRegId(context, intent.getStringExtra(EXTRA_REG_ID));
            return;
        }
        Map<String, String> params = new HashMap<>();
        Bundle bundle = intent.getBundleExtra(EXTRA_PARAMS);
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                params.put(key, bundle.getString(key));
            }
        }
        onNotificationMessageClicked(context, new UPSNotificationMessage(
                intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT), params));
    }

    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage msg);

    public abstract void onReceiveRegId(Context context, String regId);
}
