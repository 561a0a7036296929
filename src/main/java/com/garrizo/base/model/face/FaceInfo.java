package com.garrizo.base.model.face;

import c.f.b.t.a_2;
import c.f.b.t.c_2;

/**
 * Plain holder for one face record; no method here checks or converts a value. The two times are
 * kept as strings and no format is enforced.
 */
public class FaceInfo
{

    @a_2
	@c_2("createTime")
    private String createTime;

    @a_2
	@c_2("createUserId")
    private long createUserId;

    @a_2
	@c_2("faceUrl")
    private String faceUrl;

    /**
     * All id fields are primitive long, so a record built without them reads 0, never null.
     */
    @a_2
	@c_2("id")
    private long id;

    @a_2
	@c_2("updateTime")
    private String updateTime;

    @a_2
	@c_2("updateUserId")
    private long updateUserId;

    @a_2
	@c_2("userId")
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
        // String fields are quoted and numbers are not; a null string prints as 'null' inside the
        // quotes.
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
