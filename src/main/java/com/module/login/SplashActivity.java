/*
 * Shows the splash layout and, once privacy consent is stored, starts SDK setup, a two-second
 * timer and config loading, then forwards to the main screen or a login screen and finishes
 * itself. Navigation waits on two fields: navTarget, set by the login check, and canNavigate, set
 * by the timer or by onCfgResult. navigateIfReady acts only when both are set, so whichever
 * arrives first with both set triggers the move, once. onCfgResult starts the login and network checks after the config
 * has been handed to ServiceCreator. onResume reacts to stored user_privacy values by finishing or
 * by running the same setup.
 */
package com.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.app.AppCfgResult;
import com.module.common.base.CommonApplication;
import com.module.common.bean.NetCheckBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.google.GoogleLoginActivity;
import com.module.login.login.LoginSelectActivity;
import com.module.login.main.MainActivity;
import com.module.login.privacy.PrivacyWebViewActivity;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.Subscribe;

import java.util.concurrent.TimeUnit;

import app.framework.login.api.LoginApi;
import com.module.common.language.LanguageUtil;
import app.core.common.locale.LocaleContextWrapper;
import alsaZa.IY1.il.patch.AppInitializer;
import alsaZa.IY1.il.patch.ConfigLoader;
import alsaZa.IY1.il.patch.RegionFlags;
import alsaZa.IY1.il.display.ActivityTracker;
import alsaZa.IY1.il.display.DebugLog;
import alsaZa.IY1.il.display.PrefsUtil;
import alsaZa.IY1.il.display.ScreenUtil;
import com.module.common.http.ResultObserver;
import alsaZa.IY1.il.network.ActivityHelper;
import alsaZa.IY1.il.network.ServiceCreator;
import alsaZa.IY1.il.network.ResultCodes;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this route path so ARouter can open it by path.
 */
@Route(path = "/app/splash")
public class SplashActivity extends AppCompatActivity {
    // -1: not decided yet, 1: main screen, 2: login screen
    private int navTarget = -1;
    /**
     * Set to true only by the timer in startSplashTimer or by onCfgResult, and never reset.
     */
    private boolean canNavigate = false;

    /**
     * Static setters let the anonymous observers below write the fields; each returns the value it
     * wrote.
     */
    public static int setNavTarget(SplashActivity activity, int navTarget) {
        activity.navTarget = navTarget;
        return navTarget;
    }

