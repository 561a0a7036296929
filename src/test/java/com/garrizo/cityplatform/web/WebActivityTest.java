/*
 * Launches WebActivity under Robolectric with url and title extras. It checks that the AgentWeb
 * WebView loads that url and that the title view shows the title. It also checks that the WebView
 * sits inside fl_web and that the JavaScript interface under JS_BRIDGE_NAME is a WebJsBridge
 * holding this activity.
 */
package com.garrizo.cityplatform.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.garrizo.cityplatform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.web.WebJsBridge;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void loadsTheUrlWithItsTitleAndCarriesTheBridge() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "https://pages.test/#/list").putExtra("title", "我的监督");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = activity.agentWeb.getWebCreator().getWebView();
        ShadowWebView web = shadowOf(webView);

        assertEquals("https://pages.test/#/list", web.getLastLoadedUrl());
        assertEquals("我的监督", activity.getTitleView().getText().toString());
        assertSame(activity.findViewById(R.id.fl_web), webView.getParent());
        // The cast fails the test if the object registered under that name is not a WebJsBridge.
        assertSame(activity, ((WebJsBridge) web.getJavascriptInterface(WebActivity.JS_BRIDGE_NAME)).activity);
    }
}
