// Stand-in for the Tencent IM SDK's V2TIMOfflinePushInfo: the app sets none of its fields.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
