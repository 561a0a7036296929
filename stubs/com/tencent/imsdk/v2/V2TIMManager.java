// Stand-in for the Tencent IM SDK's V2TIMManager: the SDK's session (initialised or not, the one
// listener told of the connection), its message and offline push managers, and the IM server's
// two ways of ending a session (expireUserSig, kickOffline).
package com.tencent.imsdk.v2;

import android.content.Context;

public class V2TIMManager {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    private V2TIMSDKListener listener;
    private boolean initialized;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    /**
     * Starts the SDK: the listener hears that it connects, then that it has connected. A new
     * start forgets the last offline push config.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        this.listener = listener;
        this.initialized = true;
        offlinePushManager.reset();
        if (listener != null) {
            listener.onConnecting();
            listener.onConnectSuccess();
        }
        return true;
    }

    public void unInitSDK() {
        initialized = false;
        listener = null;
    }

    public void logout(V2TIMCallback callback) {
        if (!initialized) {
            callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not init");
            return;
        }
        callback.onSuccess();
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * The server's side: the user's signature has expired.
     */
    public void expireUserSig() {
        if (listener != null) {
            listener.onUserSigExpired();
        }
    }

    /**
     * The server's side: the user has signed in elsewhere and is kicked off here.
     */
    public void kickOffline() {
        if (listener != null) {
            listener.onKickedOffline();
        }
    }
}
