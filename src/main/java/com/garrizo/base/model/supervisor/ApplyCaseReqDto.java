/*
 * Request body with a list of case ids and one reason string, mapped by Gson to caseIds and
 * reason. The single reason covers every id in the list.
 */
package com.garrizo.base.model.supervisor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApplyCaseReqDto implements Serializable{

    /**
     * caseIds
     */
    @Expose
    @SerializedName("caseIds")
    private List<String> caseIds;

    /**
     * Returns the stored list itself, so changes made through it alter this request.
     */
    public List<String> getCaseIds() {
        return caseIds;
    }

    public String getReason() {
        return reason;
    }

    public void setCaseIds(List<String> caseIds) {
        this.caseIds = caseIds;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * reason
     */
    @Expose
    @SerializedName("reason")
    private String reason;
}
