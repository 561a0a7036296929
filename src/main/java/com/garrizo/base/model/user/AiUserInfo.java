package com.garrizo.base.model.user;

import c.f.b.t.a_2;
import c.f.b.t.c_2;

import java.io.Serializable;

/**
 * Holds a device's hardware code and its connection state.
 */
public class AiUserInfo implements Serializable {

	/**
	 * Expected values of atConnect; compare with equals, since the field is a plain string and may
	 * hold anything.
	 */
	public static final String CONNECT_STATE_ONLINE = "online";
	public static final String CONNECT_STATE_OFFLINE = "offline";

	@a_2
	@c_2("atConnect")
	private String atConnect;
	@a_2
	@c_2("hardwareCode")
	private String hardwareCode;

	public String getAtConnect() {
		return atConnect;
	}

	public String getHardwareCode() {
		return hardwareCode;
	}

	public void setAtConnect(String atConnect) {
		this.atConnect = atConnect;
	}

	public void setHardwareCode(String hardwareCode) {
		this.hardwareCode = hardwareCode;
	}
}
