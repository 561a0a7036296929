// Stand-in for the Juphoon cloud SDK's network monitor: keeps its callbacks and tells them of a
// change of network type.
package com.juphoon.cloud;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class JCNet {
    private static final JCNet INSTANCE = new JCNet();
    private final List<JCNetCallback> callbacks = new ArrayList<>();
    private int type = 1;

    public static JCNet getInstance() {
        return INSTANCE;
    }

    public void addCallback(JCNetCallback callback) {
        callbacks.add(callback);
    }

    /** The outside event: the device's network changes to newType, told on the main looper. */
    public static void changeNet(int newType) {
        int oldType = INSTANCE.type;
        INSTANCE.type = newType;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (JCNetCallback callback : new ArrayList<>(INSTANCE.callbacks)) {
                callback.onNetChange(oldType, newType);
            }
        });
    }
}
