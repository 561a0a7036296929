/*
 * One entry in a case's trail: the case id, an operation description, the operation time, the
 * operator's name and a travelName. Each is a String that Gson maps to a key of the same name.
 * SuperviseInfo holds these entries in its superviseTravelList.
 */
package com.garrizo.base.model.supervisor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so that SuperviseInfo, which keeps a list of these, can itself be serialized.
 */
public class TravelInfo implements Serializable{

    /**
     * caseId
     */
    @Expose
    @SerializedName("caseId")
    private String caseId;

    /**
     * 操作描述
     */
    @Expose
    @SerializedName("operatorDescribe")
    private String operatorDescribe;

    /**
     * 操作时间
     */
    @Expose
    @SerializedName("operatorTime")
    private String operatorTime;

    /**
     * 操作人
     */
    @Expose
    @SerializedName("operatorUserName")
    private String operatorUserName;

    /**
     * travelName
     */
    @Expose
    @SerializedName("travelName")
    private String travelName;

    public String getCaseId() {
        return caseId;
    }

    public String getOperatorDescribe() {
        return operatorDescribe;
    }

    /**
     * operatorTime is kept as text, unlike the long time fields of SuperviseInfo, so entries must
     * be parsed before they can be sorted by time.
     */
    public String getOperatorTime() {
        return operatorTime;
    }

    public String getOperatorUserName() {
        return operatorUserName;
    }

    public String getTravelName() {
        return travelName;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setOperatorDescribe(String operatorDescribe) {
        this.operatorDescribe = operatorDescribe;
    }

    public void setOperatorTime(String operatorTime) {
        this.operatorTime = operatorTime;
    }

    public void setOperatorUserName(String operatorUserName) {
        this.operatorUserName = operatorUserName;
    }

    public void setTravelName(String travelName) {
        this.travelName = travelName;
    }
}
