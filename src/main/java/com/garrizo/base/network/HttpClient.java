package com.garrizo.base.network;

import com.blankj.utilcode.util.Utils;

import app.cookie.PersistentCookieJar;
import app.cookie.persist.SharedPrefsCookiePersistor;
import app.cookie.store.MemoryCookieStore;
import okhttp3.OkHttpClient;

/**
 * The app's one OkHttp client. Its cookies live in memory and, when persistent, in the
 * app's shared preferences, so a session survives a restart.
 */
public class HttpClient {
    public static final HttpClient INSTANCE = new HttpClient();

    private OkHttpClient client;

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .cookieJar(new PersistentCookieJar(new MemoryCookieStore(), new SharedPrefsCookiePersistor(Utils.getApp())))
                    .build();
        }
        return client;
    }
}
