/*
 * Holds a hang-up notice that is sent as custom message content to the call's group: the group id
 * and a message type string, each read and set through plain accessors.
 */
package com.garrizo.base.model.im;

/**
 * 挂断通知：发到通话所在群组的自定义消息内容
 */
public class HangupMessage {
    private String groupId;
    private String messageType;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
