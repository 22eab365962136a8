/*
 * Fetches per-user data for the main screen through MainApi and reports results as integer state
 * codes through setState, which MainActivity observes. The user id and login key are read once
 * when the model is built and reused for every request. Each request is bound to the owner's
 * lifecycle through bindUntilDestroy. Results are either stored for the activity to read through
 * the getters or written to shared managers.
 */
package com.module.login.main;

import com.module.common.app.AppVersionBean;
import com.module.common.base.CommonApplication;
import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.old.bean.UserSignInBean;


import app.lib.api.main.MainApi;
import alsaZa.IY1.il.display.ActivityTracker;
import alsaZa.IY1.il.network.ServiceCreator;
import alsaZa.IY1.il.patch.PatchVersionChecker;
import com.module.common.http.ResultObserver;

public class MainModel extends BaseModel {
    private MainApi api;
    private AppVersionBean appVersion;
    private long uid2;
    private String loginKey;
    private UserSignInBean signInInfo;

    {
        // Runs at construction, so a model built before a login or account change keeps the
        // earlier id and key.
        api = ServiceCreator.create(MainApi.class);
        uid2 = UserInfoManager.getInstance().getUid();
        loginKey = UserInfoManager.getInstance().getLoginKey();
    }

    /**
     * Saves the patch number only for a successful response with a positive patch, and signals
     * nothing to the activity.
     */
    public void checkPatch() {
        api.checkPatch(uid2, loginKey,
                ActivityTracker.getVersionCode(CommonApplication.getInstance()))
           .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
           .subscribe(new ResultObserver<AppPatchBean>() {
               @Override
               public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull AppPatchBean result) {
                   if (result.isState() && result.patch > 0) {
                       new PatchVersionChecker().savePatchVersion(result.patch);
                   }
               }
           });
    }

    /**
     * The version is stored even for an unsuccessful response, but only a successful one is shared
     * with UserInfoManager and signalled with code 2.
     */
    public void loadAppVersion() {
        api.getAppVersion(uid2, loginKey,
                ActivityTracker.getVersionCode(CommonApplication.getInstance().getApplicationContext()),
                0,
                ActivityTracker.getVersionName(CommonApplication.getInstance().getApplicationContext()),
                0)
           .compose(LifecycleObservable.bindUntilDestroy(getOwner())).subscribe(new ResultObserver<AppVersionBean>() {
            @Override
            public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull AppVersionBean result) {
                appVersion = result;
                if (result.isState()) {
                    UserInfoManager.getInstance().setAppVersionBean(result);
                    setStatus(2);
                }
            }
        });
    }

    /**
     * Sends code 3 to the activity only when the call succeeds and reports 101.
     */
    public void checkAccountStatus() {
        api.checkAccount(uid2, loginKey)
           .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
           .subscribe(new ResultObserver<RequestBean>() {
               @Override
               public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull RequestBean result) {
                   // 101: the account still has to bind a phone
                   if (result.isState() && result.getResult() == 101) {
                       setStatus(3);
                   }
               }
           });
    }

    public AppVersionBean getAppVersion() {
        return appVersion;
    }

    public UserSignInBean getSignInInfo() {
        return signInInfo;
    }

    /**
     * The result is stored before code 1 is sent, so getSignInInfo already returns it when the
     * activity reacts.
     */
    public void loadSignInInfo() {
        api.getSignInInfo(uid2, loginKey)
           .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
           .subscribe(new ResultObserver<UserSignInBean>() {
               @Override
               public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull UserSignInBean result) {
                   if (result.isState()) {
                       signInInfo = result;
                       setStatus(1);
                   }
               }
           });
    }
}
