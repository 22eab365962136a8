/*
 * Static helpers that write messages to the Android log, each prefixed with the calling class,
 * line and method found by walking the current thread's stack. The single-argument log and its
 * aliases write one message at info level under the tag "test"; logValues and the methods
 * forwarding to it append extra values after a padded prefix under TAG; d writes at debug level
 * under a caller-supplied tag.
 */
package alsaZa.IY1.il.display;

import android.util.Log;

/**
 * When DEBUG is false, every method returns before touching the stack or the log.
 */
public abstract class DebugLog {
    public static final boolean DEBUG = true;
    public static final String TAG = "debug";
    private static final String PRE_LOG = "";

    /**
     * 返回调用者的类名、行号和方法名
     */
    public static String debugTag() {
        String result = "";

        if (!DEBUG) {
            return result;
        }

        StackTraceElement[] ste = Thread.currentThread().getStackTrace();

        // The first frame outside DebugLog is the caller, however many wrapper levels lie between.
        int index = 0;
        while (index < ste.length && !ste[index].getClassName().equals(DebugLog.class.getName())) index++;
        while (index < ste.length && ste[index].getClassName().equals(DebugLog.class.getName())) index++;
        String className = ste[index].getClassName();
        String methodName = ste[index].getMethodName();
        int line = ste[index].getLineNumber();
        result = "(" + className.substring(className.lastIndexOf(".") + 1) + ".java:" + line + ") " + methodName + ": ";

        return result;
    }

    public static void log(Object msg) {
        if (!DEBUG) return;
        Log.i("test", String.valueOf(PRE_LOG + debugTag() + msg));
    }


    public static void log(Object msg, Object... more) {
        logValues(msg, more);
    }

    public static void logMessage(Object msg) {
        log(msg);
    }

    public static void info(Object msg) {
        log(msg);
    }

    public static void debug(Object msg, Object... values) {
        logValues(msg, values);
    }

    public static void d(String tag, Object msg) {
        if (!DEBUG) return;
        Log.d(tag, String.valueOf(msg));
    }

    public static void logValues(Object msg, Object... values) {
        if (!DEBUG) return;
        // Values start after four spaces, each preceded by one more; a null array adds nothing.
        StringBuilder sb = new StringBuilder("    ");
        if (values != null)
            for (Object o : values) {
                sb.append(" ").append(o);
            }

        String TAG = debugTag();
        int space = 0;

        // Pads the tag to 50 characters so values line up in one column. Longer tags get no
        // padding.
        if (TAG.length() < 50) {
            // For example, a 20-character tag gets 30 spaces.
            space = 50 - TAG.length();
        }

        StringBuilder d_space = new StringBuilder();

        for (int i = 0; i < space; i++) {
            d_space.append(" ");
        }

        Log.i(DebugLog.TAG, String.valueOf(PRE_LOG + debugTag() + d_space + " - " + msg + sb));
    }
}
