/*
 * Subclass of the IM SDK's signaling info with the same simple name; both overrides only delegate
 * to super, so behavior is the SDK's own.
 */
package com.garrizo.base.model.im;

import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;

public class V2TIMSignalingInfo extends com.tencent.imsdk.v2.V2TIMSignalingInfo {
    @Override
    public void setOfflinePushInfo(V2TIMOfflinePushInfo offlinePushInfo) {
        super.setOfflinePushInfo(offlinePushInfo);
    }

    @Override
    public void setOnlineUserOnly(boolean onlineUserOnly) {
        super.setOnlineUserOnly(onlineUserOnly);
    }
}
