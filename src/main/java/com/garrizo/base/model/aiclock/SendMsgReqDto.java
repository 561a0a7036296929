package com.garrizo.base.model.aiclock;

import java.util.List;

/**
 * A message sent to device users, by their ids.
 */
public class SendMsgReqDto {
    private String message;
    private List<String> userId;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUserId(List<String> userId) {
        this.userId = userId;
    }
}
