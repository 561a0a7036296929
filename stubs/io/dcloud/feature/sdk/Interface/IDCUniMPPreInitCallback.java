// Stand-in for the uni-app mini-program SDK's callback answering initialize.
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {

    void onInitFinished(boolean isSuccess);
}
