/*
 * Builds and sends group messages over Tencent IM. A HangupMessage is turned into a small JSON
 * object holding its group id and message type and sent as the raw bytes of a custom message.
 * jsonString2Hangup reads such a string back. Plain text can also be sent to a group. Both send
 * methods use high priority, address the group, and only log the outcome.
 */
package com.garrizo.cityplatform.utils;

import android.util.Log;

import com.garrizo.base.model.im.HangupMessage;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ImUtils {
    private static final String TAG = "IMUTILS";

    public static String hangup2JsonString(HangupMessage hangupMessage) {
        JSONObject descJson = new JSONObject();
        try {
            // A JSONException is printed and the partial object is still returned; a null value
            // from a getter removes that key rather than storing null.
            descJson.put("groupId", hangupMessage.getGroupId());
            descJson.put("messageType", hangupMessage.getMessageType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return descJson.toString();
    }

    public static HangupMessage jsonString2Hangup(String jsonString) {
        HangupMessage hangupMessage = new HangupMessage();
        JSONObject json = null;
        try {
            json = new JSONObject(jsonString);
            // getString throws if either key is missing, so neither field is set and the returned
            // object keeps its defaults.
            String groupId = json.getString("groupId");
            String messageType = json.getString("messageType");
            hangupMessage.setMessageType(messageType);
            hangupMessage.setGroupId(groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hangupMessage;
    }

    public static void sendCustomMessage(HangupMessage hangupMessage) {
        String desc = hangup2JsonString(hangupMessage);
        // getBytes without a charset uses the platform default, which is UTF-8 on Android.
        byte[] customeData = desc.getBytes();
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(customeData);
        // A null receiver plus the group id makes this a group message; false means it is not
        // limited to online users, and the null after it is the offline push info.
        V2TIMManager.getMessageManager()
                .sendMessage(v2TIMMessage,
                        null,
                        hangupMessage.getGroupId(),
                        V2TIMMessage.V2TIM_PRIORITY_HIGH,
                        false,
                        null,
                        new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onError(int code, String desc) {
                                // Failures are only logged with the IM error code and text;
                                // callers get no signal back.
                                Log.e(TAG, "code: " + code + "desc: " + desc);
                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                Log.d(TAG, "onSuccess: " + v2TIMMessage.toString());
                            }

                            @Override
                            public void onProgress(int progress) {

                            }
                        });
    }

    /**
     * Same send path as sendCustomMessage, but the body is plain text created from content.
     */
    public static void sendTextMessage(String groupID, String content) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(content);
        V2TIMManager.getMessageManager()
                .sendMessage(msg,
                        null,
                        groupID,
                        V2TIMMessage.V2TIM_PRIORITY_HIGH,
                        false,
                        null,
                        new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onError(int code, String desc) {
                                Log.e(TAG, "code: " + code + "desc: " + desc);
                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                Log.d(TAG, "onSuccess: " + v2TIMMessage.toString());
                            }

                            @Override
                            public void onProgress(int progress) {

                            }
                        });
    }

}
