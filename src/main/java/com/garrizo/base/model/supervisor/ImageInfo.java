/*
 * One picture record for Gson: a type code, an access URL, a file-server path with a backup path,
 * and the id of its case. All five fields are strings, so the type codes 1 to 3 in the field note
 * arrive as text such as "2", not as numbers.
 */
package com.garrizo.base.model.supervisor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable is required because SubmitCaseReqDto and SuperviseInfo, which are both
 * Serializable, hold lists of this type.
 */
public class ImageInfo implements Serializable {

    /**
     * type	String	否	1=隐患案发排查 2=责任人处置处置整改过程措施照片 3=责任人向街道提交事发经过、整改情况文字说明本过程
     */
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * imgUrl	String	否	图片访问地址
     */
    @Expose
    @SerializedName("imgUrl")
    private String imgUrl;

    /**
     * picUrl	String	否	图片文件地址，ftp服务 地址
     */
    @Expose
    @SerializedName("picUrl")
    private String picUrl;

    /**
     * picBackup	String	否	图片文件地址备用
     */
    @Expose
    @SerializedName("picBackup")
    private String picBackup;

    /**
     * caseId	String	否	隐患案件id
     */
    @Expose
    @SerializedName("caseId")
    private String caseId;

    public String getCaseId() {
        return caseId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPicBackup() {
        return picBackup;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getType() {
        return type;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPicBackup(String picBackup) {
        this.picBackup = picBackup;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
