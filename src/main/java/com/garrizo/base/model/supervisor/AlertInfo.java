/*
 * Holds one alert record that Gson reads and writes as JSON. Each field is bound to a key of the
 * same name by @SerializedName and marked @Expose, so a Gson built to skip unexposed fields still
 * maps all of them. The record groups place data (address, coordinates, org, area, street and
 * community ids), the alert time in numeric and text form, distance and nearest-point values, and
 * body readings such as blood pressure, temperature and heart rate. Getters and setters only read
 * and write fields and never check or convert a value.
 */
package com.garrizo.base.model.supervisor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String or a primitive, so implementing Serializable is enough for Java
 * serialization to write the whole object without extra work.
 */
public class AlertInfo implements Serializable{

    /**
     * id
     */
    @Expose
    @SerializedName("id")
    private String id;

    /**
     * 危险告警警示
     */
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * 部门名称
     */
    @Expose
    @SerializedName("orgName")
    private String orgName;

    /**
     * 区域id
     */
    @Expose
    @SerializedName("areaId")
    private String areaId;

    /**
     * 街道id
     */
    @Expose
    @SerializedName("streetId")
    private String streetId;

    /**
     * 社区id
     */
    @Expose
    @SerializedName("communityId")
    private String communityId;

    /**
     * 地址
     */
    @Expose
    @SerializedName("location")
    private String location;

    /**
     * 纬度
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;

    /**
     * 经度
     */
    @Expose
    @SerializedName("longitude")
    private double longitude;

    /**
     * 警报时间
     */
    @Expose
    @SerializedName("alertTime")
    private long alertTime;

    /**
     * 进入区域id
     */
    @Expose
    @SerializedName("workAreaId")
    private String workAreaId;

    /**
     * 初警-离岗距离
     */
    @Expose
    @SerializedName("leaveDistance")
    private double leaveDistance;

    /**
     * 重警-最近纬度
     */
    @Expose
    @SerializedName("nearlyLatitude")
    private double nearlyLatitude;

    /**
     * 重警-最近经度
     */
    @Expose
    @SerializedName("nearlyLongitude")
    private double nearlyLongitude;

    /**
     * 告警时间
     */
    @Expose
    @SerializedName("alertTimeStr")
    private String alertTimeStr;
    /**
     * 血压高
     */
    @Expose
    @SerializedName("highbpValue")
    private int highbpValue;

    /**
     * 血压低
     */
    @Expose
    @SerializedName("lowbpValue")
    private int lowbpValue;

    /**
     * 体温
     */
    @Expose
    @SerializedName("temp")
    private double temp;

    /**
     * 心跳
     */
    @Expose
    @SerializedName("heart")
    private int heart;

    /**
     * 用户名称
     */
    @Expose
    @SerializedName("userName")
    private String userName;

    /**
     * Numeric alert time. When the JSON has no alertTime key this stays 0, and callers cannot tell
     * that apart from a real zero.
     */
    public long getAlertTime() {
        return alertTime;
    }

    /**
     * Text form of the alert time, stored apart from alertTime. Nothing in the class keeps the two
     * in step, so setting one leaves the other unchanged.
     */
    public String getAlertTimeStr() {
        return alertTimeStr;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public int getHeart() {
        return heart;
    }

    /**
     * Upper blood-pressure reading as an int, paired with getLowbpValue. Like the other numeric
     * readings, it reads 0 when the key is absent.
     */
    public int getHighbpValue() {
        return highbpValue;
    }

    public String getId() {
        return id;
    }

    /**
     * Latitude and longitude are separate doubles that default to 0.0. A point at 0,0 may
     * therefore mean that no coordinates were sent.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLeaveDistance() {
        return leaveDistance;
    }

    public String getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLowbpValue() {
        return lowbpValue;
    }

    /**
     * Nearest-point coordinates kept apart from latitude and longitude. The field notes tie them
     * to the severe alert, and they read 0.0 when not sent.
     */
    public double getNearlyLatitude() {
        return nearlyLatitude;
    }

    public double getNearlyLongitude() {
        return nearlyLongitude;
    }

    /**
     * Reads orgId, which is declared below the methods at the end of the class. Its position has
     * no effect on Gson, which maps it by the key orgId.
     */
    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getStreetId() {
        return streetId;
    }

    /**
     * Temperature is a double, so a reading such as 36.5 keeps its decimal. A missing key gives
     * 0.0.
     */
    public double getTemp() {
        return temp;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getWorkAreaId() {
        return workAreaId;
    }

    /**
     * Setters store values as given, with no null or range check, so any validation must happen
     * before they are called.
     */
    public void setAlertTime(long alertTime) {
        this.alertTime = alertTime;
    }

    public void setAlertTimeStr(String alertTimeStr) {
        this.alertTimeStr = alertTimeStr;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public void setHighbpValue(int highbpValue) {
        this.highbpValue = highbpValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLeaveDistance(double leaveDistance) {
        this.leaveDistance = leaveDistance;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLowbpValue(int lowbpValue) {
        this.lowbpValue = lowbpValue;
    }

    public void setNearlyLatitude(double nearlyLatitude) {
        this.nearlyLatitude = nearlyLatitude;
    }

    public void setNearlyLongitude(double nearlyLongitude) {
        this.nearlyLongitude = nearlyLongitude;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWorkAreaId(String workAreaId) {
        this.workAreaId = workAreaId;
    }

    /**
     * 部门id
     */
    @Expose
    @SerializedName("orgId")
    private String orgId;

}
