/*
 * Holds one person's record for exchange through Gson as JSON, keyed by each @SerializedName, and
 * through Java object streams via Serializable. Every scalar value is kept as a String, including
 * age, heart, temp, entryDate and lastMonthSalary, so any parsing into numbers or dates is left to
 * the caller. The work area list is the only nested data. The plain getters and setters read and
 * replace each field with no checks.
 */
package com.garrizo.base.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Instances can go through Java object streams, but writing one succeeds only if the list in
 * workAreaList and each of its elements are serializable too.
 */
public class AiClockUserInfo implements Serializable {

	@Expose
	@SerializedName("id")
	private String id;
	@Expose
	@SerializedName("userName")
	private String userName;
	@Expose
	@SerializedName("userId")
	private String userId;
	@Expose
	@SerializedName("hardwareCode")
	private String hardwareCode;
	@Expose
	@SerializedName("heart")
	private String heart;
	@Expose
	@SerializedName("temp")
	private String temp;
	@Expose
	@SerializedName("age")
	private String age;
	@Expose
	@SerializedName("identityCard")
	private String identityCard;
	@Expose
	@SerializedName("companyId")
	private String companyId;
	@Expose
	@SerializedName("companyName")
	private String companyName;
	@Expose
	@SerializedName("entryDate")
	private String entryDate;
	@Expose
	@SerializedName("serviceLength")
	private String serviceLength;
	@Expose
	@SerializedName("lastMonthSalary")
	private String lastMonthSalary;
	@Expose
	@SerializedName("address")
	private String address;
	/**
	 * Stays null until a setter or JSON assigns it, so a record without a workAreaList key must be
	 * null-checked before iterating.
	 */
	@Expose
	@SerializedName("workAreaList")
	private List<WorkArea> workAreaList;
	@Expose
	@SerializedName("orgId")
	private String orgId;

	public String getId() {
		return id;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserId() {
		return userId;
	}

	public String getHardwareCode() {
		return hardwareCode;
	}

	public String getHeart() {
		return heart;
	}

	public String getTemp() {
		return temp;
	}

	public String getAge() {
		return age;
	}

	public String getIdentityCard() {
		return identityCard;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getEntryDate() {
		return entryDate;
	}

	public String getServiceLength() {
		return serviceLength;
	}

	public String getLastMonthSalary() {
		return lastMonthSalary;
	}

	public String getAddress() {
		return address;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes show up in this object.
	 */
	public List<WorkArea> getWorkAreaList() {
		return workAreaList;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setHardwareCode(String hardwareCode) {
		this.hardwareCode = hardwareCode;
	}

	public void setHeart(String heart) {
		this.heart = heart;
	}

	public void setTemp(String temp) {
		this.temp = temp;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setIdentityCard(String identityCard) {
		this.identityCard = identityCard;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setEntryDate(String entryDate) {
		this.entryDate = entryDate;
	}

	public void setServiceLength(String serviceLength) {
		this.serviceLength = serviceLength;
	}

	public void setLastMonthSalary(String lastMonthSalary) {
		this.lastMonthSalary = lastMonthSalary;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setWorkAreaList(List<WorkArea> workAreaList) {
		this.workAreaList = workAreaList;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
}
