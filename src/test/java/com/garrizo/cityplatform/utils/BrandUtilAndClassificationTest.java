/*
 * Checks how BrandUtil recognises phone makers from Build.BRAND and Build.MANUFACTURER, that its
 * notification state follows the system setting, and how ClassificationEnum maps keys to labels.
 */
package com.garrizo.cityplatform.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class BrandUtilAndClassificationTest {

    /**
     * Sets both Build fields through ShadowBuild; each call replaces the previous device.
     */
    private static void device(String brand, String manufacturer) {
        ShadowBuild.setBrand(brand);
        ShadowBuild.setManufacturer(manufacturer);
    }

    @Test
    public void brandsAreTakenFromBrandOrManufacturerIgnoringCase() {
        // HONOR in the brand alone counts as Huawei.
        device("HONOR", "unknown");
        assertTrue(BrandUtil.isBrandHuawei());
        assertFalse(BrandUtil.isBrandOppo());
        // OnePlus in the manufacturer alone counts as Oppo.
        device("generic", "OnePlus");
        assertTrue(BrandUtil.isBrandOppo());
        assertFalse(BrandUtil.isBrandHuawei());
        device("Redmi", "Xiaomi");
        assertTrue(BrandUtil.isBrandXiaoMi());
        // This brand value is asserted to count as Meizu.
        device("22C4185E", "generic");
        assertTrue(BrandUtil.isBrandMeizu());
        device("vivo", "vivo");
        assertTrue(BrandUtil.isBrandVivo());
        // A vivo device matches none of the other makers.
        assertFalse(BrandUtil.isBrandXiaoMi() || BrandUtil.isBrandMeizu() || BrandUtil.isBrandHuawei() || BrandUtil.isBrandOppo());
    }

    @Test
    public void notificationStateFollowsTheSystemSetting() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications start enabled under Robolectric, so the state is true until the shadow
        // turns them off.
        assertTrue(BrandUtil.getNotificationState(context));
        shadowOf(manager).setNotificationsEnabled(false);
        assertFalse(BrandUtil.getNotificationState(context));
    }

    @Test
    public void classificationKeysMatchTheirLabels() {
        assertEquals("公共洗手间", ClassificationEnum.match("toilet"));
        // Keys match case-sensitively, and an unknown key gives null.
        assertNull(ClassificationEnum.match("Toilet"));
        assertNull(ClassificationEnum.match("unknown"));
        // formatKey with 1 gives back the bare key road.
        assertEquals("road", ClassificationEnum.road.formatKey(1));
    }
}
