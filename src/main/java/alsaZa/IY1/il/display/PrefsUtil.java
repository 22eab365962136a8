/*
 * Key/value settings in the application's default SharedPreferences file.
 */
package alsaZa.IY1.il.display;

import android.content.Context;
import android.content.SharedPreferences;

import com.module.common.base.CommonApplication;

public class PrefsUtil {

    /**
     * Every helper reads and writes this one private preferences file.
     */
    private static final String FILE = "app_prefs";

    /**
     * Null when no application instance is available; every caller then writes nothing and reads
     * null or its default.
     */
    private static SharedPreferences sp() {
        Context context = CommonApplication.getInstance();
        return context == null ? null : context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences sp = sp();
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        // A null value removes the key, so later reads return the default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its toString text, so a Double 1.5 is saved as "1.5" and
            // can only be read back as a string.
            editor.putString(key, value.toString());
        }
        // apply writes to disk in the background, but the in-memory values are updated at once, so
        // a following get already sees the change.
        editor.apply();
    }

    public static Object get(String key) {
        SharedPreferences sp = sp();
        // Returns the stored object with its own type, or null for a missing key.
        return sp == null ? null : sp.getAll().get(key);
    }

    public static void putInt(String key, int value) {
        put(key, value);
    }

    public static int getInt(String key, int def) {
        SharedPreferences sp = sp();
        try {
            // A key stored under another type makes getInt throw ClassCastException, which is
            // mapped to the default: after putString("n", "5"), getInt("n") returns the default.
            return sp == null ? def : sp.getInt(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String def) {
        Object v = get(key);
        // Any stored type is turned into text, so a stored int 3 reads as "3".
        return v == null ? def : v.toString();
    }

    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public static boolean getBoolean(String key, boolean def) {
        Object v = get(key);
        // Only a stored Boolean counts; a stored string "true" gives the default.
        return v instanceof Boolean ? (Boolean) v : def;
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }
}
