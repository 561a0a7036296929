// Stand-in for the uni-app mini-program SDK (io.dcloud.feature.sdk.DCUniMPSDK). It runs one mini
// program at a time in memory: the program's pages are a host runtime not rebuilt here, so the
// program only records what the host app asks of it (shown or hidden, the events sent to it).
// Its window holds the splash view of the given provider until the program's first page is
// ready, one main-loop turn after opening. sendEventToHost is the program's side sending an
// event with its JavaScript callback; failInit makes the SDK's initialization fail.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONObject;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class DCUniMPSDK {

    private static DCUniMPSDK instance;

    private DCSDKInitConfig config;
    private IUniMPOnCloseCallBack closeCallBack;
    private IOnUniMPEventCallBack eventCallBack;
    private UniMP running;
    /** While set, initialize finishes with failure and leaves the SDK uninitialized. */
    public boolean failInit;

    public static synchronized DCUniMPSDK getInstance() {
        if (instance == null) {
            instance = new DCUniMPSDK();
        }
        return instance;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        if (!failInit) {
            this.config = config;
        }
        callback.onInitFinished(!failInit);
    }

    public boolean isInitialize() {
        return config != null;
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
        closeCallBack = callBack;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    /**
     * Starts the program with the given start arguments, replacing a running one, and shows it.
     */
    public IUniMP openUniMP(Context context, String appid, Class<? extends IDCUniMPAppSplashView> splashClass,
                            JSONObject arguments) throws Exception {
        if (!isInitialize()) {
            throw new IllegalStateException("DCUniMPSDK is not initialized");
        }
        if (running != null && running.isRuning()) {
            running.closeUniMP();
        }
        running = new UniMP(context, appid, splashClass.getDeclaredConstructor().newInstance(), arguments);
        return running;
    }

    /**
     * The running program's side: it sends an event with its data and JavaScript callback to the
     * host app.
     */
    public void sendEventToHost(String event, Object data, DCUniMPJSCallback callback) {
        if (running != null && running.isRuning() && eventCallBack != null) {
            eventCallBack.onUniMPEventReceive(running.appid, event, data, callback);
        }
    }

    /**
     * The program last opened, running or closed; null before any.
     */
    public UniMP getUniMP() {
        return running;
    }

    public class UniMP implements IUniMP {
        public final String appid;
        public final JSONObject arguments;
        /** The program's window: the splash view while it starts, then its pages. */
        public final FrameLayout window;
        /** The events the host sent, in order: name and data. */
        public final List<Map.Entry<String, Object>> events = new ArrayList<>();
        private boolean runs = true;
        private boolean shown = true;

        UniMP(Context context, String appid, IDCUniMPAppSplashView splash, JSONObject arguments) {
            this.appid = appid;
            this.arguments = arguments;
            window = new FrameLayout(context);
            View splashView = splash.getSplashView(context, appid, null, null);
            if (splashView != null) {
                window.addView(splashView);
            }
            new Handler(Looper.getMainLooper()).post(() -> splash.onCloseSplash(window));
        }

        public boolean isShown() {
            return runs && shown;
        }

        @Override
        public boolean isRuning() {
            return runs;
        }

        @Override
        public void showUniMP() {
            shown = true;
        }

        @Override
        public void hideUniMP() {
            shown = false;
        }

        @Override
        public void closeUniMP() {
            if (!runs) {
                return;
            }
            runs = false;
            if (closeCallBack != null) {
                closeCallBack.onClose(appid);
            }
        }

        @Override
        public void sendUniMPEvent(String event, Object data) {
            events.add(new AbstractMap.SimpleEntry<>(event, data));
        }
    }
}
