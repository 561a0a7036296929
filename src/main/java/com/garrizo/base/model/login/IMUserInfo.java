/*
 * Bare holder for an IM user's id, display name and avatar, with public mutable fields and no
 * validation.
 */
package com.garrizo.base.model.login;

public class IMUserInfo {
    public String userId;
    public String userName;
    public String userAvatar;

    @Override
    public String toString() {
        return "UserInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                '}';
    }
}
