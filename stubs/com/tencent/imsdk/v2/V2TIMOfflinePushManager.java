// Stand-in for the Tencent IM SDK's V2TIMOfflinePushManager: keeps the offline push config of
// the running SDK (what the IM server would push through while the app is closed).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().isInitialized()) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_INITIALIZED, "sdk not init");
            return;
        }
        this.config = config;
        callback.onSuccess();
    }

    /**
     * The server's side: the config last set, or null.
     */
    public V2TIMOfflinePushConfig getOfflinePushConfig() {
        return config;
    }

    void reset() {
        config = null;
    }
}
