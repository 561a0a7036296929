// Stand-in for the uni-app mini-program SDK's callback told when a mini program closes.
package io.dcloud.feature.sdk.Interface;

public interface IUniMPOnCloseCallBack {

    void onClose(String appid);
}
