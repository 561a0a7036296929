/*
 * Opens WebActivity with a url and title, takes the bridge object registered on its WebView under
 * JS_BRIDGE_NAME, and calls the bridge methods directly, as a page's script would. The main looper
 * is idled after each call, so work the bridge posts to the main thread runs before the
 * assertions. The tests cover setting the title from another thread, relaunching a url, opening a
 * native case screen whose refresh events reload only the page that opened it, and logout.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garrizo.cityplatform.login.LoginActivity;
import com.garrizo.cityplatform.supervisor.MySponsorDetailActivity;
import com.garrizo.cityplatform.web.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.platform.base.event.SponsorCaseRefreshEvent;

/**
 * The page's calls, made directly here as a page's JavaScript would make them on its own thread.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJsBridgeTest {
    /**
     * Created fresh before each test by openPage.
     */
    private WebActivity activity;
    private WebJsBridge bridge;
    /**
     * Shadow of the page's WebView, used to read loaded urls, reloads and history clears.
     */
    private ShadowWebView web;

    @Before
    public void openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "https://pages.test/#/sp-own-supervise-list").putExtra("title", "我的监督");
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        web = shadowOf(activity.agentWeb.getWebCreator().getWebView());
        // The bridge is the object the activity registered as the JavaScript interface under this
        // name.
        bridge = (WebJsBridge) web.getJavascriptInterface(WebActivity.JS_BRIDGE_NAME);
    }

    @Test
    public void setTitleAndReLaunch() throws Exception {
        // A page's call comes on the WebView's own thread, not the main one.
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // Any uncaught exception on this thread is recorded, so a bridge call that throws off the
        // main thread fails the test instead of being lost with the thread.
        Thread page = new Thread(() -> bridge.setTitle("案件详情"));
        page.setUncaughtExceptionHandler((thread, e) -> failure.set(e));
        page.start();
        page.join();
        assertNull(failure.get());
        // Title and url take effect only after the main looper runs, so both calls hand their work
        // to the main thread.
        bridge.reLaunch("https://pages.test/#/home");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("案件详情", activity.getTitleView().getText().toString());
        assertEquals("https://pages.test/#/home", web.getLastLoadedUrl());

        // The history clear is checked only after a further second of main-looper time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(web.wasClearHistoryCalled());
    }

    @Test
    public void openedCaseRefreshesOnlyTheOpeningPage() {
        // The JSON's fromPage is expected to arrive in the started intent as the "from_page"
        // extra, next to "id".
        bridge.openNativePage("ownSponsorDetail", "{\"id\":\"c-17\",\"fromPage\":\"supervise\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MySponsorDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("c-17", started.getStringExtra("id"));
        assertEquals("supervise", started.getStringExtra("from_page"));

        // A refresh event from another page must not reload this one.
        SponsorCaseRefreshEvent other = new SponsorCaseRefreshEvent();
        other.setFromPage("sponsor");
        EventBus.getDefault().post(other);
        assertEquals(0, web.getReloadInvocations());

        SponsorCaseRefreshEvent mine = new SponsorCaseRefreshEvent();
        mine.setFromPage("supervise");
        // An event whose fromPage matches the one this page opened with reloads it exactly once.
        EventBus.getDefault().post(mine);
        assertEquals(1, web.getReloadInvocations());
    }

    @Test
    public void logoutEndsOnTheLoginScreen() {
        bridge.logout();
        shadowOf(Looper.getMainLooper()).idle();
        // The login screen is looked up on the application's shadow, which records the activities
        // the app starts.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
