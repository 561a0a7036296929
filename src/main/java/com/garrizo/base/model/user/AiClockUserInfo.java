package com.garrizo.base.model.user;

import c.f.b.t.a_2;
import c.f.b.t.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable value object; all fields, numeric-looking ones included, are kept as strings, and
 * every field stays null until set.
 */
public class AiClockUserInfo implements Serializable {

	@a_2
	@c_2("id")
	private String id;
	@a_2
	@c_2("userName")
	private String userName;
	@a_2
	@c_2("userId")
	private String userId;
	@a_2
	@c_2("hardwareCode")
	private String hardwareCode;
	/**
	 * Heart, temperature and age arrive as text, so callers must parse them and handle null or
	 * non-numeric values themselves.
	 */
	@a_2
	@c_2("heart")
	private String heart;
	@a_2
	@c_2("temp")
	private String temp;
	@a_2
	@c_2("age")
	private String age;
	@a_2
	@c_2("identityCard")
	private String identityCard;
	@a_2
	@c_2("companyId")
	private String companyId;
	@a_2
	@c_2("companyName")
	private String companyName;
	@a_2
	@c_2("entryDate")
	private String entryDate;
	/**
	 * Service length and last month's salary are strings too; nothing here checks their format or
	 * range.
	 */
	@a_2
	@c_2("serviceLength")
	private String serviceLength;
	@a_2
	@c_2("lastMonthSalary")
	private String lastMonthSalary;
	@a_2
	@c_2("address")
	private String address;
	/**
	 * For Java serialization of this object to succeed, every WorkArea in this list must also be
	 * Serializable.
	 */
	@a_2
	@c_2("workAreaList")
	private List<WorkArea> workAreaList;
	@a_2
	@c_2("orgId")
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
	 * Returns the stored list itself, not a copy, so changes made by callers change this object;
	 * may be null.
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
