package com.garrizo.base.model.user;

import c.f.b.t.a_2;
import c.f.b.t.c_2;

/**
 * Plain holder; neither setter checks for null or empty values, so callers must validate both.
 */
public class PassWordInfo {

	@a_2
	@c_2("mm")
	private String mm;
	@a_2
	@c_2("oldPassword")
	private String oldPassword;

	public String getMm() {
		return mm;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public void setMm(String mm) {
		this.mm = mm;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}
}
