/*
 * Checks that a push token registered through HeytapPushManager reaches the IM offline-push config
 * only when the device brand is OPPO and the token is not empty. It relies on the application
 * start having created the "cityPlatform" channel and registered the callback. The brand helper
 * sets brand and manufacturer together, so a check on either of them sees the same value.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.NotificationManager;

import com.heytap.msp.push.HeytapPushManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class PushCallbackServiceTest {
    private static void brand(String brand) {
        ShadowBuild.setBrand(brand);
        ShadowBuild.setManufacturer(brand);
    }

    @Test
    public void registeredTokenReachesImOfflinePushByBrand() {
        // The application's start created the channel and registered this callback.
        assertNotNull(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)
                .getNotificationChannel("cityPlatform"));

        // On a non-OPPO brand the token is ignored and no offline-push config is set.
        brand("nokia");
        HeytapPushManager.registered("token-1");
        assertNull(V2TIMManager.getOfflinePushManager().getOfflinePushConfig());

        brand("OPPO");
        // An empty token is ignored even on OPPO.
        HeytapPushManager.registered("");
        assertNull(V2TIMManager.getOfflinePushManager().getOfflinePushConfig());

        HeytapPushManager.registered("token-2");
        V2TIMOfflinePushConfig config = V2TIMManager.getOfflinePushManager().getOfflinePushConfig();
        // The config carries the expected business ID together with the registered token.
        assertEquals(20564, config.getBusinessID());
        assertEquals("token-2", config.getToken());
    }
}
