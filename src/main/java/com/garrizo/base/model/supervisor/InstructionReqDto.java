package com.garrizo.base.model.supervisor;

import c.f.b.t.a_2;
import c.f.b.t.c_2;

import java.io.Serializable;

/**
 * instructionType takes text values such as TO_INTERVIEW or TO_SUPERVISE, per the field note.
 * conversationDuration is a String, not a number, so any arithmetic on it needs parsing first.
 */
public class InstructionReqDto implements Serializable{

    /**
     * 案件id
     */
    @a_2
    @c_2("caseId")
    private String caseId;

    /**
     * 指令(TO_INTERVIEW, TO_SUPERVISE打电话)
     */
    @a_2
    @c_2("instructionType")
    private String instructionType;

    /**
     * 操作描述
     */
    @a_2
    @c_2("operatorDescribe")
    private String operatorDescribe;

    /**
     * 非手机联系时间
     */
    @a_2
    @c_2("conversationDuration")
    private String conversationDuration;

    /**
     * 涉及用户id
     */
    @a_2
    @c_2("involveUserId")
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
     * involveUserName is declared last but pairs with involveUserId. Setting one never updates the
     * other.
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
    @a_2
    @c_2("involveUserName")
    private String involveUserName;
}
