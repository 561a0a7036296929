/*
 * Starts the app. It keeps itself in a static field, initialises the utility library, tracks every
 * activity from creation to destruction, and subscribes itself to LoginEvent. It then starts the
 * IM SDK with the app id from resources, creates the notification channel, and registers for push
 * with that same callback service. The tracked list is what lets finishAllActivity close every
 * open screen, and onLoginEvent passes a session end to TUIUtils.commonLogout on the main thread.
 */
package com.garrizo.cityplatform;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.garrizo.cityplatform.utils.TUIUtils;
import com.garrizo.cityplatform.utils.V2TIMSDKOverListener;
import com.heytap.msp.push.HeytapPushManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.event.LoginEvent;
import app.push.PushCallbackService;

/**
 * 应用入口：启动 IM、创建通知渠道、注册推送，记录打开的页面，收到 LoginEvent 时退出登录
 */
public class CityPlatformApplication extends Application {

    /**
     * This is set in onCreate. finishAllActivity casts it to this class, so it only works after
     * onCreate has run.
     */
    public static Application application;

    /** Open screens, oldest first. */
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // A new start (under Robolectric, one per test) takes over the session-end event.
        if (application != null && EventBus.getDefault().isRegistered(application)) {
            EventBus.getDefault().unregister(application);
        }
        // The assignment comes after the check above, so the check still sees the previous start's
        // instance and unregisters it. Only one instance is then left receiving LoginEvent.
        application = this;
        Utils.init(this);
        // The tracker is registered before any activity exists, so the list holds every screen
        // from the first one.
        registerActivityLifecycleCallbacks(new ActivityTracker());
        EventBus.getDefault().register(this);

        TUIUtils.init(this, getResources().getInteger(R.integer.im_sdk_app_id), null, new V2TIMSDKOverListener() {
            @Override
            public void onConnectSuccess() {
                LogUtils.i("IM connected");
            }
        });

        // The same service object creates the channel and receives the push callbacks.
        PushCallbackService pushCallbackService = new PushCallbackService();
        pushCallbackService.createNotificationChannel(this);
        HeytapPushManager.register(this, getString(R.string.oppo_push_app_key),
                getString(R.string.oppo_push_app_secret), pushCallbackService);
    }

    /**
     * 关闭所有打开的页面
     */
    public static void finishAllActivity() {
        // The loop runs over a copy, so removals the tracker makes while screens close cannot
        // disturb the iteration.
        for (Activity activity : new ArrayList<>(((CityPlatformApplication) application).activities)) {
            // Screens that are already finishing are skipped, so finish is not called on them
            // again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 会话结束（IM 被踢下线或签名过期、小程序要求重新登录）：退出登录并回到登录页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        TUIUtils.commonLogout();
    }

    /**
     * Only creation and destruction change the list; the other callbacks do nothing.
     */
    private class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }
    }
}
