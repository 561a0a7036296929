// Stand-in for the OPPO (HeyTap) push SDK's HeytapPushManager: register() keeps the app's
// callback until the push service answers; registered() is that answer, the device's
// registration id.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    private static ICallBackResultService callback;

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        HeytapPushManager.callback = callback;
    }

    /** The push service's side: it has registered the device under this id. */
    public static void registered(String registerId) {
        if (callback != null) {
            callback.onRegister(0, registerId);
        }
    }
}
