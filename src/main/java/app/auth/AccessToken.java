package app.auth;

import c.f.b.t.a_2;
import c.f.b.t.c_2;

/**
 * Holds one token string. It has no setter and stays null unless assigned.
 */
public class AccessToken {
    @a_2
    @c_2("token")
    public String token;
    public String getToken() {
        return token;
    }
}
