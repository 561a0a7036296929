/*
 * Holds one message record naming an area, community and road, with an id, a related dateId, a
 * type, a creation time and a seen flag, as a plain bean with a getter and setter for each field.
 * Gson maps it to and from JSON using the @SerializedName keys, and the @Expose marks count only
 * when the Gson instance is built to exclude unmarked fields.
 */
package com.garrizo.base.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RubbishMessage {
    @Expose
    @SerializedName(value = "areaName")
    private String areaName;
    @Expose
    @SerializedName(value = "communityName")
    private String communityName;
    @Expose
    @SerializedName(value = "id")
    private String id;
    /**
     * createTime is a boxed Long passed through unchanged; it is null when the JSON omits it.
     */
    @Expose
    @SerializedName(value = "createTime")
    private Long createTime;
    /**
     * seeState is a boxed Integer, so a missing value stays null rather than 0 and must be checked
     * before unboxing.
     */
    @Expose
    @SerializedName(value = "seeState")
    private Integer seeState;
    @Expose
    @SerializedName(value = "dateId")
    private String dateId;
    @Expose
    @SerializedName(value = "roadName")
    private String roadName;
    /**
     * type is a String here, while SuperviseMessage holds its type as an Integer.
     */
    @Expose
    @SerializedName(value = "type")
    private String type;


    public String getAreaName() {
        return areaName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getDateId() {
        return dateId;
    }

    public String getId() {
        return id;
    }

    public String getRoadName() {
        return roadName;
    }

    public Integer getSeeState() {
        return seeState;
    }

    public String getType() {
        return type;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setSeeState(Integer seeState) {
        this.seeState = seeState;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Null fields print as the word null; id and type appear without quotes.
        return "RubbishMessage{" +
                "id=" + id +
                ", communityName='" + communityName + '\'' +
                ", areaName='" + areaName + '\'' +
                ", roadName='" + roadName + '\'' +
                ", orderId='" + dateId + '\'' +
                ", createTime=" + createTime +
                ", seeState=" + seeState +
                ", type=" + type +
                '}';
    }
}
