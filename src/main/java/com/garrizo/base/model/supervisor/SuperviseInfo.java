/*
 * Holds one hazard case that Gson reads from or writes to JSON, with each field bound to a key of
 * the same name. It records who reported, checked, was liable for and closed the case. It also
 * records where the case lies (city, area, street, community, place, address and a combined
 * coordinate string), when each stage happened, and its status flags. Two ImageInfo lists carry
 * pictures and a TravelInfo list carries the trail of operations. Getters and setters only read
 * and write fields.
 */
package com.garrizo.base.model.supervisor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * All fields are Strings, primitives or Lists of Serializable types. Java serialization of an
 * instance therefore works as long as each list set here is serializable, as the ArrayList that
 * Gson creates for a List field is.
 */
public class SuperviseInfo implements Serializable{

    /**
     * 隐患事件id
     */
    @Expose
    @SerializedName("eventId")
    private String eventId;

    /**
     * 查询类型 1=所有 2=待处理 3=待审结
     */
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * 一般1 紧急2
     */
    @Expose
    @SerializedName("caseStatus")
    private String caseStatus;

    /**
     * 上报部门
     */
    @Expose
    @SerializedName("superviseOrgName")
    private String superviseOrgName;

    /**
     * Id of the involved user. It has no field note and uses the same key name as the matching
     * field in InstructionReqDto.
     */
    @Expose
    @SerializedName("involveUserId")
    private String involveUserId;

    /**
     * Name paired with involveUserId. Both are null when the JSON omits them.
     */
    @Expose
    @SerializedName("involveUserName")
    private String involveUserName;

    /**
     * 上报人
     */
    @Expose
    @SerializedName("superviseUserName")
    private String superviseUserName;

    /**
     * 上报人id
     */
    @Expose
    @SerializedName("superviseUserId")
    private String superviseUserId;

    /**
     * 上报时间
     */
    @Expose
    @SerializedName("happenTime")
    private long happenTime;

    /**
     * 地址
     */
    @Expose
    @SerializedName("address")
    private String address;

    /**
     * 纬度&经度
     */
    @Expose
    @SerializedName("pointPosition")
    private String pointPosition;

    /**
     * 检查部门
     */
    @Expose
    @SerializedName("hostProcessName")
    private String hostProcessName;

    /**
     * 是否超期
     */
    @Expose
    @SerializedName("isOverdue")
    private int isOverdue;

    /**
     * isOverdue is an int rather than a boolean. JSON without the key leaves it 0, the same as an
     * explicit 0.
     */
    public int getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(int isOverdue) {
        this.isOverdue = isOverdue;
    }

    /**
     * 检查人
     */
    @Expose
    @SerializedName("liableUserName")
    private String liableUserName;
    /**
     * 检查人id
     */
    @Expose
    @SerializedName("liableUserId")
    private String liableUserId;

    /**
     * 责任单位
     */
    @Expose
    @SerializedName("liableOrgName")
    private String liableOrgName;

    /**
     * 检查时间
     */
    @Expose
    @SerializedName("hostHandleTime")
    private long hostHandleTime;

    /**
     * Id of the checking user. Its getter and setter sit among the field declarations instead of
     * with the other accessors, which has no effect on mapping.
     */
    public String getLiableUserId() {
        return liableUserId;
    }

    public void setLiableUserId(String liableUserId) {
        this.liableUserId = liableUserId;
    }

    /**
     * 完成整改时间
     */
    @Expose
    @SerializedName("finishTime")
    private long finishTime;

    /**
     * 审核时间
     */
    @Expose
    @SerializedName("releaseTime")
    private long releaseTime;

    /**
     * 备注
     */
    @Expose
    @SerializedName("remarks")
    private String remarks;

    /**
     * 市
     */
    @Expose
    @SerializedName("cityName")
    private String cityName;


    /**
     * 区域
     */
    @Expose
    @SerializedName("areaName")
    private String areaName;

    /**
     * 社区
     */
    @Expose
    @SerializedName("communityName")
    private String communityName;

    /**
     * Pictures under the key rectifyImgList, each an ImageInfo whose type string tells which stage
     * it belongs to. The field is null, not an empty list, when the key is missing.
     */
    @Expose
    @SerializedName("rectifyImgList")
    private List<ImageInfo> rectifyImgList;

    /**
     * Pictures under the key superviseImgList, held apart from rectifyImgList. The getters return
     * these list objects directly, so changes a caller makes to them change this record.
     */
    @Expose
    @SerializedName("superviseImgList")
    private List<ImageInfo> superviseImgList;

    /**
     * 街道
     */
    @Expose
    @SerializedName("roadName")
    private String roadName;

    /**
     * 场所名称
     */
    @Expose
    @SerializedName("placeName")
    private String placeName;

    /**
     * 是否强制关闭0否, 1是
     */
    @Expose
    @SerializedName("isForceClose")
    private int isForceClose;

    /**
     * 约定整改时间
     */
    @Expose
    @SerializedName("rectificationTime")
    private String rectificationTime;

    /**
     * 责任人催办理由
     */
    @Expose
    @SerializedName("urgeReason")
    private String urgeReason;

    /**
     * 隐患时限
     */
    @Expose
    @SerializedName("timeLimit")
    private int timeLimit;

    /**
     * 最新进度
     */
    @Expose
    @SerializedName("latestProgress")
    private String latestProgress;

    /**
     * 责任人名称
     */
    @Expose
    @SerializedName("urgeUserName")
    private String urgeUserName;

