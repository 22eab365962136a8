/*
 * Called after every successful login. A new session starts from no stored patch, so the next
 * MainModel.checkPatch stores the patch the server reports for this user.
 */
package app.framework.common.config;

import alsaZa.IY1.il.display.PrefsUtil;

public class PatchManager {

    public static void onUserLogin() {
        PrefsUtil.putInt("patch_version", 0);
    }
}
