// Stand-in for the Tencent IM SDK's V2TIMUserFullInfo: the app reads none of its fields.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
}
