// Stand-in for the Juphoon cloud SDK's client: one client at a time, created with the app key,
// logging a user in with a token and answering onLogin on the main looper.
package com.juphoon.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class JCClient {
    static JCClient current;

    final Context context;
    final JCClientCallback callback;
    final Handler handler = new Handler(Looper.getMainLooper());
    String displayName;
    String userId;
    boolean loggedIn;

    private JCClient(Context context, JCClientCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static JCClient create(Context context, String appKey, JCClientCallback callback, Object createParam) {
        current = new JCClient(context, callback);
        return current;
    }

    public static void destroy() {
        current = null;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Accepts the request when user and token are given; the result comes in onLogin. A client
     * already logged in stays so and answers onLogin again.
     */
    public boolean login(String userId, String token, Object loginParam) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            return false;
        }
        handler.post(() -> {
            this.userId = userId;
            loggedIn = true;
            callback.onLogin(true, 0);
        });
        return true;
    }
}
