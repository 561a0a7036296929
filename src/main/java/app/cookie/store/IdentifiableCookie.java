/*
 * Wraps a Cookie so that equality and hashing use only name, domain, path, secure and hostOnly,
 * ignoring value and expiry. A hash set of these wrappers therefore treats a newer cookie with the
 * same identity as the same element.
 */
package app.cookie.store;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

//提供每个cookie在内存中的唯一标识
public class IdentifiableCookie {
    public Cookie cookie;

    public IdentifiableCookie(Cookie cookie) {
        this.cookie = cookie;
    }
    /**
     * Keeps input order and duplicates; each cookie gets its own wrapper.
     */
    public static List<IdentifiableCookie> decorateCookies(Collection<Cookie> cookies) {
        List<IdentifiableCookie> identifiableCookies = new ArrayList<>(cookies.size());
        for (Cookie cookie : cookies) {
            identifiableCookies.add(new IdentifiableCookie(cookie));
        }
        return identifiableCookies;
    }
    public Cookie getCookie() {
        return cookie;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IdentifiableCookie)) return false;
        IdentifiableCookie that = (IdentifiableCookie) other;
        // Value and expiresAt are not compared, so a refreshed cookie with a new value equals the
        // old one.
        return that.cookie.name().equals(this.cookie.name())
                && that.cookie.domain().equals(this.cookie.domain())
                && that.cookie.path().equals(this.cookie.path())
                && that.cookie.secure() == this.cookie.secure()
                && that.cookie.hostOnly() == this.cookie.hostOnly();        
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + cookie.name().hashCode();
        hash = 31 * hash + cookie.domain().hashCode();
        hash = 31 * hash + cookie.path().hashCode();
        // Hashes the same five fields equals compares, so equal wrappers always get equal hashes;
        // the booleans contribute 0 or 1.
        hash = 31 * hash + (cookie.secure() ? 0 : 1);
        hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
        return hash;
    }
}
