/*
 * Adapts the IM SDK listener so that subclasses need supply only onConnectSuccess; each other
 * callback is overridden just to call the parent's version.
 */
package com.garrizo.cityplatform.utils;

import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

public abstract class V2TIMSDKOverListener extends V2TIMSDKListener {
    @Override
    public void onConnecting() {
        super.onConnecting();
    }

    /**
     * Redeclared abstract, so a subclass that omits it does not compile.
     */
    @Override
    public abstract void onConnectSuccess();

    @Override
    public void onConnectFailed(int code, String error) {
        super.onConnectFailed(code, error);
    }

    @Override
    public void onKickedOffline() {
        super.onKickedOffline();
    }

    @Override
    public void onUserSigExpired() {
        super.onUserSigExpired();
    }

    @Override
    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
        super.onSelfInfoUpdated(info);
    }
}
