package com.garrizo.base.model.user;

import c.f.b.t.a_2;
import c.f.b.t.c_2;

/**
 * All three values are plain strings with no defaults, so each stays null until set.
 */
public class RoleInfo {

	@a_2
	@c_2("code")
	private String code;
	@a_2
	@c_2("roleName")
	private String roleName;
	@a_2
	@c_2("subsystem")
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
