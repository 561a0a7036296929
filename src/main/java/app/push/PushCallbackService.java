/*
 * Receives callbacks from the push SDK, logging each status result. A new registration id is
 * handed to PushTokenManager, which forwards it to the IM SDK's offline push setup.
 * createNotificationChannel is a separate helper that registers a high-importance notification
 * channel.
 */
package app.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * 推送回调
 */
public class PushCallbackService implements ICallBackResultService
{
    /**
     * 创建通知渠道
     */
    public void createNotificationChannel(Context context)
    {
        // Notification channels exist only from API 26, so on older versions the method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            String name = "离线消息";
            String description = "这是实时音视频通话通知渠道";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Notifications select this channel by the id "cityPlatform"; the name and description
            // are what the user sees in system settings.
            NotificationChannel channel = new NotificationChannel("cityPlatform", name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status)
    {
        LogUtils.d("onGetNotificationStatus responseCode: " + responseCode + " status: " + status);
    }

    @Override
    public void onGetPushStatus(int responseCode, int status)
    {
        LogUtils.d("onGetPushStatus responseCode: " + responseCode + " status: " + status);
    }

    @Override
    public void onRegister(int responseCode, String registerId)
    {
        LogUtils.d("onRegister responseCode: " + responseCode + " registerID: " + registerId);
        // The id is stored in the shared instance first because uploadPushToken reads it back from
        // there; an empty id stops at uploadPushToken's empty-token check.
        PushTokenManager.getInstance().setToken(registerId);
        PushTokenManager.getInstance().uploadPushToken();
    }

    @Override
    public void onSetPushTime(int responseCode, String pushTime)
    {
        LogUtils.d("onSetPushTime responseCode: " + responseCode + " pushTime: " + pushTime);
    }

    @Override
    public void onUnRegister(int responseCode)
    {
        LogUtils.d("onUnRegister responseCode: " + responseCode);
    }

}
