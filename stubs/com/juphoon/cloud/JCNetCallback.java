// Stand-in for the Juphoon cloud SDK's network callback: the member CallManager implements.
package com.juphoon.cloud;

public interface JCNetCallback {
    void onNetChange(int oldType, int newType);
}
