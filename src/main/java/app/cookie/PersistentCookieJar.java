/*
 * Keeps cookies in an in-memory collection backed by a persistor. The constructor seeds memory
 * from the persistor. Responses add every cookie to memory but only persistent ones to the
 * persistor. Each request lookup prunes expired cookies from both stores before returning the ones
 * that match the url. Both methods are synchronized on the jar, so a lookup and a save never
 * interleave.
 */
package app.cookie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.cookie.persist.CookiePersistor;
import app.cookie.store.CookieCollection;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

//为网络框架提供 cookie 的内存与持久化存储
public class PersistentCookieJar implements CookieJar {
    public CookieCollection cookieStore;
    public CookiePersistor cookiePersistor;

    public PersistentCookieJar(CookieCollection cookieStore, CookiePersistor cookiePersistor) {
        this.cookieStore = cookieStore;
        this.cookiePersistor = cookiePersistor;
        // Seeds memory with every stored cookie, including ones already expired; those are pruned
        // by the first loadForRequest.
        cookieStore.addAll(cookiePersistor.loadAll());
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expiredCookies = new ArrayList<>();
        List<Cookie> validCookies = new ArrayList<>();
        //添加检查cookie过期时间
        Iterator<Cookie> it = cookieStore.iterator();
        while (it.hasNext()) {
            Cookie next = it.next();
            if (isExpired(next)) {
                expiredCookies.add(next);
                // Removal goes through the collection's own iterator, so the memory store shrinks
                // during the loop; an expired cookie is dropped even when it does not match the
                // url.
                it.remove();
            } else if (next.matches(url)) {
                validCookies.add(next);
            }
        }
        cookiePersistor.removeAll(expiredCookies);
        return validCookies;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.addAll(cookies);
        // Session cookies go to memory only, so the constructor's loadAll cannot restore them in a
        // later jar.
        cookiePersistor.saveAll(filterPersistentCookies(cookies));
    }

    public static List<Cookie> filterPersistentCookies(List<Cookie> cookies) {
        List<Cookie> persistentCookies = new ArrayList<>();

        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistentCookies.add(cookie);
            }
        }
        return persistentCookies;
    }

    public static boolean isExpired(Cookie cookie) {
        // Strict less-than: a cookie whose expiresAt equals the current millisecond still counts
        // as live.
        return cookie.expiresAt() < System.currentTimeMillis();
    }
}
