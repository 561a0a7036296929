/*
 * Bundles a menu list with a UserInfo for one Gson-mapped JSON object.
 */
package com.garrizo.base.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InfoApp {

	/**
	 * Starts empty, so a fresh instance or JSON without menus gives a non-null list; an explicit
	 * JSON null or setMenus(null) clears it.
	 */
	@Expose
	@SerializedName("menus")
	private List<MenuItem> menus = new ArrayList<>();
	@Expose
	@SerializedName("userInfo")
	private UserInfo userInfo;

	public List<MenuItem> getMenus() {
		return menus;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setMenus(List<MenuItem> menus) {
		this.menus = menus;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
