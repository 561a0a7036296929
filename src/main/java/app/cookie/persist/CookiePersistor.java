/*
 * Storage contract PersistentCookieJar uses to restore cookies, add new ones and delete expired
 * ones.
 */
package app.cookie.persist;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

//该接口提供3个方法，加载全部cookie,保存指定cookie,移除指定cookie
public interface CookiePersistor {

    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);
}
