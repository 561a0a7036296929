/*
 * Checks, through real calls to BackendStandIn, that the shared HTTP client's cookie jar sends
 * back the cookies a response set. It also checks that only cookies with an expiry reach the
 * shared preferences, that an expired cookie is neither sent nor kept, and that a string which
 * does not decode gives no cookie. A fresh jar built over the same preferences stands for the app
 * after a restart.
 */
package app.cookie;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.garrizo.base.network.HttpClient;
import com.garrizo.base.network.persistentcookiejar.persistence.SerializableCookie;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.api.ApiService;
import app.cookie.persist.SharedPrefsCookiePersistor;
import app.cookie.store.MemoryCookieStore;
import backend.BackendStandIn;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class PersistentCookieJarTest {
    @Before
    public void setUp() {
        BackendStandIn.start();
    }

    @After
    public void tearDown() {
        BackendStandIn.shutdown();
    }

    @Test
    public void cookiesComeBackSurviveARestartAndExpire() {
        ApiService service = ApiClient.getInstance().getService();
        // setCookie is the Set-Cookie header the backend sends; the part before the first ';' is
        // the name=value pair the jar should send back.
        String session = BackendStandIn.setCookie.split(";")[0];
        // The first call receives the cookie, so only the second request (index 1) can carry it.
        service.getJuphoonToken(1L).blockingFirst();
        service.getJuphoonToken(1L).blockingFirst();
        assertTrue(BackendStandIn.requests.get(1).getHeader("Cookie").contains(session));

        // A cookie without expiry lives only in memory; the persistent one is in the preferences.
        BackendStandIn.setCookie = "TEMP=1; Path=/";
        service.getJuphoonToken(1L).blockingFirst();
        // The test expects ApiClient's calls to go through HttpClient's client, whose jar holds
        // these preferences.
        SharedPreferences preferences = ((SharedPrefsCookiePersistor)
                ((PersistentCookieJar) HttpClient.INSTANCE.getClient().cookieJar()).cookiePersistor).preferences;
        // The restarted jar starts with an empty memory store, so it only sees cookies that were
        // written to the preferences.
        assertTrue(names(restartedJar(preferences)).contains(session));
        assertFalse(names(restartedJar(preferences)).contains("TEMP=1"));

        // The server expires the session: it is no longer sent, nor kept.
        BackendStandIn.setCookie = "SESSION=gone; Path=/; Max-Age=0";
        // Request 3 receives the expiry, and request 4 shows what the jar sends afterwards.
        service.getJuphoonToken(1L).blockingFirst();
        service.getJuphoonToken(1L).blockingFirst();
        assertFalse(BackendStandIn.requests.get(4).getHeader("Cookie").contains("SESSION"));
        // TEMP=1 is still sent, because the same client's memory store still holds it.
        assertTrue(BackendStandIn.requests.get(4).getHeader("Cookie").contains("TEMP=1"));
        assertFalse(names(restartedJar(preferences)).contains("SESSION"));
    }

    @Test
    public void aStringThatDoesNotDecodeGivesNoCookie() {
        // Text that is not Base64 gives null instead of an exception.
        assertNull(new SerializableCookie().decode("not base64!"));
        // Valid Base64 that is too short for every field decode reads also gives null.
        assertNull(new SerializableCookie().decode("AAAA"));
    }

    private static String names(List<Cookie> cookies) {
        List<String> pairs = new ArrayList<>();
        for (Cookie c : cookies) {
            pairs.add(c.name() + "=" + c.value());
        }
        // The cookies are joined as name=value pairs, so a contains check can match either a name
        // or a whole pair.
        return String.join("; ", pairs);
    }

    private static List<Cookie> restartedJar(SharedPreferences preferences) {
        PersistentCookieJar jar = new PersistentCookieJar(new MemoryCookieStore(), new SharedPrefsCookiePersistor(preferences));
        // Loads the cookies for the first recorded request's URL, so they match on that host and
        // path.
        return jar.loadForRequest(HttpUrl.get(BackendStandIn.requests.get(0).getRequestUrl().toString()));
    }
}
