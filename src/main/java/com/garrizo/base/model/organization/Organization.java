/*
 * Holds one organization: its id, its name, the id of its parent, and the creation and update
 * times as strings together with the ids of the users behind them. It is a plain bean mapped to
 * and from JSON by the @SerializedName keys, and OrganizationChildUser and OrganizationMap both
 * hold instances of it.
 */
package com.garrizo.base.model.organization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Organization {


    @Expose
    @SerializedName(value = "createTime")
    private String createTime;
    /**
     * The id fields are primitive long, so a key missing from the JSON leaves 0 rather than null,
     * and a missing value cannot be told apart from a real 0.
     */
    @Expose
    @SerializedName(value = "createUserId")
    private long createUserId;
    @Expose
    @SerializedName(value = "id")
    private long id;
    @Expose
    @SerializedName(value = "organizationName")
    private String organizationName;
    /**
     * parentId holds the id of another Organization, which gives the parent link; when the key is
     * absent it reads as 0.
     */
    @Expose
    @SerializedName(value = "parentId")
    private long parentId;
    @Expose
    @SerializedName(value = "updateTime")
    private String updateTime;
    @Expose
    @SerializedName(value = "updateUserId")
    private long updateUserId;

    public String getCreateTime() {
        return createTime;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public long getId() {
        return id;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public long getParentId() {
        return parentId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getUpdateUserId() {
        return updateUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(long updateUserId) {
        this.updateUserId = updateUserId;
    }
}
