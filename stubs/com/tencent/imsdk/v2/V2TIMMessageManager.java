// Stand-in for the Tencent IM SDK's V2TIMMessageManager: creates text and custom messages and
// sends them to a user or a group; the IM server's side keeps each group's messages in order.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMMessageManager {
    static final int ERR_INVALID_PARAMETERS = 6017;

    private final Map<String, List<V2TIMMessage>> groups = new HashMap<>();
    private int nextId = 1;

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(text, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, data);
    }

    /**
     * Sends to groupID when it is given, else to receiver (one user, whose messages are kept
     * under "c2c_" and the user id). Returns the message id.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        if (!V2TIMManager.getInstance().isInitialized()) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_INITIALIZED, "sdk not init");
            return null;
        }
        String key = groupID != null && !groupID.isEmpty() ? groupID
                : receiver != null && !receiver.isEmpty() ? "c2c_" + receiver : null;
        if (message == null || key == null) {
            callback.onError(ERR_INVALID_PARAMETERS, "invalid parameters");
            return null;
        }
        synchronized (groups) {
            message.msgID = String.valueOf(nextId++);
            message.groupID = groupID;
            message.priority = priority;
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(message);
        }
        callback.onProgress(100);
        callback.onSuccess(message);
        return message.msgID;
    }

    /**
     * The server's side: the messages a group has received, oldest first.
     */
    public List<V2TIMMessage> getGroupMessages(String groupID) {
        synchronized (groups) {
            List<V2TIMMessage> list = groups.get(groupID);
            return list == null ? Collections.emptyList() : new ArrayList<>(list);
        }
    }
}
