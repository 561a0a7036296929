/*
 * Carries the two session expiry times from a web response. They are boxed Long, unlike in User,
 * so a missing key stays null instead of reading as 0; check for null before unboxing.
 */
package com.garrizo.base.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebUserInfo {

    @Expose
    @SerializedName("expirationTime")
    private Long expirationTime;

    @Expose
    @SerializedName("jwtExpirationTime")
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
