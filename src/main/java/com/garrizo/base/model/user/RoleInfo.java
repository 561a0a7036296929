/*
 * Describes one role as three Gson-mapped strings: a code, a role name and a subsystem; UserInfo
 * keeps a list of these, though that list is left out of its Parcel form.
 */
package com.garrizo.base.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoleInfo {

	@Expose
	@SerializedName("code")
	private String code;
	@Expose
	@SerializedName("roleName")
	private String roleName;
	@Expose
	@SerializedName("subsystem")
	private String subsystem;


	public String getCode() {
		return code;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getSubsystem() {
		return subsystem;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setSubsystem(String subsystem) {
		this.subsystem = subsystem;
	}
}