    /**
     * 结案部门
     */
    @Expose
    @SerializedName("finishProcessName")
    private String finishProcessName;

    /**
     * 结案人名称
     */
    @Expose
    @SerializedName("finishUserName")
    private String finishUserName;

    /**
     * 核查轨迹
     */
    @Expose
    @SerializedName("superviseTravelList")
    private List<TravelInfo> superviseTravelList;

    public String getAddress() {
        return address;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * caseStatus is a String, so compare it with text such as "1" or "2" from the field note, not
     * with the numbers 1 and 2.
     */
    public String getCaseStatus() {
        return caseStatus;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getEventId() {
        return eventId;
    }

    public String getFinishProcessName() {
        return finishProcessName;
    }

    /**
     * finishTime, happenTime, hostHandleTime and releaseTime are longs that default to 0 when
     * absent, while rectificationTime is a String. The time fields do not share one type.
     */
    public long getFinishTime() {
        return finishTime;
    }

    public String getFinishUserName() {
        return finishUserName;
    }

    public long getHappenTime() {
        return happenTime;
    }

    public long getHostHandleTime() {
        return hostHandleTime;
    }

    public String getHostProcessName() {
        return hostProcessName;
    }

    public String getInvolveUserId() {
        return involveUserId;
    }

    public String getInvolveUserName() {
        return involveUserName;
    }

    /**
     * isForceClose uses the same 0/1 int convention and key name as in SubmitCaseReqDto.
     */
    public int getIsForceClose() {
        return isForceClose;
    }

    public String getLatestProgress() {
        return latestProgress;
    }

    public String getLiableOrgName() {
        return liableOrgName;
    }

    public String getLiableUserName() {
        return liableUserName;
    }

    public String getPlaceName() {
        return placeName;
    }

    /**
     * The field note says pointPosition holds latitude and longitude together in one string.
     * Nothing in this class splits it, so callers must parse it themselves and be ready for null.
     */
    public String getPointPosition() {
        return pointPosition;
    }

    /**
     * rectificationTime is text, unlike the long time fields, so it must be parsed before it can
     * be compared with them.
     */
    public String getRectificationTime() {
        return rectificationTime;
    }

    public List<ImageInfo> getRectifyImgList() {
        return rectifyImgList;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRoadName() {
        return roadName;
    }

    public List<ImageInfo> getSuperviseImgList() {
        return superviseImgList;
    }

    public String getSuperviseOrgName() {
        return superviseOrgName;
    }

    /**
     * Trail entries as TravelInfo objects, in the order of the JSON array, since Gson keeps array
     * order when it fills the list.
     */
    public List<TravelInfo> getSuperviseTravelList() {
        return superviseTravelList;
    }

    public String getSuperviseUserId() {
        return superviseUserId;
    }

    public String getSuperviseUserName() {
        return superviseUserName;
    }

    /**
     * timeLimit is an int whose unit this class does not set. It reads 0 when absent.
     */
    public int getTimeLimit() {
        return timeLimit;
    }

    /**
     * type is a String, so the query types 1, 2 and 3 from the field note arrive as "1", "2" and
     * "3".
     */
    public String getType() {
        return type;
    }

    public String getUrgeReason() {
        return urgeReason;
    }

    public String getUrgeUserName() {
        return urgeUserName;
    }

    /**
     * Setters assign values with no null or range check and store lists by reference, so a list
     * passed in stays shared with the caller.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFinishProcessName(String finishProcessName) {
        this.finishProcessName = finishProcessName;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setFinishUserName(String finishUserName) {
        this.finishUserName = finishUserName;
    }

    public void setHappenTime(long happenTime) {
        this.happenTime = happenTime;
    }

    public void setHostHandleTime(long hostHandleTime) {
        this.hostHandleTime = hostHandleTime;
    }

    public void setHostProcessName(String hostProcessName) {
        this.hostProcessName = hostProcessName;
    }

    public void setInvolveUserId(String involveUserId) {
        this.involveUserId = involveUserId;
    }

    public void setInvolveUserName(String involveUserName) {
        this.involveUserName = involveUserName;
    }

    public void setIsForceClose(int isForceClose) {
        this.isForceClose = isForceClose;
    }

    public void setLatestProgress(String latestProgress) {
        this.latestProgress = latestProgress;
    }

    public void setLiableOrgName(String liableOrgName) {
        this.liableOrgName = liableOrgName;
    }

    public void setLiableUserName(String liableUserName) {
        this.liableUserName = liableUserName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setPointPosition(String pointPosition) {
        this.pointPosition = pointPosition;
    }

    public void setRectificationTime(String rectificationTime) {
        this.rectificationTime = rectificationTime;
    }

    public void setRectifyImgList(List<ImageInfo> rectifyImgList) {
        this.rectifyImgList = rectifyImgList;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setSuperviseImgList(List<ImageInfo> superviseImgList) {
        this.superviseImgList = superviseImgList;
    }

    public void setSuperviseOrgName(String superviseOrgName) {
        this.superviseOrgName = superviseOrgName;
    }

    public void setSuperviseTravelList(List<TravelInfo> superviseTravelList) {
        this.superviseTravelList = superviseTravelList;
    }

    public void setSuperviseUserId(String superviseUserId) {
        this.superviseUserId = superviseUserId;
    }

    public void setSuperviseUserName(String superviseUserName) {
        this.superviseUserName = superviseUserName;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrgeReason(String urgeReason) {
        this.urgeReason = urgeReason;
    }

    public void setUrgeUserName(String urgeUserName) {
        this.urgeUserName = urgeUserName;
    }


}
