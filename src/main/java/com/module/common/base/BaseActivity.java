/*
 * Base activity that applies the saved language before the context is attached and keeps one busy
 * dialog and one message dialog per instance. It reacts to CommonOpt events posted on the default
 * EventBus. Registration in onCreate is paired with unregistration in onDestroy, so every live
 * subclass receives broadcast commands on the main thread. doLogout clears the user session, opens
 * a login route chosen by RegionFlags.useGoogleLogin, then posts type 100. That event finishes every
 * live activity whose canLogoutToFinish is still true.
 */
package com.module.common.base;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.firebase.auth.FirebaseAuth;
import com.module.common.user.UserInfoManager;

import alsaZa.IY1.il.display.PrefsUtil;
import alsaZa.IY1.il.display.ToastUtil;
import com.module.common.language.LanguageUtil;
import app.core.common.locale.LocaleContextWrapper;
import lib.base.common.dialog.BusyDialog;
import app.core.base.dialog.LoadingDialog;
import alsaZa.IY1.il.patch.RegionFlags;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity
        extends AppCompatActivity {


    /**
     * Created lazily on the first showLoading call and reused after that.
     */
    private BusyDialog loadingDialog;
    private LoadingDialog commDialog;

    /**
     * Read by onCommonOpt; subclasses change these flags to opt in or out of being finished by
     * broadcast events.
     */
    public boolean canLogoutToFinish = true;
    public boolean canShareToFinish = false;
    public boolean exitNeedKillProcess = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // This must happen before super.attachBaseContext, so resources resolve in the saved
        // language from the first lookup.
        String lang = PrefsUtil.getString("sp_language");
        String language = LanguageUtil.resolveLanguage(newBase, lang);
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, language));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        // Dismisses any busy dialog still showing, so it does not outlive the activity.
        hideLoading();
        ToastUtil.cancelToast();


    }

    public void showLoading(String title) {

        if (loadingDialog == null) {

            // The title is only used on creation; later calls keep the old text unless
            // setLoadingTitle changes it.
            loadingDialog = BusyDialog.create(this, title);

        }

        // A dialog that is already visible is dismissed and shown again, so repeated calls leave
        // exactly one on screen.
        if (loadingDialog.isShowing()) {

            loadingDialog.dismiss();
        }
        loadingDialog.show();

    }

    public void hideLoading() {

        if (loadingDialog != null) {

            loadingDialog.dismiss();

        }
    }

    public void setLoadingTitle(String title) {

        if (loadingDialog != null) {

            loadingDialog.setLoadingText(title);

        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonOpt(CommonOpt commonOpt) {

        switch (commonOpt.type) {


            case 105:
                accountError(commonOpt.msg);

                break;


            case 106:

                // getLocalClassName is relative to the package, so only an activity named exactly
                // SplashActivity at the package root survives type 106.
                if (!getLocalClassName().equals("SplashActivity")) {

                    finish();

                }

                break;

            case 102:
                hideLoading();

                break;

            case 100:
                if (canLogoutToFinish) {

                    finish();

                }

                break;

            case 99:

                doLogout();

                break;

            case 104:
                if (canShareToFinish) {

                    finish();

                }

                break;


            case 1001:

                exitNeedKillProcess = true;


                break;

        }
    }


    private void accountError(String msg) {

        if (commDialog == null) {

            commDialog = new LoadingDialog(this);

        }

        // Skips the call while a message is already on screen, so repeated type 105 events show
        // only one dialog.
        if (!commDialog.isShowing()) {

            commDialog.showMessage(msg, "确定", "提示", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    doLogout();

                }
            });
        }

    }

    private void doLogout() {

        UserInfoManager.getInstance().logout();

        // The Google route also signs out of FirebaseAuth after navigating; the other route only
        // navigates.
        if (RegionFlags.useGoogleLogin) {

            ARouter.getInstance().build("/google/login").navigation();

            FirebaseAuth.getInstance().signOut();

        } else {

            ARouter.getInstance().build("/login/select").navigation();

        }

        // Broadcasts type 100, so every activity with canLogoutToFinish set finishes, including
        // this one.
        CommonOpt commonOpt = new CommonOpt();
        commonOpt.type = 100;
        EventBus.getDefault().post(commonOpt);

    }

    public void killAppProcess() {

        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        // Kills every other process that ActivityManager reports, then this process, and finally
        // calls System.exit.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {

            if (appProcess.pid != android.os.Process.myPid()) {

                android.os.Process.killProcess(appProcess.pid);

            }

        }

        android.os.Process.killProcess(android.os.Process.myPid());

        System.exit(0);
    }


}
