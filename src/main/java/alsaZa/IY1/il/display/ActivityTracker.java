/*
 * App information (version, channel, device id), string lookup, the current activity and the soft
 * keyboard.
 */
package alsaZa.IY1.il.display;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.module.common.base.CommonApplication;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * Static helpers that share no state except the weak reference to the last tracked activity.
 */
public class ActivityTracker {

    /** The app code sent with every request; also stands for the client in payment calls. */
    public static final String APP_CODE = "aituibi";
    /**
     * Returned by getChannel when the manifest has no CHANNEL meta-data or the lookup throws.
     */
    public static final String DEFAULT_CHANNEL = "Google";

    /**
     * Weak, so a tracked activity that is destroyed can still be collected; getCurrentActivity
     * then returns null.
     */
    private static WeakReference<Activity> current;

    /**
     * The last call wins and nothing untracks, so the returned activity may already be finishing.
     */
    public static void track(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static Activity getCurrentActivity() {
        return current == null ? null : current.get();
    }

    public static String getString(int resId) {
        return CommonApplication.getInstance().getString(resId);
    }

    /**
     * Any failure, such as a missing package, becomes null, which the version getters turn into 0
     * or an empty string.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Same value as getVersionName.
     */
    public static String getVersion(Context context) {
        return getVersionName(context);
    }

    /** The "CHANNEL" meta-data of the application, or the default channel. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null && ai.metaData.get("CHANNEL") != null) {
                // String.valueOf keeps a numeric meta-data value, which Android stores as an
                // Integer, usable as text: a value 100 gives "100".
                return String.valueOf(ai.metaData.get("CHANNEL"));
            }
        } catch (Exception ignored) {
        }
        return DEFAULT_CHANNEL;
    }

    /**
     * The context is ignored and the result is always the constant; fromContext and getProtocolId
     * return the same value.
     */
    public static String getAppCode(Context context) {
        return APP_CODE;
    }

    public static String fromContext(Context context) {
        return getAppCode(context);
    }

    /** 0 = Android. */
    public static String getOsType(Context context) {
        return "0";
    }

    public static String getProtocolId(Context context) {
        return getAppCode(context);
    }

    public static String getDeviceId() {
        return getDeviceId(CommonApplication.getInstance());
    }

    /** ANDROID_ID, or a random id kept in the preferences. */
    public static String getDeviceId(Context context) {
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        // PrefsUtil.getString returns "" rather than null for a missing key, so an empty check is
        // enough; the generated id is stored so that later calls return the same one.
        if (id == null || id.isEmpty()) {
            id = PrefsUtil.getString("device_id");
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString();
                PrefsUtil.putString("device_id", id);
            }
        }
        return id;
    }

    /** A file path from a path or a file:// / content path text. */
    public static String getPath(Context context, String path) {
        if (path != null && path.startsWith("file://")) {
            return Uri.parse(path).getPath();
        }
        return path;
    }

    public static void showSoftInput(Activity activity, View view) {
        if (view == null) {
            return;
        }
        // The view is focused first because the input method only attaches to a focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // With no view passed, the currently focused view is used; if nothing has focus, nothing
        // is hidden.
        View v = view != null ? view : activity.getCurrentFocus();
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity, View view) {
        showSoftInput(activity, view);
    }

    public static void hideKeyboard(Activity activity, View view) {
        hideSoftInput(activity, view);
    }
}
