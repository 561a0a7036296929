/*
 * Tests that the device-user dialog shows the user's fields and up to three work-area locations,
 * hosted in a Robolectric Activity. Helpers build an AiClockUserInfo, show the dialog and read
 * every TextView as its text when visible or null when not, so one list comparison checks both
 * what is shown and what is hidden. The tests expect "无" for missing text fields, "0" for the
 * number-like fields, and a single "无" location when no work area has an address.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garrizo.base.model.user.AiClockUserInfo;
import com.garrizo.base.model.user.WorkArea;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AiClockUserInfoDialogTest {

    /**
     * Each call sets up a fresh Activity, so every dialog in a test has its own window.
     */
    private static AiClockUserInfoDialog show(AiClockUserInfo info) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AiClockUserInfoDialog dialog = new AiClockUserInfoDialog(activity, info);
        dialog.show();
        return dialog;
    }

    /**
     * Builds each WorkArea from JSON: a null address gives "{}", which leaves the address unset,
     * while any other value, including "", is set as the address.
     */
    private static AiClockUserInfo withAreas(String... addresses) {
        List<WorkArea> list = new ArrayList<>();
        for (String address : addresses) {
            list.add(new Gson().fromJson(address == null ? "{}" : "{\"address\":\"" + address + "\"}", WorkArea.class));
        }
        AiClockUserInfo info = new AiClockUserInfo();
        info.setWorkAreaList(list);
        return info;
    }

    /**
     * Any visibility other than VISIBLE (GONE or INVISIBLE) maps to null, which is how hidden
     * views show up in the expected lists.
     */
    private static String shown(TextView view) {
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    /**
     * The order of these ten views is the order of the expected lists in the tests.
     */
    private static List<String> fields(AiClockUserInfoDialog d) {
        return Arrays.asList(shown(d.nameView), shown(d.addressView), shown(d.ageView), shown(d.companyView), shown(d.entryDateView),
                shown(d.idView), shown(d.lastMonthSalaryView), shown(d.tempView), shown(d.heartView), shown(d.serviceLengthView));
    }

    private static List<String> locations(AiClockUserInfoDialog d) {
        return Arrays.asList(shown(d.location1View), shown(d.location2View), shown(d.location3View));
    }

    @Test
    public void showsTheDeviceUserAndTheirWorkAreas() {
        // The middle area has no address, so its location view is expected hidden (null) while the
        // first and third show their text.
        AiClockUserInfo info = withAreas("一区", null, "三区");
        info.setUserName("李四");
        info.setAddress("福田区");
        info.setAge("45");
        info.setCompanyName("环卫公司");
        info.setEntryDate("2020-01-01");
        info.setIdentityCard("440300197901010000");
        info.setLastMonthSalary("5000");
        info.setTemp("36.5");
        info.setHeart("72");
        info.setServiceLength("4");
        AiClockUserInfoDialog dialog = show(info);
        assertEquals(Arrays.asList("李四", "福田区", "45", "环卫公司", "2020-01-01", "440300197901010000", "5000", "36.5", "72", "4"),
                fields(dialog));
        assertEquals(Arrays.asList("一区", null, "三区"), locations(dialog));
        // Clicking the close view must dismiss the dialog.
        dialog.closeView.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void missingFieldsShowTheirDefaults() {
        AiClockUserInfo info = new AiClockUserInfo();
        // An empty age is expected to show "0", the same as the other unset number-like fields.
        info.setAge("");
        AiClockUserInfoDialog dialog = show(info);
        assertEquals(Arrays.asList("无", "无", "0", "无", "无", "无", "0", "0", "0", "0"), fields(dialog));
        // With no work areas the first location shows "无" and the other two are hidden.
        assertEquals(Arrays.asList("无", null, null), locations(dialog));
    }

    @Test
    public void oneToThreeWorkAreasWithoutAddressShowNone() {
        // One, two or three areas without an address, including one whose address is "", all
        // collapse to a single "无".
        assertEquals(Arrays.asList("无", null, null), locations(show(withAreas((String) null))));
        assertEquals(Arrays.asList("无", null, null), locations(show(withAreas(null, ""))));
        assertEquals(Arrays.asList("无", null, null), locations(show(withAreas(null, null, null))));
        // When only the second area has an address, only the second view shows, and the first is
        // hidden rather than showing "无".
        assertEquals(Arrays.asList(null, "二区", null), locations(show(withAreas(null, "二区"))));
    }
}
