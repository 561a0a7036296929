package com.garrizo.base.model.user;

import c.f.b.t.a_2;
import c.f.b.t.c_2;

import java.util.ArrayList;
import java.util.List;

public class InfoApp {

	@a_2
	@c_2("menus")
	private List<MenuItem> menus = new ArrayList<>();
	@a_2
	@c_2("userInfo")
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
