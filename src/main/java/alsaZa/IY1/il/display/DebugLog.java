/*
 * Debug logging of the app (android.util.Log under one tag).
 */
package alsaZa.IY1.il.display;

import android.util.Log;

public class DebugLog {

    public static final String TAG = "aituibi";
    public static boolean enabled = true;

    private static String join(Object... values) {
        StringBuilder sb = new StringBuilder();
        if (values != null) {
            for (Object v : values) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(v);
            }
        }
        return sb.toString();
    }

    public static void log(Object... values) {
        if (enabled) {
            Log.d(TAG, join(values));
        }
    }

    public static void logValues(Object key, Object... values) {
        if (enabled) {
            Log.d(TAG, key + " " + join(values));
        }
    }

    public static void logMessage(Object message) {
        log(message);
    }

    public static void info(Object... values) {
        if (enabled) {
            Log.i(TAG, join(values));
        }
    }

    public static void debug(Object... values) {
        log(values);
    }

    public static void d(String tag, Object value) {
        if (enabled) {
            Log.d(tag, String.valueOf(value));
        }
    }
}
