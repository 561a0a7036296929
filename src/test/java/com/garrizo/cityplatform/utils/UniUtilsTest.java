/*
 * Exercises UniUtils against the DCUniMPSDK mini-program SDK under Robolectric. It covers opening,
 * hiding, navigating, closing and list refreshes, the splash view, and how the program's getToken
 * and kickLogin events are handled. setUp closes any program an earlier test left and nulls the
 * SDK's static instance by reflection, so each test starts with an uninitialized SDK. The test
 * object registers on EventBus to count LoginEvents. send plays the program's side, recording each
 * answer and the thread it came on, and idleUntil waits for work finished off the main thread.
 */
package com.garrizo.cityplatform.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;
import com.garrizo.base.model.login.ProfileManager;
import com.garrizo.base.model.login.User;
import com.garrizo.cityplatform.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.AbstractMap.SimpleEntry;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.event.LoginEvent;
import backend.BackendStandIn;
import io.dcloud.feature.sdk.DCUniMPSDK;

@RunWith(RobolectricTestRunner.class)
public class UniUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Copy-on-write lists, so callbacks can add entries while idleUntil's polling reads them.
     */
    private final List<Object> answers = new CopyOnWriteArrayList<>();
    private final List<Thread> answerThreads = new CopyOnWriteArrayList<>();
    /**
     * volatile because a LoginEvent posted off the main thread is delivered on that thread under
     * EventBus's default mode, while idleUntil polls this count.
     */
    private volatile int logins;
    private int refreshes;

    @Subscribe
    public void onLogin(LoginEvent event) {
        logins++;
    }

    @Before
    public void setUp() throws Exception {
        // A program left by an earlier test closes (UniUtils forgets it), and the SDK starts afresh
        // as in a new process.
        Utils.init(RuntimeEnvironment.getApplication());
        UniUtils.closeUni();
        // Clears the SDK's singleton by reflection; without it, the initialized state and program
        // from an earlier test would carry over.
        Field instance = DCUniMPSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        BackendStandIn.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, sleeping 10 ms each time (about 5 seconds in all), and drains the
        // main looper after each sleep. The drain delivers answers posted back to the main thread.
        // The final assert fails the test if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private DCUniMPSDK.UniMP program() {
        return DCUniMPSDK.getInstance().getUniMP();
    }

    private void send(String event) {
        DCUniMPSDK.getInstance().sendEventToHost(event, null, data -> {
            answerThreads.add(Thread.currentThread());
            answers.add(data);
        });
    }

    @Test
    public void opensShowsNavigatesHidesClosesAndRefreshesTheList() throws Exception {
        // A failed init opens nothing, and the open does not start init again.
        DCUniMPSDK.getInstance().failInit = true;
        // With init failing, the open shows nothing. The isInitialize check after clearing
        // failInit proves the open did not retry init later.
        UniUtils.openUniApp(context, "pages/a");
        assertNull(program());
        DCUniMPSDK.getInstance().failInit = false;
        assertFalse(DCUniMPSDK.getInstance().isInitialize());
        // This open initializes the SDK and starts the program with the app id from
        // main_uni_version and the page as its navigator argument.
        UniUtils.openUniAppRefresh(context, "pages/a", () -> refreshes++);
        assertTrue(DCUniMPSDK.getInstance().isInitialize());
        DCUniMPSDK.UniMP first = program();
        assertEquals(context.getString(R.string.main_uni_version), first.appid);
        assertEquals("pages/a", first.arguments.getString("navigator"));
        assertTrue(first.isShown() && UniUtils.isIsShow());

        // A hide followed by an open of the same page only shows the program again; first.events
        // stays empty, so no navigator event is sent.
        send("hide");
        assertFalse(first.isShown() || UniUtils.isIsShow());
        UniUtils.openUniApp(context, "pages/a");
        assertTrue(first.isShown() && UniUtils.isIsShow());
        assertTrue(first.events.isEmpty());

        send("hide");
        // Opening a different page while hidden sends one navigator event and keeps the program
        // hidden until the program answers navigatorOk.
        UniUtils.openUniApp(context, "pages/b");
        assertEquals(List.of(new SimpleEntry<>("navigator", "pages/b")), first.events);
        assertFalse(first.isShown());
        send("navigatorOk");
        assertTrue(first.isShown() && UniUtils.isIsShow());

        // rubbishAlready and messageAlready each run the refresh callback, giving 2; close hides
        // the program, clears the current page and refreshes once more, giving 3.
        send("rubbishAlready");
        send("messageAlready");
        assertEquals(2, refreshes);
        send("close");
        assertFalse(first.isShown() || UniUtils.isIsShow());
        assertEquals("", UniUtils.getNowPage());
        assertEquals(3, refreshes);
        // Still running, hidden: the same page again is navigated to, not only shown.
        UniUtils.openUniApp(context, "pages/b");
        assertSame(first, program());
        assertEquals(2, first.events.size());

        // Closed by the SDK: the next open starts the program anew.
        UniUtils.closeUni();
        // closeUni stops the program, so the next open builds a new UniMP instead of reusing
        // first.
        assertFalse(first.isRuning());
        UniUtils.openUniApp(context, "pages/c");
        assertNotSame(first, program());
        assertEquals("pages/c", program().arguments.getString("navigator"));
    }

    @Test
    public void splashViewShowsUntilTheProgramIsReady() {
        // Right after the open, the program window holds only the splash view containing
        // ivLoading. Draining the main looper runs the readiness step, which removes it and leaves
        // the window empty.
        UniUtils.openUniApp(context, "pages/a");
        FrameLayout window = program().window;
        assertEquals(1, window.getChildCount());
        assertNotNull(window.getChildAt(0).findViewById(R.id.ivLoading));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, window.getChildCount());
    }

    @Test
    public void getTokenAnswersRefreshesOrSendsToLoginAndKickLoginSendsToLogin() throws Exception {
        UniUtils.openUniApp(context, "pages/a");
        long now = System.currentTimeMillis();
        User user = new User();
        user.setToken("token-1");
        // The token is still 60 s from expiry, so getToken is answered at once with the stored
        // token and no network call is made.
        user.setExpirationTime(now + 60_000);
        user.setJwtExpirationTime(now + 120_000);
        ProfileManager.getInstance().setUser(user);
        send("getToken");
        assertEquals(List.of("token-1"), answers);

        // Due: the refresh runs off the main thread and the new token is answered on it.
        BackendStandIn.start();
        // Only the short expiry has passed while the JWT is still valid, which takes the refresh
        // path. BackendStandIn answers refresh-token with a new token-n value, so the answer must
        // differ from token-1.
        user.setExpirationTime(now - 1);
        ProfileManager.getInstance().setUser(user);
        send("getToken");
        idleUntil(() -> answers.size() == 2);
        String refreshed = ProfileManager.getInstance().getUser().getToken();
        assertNotEquals("token-1", refreshed);
        assertEquals(refreshed, answers.get(1));
        assertSame(Looper.getMainLooper().getThread(), answerThreads.get(1));
        // A refused or failed refresh sends the app to login without an answer.
        ProfileManager.getInstance().setUser(user);
        // The refresh now gets the envelope with success false, and the app must post a LoginEvent
        // instead of answering.
        BackendStandIn.failing.add("org/v1/login/refresh-token");
        send("getToken");
        idleUntil(() -> logins == 1);
        // Broken paths get HTTP 500 and are checked before failing ones, so this second refresh
        // exercises the app's error path.
        BackendStandIn.broken.add("org/v1/login/refresh-token");
        BackendStandIn.failing.clear();
        // The first trip to login cleared the profile.
        ProfileManager.getInstance().setUser(user);
        send("getToken");
        idleUntil(() -> logins == 2);
        // Neither failed refresh produced an answer; only the two earlier tokens are recorded.
        assertEquals(2, answers.size());


        // With the JWT also expired, getToken goes to login right away without a refresh request.
        // That is why logins is asserted without idling.
        user.setExpirationTime(now - 60_000);
        user.setJwtExpirationTime(now - 1);
        ProfileManager.getInstance().setUser(user);
        send("getToken");
        assertEquals(3, logins);
        assertEquals(2, answers.size());

        // kickLogin posts one more LoginEvent on its own, taking the count from 3 to 4.
        send("kickLogin");
        assertEquals(4, logins);
    }
}
