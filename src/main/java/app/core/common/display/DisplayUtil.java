package app.core.common.display;

import android.content.Context;

import core.app.common.util.DensityUtil;

/** dp to pixels. */
public class DisplayUtil {

    public static int dpToPx(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
