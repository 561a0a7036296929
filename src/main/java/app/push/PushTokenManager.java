/*
 * Holds the push registration token in one shared instance and passes it to the IM SDK's offline
 * push manager together with a brand-specific numeric id. setToken has to come before
 * uploadPushToken, which reads the token back through getInstance. On a device that matches none
 * of the four brand checks, nothing is sent.
 */
package app.push;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import com.garrizo.cityplatform.utils.BrandUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

public class PushTokenManager
{
    public String token;

    public static PushTokenManager getInstance()
    {
        return InstanceHolder.getInstance();
    }


    public void setToken(String token)
    {
        this.token = token;
    }

    public String getToken()
    {
        return token;
    }

    public void uploadPushToken()
    {
        String token = PushTokenManager.getInstance().getToken();
        // For a null or empty token, it logs and returns without calling the SDK.
        if (TextUtils.isEmpty(token)) {
            LogUtils.d("setPushTokenToTIM third token is empty");
            return;
        }

        // 按手机品牌选择离线推送证书
        V2TIMOfflinePushConfig v2TIMOfflinePushConfig;

        // The first matching brand check wins; each brand uses a fixed constant.
        if (BrandUtil.isBrandXiaoMi()) {
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(20561, token);
        } else if (BrandUtil.isBrandHuawei()) {
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(20562, token);
        } else if (BrandUtil.isBrandOppo()) {
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(20564, token);
        } else if (BrandUtil.isBrandVivo()) {
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(20563, token);
        } else {
            return;
        }

        // The call is asynchronous, and the result is only logged; nothing retries after an error.
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.i("setOfflinePushToken success");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.i("setOfflinePushToken err code = " + code);
            }
        });
    }

    public static class InstanceHolder
    {

        /**
         * Built when InstanceHolder is first initialized, which happens on the first getInstance
         * call; class initialization runs once even with concurrent callers.
         */
        public static final PushTokenManager INSTANCE = new PushTokenManager();

        /**
         * 获取实例
         */
        public static PushTokenManager getInstance()
        {
            return INSTANCE;
        }
    }

}
