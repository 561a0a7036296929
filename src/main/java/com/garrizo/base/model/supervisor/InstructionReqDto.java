/*
 * Request body for an instruction on one case: the case id, an instruction type, an operator
 * description, a duration, and the involved user's id and name. Gson maps each field to a key of
 * the same name. Every field is a String, including conversationDuration, so the caller must
 * format the duration text itself. The field note lists TO_INTERVIEW and TO_SUPERVISE as type
 * values, but setInstructionType accepts any string.
 */
package com.garrizo.base.model.supervisor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InstructionReqDto implements Serializable{

    /**
     * 案件id
     */
    @Expose
    @SerializedName("caseId")
    private String caseId;

    /**
     * 指令(TO_INTERVIEW, TO_SUPERVISE打电话)
     */
    @Expose
    @SerializedName("instructionType")
    private String instructionType;

    /**
     * 操作描述
     */
    @Expose
    @SerializedName("operatorDescribe")
    private String operatorDescribe;

    /**
     * 非手机联系时间
     */
    @Expose
    @SerializedName("conversationDuration")
    private String conversationDuration;

    /**
     * 涉及用户id
     */
    @Expose
    @SerializedName("involveUserId")
    private String involveUserId;

    public String getCaseId() {
        return caseId;
    }

    public String getConversationDuration() {
        return conversationDuration;
    }

    public String getInstructionType() {
        return instructionType;
    }

    public String getInvolveUserId() {
        return involveUserId;
    }

    /**
     * Reads involveUserName, which is declared after the setters at the end of the class. The
     * position does not change its JSON key.
     */
    public String getInvolveUserName() {
        return involveUserName;
    }

    public String getOperatorDescribe() {
        return operatorDescribe;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setConversationDuration(String conversationDuration) {
        this.conversationDuration = conversationDuration;
    }

    public void setInstructionType(String instructionType) {
        this.instructionType = instructionType;
    }

    public void setInvolveUserId(String involveUserId) {
        this.involveUserId = involveUserId;
    }

    public void setInvolveUserName(String involveUserName) {
        this.involveUserName = involveUserName;
    }

    public void setOperatorDescribe(String operatorDescribe) {
        this.operatorDescribe = operatorDescribe;
    }

    /**
     * 涉及用户名
     */
    @Expose
    @SerializedName("involveUserName")
    private String involveUserName;
}
