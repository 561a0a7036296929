/*
 * Carries a device's connection state and hardware code as two Gson-mapped string fields, plus the
 * two state values callers compare atConnect against.
 */
package com.garrizo.base.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AiUserInfo implements Serializable {

	/**
	 * Plain string values; nothing in this class checks that atConnect holds one of them.
	 */
	public static final String CONNECT_STATE_ONLINE = "online";
	public static final String CONNECT_STATE_OFFLINE = "offline";

	@Expose
	@SerializedName("atConnect")
	private String atConnect;
	@Expose
	@SerializedName("hardwareCode")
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
