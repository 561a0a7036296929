/*
 * Stores cookies in a private SharedPreferences file named CookiePersistence, one string entry per
 * cookie. Each value is encoded and decoded with SerializableCookie. loadAll decodes every entry
 * in the file. saveAll and removeAll each gather their changes in one editor and apply them
 * together.
 */
package app.cookie.persist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.garrizo.base.network.persistentcookiejar.persistence.SerializableCookie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

@SuppressLint("CommitPrefEdits")
public class SharedPrefsCookiePersistor implements CookiePersistor {

    public final SharedPreferences preferences;

    public SharedPrefsCookiePersistor(Context context) {
        this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE));
    }

    public SharedPrefsCookiePersistor(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>(preferences.getAll().size());
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // Every stored value is cast to String; an entry that decodes to null is skipped
            // rather than failing the whole load.
            Cookie cookie = new SerializableCookie().decode((String) entry.getValue());
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            // A cookie whose key is already present overwrites the stored entry.
            editor.putString(createCookieKey(cookie), new SerializableCookie().encode(cookie));
        }
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // reporting no result.
        editor.apply();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(createCookieKey(cookie));
        }
        editor.apply();
    }

    public static String createCookieKey(Cookie cookie) {
        // The scheme comes from the secure flag, so cookies differing only in that flag get
        // separate keys; hostOnly is not part of the key.
        return ((cookie.secure()) ? "https" : "http") + "://" + cookie.domain() +
                cookie.path() + "|" + cookie.name();
    }
}
