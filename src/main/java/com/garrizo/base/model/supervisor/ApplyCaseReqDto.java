package com.garrizo.base.model.supervisor;

import c.f.b.t.a_2;
import c.f.b.t.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * caseIds is stored and returned by reference, not copied. Later edits to the caller's list show
 * up in this request, and a null list stays null.
 */
public class ApplyCaseReqDto implements Serializable{

    /**
     * caseIds
     */
    @a_2
    @c_2("caseIds")
    private List<String> caseIds;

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
    @a_2
    @c_2("reason")
    private String reason;
}
