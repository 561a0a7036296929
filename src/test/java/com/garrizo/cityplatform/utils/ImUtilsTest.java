/*
 * Checks ImUtils' JSON round trip for hangup messages and that its custom and text sends reach the
 * named group in order.
 */
package com.garrizo.cityplatform.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garrizo.base.model.im.HangupMessage;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImUtilsTest {
    /**
     * A hangup message for the given group, typed hangup.
     */
    private static HangupMessage hangup(String groupId) {
        HangupMessage message = new HangupMessage();
        message.setGroupId(groupId);
        message.setMessageType("hangup");
        return message;
    }

    @Test
    public void hangupGoesToJsonAndBack() {
        HangupMessage back = ImUtils.jsonString2Hangup(ImUtils.hangup2JsonString(hangup("g1")));
        assertEquals("g1", back.getGroupId());
        assertEquals("hangup", back.getMessageType());

        // Truncated JSON and JSON with only a groupId both give a non-null message whose two
        // checked fields are null.
        for (String bad : new String[]{"{\"groupId\":\"g1\"", "{\"groupId\":\"g1\"}"}) {
            HangupMessage empty = ImUtils.jsonString2Hangup(bad);
            assertNull(empty.getGroupId());
            assertNull(empty.getMessageType());
        }
    }

    @Test
    public void customAndTextMessagesReachTheirGroup() {
        ImUtils.sendCustomMessage(hangup("room-42"));
        ImUtils.sendTextMessage("room-42", "通话已结束");

        // The group's messages come back in sending order: the custom hangup first, then the text.
        List<V2TIMMessage> messages = V2TIMManager.getMessageManager().getGroupMessages("room-42");
        assertEquals(2, messages.size());
        HangupMessage received = ImUtils.jsonString2Hangup(
                new String(messages.get(0).getCustomData(), StandardCharsets.UTF_8));
        assertEquals("room-42", received.getGroupId());
        assertEquals("hangup", received.getMessageType());
        assertEquals("通话已结束", messages.get(1).getText());
        // The text message is sent with high priority.
        assertEquals(V2TIMMessage.V2TIM_PRIORITY_HIGH, messages.get(1).getPriority());
    }
}
