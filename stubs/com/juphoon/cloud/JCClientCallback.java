// Stand-in for the Juphoon cloud SDK's client callback: the members CallManager implements.
package com.juphoon.cloud;

public interface JCClientCallback {
    void onLogin(boolean result, int reason);

    void onLogout(int reason);

    void onClientStateChange(int state, int oldState);

    void onOnlineMessageSendResult(int operationId, boolean result);

    void onOnlineMessageReceive(String userId, String content);
}
