/*
 * Holds one message record with the same layout as RubbishMessage, except that it names a district
 * rather than an area, links to a record through dataId, and stores type as an Integer. It is a
 * plain bean with one getter and setter per field, so Gson fills and writes it by the
 * @SerializedName keys, and honours @Expose only when its builder is set to skip unmarked fields.
 */
package com.garrizo.base.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuperviseMessage {
    @Expose
    @SerializedName(value = "districtName")
    private String districtName;
    @Expose
    @SerializedName(value = "communityName")
    private String communityName;
    @Expose
    @SerializedName(value = "id")
    private String id;
    /**
     * createTime is a boxed Long passed through as received, and null when absent.
     */
    @Expose
    @SerializedName(value = "createTime")
    private Long createTime;
    /**
     * seeState is a boxed Integer, so a missing flag reads as null, not 0.
     */
    @Expose
    @SerializedName(value = "seeState")
    private Integer seeState;
    @Expose
    @SerializedName(value = "dataId")
    private String dataId;
    @Expose
    @SerializedName(value = "roadName")
    private String roadName;
    /**
     * type is a boxed Integer, so a missing value is null and callers comparing it to a number
     * must check for null first.
     */
    @Expose
    @SerializedName(value = "type")
    private Integer type;


    public String getDistrictName() {
        return districtName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getDataId() {
        return dataId;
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

    public Integer getType() {
        return type;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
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

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Quotes the three name fields and dataId but not the id, the time, seeState or type; null
        // fields print as the word null.
        return "RubbishMessage{" +
                "id=" + id +
                ", communityName='" + communityName + '\'' +
                ", districtName='" + districtName + '\'' +
                ", roadName='" + roadName + '\'' +
                ", dataId='" + dataId + '\'' +
                ", createTime=" + createTime +
                ", seeState=" + seeState +
                ", type=" + type +
                '}';
    }
}
