/*
 * Holds cookies in memory as a HashSet of IdentifiableCookie wrappers and hands out plain Cookies
 * through an iterator whose remove deletes from that set.
 */
package app.cookie.store;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Cookie;

public class MemoryCookieStore implements CookieCollection {

    public Set<IdentifiableCookie> cookies;

    public MemoryCookieStore() {
        cookies = new HashSet<>();
    }


    @Override
    public void addAll(Collection<Cookie> cookies) {
        for (IdentifiableCookie cookie : IdentifiableCookie.decorateCookies(cookies)) {
            // HashSet.add keeps an existing equal element, so the old one is removed first to let
            // the new cookie's value and expiry win; within one batch the later duplicate wins.
            this.cookies.remove(cookie);
            this.cookies.add(cookie);
        }
    }

    @Override
    public Iterator<Cookie> iterator() {
        return new CookieIterator();
    }

    public class CookieIterator implements Iterator<Cookie> {

        public Iterator<IdentifiableCookie> delegate;

        public CookieIterator() {
            // Iterates the outer store's set directly, so remove below changes the store itself.
            this.delegate = cookies.iterator();
        }

        @Override
        public boolean hasNext() {
            return this.delegate.hasNext();
        }

        @Override
        public Cookie next() {
            return this.delegate.next().getCookie();
        }

        @Override
        public void remove() {
            this.delegate.remove();
        }
    }

}
