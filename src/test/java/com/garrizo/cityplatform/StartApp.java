/*
 * Runs the app under Robolectric with BackendStandIn, a signed-in user, a device user and a case,
 * opens the screen named by the screen property and prints the text that screen shows. The seeded
 * ids match the extras put on the intent. After the screen is set up the main looper runs for two
 * seconds, and then the visible view tree is walked depth first, so the printout lists texts in
 * layout order.
 */
package com.garrizo.cityplatform;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.garrizo.base.model.login.ProfileManager;
import com.garrizo.base.model.login.User;
import com.garrizo.base.model.user.InfoApp;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.BackendStandIn;

/**
 * The start (README): runs the app under Robolectric against the backend stand-in, with a
 * signed-in user and a case, opens the screen named by -Dscreen and prints the texts it shows.
 * Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Maps each -Dscreen name to an activity class name relative to the com.garrizo.cityplatform
     * package; the LinkedHashMap keeps this order in the error message that lists the names.
     */
    private static final Map<String, String> SCREENS = new LinkedHashMap<>();

    static {
        SCREENS.put("login", "login.LoginActivity");
        SCREENS.put("about", "user.AboutActivity");
        SCREENS.put("password", "user.SettingPasswordActivity");
        SCREENS.put("profile", "user.UserInfoActivity");
        SCREENS.put("case", "supervisor.MySponsorDetailActivity");
        SCREENS.put("call", "jcmedia.RoomActivity");
        SCREENS.put("web", "web.WebActivity");
    }

    @Test
    public void start() throws Exception {
        // Without the property the about screen opens.
        String screen = System.getProperty("screen", "about");
        // An unknown name fails before the backend is started.
        if (!SCREENS.containsKey(screen)) {
            throw new IllegalArgumentException("screen is one of " + SCREENS.keySet());
        }
        // Starts the backend, then seeds the user, the device user and the case that the intent
        // extras below refer to.
        BackendStandIn.start();
        fill();

        Intent intent = new Intent();
        intent.setClassName("com.garrizo.cityplatform", "com.garrizo.cityplatform." + SCREENS.get(screen));
        // Every screen gets the same extras: id 1001 is the seeded case and user_id 2001 the
        // seeded device user.
        intent.putExtra("id", "1001");
        intent.putExtra("from_page", "sponsorList");
        intent.putExtra("user_id", "2001");
        intent.putExtra("user_name", "张三");
        intent.putExtra("url", base.ApiConfig.BASE_URL + "pages/index.html");
        intent.putExtra("title", "城市管理");
        // The activity class is loaded by the name put on the intent, so any entry in the map can
        // be built.
        Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        // Two seconds of main-looper time let posted and delayed work run before the texts are
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        System.out.println("== " + screen + " (" + activityClass.getSimpleName() + ")");
        print(activity.getWindow().getDecorView());
        BackendStandIn.shutdown();
    }

    private static void fill() {
        // Expiry times one and two hours ahead are both in the future, which ProfileManager counts
        // as a valid token.
        User user = GsonUtils.fromJson("{\"token\":\"token-1\",\"userName\":\"zhangwei\",\"realName\":\"张伟\","
                + "\"expirationTime\":" + (System.currentTimeMillis() + 3600_000L) + ",\"jwtExpirationTime\":"
                + (System.currentTimeMillis() + 7200_000L) + "}", User.class);
        ProfileManager.getInstance().setUser(user);
        ProfileManager.getInstance().setInfoApp(GsonUtils.fromJson("{\"userInfo\":{\"id\":1,\"userName\":\"张伟\","
                + "\"companyName\":\"城市管理公司\",\"positionName\":\"督办员\",\"organizationName\":\"城管局\","
                + "\"phone\":\"13800000000\",\"email\":\"zhangwei@example.com\","
                + "\"roleList\":[{\"roleName\":\"督办员\"},{\"roleName\":\"管理员\"}]}}", InfoApp.class));
        // Device user 2001 with hardware code HW-2001, with its flag true, the value the call
        // tests use for an online device.
        BackendStandIn.putUser("2001", "HW-2001", true);
        // Case 1001 names 2001 as its involved user, matching the device user above.
        JsonObject superviseCase = GsonUtils.fromJson("{\"id\":\"1001\",\"eventId\":\"3001\",\"type\":\"1\","
                + "\"areaName\":\"东城区\",\"communityName\":\"和平社区\",\"roadName\":\"人民路\",\"placeName\":\"人民广场\","
                + "\"address\":\"人民路1号\",\"remarks\":\"垃圾未清运\",\"happenTime\":" + System.currentTimeMillis() + ","
                + "\"liableUserId\":\"1\",\"liableUserName\":\"张伟\",\"involveUserId\":\"2001\",\"involveUserName\":\"张三\"}",
                JsonObject.class);
        BackendStandIn.putCase("1001", superviseCase);
    }

    /**
     * A view that is not VISIBLE is skipped with all its children, so nothing inside a hidden
     * group is printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            // An empty EditText prints its hint in brackets; other empty text views print nothing.
            if (text.length() == 0 && view instanceof EditText && textView.getHint() != null) {
                System.out.println("[" + textView.getHint() + "]");
            } else if (text.length() > 0) {
                System.out.println(text);
            }
        }
        // Children are printed in index order after their parent.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
