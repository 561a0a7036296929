/*
 * Holds one face record as read from or written to JSON through Gson: the image URL, its own id,
 * the owning user's id, and who created and last updated it and when. The class has only getters
 * and setters and no logic, so it is filled either by Gson or by hand through the setters.
 */
package com.garrizo.base.model.face;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaceInfo
{

    /**
     * Times are kept as the raw strings from the JSON and are never parsed here, so any format
     * check or comparison belongs to the caller.
     */
    @Expose
	@SerializedName("createTime")
    private String createTime;

    /**
     * Id fields are primitive long, so a key missing from the JSON leaves 0 rather than null, and
     * that 0 cannot be told apart from a real zero id.
     */
    @Expose
	@SerializedName("createUserId")
    private long createUserId;

    @Expose
	@SerializedName("faceUrl")
    private String faceUrl;

    @Expose
	@SerializedName("id")
    private long id;

    @Expose
	@SerializedName("updateTime")
    private String updateTime;

    @Expose
	@SerializedName("updateUserId")
    private long updateUserId;

    @Expose
	@SerializedName("userId")
    private long userId;

    public String getCreateTime() {
        return createTime;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public long getId() {
        return id;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getUpdateUserId() {
        return updateUserId;
    }

    public long getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(long updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "FaceInfo{" +
                "createTime='" + createTime + '\'' +
                ", createUserId=" + createUserId +
                ", faceUrl='" + faceUrl + '\'' +
                ", id=" + id +
                ", updateTime='" + updateTime + '\'' +
                ", updateUserId=" + updateUserId +
                ", userId=" + userId +
                '}';
    }
}
