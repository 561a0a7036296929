/*
 * Answers two kinds of device questions: whether the app may post notifications, and which phone
 * maker the device comes from. The notification check uses the NotificationManager call on Android
 * 7.0 and above and a reflective AppOpsManager lookup below it. Both paths return true when the
 * check itself fails. The brand checks compare Build.BRAND and Build.MANUFACTURER
 * case-insensitively against fixed names.
 */
package com.garrizo.cityplatform.utils;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BrandUtil {

    /**
     * 判断通知是否开启
     * @param context 上下文
     * @return 开启 则true ， 默认 true
     */
    public static boolean getNotificationState(Context context) {
        // API 24 is where areNotificationsEnabled is available, so older releases fall to the
        // app-ops path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getNotificationState24(context);
        } else {
            return getNotificationStateCommon(context);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static boolean getNotificationState24(Context context) {
        try{
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return manager.areNotificationsEnabled();
        }catch (Throwable e){
            LogUtils.e("invoke areNotificationsEnabled method failed, error:" + e.getMessage());
        }
        return true;
    }

    private static boolean getNotificationStateCommon(Context context) {
        boolean res = false;
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String sPkgName = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            // checkOpNoThrow and OP_POST_NOTIFICATION are not public API, so both are looked up by
            // reflection on AppOpsManager.
            Class appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow",
                    Integer.TYPE,
                    Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // OP_POST_NOTIFICATION is a static field, so the object passed to get is ignored and
            // the op code is read directly.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            // Reports enabled only when the op mode for this app's uid and package equals
            // MODE_ALLOWED; any other mode gives false.
            res = ((Integer) checkOpNoThrowMethod.invoke(ops, value, uid, sPkgName) == AppOpsManager.MODE_ALLOWED);
            return res;
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                | InvocationTargetException | IllegalAccessException | RuntimeException e) {
        } catch (Throwable e){
            LogUtils.e("getNotificationStateCommon failed, other error:" + e.getMessage());
        }
        // Reflection failures are swallowed silently and other errors are logged; either way the
        // result is true, matching the documented default.
        return true;
    }

    /**
     * 判断手机品牌是否为华为（huawei/honor 也是）
     */
    public static boolean isBrandHuawei() {
        // Honor devices count as Huawei here; each name is checked against both brand and
        // manufacturer.
        return "huawei".equalsIgnoreCase(Build.BRAND) ||
                "huawei".equalsIgnoreCase(Build.MANUFACTURER) ||
                "honor".equalsIgnoreCase(Build.BRAND) ||
                "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 判断手机品牌是否为小米
     */
    public static boolean isBrandXiaoMi() {
        return "xiaomi".equalsIgnoreCase(Build.BRAND) ||
                "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 判断手机品牌是否为魅族
     */
    public static boolean isBrandMeizu() {
        // Besides the maker name in either field, one extra brand string is also accepted.
        return "meizu".equalsIgnoreCase(Build.BRAND) ||
                "meizu".equalsIgnoreCase(Build.MANUFACTURER) ||
                "22c4185e".equalsIgnoreCase(Build.BRAND);
    }

    /**
     * 判断手机品牌是否为 Oppo（一加、realme 也是）
     */
    public static boolean isBrandOppo() {
        // OnePlus and realme devices are grouped with Oppo.
        return "oppo".equalsIgnoreCase(Build.BRAND) ||
                "oppo".equalsIgnoreCase(Build.MANUFACTURER) ||
                "oneplus".equalsIgnoreCase(Build.BRAND) ||
                "oneplus".equalsIgnoreCase(Build.MANUFACTURER) ||
                "realme".equalsIgnoreCase(Build.BRAND) ||
                "realme".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 判断手机品牌是否为 VIVO
     */
    public static boolean isBrandVivo() {
        return "vivo".equalsIgnoreCase(Build.BRAND) ||
                "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

}
