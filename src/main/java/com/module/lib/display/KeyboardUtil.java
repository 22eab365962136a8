/*
 * Microphone permission check and request used before showing the voice button.
 */
package com.module.lib.display;

import android.app.Activity;

import core.common.tools.display.PermissionUtil;

public class KeyboardUtil {

    public static boolean hasPermission(Activity activity) {
        return PermissionUtil.hasRecordAudioPermission(activity);
    }

    public static void requestPermission(Activity activity) {
        PermissionUtil.requestRecordAudioPermission(activity);
    }
}
