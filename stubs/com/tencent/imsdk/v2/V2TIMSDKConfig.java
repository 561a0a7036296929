// Stand-in for the Tencent IM SDK's V2TIMSDKConfig: the app passes none of its options.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
