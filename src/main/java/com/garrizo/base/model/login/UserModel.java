/*
 * Serializable holder for a user's IM id, signature, name, avatar and phone, plus a call-state
 * flag.
 */
package com.garrizo.base.model.login;

import java.io.Serializable;

public class UserModel implements Serializable {

    public enum UserType {
        NONE,
        CALLING
    }

    public String userId;
    public String userSig;
    public String userName;
    public String userAvatar;
    public String phone;

    /**
     * Starts as NONE; CALLING is the only other state. toString leaves this field out.
     */
    public UserType userType = UserType.NONE;

    public UserModel() {
    }


    @Override
    public String toString() {
        return "UserModel{" +
                "phone='" + phone + '\'' +
                ", userId='" + userId + '\'' +
                ", userSig='" + userSig + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                '}';
    }
}
