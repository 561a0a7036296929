/*
 * Wraps the IM login component for the app. init starts the SDK and relays each connection
 * callback to an optional listener, and also posts a LoginEvent on EventBus when the user
 * signature expires or the account is kicked offline. Both logout helpers call logout and then, in
 * the success branch and the error branch alike, uninitialize the SDK and open the login screen
 * through startLoginActivity, so a failed logout still ends the session locally.
 * startLoginActivity clears the stored profile, launches LoginActivity in a new task and finishes
 * the app's open activities. startCall and startActivity pass requests to TUICore services by
 * name.
 */
package com.garrizo.cityplatform.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.event.LoginEvent;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;

import com.garrizo.base.model.login.ProfileManager;
import com.garrizo.cityplatform.CityPlatformApplication;
import com.garrizo.cityplatform.login.LoginActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;

import org.greenrobot.eventbus.EventBus;

public class TUIUtils {

    public static final String TAG = "TUIUtils";

    /**
     * 初始化 IM SDK，并转发连接状态回调
     *
     * @param initSDKResult 状态结果回调，签名过期或被踢下线时会额外发送登录事件
     */
    public static void init(Context context, int sdkAppID, @Nullable V2TIMSDKConfig config,
                            @Nullable V2TIMSDKListener initSDKResult) {
        // Every override null-checks initSDKResult, so passing null is allowed; the only effect
        // left is then the LoginEvent posted on signature expiry and on kick-off.
        TUILogin.init(context, sdkAppID, config, new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                if (initSDKResult != null) {
                    initSDKResult.onConnecting();
                }
            }

            @Override
            public void onConnectSuccess() {
                if (initSDKResult != null) {
                    initSDKResult.onConnectSuccess();
                }
            }

            @Override
            public void onConnectFailed(int code, String error) {
                if (initSDKResult != null) {
                    initSDKResult.onConnectFailed(code, error);
                }
            }

            @Override
            public void onUserSigExpired() {
                LogUtils.i("onUserSigExpired");
                if (initSDKResult != null) {
                    initSDKResult.onUserSigExpired();
                }
                // This runs after the caller's callback, so the caller sees the expiry before the
                // LoginEvent goes to EventBus.
                EventBus.getDefault().post(new LoginEvent());
            }

            @Override
            public void onKickedOffline() {
                LogUtils.i("onKickedOffline");
                if (initSDKResult != null) {
                    initSDKResult.onKickedOffline();
                }
                // Kick-off is handled like signature expiry: the caller's onKickedOffline runs
                // first, then the LoginEvent is posted.
                EventBus.getDefault().post(new LoginEvent());
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                if (initSDKResult != null) {
                    initSDKResult.onSelfInfoUpdated(info);
                }
            }
        });
    }

    /**
     * Ends the session with kickFlag false; success and error do the same thing, so the logout
     * error code is ignored.
     */
    public static void commonHostLogout() {
        logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                unInit();
                startLoginActivity(false);
            }

            @Override
            public void onError(int code, String desc) {
                unInit();
                startLoginActivity(false);
            }
        });
    }

    /**
     * Same as commonHostLogout, except that LoginActivity receives kickFlag true.
     */
    public static void commonLogout() {
        logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                unInit();
                startLoginActivity(true);
            }

            @Override
            public void onError(int code, String desc) {
                unInit();
                startLoginActivity(true);
            }
        });
    }

    /**
     * 通用登出接口
     *
     * @param callback 状态结果回调
     */
    public static void logout(V2TIMCallback callback) {
        TUILogin.logout(callback);
    }

    /**
     * The logout helpers call this inside the logout callback, so teardown happens only after
     * logout has reported back.
     */
    public static void unInit() {
        TUILogin.unInit();
    }

    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }

    public static void startLoginActivity(boolean kickFlag) {
        // The profile is cleared before the login screen starts, so it opens with no stored user.
        ProfileManager.getInstance().clean();
        Intent intent = new Intent(Utils.getApp(), LoginActivity.class);
        // Android requires this flag when an activity is started from a non-Activity context such
        // as the application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // exitFlag is always true here; between the two logout paths only kickFlag differs.
        intent.putExtra("kickFlag", kickFlag);
        intent.putExtra("exitFlag", true);
        Utils.getApp().startActivity(intent);
        CityPlatformApplication.finishAllActivity();
    }

    public static void startActivity(String componentName, Bundle bundle) {
        TUICore.startActivity(componentName, bundle);
    }

    public static void startCall(String receiverUserId, String offlineCallInfo) {
        // The receiver id is stored under the key "sender", and the bundle goes to the service
        // registered as TUICallingService with the method name startCall.
        Bundle bundle = new Bundle();
        bundle.putString("sender", receiverUserId);
        bundle.putString("call_model_data", offlineCallInfo);
        TUICore.callService("TUICallingService", "startCall", bundle);
    }


}
