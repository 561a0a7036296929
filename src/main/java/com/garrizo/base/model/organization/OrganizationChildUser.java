/*
 * Carries two lists read from one JSON object, organizations under organizationList and users
 * under userList; either list stays null when its key is absent.
 */
package com.garrizo.base.model.organization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.garrizo.base.model.user.UserInfo;

import java.util.ArrayList;

public class OrganizationChildUser {


    @Expose
    @SerializedName(value = "organizationList")
    private ArrayList<Organization> organizationList;
    @Expose
    @SerializedName(value = "userList")
    private ArrayList<UserInfo> userList;

    public ArrayList<Organization> getOrganizationList() {
        return organizationList;
    }

    public ArrayList<UserInfo> getUserList() {
        return userList;
    }

    public void setOrganizationList(ArrayList<Organization> organizationList) {
        this.organizationList = organizationList;
    }

    public void setUserList(ArrayList<UserInfo> userList) {
        this.userList = userList;
    }

}
