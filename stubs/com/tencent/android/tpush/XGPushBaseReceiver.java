// Stand-in for the push SDK's XGPushBaseReceiver: the broadcast receiver through which the push
// service hands the app what happened. A pass-through message comes as ACTION_PUSH_MESSAGE; every
// other result comes as ACTION_FEEDBACK with its kind under EXTRA_FEEDBACK. feedback() makes the
// intent that the push service would send.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";

    public static final String EXTRA_FEEDBACK = "feedback";
    public static final String EXTRA_ERROR_CODE = "errorCode";
    /** The token, tag, account or attribute that an operation was about. */
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "customContent";
    public static final String EXTRA_ACTION_TYPE = "actionType";
    public static final String EXTRA_ACTIVITY = "activity";

    public static final String REGISTER = "register";
    public static final String UNREGISTER = "unregister";
    public static final String SHOWED = "showed";
    public static final String CLICKED = "clicked";
    public static final String SET_TAG = "setTag";
    public static final String DELETE_TAG = "deleteTag";
    public static final String SET_ACCOUNT = "setAccount";
    public static final String DELETE_ACCOUNT = "deleteAccount";
    public static final String SET_ATTRIBUTE = "setAttribute";
    public static final String DELETE_ATTRIBUTE = "deleteAttribute";
    public static final String QUERY_TAGS = "queryTags";

    /**
     * The push service's side: the feedback intent of the given kind; put its extras on it.
     */
    public static Intent feedback(String kind) {
        // The push SDK's receiver has no such helper; there the push service itself builds and
        // sends these intents.
        return new Intent(ACTION_FEEDBACK).putExtra(EXTRA_FEEDBACK, kind);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(title, content,
                    intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
            return;
        }
        if (!ACTION_FEEDBACK.equals(intent.getAction()) || intent.getStringExtra(EXTRA_FEEDBACK) == null) {
            return;
        }
        int code = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        String name = intent.getStringExtra(EXTRA_NAME);
        switch (intent.getStringExtra(EXTRA_FEEDBACK)) {
            case REGISTER: onRegisterResult(context, code, new XGPushRegisterResult(name)); break;
            case UNREGISTER: onUnregisterResult(context, code); break;
            case SHOWED: onNotificationShowedResult(context, new XGPushShowedResult(title, content)); break;
            case CLICKED:
                onNotificationClickedResult(context, new XGPushClickedResult(
                        intent.getIntExtra(EXTRA_ACTION_TYPE, NotificationAction.clicked.getType()),
                        intent.getStringExtra(EXTRA_ACTIVITY), title));
                break;
            case SET_TAG: onSetTagResult(context, code, name); break;
            case DELETE_TAG: onDeleteTagResult(context, code, name); break;
            case SET_ACCOUNT: onSetAccountResult(context, code, name); break;
            case DELETE_ACCOUNT: onDeleteAccountResult(context, code, name); break;
            case SET_ATTRIBUTE: onSetAttributeResult(context, code, name); break;
            case DELETE_ATTRIBUTE: onDeleteAttributeResult(context, code, name); break;
            case QUERY_TAGS: onQueryTagsResult(context, code, name, content); break;
            default: break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onQueryTagsResult(Context context, int errorCode, String tags, String operateName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult notifiShowedRlt);
}
