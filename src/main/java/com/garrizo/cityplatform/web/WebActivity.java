/*
 * Opens a URL in AgentWeb under a toolbar title, with WebJsBridge added before the page loads. A
 * SponsorCaseRefreshEvent reloads the page only when its fromPage equals this screen's fromPage,
 * and Back walks the page history before it closes the screen.
 */
package com.garrizo.cityplatform.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;

import com.garrizo.cityplatform.R;
import com.garrizo.cityplatform.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.platform.base.event.SponsorCaseRefreshEvent;
import app.web.WebJsBridge;

/**
 * Shows a web page with its title. The page's JavaScript reaches WebJsBridge as "jsBridge".
 * When the page opens a case (openNativePage), fromPage keeps the page name it passed; the
 * SponsorCaseRefreshEvent for that page reloads it.
 */
public class WebActivity extends BaseActivity {
    /**
     * Page scripts reach the bridge under this global name.
     */
    public static final String JS_BRIDGE_NAME = "jsBridge";

    public AgentWeb agentWeb;
    public TextView titleView;
    /**
     * This field is read on the main thread. volatile makes a write from another thread, such as a
     * JavaScript interface call, visible there.
     */
    public volatile String fromPage;

    /**
     * Passes the url and title extras that onCreate reads back.
     */
    public static void jumpWeb(Context context, String url, String title) {
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setupToolbar();
        titleView = findViewById(R.id.tv_title);
        titleView.setText(getIntent().getStringExtra("title"));
        FrameLayout webLayout = findViewById(R.id.fl_web);
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .createAgentWeb();
        // The bridge is added before loadUrl, so the first page's scripts can already find it.
        agentWeb.getJsInterfaceHolder().addJavaObject(JS_BRIDGE_NAME, new WebJsBridge(this, agentWeb));
        agentWeb.getUrlLoader().loadUrl(getIntent().getStringExtra("url"));
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSponsorCaseRefresh(SponsorCaseRefreshEvent event) {
        // If no page name has been kept yet (null), or the event names another page, nothing
        // happens. For example, fromPage "list" reloads only on an event that also carries "list".
        if (fromPage != null && fromPage.equals(event.getFromPage())) {
            agentWeb.getUrlLoader().reload();
        }
    }

    @Override
    public void onBackPressed() {
        // back() returns true when it could step back in the page history; the screen closes only
        // when there is no history left.
        if (!agentWeb.back()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the web view. super.onDestroy then unregisters from EventBus and clears the
        // screen's requests.
        agentWeb.destroy();
        super.onDestroy();
    }
}
