/*
 * Holds one general message record that ties an event and service type to a user, a business id,
 * and a district, community and road, each given both as an id and as a display name, plus
 * creation and update times, the user ids behind them and a read flag. It is a plain bean with one
 * getter and setter per field, so Gson fills it from JSON and writes it back by the
 * @SerializedName keys. Unlike EvaluateMessage, its id is a String and its times are Long values.
 */
package com.garrizo.base.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageEntity {

    @Expose
    @SerializedName(value = "businessId")
    private String businessId;
    @Expose
    @SerializedName(value = "communityId")
    private String communityId;
    @Expose
    @SerializedName(value = "communityName")
    private String communityName;
    /**
     * createTime and updateTime are boxed Long values, returned exactly as they came from JSON
     * with no conversion here, and null when the key is absent.
     */
    @Expose
    @SerializedName(value = "createTime")
    private Long createTime;
    @Expose
    @SerializedName(value = "createUserId")
    private String createUserId;
    @Expose
    @SerializedName(value = "districtId")
    private String districtId;
    @Expose
    @SerializedName(value = "districtName")
    private String districtName;
    /**
     * eventType is stored as free text; nothing here checks it against a fixed set of values.
     */
    @Expose
    @SerializedName(value = "eventType")
    private String eventType;
    /**
     * The id is a String here, so callers compare it with equals rather than by number.
     */
    @Expose
    @SerializedName(value = "id")
    private String id;
    /**
     * Boxed Integer, so a missing isRead stays null rather than 0, and callers must check for null
     * before unboxing.
     */
    @Expose
    @SerializedName(value = "isRead")
    private Integer isRead;
    @Expose
    @SerializedName(value = "roadId")
    private String roadId;
    @Expose
    @SerializedName(value = "roadName")
    private String roadName;
    /**
     * serviceType is stored as free text, with no check against any set of values.
     */
    @Expose
    @SerializedName(value = "serviceType")
    private String serviceType;
    @Expose
    @SerializedName(value = "updateTime")
    private Long updateTime;
    @Expose
    @SerializedName(value = "updateUserId")
    private String updateUserId;
    @Expose
    @SerializedName(value = "userId")
    private String userId;

    public String getBusinessId() {
        return businessId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getEventType() {
        return eventType;
    }

    public String getId() {
        return id;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Quotes every String field but not the two Long times or isRead, and prints eventType
        // last although it is declared in the middle; null fields print as the word null.
        return "MessageEntity{" +
                "id='" + id + '\'' +
                ", businessId='" + businessId + '\'' +
                ", communityId='" + communityId + '\'' +
                ", communityName='" + communityName + '\'' +
                ", createTime=" + createTime +
                ", createUserId='" + createUserId + '\'' +
                ", districtId='" + districtId + '\'' +
                ", districtName='" + districtName + '\'' +
                ", isRead=" + isRead +
                ", roadId='" + roadId + '\'' +
                ", roadName='" + roadName + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", updateTime=" + updateTime +
                ", updateUserId='" + updateUserId + '\'' +
                ", userId='" + userId + '\'' +
                ", eventType='" + eventType + '\'' +
                '}';
    }
}
