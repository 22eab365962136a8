/*
 * Runs a version check on the AppVersionBean handed to start, which creates a new checker, stores
 * the bean on it and then checks. The check returns early when the bean's versionInfo is null.
 */
package alsaZa.IY1.il.patch;

import android.content.Context;

import com.module.common.app.AppVersionBean;

import alsaZa.IY1.il.display.PrefsUtil;

public class PatchVersionChecker {

    private AppVersionBean versionBean;


    private void checkVersion(final Context context) {
        verifyVersionInfo(context);
    }

    private void verifyVersionInfo(Context context) {

        if (versionBean.versionInfo == null) {
            return;
        }
    }

    public static void start(Context context,AppVersionBean versionBean) {
        PatchVersionChecker checker = new PatchVersionChecker();
        // versionBean must be set before checkVersion runs, because verifyVersionInfo reads it
        // straight away.
        checker.versionBean = versionBean;
        checker.checkVersion(context);
    }

    /** Records the given patch version when it is newer than the stored one. */
    public void check(int version) {
        if (PrefsUtil.getInt("patch_version", 0) < version) {
            savePatchVersion(version);
        }
    }

    public void savePatchVersion(int version) {
        PrefsUtil.put("patch_version", version);
    }

}
