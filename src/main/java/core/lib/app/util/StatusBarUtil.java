/*
 * Reads the system status bar height, and sets the bar's colour or transparency through the
 * window, with StatusBarHelper for the icon tint.
 */
package core.lib.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import alsaZa.IY1.il.display.StatusBarHelper;

/** Status bar size and colour. */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimen status_bar_height by name; an id of 0 means it was not
        // found, and the height is then 0 px.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Transparent status bar over the content with dark icons. */
    public static void setupStatusBar(Activity activity) {
        StatusBarHelper.setTranslucent(activity, true);
        StatusBarHelper.setLightStatusBar(activity, true);
    }

    public static void setStatusBarColor(Activity activity, int color, boolean lightStatusBar) {
        activity.getWindow().setStatusBarColor(color);
        StatusBarHelper.setLightStatusBar(activity, lightStatusBar);
    }

    public static void setTransparent(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
