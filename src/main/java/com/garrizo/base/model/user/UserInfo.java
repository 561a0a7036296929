/*
 * Holds a user profile that moves two ways: Gson maps it to and from JSON by each @SerializedName
 * key, and Android Parcels carry it between components. For the Parcel path, writeToParcel and the
 * Parcel constructor must touch the same fields in the same order. roleList travels only through
 * JSON, and isSelect lacks @Expose, so a Gson that honors only @Expose skips it. clone gives a
 * shallow copy. The long and int fields hold 0 when JSON omits them.
 */
package com.garrizo.base.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserInfo implements Parcelable, Cloneable {

    /**
     * Android rebuilds instances through this field; createFromParcel defers to the Parcel
     * constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
    @Expose
    @SerializedName("createTime")
    private String createTime;
    @Expose
    @SerializedName("createUserId")
    private long createUserId;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("headImg")
    private String headImg;
    /**
     * Boxed so it can be null when JSON has no id, which is why writeToParcel adds a presence byte
     * for it and not for the primitive long fields.
     */
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("levelx")
    private int levelx;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("organizationId")
    private long organizationId;
    @Expose
    @SerializedName("organizationName")
    private String organizationName;
    @Expose
    @SerializedName("companyId")
    private long companyId;
    @Expose
    @SerializedName("companyName")
    private String companyName;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("positionId")
    private long positionId;
    @Expose
    @SerializedName("positionName")
    private String positionName;
    @Expose
    @SerializedName("regionNames")
    private String regionNames;
    @Expose
    @SerializedName("roleNames")
    private String roleNames;
    @Expose
    @SerializedName("sex")
    private String sex;
    @Expose
    @SerializedName("updateTime")
    private String updateTime;
    @Expose
    @SerializedName("updateUserId")
    private long updateUserId;
    @Expose
    @SerializedName("userName")
    private String userName;
    /**
     * Excluded from the Parcel layout, so an instance rebuilt from a Parcel holds an empty list
     * whatever the sender had.
     */
    @Expose
    @SerializedName("roleList")
    private List<RoleInfo> roleList;
    /**
     * A Gson built with excludeFieldsWithoutExposeAnnotation neither reads nor writes this flag,
     * while the Parcel form keeps it as one byte.
     */
    private boolean isSelect = false;

    /**
     * Gson uses this no-argument constructor, so JSON without a roleList key also yields an empty
     * list, while an explicit null replaces it.
     */
    public UserInfo() {
        roleList = new ArrayList<>();
    }

    /**
     * A Parcel carries no field names, so adding or moving one read without the matching write
     * shifts every later value onto the wrong field.
     */
    public UserInfo(Parcel in) {
        roleList = new ArrayList<>();
        createTime = in.readString();
        createUserId = in.readLong();
        email = in.readString();
        headImg = in.readString();
        // A zero presence byte means the writer saw a null id and wrote no long after it; for
        // example bytes 1 then 42 give id 42, while a lone 0 gives null and the next read goes to
        // levelx.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        levelx = in.readInt();
        mobile = in.readString();
        name = in.readString();
        organizationId = in.readLong();
        organizationName = in.readString();
        companyId = in.readLong();
        companyName = in.readString();
        phone = in.readString();
        positionId = in.readLong();
        positionName = in.readString();
        regionNames = in.readString();
        roleNames = in.readString();
        sex = in.readString();
        updateTime = in.readString();
        updateUserId = in.readLong();
        userName = in.readString();
        // Any nonzero byte counts as true, matching the 1 or 0 that writeToParcel writes last.
        isSelect = in.readByte() != 0;
    }

    /**
     * Object.clone copies each field value, so the clone and the original share one roleList, and
     * adding a role through either shows in both. Implementing Cloneable is what keeps super.clone
     * from throwing.
     */
    @Override
    @NonNull
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadImg() {
        return headImg;
    }

    public Long getId() {
        return id;
    }

    public int getLevelx() {
        return levelx;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPhone() {
        return phone;
    }

    public long getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getRegionNames() {
        return regionNames;
    }

    public List<RoleInfo> getRoleList() {
        return roleList;
    }

    public String getRoleNames() {
        return roleNames;
    }

    public String getSex() {
        return sex;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getUpdateUserId() {
        return updateUserId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevelx(int levelx) {
        this.levelx = levelx;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }

    /**
     * Stores the given list by reference; passing null makes getRoleList return null despite the
     * constructors' empty default.
     */
    public void setRoleList(List<RoleInfo> roleList) {
        this.roleList = roleList;
    }

    public void setRoleNames(String roleNames) {
        this.roleNames = roleNames;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(long updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Prints every field except roleList, so two objects that differ only in roles print the
        // same.
        return "UserInfo{" +
                "createTime='" + createTime + '\'' +
                ", createUserId=" + createUserId +
                ", email='" + email + '\'' +
                ", headImg='" + headImg + '\'' +
                ", id=" + id +
                ", levelx=" + levelx +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", organizationId=" + organizationId +
                ", organizationName='" + organizationName + '\'' +
                ", companyId=" + companyId +
                ", companyName='" + companyName + '\'' +
                ", phone='" + phone + '\'' +
                ", positionId=" + positionId +
                ", positionName='" + positionName + '\'' +
                ", regionNames='" + regionNames + '\'' +
                ", roleNames='" + roleNames + '\'' +
                ", sex='" + sex + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", updateUserId=" + updateUserId +
                ", userName='" + userName + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }

    /**
     * Returns 0 because no field is a file descriptor, the only special content this mask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order the Parcel constructor reads them; roleList is never
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createTime);
        dest.writeLong(createUserId);
        dest.writeString(email);
        dest.writeString(headImg);
        // Marks whether an id follows, since writeLong cannot carry null; unboxing a null id here
        // would throw.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeInt(levelx);
        dest.writeString(mobile);
        dest.writeString(name);
        dest.writeLong(organizationId);
        dest.writeString(organizationName);
        dest.writeLong(companyId);
        dest.writeString(companyName);
        dest.writeString(phone);
        dest.writeLong(positionId);
        dest.writeString(positionName);
        dest.writeString(regionNames);
        dest.writeString(roleNames);
        dest.writeString(sex);
        dest.writeString(updateTime);
        dest.writeLong(updateUserId);
        dest.writeString(userName);
        // Written as a 1 or 0 byte, the last value the Parcel constructor reads back.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
