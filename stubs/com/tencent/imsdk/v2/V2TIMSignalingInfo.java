// Stand-in for the Tencent IM SDK's V2TIMSignalingInfo: a signalling invitation's offline push
// info and whether it goes to online users only.
package com.tencent.imsdk.v2;

public class V2TIMSignalingInfo {
    private V2TIMOfflinePushInfo offlinePushInfo;
    private boolean onlineUserOnly;

    public void setOfflinePushInfo(V2TIMOfflinePushInfo offlinePushInfo) {
        this.offlinePushInfo = offlinePushInfo;
    }

    public void setOnlineUserOnly(boolean onlineUserOnly) {
        this.onlineUserOnly = onlineUserOnly;
    }
}
