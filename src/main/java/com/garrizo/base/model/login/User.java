/*
 * Serializable login session as returned by the server and stored as JSON by ProfileManager: the
 * token and IM signature, the names shown, a success flag and two expiry times. There are only
 * getters and setters here; the rules on the expiry values live in ProfileManager.getTokenStatus.
 */
package com.garrizo.base.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable
{

/**
 * Both expiry fields are compared against System.currentTimeMillis, so they must be epoch
 * milliseconds; as primitives they read 0 when absent, which always counts as expired.
 */
@Expose
@SerializedName("expirationTime")
    private long expirationTime;


    @Expose
    @SerializedName("jwtExpirationTime")
    private long jwtExpirationTime;


    /**
     * Boxed Boolean, so it is null when the server omits the key; unboxing it without a check
     * would throw.
     */
    @Expose
	@SerializedName("loginSuccess")
    private Boolean loginSuccess;

    @Expose
    @SerializedName("realName")
    private String realName;

    @Expose
	@SerializedName("token")
    private String token;
    @Expose
	@SerializedName("userName")
    private String userName;

    @Expose
    @SerializedName("userSig")
    private String userSig;

    public User() {
    }


    public long getExpirationTime() {
        return expirationTime;
    }

    public long getJwtExpirationTime() {
        return jwtExpirationTime;
    }

    public Boolean getLoginSuccess() {
        return loginSuccess;
    }


    public String getRealName() {
        return realName;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }
    public String getUserSig() {
        return userSig;
    }

    public void setExpirationTime(long expiresAt) {
        this.expirationTime = expiresAt;
    }

    public void setJwtExpirationTime(long expiresAt) {
        this.jwtExpirationTime = expiresAt;
    }


    public void setLoginSuccess(Boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }


    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    @Override
    public String toString() {
        return "User{" +
                "expirationTime='" + expirationTime + '\'' +
                "jwtExpirationTime='" + jwtExpirationTime + '\'' +
                ", userName='" + userName + '\'' +
                ", token='" + token + '\'' +
                ", realName='" + realName + '\'' +
                ", userSig='" + userSig + '\'' +
                '}';
    }
}
