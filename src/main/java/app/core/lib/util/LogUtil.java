/*
 * Logging and small screen helpers of the old screens.
 */
package app.core.lib.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.io.PrintWriter;
import java.io.StringWriter;

import alsaZa.IY1.il.display.DebugLog;

/**
 * Static helpers only. The stack-trace helpers all end in formatError, and the keyboard helpers
 * look up InputMethodManager from the given context on each call.
 */
public class LogUtil {

    public static void print(Object... values) {
        DebugLog.log(values);
    }

    /** The stack trace of t as text; maxLines < 0 keeps every line. */
    public static String formatError(Throwable t, int maxLines) {
        if (t == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        String text = sw.toString();
        // Output is trimmed by lines of the printed trace. With maxLines 3 and a ten-line trace
        // the result is the first three lines, each ending in a newline; maxLines 0 gives an empty
        // string.
        if (maxLines < 0) {
            return text;
        }
        String[] lines = text.split("\n");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.min(maxLines, lines.length); i++) {
            sb.append(lines[i]).append('\n');
        }
        return sb.toString();
    }

    /**
     * Same result as formatError; format and getStackTrace below are further names for it.
     */
    public static String formatThrowable(Throwable t, int maxLines) {
        return formatError(t, maxLines);
    }

    public static String format(Throwable t, int maxLines) {
        return formatError(t, maxLines);
    }

    public static String getStackTrace(Throwable t, int maxLines) {
        return formatError(t, maxLines);
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View v = view;
        // With no view given, an Activity context falls back to its focused view, and the keyboard
        // is hidden from that view's window. With no view at all, nothing happens.
        if (v == null && context instanceof Activity) {
            v = ((Activity) context).getCurrentFocus();
        }
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void hideInputMethod(Context context, View view) {
        hideSoftInput(context, view);
    }

    public static void showSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Focus is requested first so the keyboard attaches to this view. SHOW_IMPLICIT lets
            // the system decline when the user did not ask for the keyboard.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * NetworkInfo is deprecated, hence the suppression. The result is true only when an active
     * network exists and is connected, and false when the service is missing.
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 1 男, 2 女, anything else 保密. */
    public static void setGenderText(int gender, TextView view) {
        if (view == null) {
            return;
        }
        view.setText(gender == 1 ? "男" : gender == 2 ? "女" : "保密");
    }
}
