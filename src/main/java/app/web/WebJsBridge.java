/*
 * Exposes methods that page scripts in an AgentWeb-hosted WebView can call to load a new root
 * page, clear history, log out, open a native detail screen or set the activity's title. These
 * calls arrive on a background thread, so methods that touch the WebView or views post their work
 * with runOnUiThread. The bridge needs both the activity and AgentWeb, and the no-argument
 * constructor leaves both null.
 */
package app.web;

import android.annotation.SuppressLint;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.just.agentweb.AgentWeb;
import com.garrizo.cityplatform.supervisor.MySponsorDetailActivity;
import com.garrizo.cityplatform.utils.TUIUtils;
import com.garrizo.cityplatform.web.WebActivity;

public class WebJsBridge {
    public WebActivity activity;
    public AgentWeb agentWeb;

    public WebJsBridge() {
    }

    public WebJsBridge(WebActivity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }


    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void reLaunch(String url) {
        Log.d(toString(), url);
        final WebView webView = agentWeb.getWebCreator().getWebView();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // History is cleared 1000 ms after loadUrl because clearHistory keeps only the
                // current entry; the new page must be current by then to end up as the only page.
                webView.loadUrl(url);
                // 加载完成后清除历史，使新页面成为首页
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.clearHistory();
                    }
                }, 1000);
            }
        });
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void clearHistory() {
        Log.d(toString(), "clearHistory");
        final WebView webView = agentWeb.getWebCreator().getWebView();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.clearHistory();
            }
        });
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void logout() {
        Log.d(toString(), "logout");
        TUIUtils.commonLogout();
        activity.finish();
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void openNativePage(String pageName, String params) {
        // 跳转原生详情页
        if ("ownSponsorDetail".equals(pageName)) {
            // Only "ownSponsorDetail" is handled. params must be a JSON object with "id" and
            // "fromPage", and fromPage is also stored on the activity before the detail screen
            // starts.
            JSONObject jsonObject = JSON.parseObject(params);
            String id = jsonObject.getString("id");
            String fromPage = jsonObject.getString("fromPage");
            activity.fromPage = fromPage;
            MySponsorDetailActivity.startActivity(activity, id, fromPage);
        }
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void setTitle(String title) {
        // Guarded because the no-argument constructor leaves activity null.
        if (activity != null) {
            activity.runOnUiThread(() -> activity.getTitleView().setText(title));
        }
    }
}
