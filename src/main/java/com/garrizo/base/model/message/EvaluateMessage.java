/*
 * Holds one message record with district, community and road names, an order id, a read flag and a
 * creation time, as a plain bean with one getter and setter per field. Gson reads it from and
 * writes it to JSON by the key in each field's @SerializedName, and honours the @Expose marks only
 * when its builder is set to skip fields that lack them.
 */
package com.garrizo.base.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvaluateMessage {
    @Expose
    @SerializedName(value = "community")
    private String community;
    @Expose
    @SerializedName(value = "createTime")
    private String createTime;
    @Expose
    @SerializedName(value = "district")
    private String district;
    @Expose
    @SerializedName(value = "id")
    private Long id;
    /**
     * Boxed Integer, so a JSON body that omits isRead or sends null leaves it null rather than 0;
     * unboxing it without a check throws NullPointerException.
     */
    @Expose
    @SerializedName(value = "isRead")
    private Integer isRead;
    @Expose
    @SerializedName(value = "orderId")
    private Long orderId;
    @Expose
    @SerializedName(value = "road")
    private String road;

    public String getCommunity() {
        return community;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDistrict() {
        return district;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getRoad() {
        return road;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    @Override
    public String toString() {
        // Prints null fields as the word null; only the three name fields are quoted.
        return "EvaluateMessage{" +
                "id=" + id +
                ", community='" + community + '\'' +
                ", district='" + district + '\'' +
                ", road='" + road + '\'' +
                ", orderId=" + orderId +
                ", createTime=" + createTime +
                ", isRead=" + isRead +
                '}';
    }
}
