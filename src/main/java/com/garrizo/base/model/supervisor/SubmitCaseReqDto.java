/*
 * Request body that submits progress on a case: the case id, the latest progress text, a
 * force-close flag and a list of ImageInfo pictures. Gson maps each to a key of the same name.
 */
package com.garrizo.base.model.supervisor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubmitCaseReqDto implements Serializable {

    /**
     * 隐患案件id
     */
    @Expose
    @SerializedName("caseId")
    private String caseId;

    /**
     * 责任人最新进度
     */
    @Expose
    @SerializedName("latestProgress")
    private String latestProgress;

    /**
     * 是否强制关闭0否, 1是
     */
    @Expose
    @SerializedName("isForceClose")
    private int isForceClose;

    public String getCaseId() {
        return caseId;
    }

    /**
     * isForceClose is an int flag, 0 for no and 1 for yes per the field note. A new instance holds
     * 0, so the request is not a forced close unless setIsForceClose(1) is called.
     */
    public int getIsForceClose() {
        return isForceClose;
    }

    public String getLatestProgress() {
        return latestProgress;
    }

    public List<ImageInfo> getPicAddReqDtoList() {
        return picAddReqDtoList;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setIsForceClose(int isForceClose) {
        this.isForceClose = isForceClose;
    }

    public void setLatestProgress(String latestProgress) {
        this.latestProgress = latestProgress;
    }

    public void setPicAddReqDtoList(List<ImageInfo> picAddReqDtoList) {
        this.picAddReqDtoList = picAddReqDtoList;
    }

    /**
     * 责任人提交的文件照片
     */
    @Expose
    @SerializedName("picAddReqDtoList")
    private List<ImageInfo> picAddReqDtoList;


}
