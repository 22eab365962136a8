/*
 * Per-user values of the old screens. uid, loginKey and the profile fields (name, head, birthday,
 * coin, gender) are read from the session of UserInfoManager (name, coin and gender are also
 * written there), so both stores agree; any other key lives in the "user_prefs" file.
 */
package app.share.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.module.common.user.User;
import com.module.common.user.UserInfoManager;

public class UserPrefs {

    /**
     * Uses the application context, so any Context argument reaches the same private user_prefs
     * file.
     */
    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    /**
     * A session uid of 0 counts as unset and yields def: when logged out with def -1, this returns
     * -1. Only the read of uid is session-backed; putLong("uid", ...) writes the file, which this
     * method never reads for that key.
     */
    public static long getLong(Context context, String key, long def) {
        if ("uid".equals(key)) {
            long uid = UserInfoManager.getInstance().getUid();
            return uid == 0 ? def : uid;
        }
        return sp(context).getLong(key, def);
    }

    public static long getLongWithContext(Context context, String key, long def) {
        return getLong(context, key, def);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    /**
     * loginKey, name, birthday and head come from the session. loginKey falls back to def only
     * when it is empty, and the other three only when they are null, so an empty name is returned
     * as empty.
     */
    public static String getString(Context context, String key, String def) {
        if ("loginKey".equals(key)) {
            String k = UserInfoManager.getInstance().getLoginKey();
            return k.isEmpty() ? def : k;
        }
        if ("name".equals(key)) {
            String name = UserInfoManager.getInstance().getUserInfo().getName();
            return name == null ? def : name;
        }
        if ("birthday".equals(key)) {
            String birthday = UserInfoManager.getInstance().getUserInfo().getBirthday();
            return birthday == null ? def : birthday;
        }
        if ("head".equals(key)) {
            String head = UserInfoManager.getInstance().getUserInfo().getHead();
            return head == null ? def : head;
        }
        return sp(context).getString(key, def);
    }

    /**
     * Only name is written to the session and saved at once. A put of head, birthday or loginKey
     * goes to the file, where getString never looks for those keys.
     */
    public static void putString(Context context, String key, String value) {
        if ("name".equals(key)) {
            UserInfoManager.getInstance().getUserInfo().setName(value);
            UserInfoManager.getInstance().save();
            return;
        }
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * coin and gender return the session values and ignore def, so an unset value reads as
     * whatever the User holds.
     */
    public static int getInt(Context context, String key, int def) {
        User user = UserInfoManager.getInstance().getUserInfo();
        if ("coin".equals(key)) {
            return user.getCoin();
        }
        if ("gender".equals(key)) {
            return user.getGender();
        }
        return sp(context).getInt(key, def);
    }

    /**
     * coin and gender are written into the session User and saved at once, so the next getInt sees
     * them.
     */
    public static void putInt(Context context, String key, int value) {
        User user = UserInfoManager.getInstance().getUserInfo();
        if ("coin".equals(key)) {
            user.setCoin(value);
            UserInfoManager.getInstance().save();
            return;
        }
        if ("gender".equals(key)) {
            user.setGender(value);
            UserInfoManager.getInstance().save();
            return;
        }
        sp(context).edit().putInt(key, value).apply();
    }
}
