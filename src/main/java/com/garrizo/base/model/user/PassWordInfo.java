/*
 * Pairs the mm value with an old password as two Gson-mapped strings, read and replaced through
 * plain accessors with no checks on either.
 */
package com.garrizo.base.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassWordInfo {

	@Expose
	@SerializedName("mm")
	private String mm;
	@Expose
	@SerializedName("oldPassword")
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
