/*
 * Converts between dp and pixels with the display density, adding 0.5 before the int cast so
 * positive results round to nearest.
 */
package core.app.common.util;

import android.content.Context;

/** dp to pixels. */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        // Example: 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, cast to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
