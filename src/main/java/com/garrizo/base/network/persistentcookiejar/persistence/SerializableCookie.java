/*
 * Turns an OkHttp cookie into one Base64 string and back, so that it can be stored as a
 * preferences value. encode writes the fields in a fixed order through DataOutputStream, and
 * decode reads them back in that same order. A field added on one side must be added on the other
 * side at the same position, or every stored cookie stops decoding.
 */
package com.garrizo.base.network.persistentcookiejar.persistence;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import okhttp3.Cookie;

/**
 * A cookie as one string for the shared preferences, and back.
 */
public class SerializableCookie {

    /**
     * Encodes every attribute of the cookie.
     */
    public String encode(Cookie cookie) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeUTF(cookie.name());
            out.writeUTF(cookie.value());
            // A cookie that is not persistent is written with -1 as its expiry. decode then skips
            // expiresAt, so the rebuilt cookie is again not persistent.
            out.writeLong(cookie.persistent() ? cookie.expiresAt() : -1L);
            out.writeUTF(cookie.domain());
            out.writeUTF(cookie.path());
            out.writeBoolean(cookie.secure());
            out.writeBoolean(cookie.httpOnly());
            out.writeBoolean(cookie.hostOnly());
        } catch (IOException e) {
            return null;
        }
        // NO_WRAP keeps the string on one line and matches the flag that decode uses.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The cookie that encode gave this string for, or null when the string does not decode.
     */
    public Cookie decode(String encodedCookie) {
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(Base64.decode(encodedCookie, Base64.NO_WRAP)))) {
            Cookie.Builder builder = new Cookie.Builder().name(in.readUTF()).value(in.readUTF());
            long expiresAt = in.readLong();
            if (expiresAt != -1L) {
                builder.expiresAt(expiresAt);
            }
            // The domain is read here but applied last, because the trailing boolean decides
            // whether it becomes host-only or not.
            String domain = in.readUTF();
            builder.path(in.readUTF());
            if (in.readBoolean()) {
                builder.secure();
            }
            if (in.readBoolean()) {
                builder.httpOnly();
            }
            if (in.readBoolean()) {
                // A host-only cookie matches only its exact host, while domain() would also match
                // subdomains.
                builder.hostOnlyDomain(domain);
            } else {
                builder.domain(domain);
            }
            return builder.build();
        } catch (IOException | IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }
}