    private void checkLoginAndNetwork() {
        // The login call reuses the stored uid and login key, so a user the server accepts goes
        // straight to the main screen.
        LoginApi loginApi = ServiceCreator.create(LoginApi.class);
        loginApi
                .login(com.module.common.user.UserInfoManager.getInstance().getUid(), com.module.common.user.UserInfoManager.getInstance().getLoginKey())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.observers.DisposableObserver<LoginInfoBean>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable throwable) {
                        setNavTarget(SplashActivity.this, 2);
                        tryNavigate(SplashActivity.this);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull LoginInfoBean requestBean) {
                        // Only a true state sends the user to the main screen and saves the
                        // returned info. Both listed failure codes, every other result, and
                        // onError all target the login screen.
                        if (requestBean.isState()) {
                            setNavTarget(SplashActivity.this, 1);
                            com.module.common.user.UserInfoManager.getInstance().saveInfo(requestBean);
                        } else if (requestBean.getResult() == ResultCodes.RESULT_FAIL_A || requestBean.getResult() == ResultCodes.RESULT_FAIL_B) {
                            setNavTarget(SplashActivity.this, 2);
                        } else {
                            setNavTarget(SplashActivity.this, 2);
                        }
                        // Still gated by canNavigate; if that is already true, the move happens
                        // right here.
                        tryNavigate(SplashActivity.this);
                    }
                });
        // Runs alongside the login call and is bound to this activity's destruction, so a late
        // reply does not act after the activity is gone.
        loginApi.checkNet("test")
                .compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new ResultObserver<NetCheckBean>() {
                    @Override
                    public void onResult(@io.reactivex.rxjava3.annotations.NonNull NetCheckBean netCheckBean) {
                        if (netCheckBean.isState()) {
                            // Written only on a successful reply: true when data is non-empty and
                            // contains the fixed marker text, otherwise false. A failed reply
                            // leaves the previous value.
                            RegionFlags.isChina = !TextUtils.isEmpty(netCheckBean.data) && netCheckBean.data.contains("中国");
                        }
                    }
                });
    }

    private void initSdks() {
        // Initialization is given the application instance rather than the activity.
        new AppInitializer().init(CommonApplication.getInstance());
        ActivityHelper.register(this);
        new ConfigLoader().load();
    }

    private void updateScreenMetrics() {
        // API 30 and up read the current window bounds; older versions fall back to the resource
        // DisplayMetrics.
        if (Build.VERSION.SDK_INT >= 30) {
            ScreenUtil.designWidth = getWindowManager().getCurrentWindowMetrics().getBounds().width();
            ScreenUtil.designHeight = getWindowManager().getCurrentWindowMetrics().getBounds().height();
        } else {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            ScreenUtil.designWidth = displayMetrics.widthPixels;
            ScreenUtil.designHeight = displayMetrics.heightPixels;
        }
    }

    public static void tryNavigate(SplashActivity activity) {
        activity.navigateIfReady();
    }

    private synchronized void navigateIfReady() {
        // Once the splash has moved on (finishing), later calls from the reply or the timer do nothing.
        if (navTarget == -1 || !canNavigate || isFinishing()) {
            return;
        }
        if (navTarget == 1) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        } else {
            // The choice of login screen reads RegionFlags.useGoogleLogin at the moment of
            // navigation.
            if (RegionFlags.useGoogleLogin) {
                GoogleLoginActivity.start(this);
            } else {
                LoginSelectActivity.start(this);
            }
            finish();
        }
    }

    private void init() {
        // The timer starts first, so the two-second wait is counted from before the setup calls.
        startSplashTimer();
        initSdks();
        updateScreenMetrics();
    }

    private void startSplashTimer() {
        Observable.timer(2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Throwable {
                setReady(SplashActivity.this, true);
                tryNavigate(SplashActivity.this);
            }
        });
    }

    public static boolean setReady(SplashActivity activity, boolean canNavigate) {
        activity.canNavigate = canNavigate;
        return canNavigate;
    }

    @Override
    public void attachBaseContext(Context context) {
        // Runs before onCreate, so the wrapped locale already applies when the layout is inflated
        // there. The saved sp_language value goes to LanguageUtil.getLocale together with the
        // context.
        String language = PrefsUtil.getString("sp_language");
        DebugLog.log("language", language);
        super.attachBaseContext(LocaleContextWrapper.wrap(context, LanguageUtil.getLocale(context, language)));
    }

    /**
     * ThreadMode.MAIN delivers this event on the main thread, where the fields are written and the
     * checks are started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCfgResult(AppCfgResult appCfgResult) {
        ServiceCreator.setConfig(UserInfoManager.getInstance().getAppCnf().getConfig());
        // Leaves the target undecided and allows navigation at once. After this, the login reply's
        // own tryNavigate call moves on; a timer firing before that reply does not navigate.
        navTarget = -1;
        canNavigate = true;
        checkLoginAndNetwork();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.login_activity_splash);
        // Paired with the matching call on the same object in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        ActivityTracker.track(this);
        // Without stored consent nothing starts here; onResume runs init later when user_privacy
        // is 3.
        if (PrivacyWebViewActivity.checkPrivacyAgreed(this)) {
            init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Value 2 resets the flag to 0 and closes the splash. Value 3 runs init now and, two
        // seconds later, stores 1 and reloads the config, so later resumes take neither branch.
        // Any other value does nothing.
        int userPrivacyResult = PrefsUtil.getInt("user_privacy", 0);
        if (userPrivacyResult == 2) {
            PrefsUtil.putInt("user_privacy", 0);
            finish();
        } else if (userPrivacyResult == 3) {
            init();
            Observable.timer(2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long delaySecond) throws Throwable {
                    PrefsUtil.putInt("user_privacy", 1);
                    new ConfigLoader().load();
                }
            });
        }

    }
}
