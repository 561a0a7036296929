/*
 * Tests the singleton ProfileManager: the user and InfoApp it is given are written to a store that
 * a newly built manager reads back, clean empties both memory and the store, and the token status
 * follows the user's two expiry times. A fresh manager is made by reflection to stand for the
 * state after a restart. tearDown cleans after each test, so no user leaks into the next.
 */
package com.garrizo.base.model.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garrizo.base.model.user.InfoApp;
import com.garrizo.base.model.user.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;

@RunWith(RobolectricTestRunner.class)
public class ProfileManagerTest {
    /**
     * One hour in milliseconds, used as the offset from now for expiry times.
     */
    private static final long HOUR = 3600_000L;

    @After
    public void tearDown() {
        ProfileManager.getInstance().clean();
    }

    @Test
    public void keepsTheUserAndAppInfoUntilCleaned() throws Exception {
        // Both expiry times lie in the future: one hour and two hours ahead.
        User user = user(HOUR, 2 * HOUR);
        user.setToken("t-1");
        UserInfo userInfo = new UserInfo();
        userInfo.setId(7L);
        userInfo.setHeadImg("head-7.jpg");
        InfoApp infoApp = new InfoApp();
        infoApp.setUserInfo(userInfo);
        ProfileManager.getInstance().setUser(user);
        ProfileManager.getInstance().setInfoApp(infoApp);

        // A new manager, as after a restart, reads both back from the store.
        ProfileManager reloaded = newManager();
        assertEquals("t-1", reloaded.getUser().getToken());
        assertEquals(Long.valueOf(7L), reloaded.getInfoApp().getUserInfo().getId());
        assertEquals("head-7.jpg", reloaded.getInfoApp().getUserInfo().getHeadImg());

        ProfileManager.getInstance().clean();
        assertNull(ProfileManager.getInstance().getUser());
        assertNull(ProfileManager.getInstance().getInfoApp());
        // Fresh managers also find nothing, so clean removes the stored copies as well as the
        // in-memory ones.
        assertNull(newManager().getUser());
        assertNull(newManager().getInfoApp());
        // With no user left, the status is INVALID_TOKEN.
        assertEquals(ProfileManager.INVALID_TOKEN, ProfileManager.getInstance().getTokenStatus());
    }

    @Test
    public void tokenStatusFollowsBothExpiryTimes() {
        ProfileManager manager = ProfileManager.getInstance();
        manager.setUser(user(HOUR, 2 * HOUR));
        // Both times one and two hours ahead give VALID_TOKEN.
        assertEquals(ProfileManager.VALID_TOKEN, manager.getTokenStatus());
        manager.setUser(user(-HOUR, HOUR));
        // The first time an hour past and the second an hour ahead give REFRESH_TOKEN.
        assertEquals(ProfileManager.REFRESH_TOKEN, manager.getTokenStatus());
        manager.setUser(user(-2 * HOUR, -HOUR));
        // Both times in the past (two hours and one hour ago) give INVALID_TOKEN.
        assertEquals(ProfileManager.INVALID_TOKEN, manager.getTokenStatus());
        // A user from an answer without expiry times counts as expired.
        manager.setUser(new User());
        assertEquals(ProfileManager.INVALID_TOKEN, manager.getTokenStatus());
    }

    /**
     * Offsets are relative to the current time; a negative offset puts that expiry in the past.
     */
    private static User user(long expiresIn, long jwtExpiresIn) {
        User user = new User();
        user.setExpirationTime(System.currentTimeMillis() + expiresIn);
        user.setJwtExpirationTime(System.currentTimeMillis() + jwtExpiresIn);
        return user;
    }

    private static ProfileManager newManager() throws Exception {
        Constructor<ProfileManager> constructor = ProfileManager.class.getDeclaredConstructor();
        // setAccessible allows the constructor to be called even when it is not public.
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
