package app.cookie.store;

import java.util.Collection;

import okhttp3.Cookie;

/**
 * Extends {@link Iterable} to provide an {@link java.util.Iterator} for {@link Cookie Cookies}
 */
public interface CookieCollection extends Iterable<Cookie>{

    /**
     * Called with the persisted list at construction and with each response's cookies.
     */
    void addAll(Collection<Cookie> cookies);
}
