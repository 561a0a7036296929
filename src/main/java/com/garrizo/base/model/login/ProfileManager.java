/*
 * Keeps the signed-in user's profile in a process-wide singleton backed by the key-value store
 * named user_profile. Each getter returns the cached field and reads the store first when that
 * field is unset; each setter updates the field and writes it back at once, with objects stored as
 * Gson JSON. Store and parse errors are swallowed and leave the field as it was, so callers must
 * handle null.
 */
package com.garrizo.base.model.login;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import com.garrizo.base.model.user.InfoApp;

public class ProfileManager {
    private static final ProfileManager ourInstance = new ProfileManager();

    public static ProfileManager getInstance() {
        return ourInstance;
    }

    private static final String TAG = ProfileManager.class.getName();
    private static final String PER_DATA = "user_profile";
    private static final String NOTIFICATION_DAY = "today";
    private static final String KEY_USER = "per_user";
    private static final String KEY_INFO_APP = "info_app";
    private static final String KEY_CALL_MODEL = "call_model";

    /**
     * Results of getTokenStatus: 0 while expirationTime is still ahead, 1 when only
     * jwtExpirationTime is ahead, 2 otherwise.
     */
    public static final int VALID_TOKEN = 0;
    public static final int REFRESH_TOKEN = 1;
    public static final int INVALID_TOKEN = 2;

    private User mUser;
    private String today;
    private InfoApp infoApp;
    /**
     * Held in memory only and never written to the store, so it is lost when the process ends.
     */
    private String inviteId;
    private String callModel;

    private ProfileManager() {
    }

    private void loadToday() {
        try {
            today = SPUtils.getInstance(PER_DATA).getString(NOTIFICATION_DAY);
        } catch (Exception ignored) {

        }
    }

    private void loadInfoApp() {
        try {
            infoApp = GsonUtils.fromJson(SPUtils.getInstance(PER_DATA).getString(KEY_INFO_APP), InfoApp.class);
        } catch (Exception ignored) {

        }
    }

    private void loadCallModel() {
        try {
            callModel = SPUtils.getInstance(PER_DATA).getString(KEY_CALL_MODEL);
        } catch (Exception ignored) {

        }
    }


    private void saveToday() {
        try {
            SPUtils.getInstance(PER_DATA).put(NOTIFICATION_DAY, today);
        } catch (Exception ignored) {

        }
    }

    private void saveInfoApp() {
        try {
            SPUtils.getInstance(PER_DATA).put(KEY_INFO_APP, GsonUtils.toJson(infoApp));
        } catch (Exception ignored) {

        }
    }

    private void saveCallModel() {
        try {
            SPUtils.getInstance(PER_DATA).put(KEY_CALL_MODEL, callModel);
        } catch (Exception ignored) {

        }
    }

    private void loadUser() {
        try {
            // A missing key reads back as an empty string, for which Gson returns null, so mUser
            // stays null and the next getUser reads the store again.
            mUser = GsonUtils.fromJson(SPUtils.getInstance(PER_DATA).getString(KEY_USER), User.class);
        } catch (Exception ignored) {

        }
    }

    private void saveUser() {
        try {
            SPUtils.getInstance(PER_DATA).put(KEY_USER, GsonUtils.toJson(mUser));
        } catch (Exception ignored) {

        }
    }

    /**
     * Clears the whole store, committing synchronously, and drops the cached user, app info and
     * call model; today and inviteId keep their in-memory values.
     */
    public void clean() {
        try {
            mUser = null;
            infoApp = null;
            callModel = "";
            SPUtils.getInstance(PER_DATA).clear(true);
        } catch (Exception ignored) {

        }
    }

    public InfoApp getInfoApp() {
        if (infoApp == null) loadInfoApp();
        return infoApp;
    }

    public String getInviteId() {
        return inviteId;
    }

    public void setInviteId(String id) {
        this.inviteId = id;
    }

    public void setInfoApp(InfoApp infoApp) {
        this.infoApp = infoApp;
        saveInfoApp();
    }

    public String getCallModel() {

        // Reloads whenever the value is empty, not just null, so after clean sets it to an empty
        // string the next call reads the store again.
        if (TextUtils.isEmpty(callModel)) loadCallModel();
        return callModel;
    }


    public void setCallModel(String callModel) {
        this.callModel = callModel;
        saveCallModel();
    }

    public String getToday() {
        if (today == null) {
            loadToday();
        }
        return today;
    }

    public void setToday(String today) {
        this.today = today;
        saveToday();
    }

    public User getUser() {
        if (mUser == null) {
            loadUser();
        }
        return mUser;
    }

    public void setUser(User user) {
        this.mUser = user;
        saveUser();
    }

    /**
     * getUser() runs first only to load mUser from the store. Example with now = 1000:
     * expirationTime 2000 gives VALID_TOKEN; expirationTime 500 with jwtExpirationTime 1500 gives
     * REFRESH_TOKEN; both at or below 1000, or no stored user, gives INVALID_TOKEN.
     */
    public int getTokenStatus() {
        getUser();
        if (mUser != null) {
            if (mUser.getExpirationTime() > System.currentTimeMillis()) {
                return VALID_TOKEN;
            } else if (mUser.getExpirationTime() <= System.currentTimeMillis()
                    && mUser.getJwtExpirationTime() > System.currentTimeMillis()) {
                return REFRESH_TOKEN;
            }
        }
        return INVALID_TOKEN;
    }

}
