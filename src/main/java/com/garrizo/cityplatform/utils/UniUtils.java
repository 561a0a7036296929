/*
 * Drives a single mini-program instance through static state that every method shares. uniMP is
 * the running instance, nowPage the route last requested, isShow the visibility this class last
 * set, and refreshFunction an optional list-refresh hook. init configures the SDK and, once
 * initialization finishes, registers two handlers. A close handler drops uniMP, and an event
 * handler reacts to named events from the mini-program: showing or hiding it, refreshing lists,
 * supplying the login token and redirecting to login. openUniApp initializes lazily, then either
 * reuses the running instance or opens a new one.
 */
package com.garrizo.cityplatform.utils;

import android.content.Context;
import android.util.Log;

import app.api.ApiClient;
import app.dialog2.SplashViewProvider;
import app.event.LoginEvent;
import app.scheduler.DefaultSchedulerProvider;
import app.scheduler.SchedulerProvider;

import com.garrizo.base.model.login.ProfileManager;
import com.garrizo.cityplatform.R;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

import org.json.JSONObject;

public class UniUtils {


    private static final String TAG = "UniUtils";

    /**
     * Set by openUniApp and reset to null by the close handler; each use either null-checks it or
     * sits inside a try block.
     */
    private static IUniMP uniMP;

    private static boolean isShow;

    /**
     * Route passed to the last openUniApp call. It decides whether a running instance is only
     * shown or is sent a navigator event, and the close event resets it to an empty string.
     */
    private static String nowPage;

    /**
     * Hook stored by openUniAppRefresh and kept until replaced; the close, rubbishAlready and
     * messageAlready events call it when it is not null.
     */
    private static RefreshFunction refreshFunction;

    public static void closeUni() {
        if (uniMP != null) {
            uniMP.closeUniMP();
        }
    }

    public static String getNowPage() {
        return nowPage;
    }

