/*
 * Gathers static screen helpers for activities: window brightness, status and navigation bar
 * heights, and adaptScreen, which rewrites the application's and the activity's DisplayMetrics so
 * that layout units scale with screen width. adaptScreen keeps shared state in densityBase and
 * scaledDensityBase. These are captured on its first call and kept current by a registered
 * configuration callback. getNavigationBarHeight relies on hasNavigationBar, so both need a
 * Context that is an Activity, or the cast throws.
 */
package alsaZa.IY1.il.display;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ScreenUtil {

    public static int designWidth;
    public static int designHeight;
    public static int designDpi;

    public static void setBrightness(Activity activity, float brightness) {

        Window window = activity.getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.screenBrightness = brightness;

        window.setAttributes(layoutParams);
    }

    public static boolean hasNavigationBar(Context context) {

        boolean hasNavigationBar = false;

        // From API 17 the full display height is compared with the height available to the app:
        // 1920 real against 1794 usable gives true. Earlier versions treat a device with neither a
        // permanent menu key nor a back key as having an on-screen bar.
        if (Build.VERSION.SDK_INT >= 17) {

            //新版本的android 系统有导航栏的判断
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            hasNavigationBar = realSize.y != size.y;
        } else {
            //旧版本的android 系统有导航栏的判断
            boolean menu = ViewConfiguration.get((Activity) context).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            if (!menu && !back) {
                hasNavigationBar = true;
            } else {
                hasNavigationBar = false;
            }
        }

        return hasNavigationBar;
    }

    public static int getStatusBarHeight(Activity activity) {

        int statusBarHeight = 0;

        // Looks up the framework's status_bar_height dimension by name. An id of 0 means it was
        // not found, and the height then stays 0.
        int resInt = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resInt > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resInt);
        }


        return statusBarHeight;
    }

    public static int getNavigationBarHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        int realHeight = 0;
        // getRealMetrics is invoked through reflection, and if that call fails realHeight stays 0.
        // Otherwise the result is real height minus the display's reported height, e.g. 1920 -
        // 1794 = 126 pixels, and it is returned only when hasNavigationBar also reports a bar.
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(d, realDisplayMetrics);
            realHeight = realDisplayMetrics.heightPixels - d.getHeight();

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ScreenUtil.hasNavigationBar(context)) {
            return realHeight;
        } else {
            return 0;
        }
    }


    /**
     * Density recorded from the application on the first adaptScreen call. A value of 0 means it
     * has not been captured yet, so the capture and the callback registration happen only once.
     */
    private static float densityBase;

    private static float scaledDensityBase;

    // Scales density so that the screen width equals 360dp for both the application and the activity.
    public static void adaptScreen(Activity activity, final Application application) {

        DisplayMetrics appDm = application.getResources().getDisplayMetrics();

        if (densityBase == 0){

            densityBase = appDm.density;

            scaledDensityBase = appDm.scaledDensity;

            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {

                    if (newConfig != null && newConfig.fontScale > 0){

                        // Stores the application's scaledDensity whenever a configuration change
                        // carries a positive font scale, so the next adaptScreen call computes
                        // text scaling from it.
                        setScaledDensityBase(application.getResources().getDisplayMetrics().scaledDensity);
                    }

                }

                @Override
                public void onLowMemory() {

                }
            });

        }


        // For a 1080-pixel-wide screen, density is 1080 / 360 = 3.0 and dpi is 160 * 3.0 = 480.
        // The scaled density keeps the captured font-scale ratio, so bases of 2.75 and 3.025 give
        // 3.025 / 2.75 * 3.0 = 3.3.
        final float targetDensity = appDm.widthPixels / 360f;

        final float targetScaledDensity = scaledDensityBase / densityBase * targetDensity;

        final int targetDpi = (int) (160.0F * targetDensity);

        appDm.density = targetDensity;
        appDm.scaledDensity = targetScaledDensity;
        appDm.densityDpi = targetDpi;

        DisplayMetrics activityDm = activity.getResources().getDisplayMetrics();
        activityDm.density = targetDensity;
        activityDm.scaledDensity = targetScaledDensity;
        activityDm.densityDpi = targetDpi;
    }

    public static float setScaledDensityBase(float scaledDensityBase) {
        ScreenUtil.scaledDensityBase = scaledDensityBase;
        return scaledDensityBase;
    }
}
