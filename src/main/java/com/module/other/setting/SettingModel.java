/*
 * Backs the settings screen with SettingApi requests and reports results as integer statuses
 * through BaseModel's setStatus. The uid and login key are captured once in the constructor and
 * reused by every request, so a model keeps the values it saw when it was built. checkAppVersion
 * stores every successful reply. It posts STATE_UPDATED and updates UserInfoManager only when the
 * reply's state flag is true.
 */
package com.module.other.setting;

import com.module.common.app.AppVersionBean;
import com.module.common.base.CommonApplication;
import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;

import com.app.api.setting.SettingApi;
import com.module.common.http.ResultObserver;
import alsaZa.IY1.il.network.ServiceCreator;
import alsaZa.IY1.il.display.ActivityTracker;

/**
 * 设置
 */
public class SettingModel extends BaseModel {
    /**
     * Status codes passed to setStatus; SettingActivity compares incoming values against them.
     */
    public static final int STATE_UPDATED = 0;
    public static final int STATE_SAVED = 1;
    public static final int STATE_CLOSED = 2;
    private long uid;
    private String loginKey4;

    private AppVersionBean versionBean;

    private SettingApi api = ServiceCreator.create(SettingApi.class);

    public SettingModel() {
        uid = UserInfoManager.getInstance().getUid();
        loginKey4 = UserInfoManager.getInstance().getLoginKey();
    }

    public void checkAppVersion() {
        // Sends the uid, the login key, and the running app's version code and name. The two 0
        // arguments are fixed. The call is composed with LifecycleObservable.bindUntilDestroy on
        // the owner.
        api.checkVersion(uid, loginKey4, ActivityTracker.getVersionCode(CommonApplication.getInstance().getApplicationContext()), 0, ActivityTracker.getVersionName(CommonApplication.getInstance().getApplicationContext()), 0)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<AppVersionBean>() {
                    @Override
                    public void onSuccess(@NonNull AppVersionBean result) {
                        // Stored even when isState is false, so getVersionBean can return a bean
                        // while observers were never notified.
                        versionBean = result;
                        if (result.isState()) {
                            //设置版本信息
                            UserInfoManager.getInstance().setAppVersionBean(result);
                            setStatus(STATE_UPDATED);
                        }
                    }

                });
    }

    public void closeAccount() {
        // Unlike the other calls, this one has no lifecycle binding, so it observes on the main
        // thread itself. STATE_CLOSED is set only when the reply's state flag is true.
        api.closeAccount(uid, loginKey4)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean result) {
                        if (result.isState()) {
                            setStatus(STATE_CLOSED);
                        }
                    }

                });
    }

    public AppVersionBean getVersionBean() {
        return versionBean;
    }

    public void submitFeedback(String url, String email, int type, String content) {
        // Only the uid is sent with feedback, not the login key. STATE_SAVED is set only when the
        // reply's state flag is true.
        api.submitFeedback(uid, url, email, type, content)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean result) {
                        if (result.isState()) {
                            setStatus(STATE_SAVED);
                        }
                    }
                });

    }
}
