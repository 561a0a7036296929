// Stand-in for the push SDK's XGPushClickedResult: a notification the user clicked or cleared.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    /**
     * Fewer fields than the push SDK's class, which also returns the message's id, content and
     * custom content.
     */
    private final int actionType;
    private final String activityName;
    private final String title;

    public XGPushClickedResult(int actionType, String activityName, String title) {
        this.actionType = actionType;
        this.activityName = activityName;
        this.title = title;
    }

    public int getActionType() {
        return actionType;
    }

    public String getActivityName() {
        return activityName;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult{actionType=" + actionType + ", activityName=" + activityName
                + ", title=" + title + "}";
    }
}
