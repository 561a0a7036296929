// Stand-in for the uni-app mini-program SDK's handle of a running mini program.
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {

    boolean isRuning();

    void showUniMP();

    void hideUniMP();

    void closeUniMP();

    void sendUniMPEvent(String event, Object data);
}
