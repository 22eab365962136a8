/*
 * Session and config store: the signed-in user's uid, login key and profile (kept in the default
 * preferences, so a restart stays signed in), the app config and the last version info.
 */
package com.module.common.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.module.common.app.AppVersionBean;
import com.module.common.base.CommonApplication;

import app.core.base.patch.AppConfig;

/**
 * Reads preferences lazily, once per application object, and every getter calls load first. Writes
 * change memory, then reach the preferences through save or logout. App config and version info
 * live only in memory.
 */
public class UserInfoManager {

    private static final String PREFS = "user_info";
    private static UserInfoManager instance;

    private final Gson gson = new Gson();
    /**
     * Session fields match the preference keys "uid", "loginKey", "certificate", "checkRealName"
     * and "user", where the profile is stored as JSON.
     */
    private long uid;
    private String loginKey;
    private int certificate;
    private boolean checkRealName;
    private User userInfo;
    /**
     * Memory only. load resets it to null when it sees a new application object, and getAppCnf
     * then creates a default.
     */
    private AppConfig appCnf;
    private AppVersionBean appVersionBean;
    /** The application whose preferences were read; a new application (a new run) reads again. */
    private Context loadedFor;

    public static synchronized UserInfoManager getInstance() {
        if (instance == null) {
            instance = new UserInfoManager();
        }
        return instance;
    }

    /**
     * Returns null before the application has run onCreate, so callers check for null.
     */
    private SharedPreferences prefs() {
        Context context = CommonApplication.getInstance();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Does nothing unless the current application differs from loadedFor, so repeated getters cost
     * one reference compare. Memory-only fields are cleared, so a new run starts from the stored
     * session alone.
     */
    private synchronized void load() {
        Context context = CommonApplication.getInstance();
        if (context == null || context == loadedFor) {
            return;
        }
        SharedPreferences sp = prefs();
        loadedFor = context;
        userInfo = null;
        appCnf = null;
        appVersionBean = null;
        // On a fresh install the defaults give uid 0, an empty key, certificate 0 and no profile.
        uid = sp.getLong("uid", 0);
        loginKey = sp.getString("loginKey", "");
        certificate = sp.getInt("certificate", 0);
        checkRealName = sp.getBoolean("checkRealName", false);
        String user = sp.getString("user", null);
        if (user != null) {
            userInfo = gson.fromJson(user, User.class);
        }
    }

    public long getUid() {
        load();
        return uid;
    }

    public String getLoginKey() {
        load();
        // Never returns null, even when the stored key is null.
        return loginKey == null ? "" : loginKey;
    }

    public int getCertificate() {
        load();
        return certificate;
    }

    public boolean needCheckRealName() {
        load();
        // True only when a check was requested and the user is not yet certified. For example,
        // checkRealName true with certificate 2 gives false.
        return checkRealName && certificate != 2;
    }

    public User getUserInfo() {
        load();
        // With no stored profile, a blank User carrying only the session uid is created and kept
        // in memory. It is not written until save runs.
        if (userInfo == null) {
            userInfo = new User();
            userInfo.uid = uid;
        }
        return userInfo;
    }

    public synchronized void saveInfo(LoginInfoBean info) {
        if (info == null) {
            return;
        }
        load();
        // A zero uid or a null key in the reply keeps the current values, while certificate and
        // checkRealName are always overwritten.
        if (info.uid != 0) {
            uid = info.uid;
        }
        if (info.loginKey != null) {
            loginKey = info.loginKey;
        }
        certificate = info.certificate;
        checkRealName = info.checkRealName;
        if (info.user != null) {
            userInfo = info.user;
            // The reply's profile object is kept as is. A missing uid in it is filled from the
            // session.
            if (userInfo.uid == 0) {
                userInfo.uid = uid;
            }
        }
        save();
    }

    /** Writes the current session to the preferences. */
    public synchronized void save() {
        // Does nothing before the application exists. apply writes asynchronously, and a null
        // profile removes the "user" key.
        SharedPreferences sp = prefs();
        if (sp == null) {
            return;
        }
        sp.edit().putLong("uid", uid).putString("loginKey", loginKey)
                .putInt("certificate", certificate).putBoolean("checkRealName", checkRealName)
                .putString("user", userInfo == null ? null : gson.toJson(userInfo)).apply();
    }

    /**
     * Clears the session in memory and the whole "user_info" preferences file. The app config and
     * version info stay.
     */
    public synchronized void logout() {
        load();
        uid = 0;
        loginKey = "";
        certificate = 0;
        checkRealName = false;
        userInfo = null;
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().clear().apply();
        }
    }

    public synchronized AppConfig getAppCnf() {
        load();
        if (appCnf == null) {
            // A default config is returned until the backend config arrives. IRetrofit reads its
            // base URL on every request.
            appCnf = new AppConfig();
        }
        return appCnf;
    }

    public synchronized void setAppCnf(AppConfig appCnf) {
        // load runs first so that a pending first load cannot later reset the value set here to
        // null.
        load();
        this.appCnf = appCnf;
    }

    /** Takes the config loaded from the backend. */
    public synchronized void setAppCnf(lib.base.common.patch.AppConfigData data) {
        // Updates the existing config in place, first creating a default one if none exists.
        getAppCnf().setConfig(data);
    }

    public synchronized AppVersionBean getAppVersionBean() {
        load();
        return appVersionBean;
    }

    public synchronized void setAppVersionBean(AppVersionBean appVersionBean) {
        // load runs first for the same reason as in setAppCnf: otherwise a later first load would
        // clear this value.
        load();
        this.appVersionBean = appVersionBean;
    }
}