    /**
     * callback is invoked without a null check, so it must not be null. The close and event
     * handlers are registered after it returns, whether isSuccess is true or false.
     */
    public static void init(Context context, IDCUniMPPreInitCallback callback) {
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                /*是否是胶囊按钮模式*/
                .setCapsule(false)
                /*标题栏文字大小*/
                .setMenuDefFontSize("16px")
                /*标题栏文字颜色*/
                .setMenuDefFontColor("#ff00ff")
                /*标题栏文字字重*/
                .setMenuDefFontWeight("normal")
                /*是否开启后台运行*/
                .setEnableBackground(true)
                /*是否在最近列表中显示*/
                .setUniMPFromRecents(false)
                .build();
        DCUniMPSDK.getInstance().initialize(context, config, new IDCUniMPPreInitCallback() {
            @Override
            public void onInitFinished(boolean isSuccess) {

                // callback runs before the close and event handlers below are registered.
                callback.onInitFinished(isSuccess);
                DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(new IUniMPOnCloseCallBack() {
                    @Override
                    public void onClose(String appid) {
                        // Dropping the instance makes the next openUniApp open a fresh one instead
                        // of reusing a closed one; isShow and nowPage keep their values.
                        uniMP = null;
                        Log.d(TAG, "onClose");
                    }
                });

                DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new IOnUniMPEventCallBack() {
                    @Override
                    public void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback dcUniMPJSCallback) {
                        // event is the event name sent by the mini-program. Unknown names fall
                        // through to default and are ignored.
                        switch (event) {
                            case "hide":
                                try {
                                    // isShow is cleared before the hide call, so it reads false
                                    // even if hideUniMP throws, for example when uniMP is null.
                                    isShow = false;
                                    uniMP.hideUniMP();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "uniLog":
                                try {
                                    // A null data throws here and is caught, so the event is just
                                    // not printed.
                                    System.out.println("**************************dataMap:" + data.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "navigatorOk":
                                //已进入小程序页面，进行显示
                                try {
                                    isShow = true;
                                    uniMP.showUniMP();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "close":
                                //小程序内部退出时，隐藏uniapp并刷新列表

                                try {
                                    isShow = false;
                                    uniMP.hideUniMP();
                                    // Clearing nowPage means a later openUniApp with the same url
                                    // no longer just shows the hidden page; it sends a navigator
                                    // event instead.
                                    nowPage = "";
                                    if (refreshFunction != null) {
                                        refreshFunction.refreshListView();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "getToken":

                                // With no stored user, the JS callback is never invoked for this
                                // request.
                                if (ProfileManager.getInstance().getUser() != null) {
                                    String token = ProfileManager.getInstance().getUser().getToken();
                                    int status = ProfileManager.getInstance().getTokenStatus();
                                    // An invalid token returns nothing to the mini-program; a
                                    // LoginEvent is posted instead.
                                    if (status == ProfileManager.INVALID_TOKEN) {
                                        EventBus.getDefault().post(new LoginEvent());
                                    } else if (status == ProfileManager.REFRESH_TOKEN) {
                                        // A refresh is due, so the request runs on the io
                                        // scheduler and its result is handled on the ui scheduler.
                                        // On success the new user replaces the stored one and its
                                        // token goes to the mini-program. An unsuccessful response
                                        // or an error goes to toLogin without invoking the
                                        // callback.
                                        CompositeDisposable disposable = new CompositeDisposable();
                                        SchedulerProvider schedulerProvider = DefaultSchedulerProvider.getInstance();
                                        disposable.add(ApiClient.getInstance().getService().refreshToken()
                                                .subscribeOn(schedulerProvider.io())
                                                .observeOn(schedulerProvider.ui())
                                                .subscribe(response -> {
                                                    if (response.isSuccess()) {
                                                        ProfileManager.getInstance().setUser(response.getData());
                                                        dcUniMPJSCallback.invoke(ProfileManager.getInstance().getUser().getToken());
                                                    } else {
                                                        toLogin();
                                                    }
                                                }, throwable ->
                                                {
                                                    toLogin();
                                                }));
                                    } else {
                                        // Any other status returns the stored token unchanged.
                                        dcUniMPJSCallback.invoke(token);
                                    }
                                }
                                break;
                            // rubbishAlready and messageAlready only refresh the list; unlike
                            // close, they leave visibility and nowPage alone.
                            case "rubbishAlready":
                                try {
                                    //刷新列表
                                    if (refreshFunction != null) {
                                        refreshFunction.refreshListView();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "messageAlready":
                                try {
                                    //刷新列表
                                    if (refreshFunction != null) {
                                        refreshFunction.refreshListView();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "kickLogin":
                                // Asks for login the same way as toLogin, without hiding the
                                // mini-program first.
                                toLogin();
                                break;
                            default:
                                break;
                        }

                    }
                });


            }
        });

    }

    public static boolean isIsShow() {
        return isShow;
    }

    /**
     * Example: with an instance running and nowPage "a", url "a" only shows it, while url "b" sets
     * nowPage to "b" and sends a navigator event. With no running instance, a new one opens with
     * url as its start route. Exceptions are caught and printed, including the one a null url
     * throws at equals while an instance is running.
     */
    public static void openUniApp(Context context, String url) {
        if (DCUniMPSDK.getInstance().isInitialize()) {
            try {
                if (uniMP != null && uniMP.isRuning()) {
                    //当其运行时，如果url相同，则进行显示，不同则进行变更
                    if (url.equals(nowPage)) {
                        isShow = true;
                        uniMP.showUniMP();
                    } else {
                        nowPage = url;
                        uniMP.sendUniMPEvent("navigator", url);
                    }
                } else {
                    // nowPage is set before opening, so if openUniMP throws it already holds the
                    // new url while uniMP and isShow keep their old values.
                    nowPage = url;
                    JSONObject object = new JSONObject();
                    object.put("navigator", url);
                    object.put("environment", "TEST");
                    // The start arguments carry the route under "navigator" plus a fixed
                    // environment value; the version argument comes from the main_uni_version
                    // string resource.
                    uniMP = DCUniMPSDK.getInstance().openUniMP(context, context.getString(R.string.main_uni_version), SplashViewProvider.class, object);
                    isShow = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The retry runs only when init succeeded; a failed init opens nothing.
            init(context, isSuccess -> {
                if (isSuccess) {
                    openUniApp(context, url);
                }
            });
        }
    }

    /**
     * The hook replaces any earlier one and stays set after the session ends; plain openUniApp
     * keeps whichever hook was set last.
     */
    public static void openUniAppRefresh(Context context, String url, RefreshFunction refreshFunction) {
        UniUtils.refreshFunction = refreshFunction;
        openUniApp(context, url);
    }

    /**
     * Unlike openUniApp, this updates neither isShow nor nowPage, and it does nothing when no
     * instance is running.
     */
    public static void showUniapp() {
        if (uniMP != null && uniMP.isRuning()) {
            uniMP.showUniMP();
        }
    }

    /**
     * Posts the same LoginEvent type that TUIUtils posts on signature expiry and kick-off.
     */
    public static void toLogin() {
        EventBus.getDefault().post(new LoginEvent());
    }
}
