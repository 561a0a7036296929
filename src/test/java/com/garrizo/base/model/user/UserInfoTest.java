/*
 * Tests that UserInfo's clone gives a separate object with equal contents, and that a Parcel round
 * trip restores every field, a null id and a false select flag included, but not the role list.
 * Equality of contents is judged by comparing toString output.
 */
package com.garrizo.base.model.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    /**
     * Writes the user, rewinds the parcel to the start and reads it back through CREATOR; without
     * the rewind the read would begin at the end of the written data.
     */
    private static UserInfo throughParcel(UserInfo user) {
        Parcel parcel = Parcel.obtain();
        user.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UserInfo back = UserInfo.CREATOR.createFromParcel(parcel);
        // The parcel returns to Android's pool once the copy has been read.
        parcel.recycle();
        return back;
    }

    @Test
    public void cloneGivesACopy() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserName("张三");
        UserInfo copy = (UserInfo) user.clone();
        assertNotSame(user, copy);
        assertEquals(user.toString(), copy.toString());
    }

    @Test
    public void comesBackThroughAParcelWithoutItsRoles() {
        UserInfo user = new UserInfo();
        user.setId(42L);
        user.setEmail("a@b.c");
        user.setLevelx(3);
        user.setCompanyId(7);
        user.setCompanyName("公司");
        user.setUpdateUserId(9);
        user.setUserName("张三");
        user.setSelect(true);
        // A role is added before the round trip and the copy is expected to come back with an
        // empty role list.
        user.getRoleList().add(new RoleInfo());
        UserInfo back = throughParcel(user);
        assertEquals(user.toString(), back.toString());
        assertTrue(back.getRoleList().isEmpty());

        // The second round trip checks a null id and a false select flag.
        user.setId(null);
        user.setSelect(false);
        back = throughParcel(user);
        assertNull(back.getId());
        assertEquals(user.toString(), back.toString());
    }
}
