package com.app.core.display;

import android.content.Context;

import core.app.common.util.DensityUtil;

/** dp to pixels. */
public class DpUtil {

    public static int toPx(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
