/*
 * Status bar appearance of an activity.
 */
package alsaZa.IY1.il.display;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {

    /** Transparent status bar drawn over the content; dark icons when lightMode. */
    public static void setup(Activity activity, boolean lightMode) {
        // Each call reads the current flags and only changes its own bits, so the flags set by the
        // first call survive the second.
        setTranslucent(activity, true);
        setLightStatusBar(activity, lightMode);
    }

    public static void setImmersive(Activity activity, boolean immersive) {
        setTranslucent(activity, immersive);
    }

    public static void setStatusBar(Activity activity, boolean translucent) {
        setTranslucent(activity, translucent);
    }

    public static void setTranslucent(Activity activity, boolean translucent) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (translucent) {
            // The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set because
            // the window ignores setStatusBarColor unless it draws the bar background itself.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets the content draw beneath the status bar, and LAYOUT_STABLE
            // keeps the reported insets the same while bars are shown or hidden.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            // Only the layout flags are removed; the transparent color and the window flags set
            // before stay as they are.
            flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setLightMode(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            // The light flag switches the status bar icons to dark.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
