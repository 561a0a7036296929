// Stand-in for the Tencent IM SDK's V2TIMMessage: a text or custom (bytes) message and where it
// was sent.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    private final String text;
    private final byte[] customData;
    String msgID;
    String groupID;
    int priority;

    V2TIMMessage(String text, byte[] customData) {
        this.text = text;
        this.customData = customData;
    }

    public int getPriority() {
        return priority;
    }

    /** The text of a text message, else null. */
    public String getText() {
        return text;
    }

    /** The bytes of a custom message, else null. */
    public byte[] getCustomData() {
        return customData;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", groupID=" + groupID + ", "
                + (text != null ? "text=" + text : "custom=" + new String(customData, StandardCharsets.UTF_8)) + "}";
    }
}
