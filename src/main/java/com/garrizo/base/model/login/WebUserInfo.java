package com.garrizo.base.model.login;

import c.f.b.t.a_2;
import c.f.b.t.c_2;

/**
 * Boxed Long, unlike User's primitive long, so absent times stay null. Unboxing null into long
 * throws NullPointerException.
 */
public class WebUserInfo {

    @a_2
    @c_2("expirationTime")
    private Long expirationTime;

    @a_2
    @c_2("jwtExpirationTime")
    private Long jwtExpirationTime;

    public Long getExpirationTime() {
        return expirationTime;
    }

    public Long getJwtExpirationTime() {
        return jwtExpirationTime;
    }

    public void setExpirationTime(Long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setJwtExpirationTime(Long jwtExpirationTime) {
        this.jwtExpirationTime = jwtExpirationTime;
    }
}
