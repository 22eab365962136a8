/*
 * Wraps LoginApi calls for network check, social login and purchase verification, and reports each
 * outcome through setStatus with an integer code. Every call is composed with
 * LifecycleObservable.bindUntilDestroy(getOwner()), so it is tied to the owner's lifecycle. Login
 * responses are stored in loginInfo before the status is set. An observer that reacts to
 * GOOGLE_LOGIN_DONE can therefore read getLoginInfo() and see the new response.
 */
package com.module.google;

import com.module.common.base.RequestBean;
import com.module.common.bean.NetCheckBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.LoginInfoBean;

import io.reactivex.rxjava3.annotations.NonNull;

import app.framework.login.api.LoginApi;
import com.module.common.http.ResultObserver;
import alsaZa.IY1.il.network.ServiceCreator;

public class GoogleLoginModel extends BaseModel {
    private LoginApi loginApi = ServiceCreator.create(LoginApi.class);
    /**
     * Overwritten by each successful Google or Facebook login, so the latest response wins.
     */
    private LoginInfoBean loginInfo;
    // Google and Facebook logins report the same status.
    public static final int GOOGLE_LOGIN_DONE = 1;
    private static final int FB_LOGIN_DONE = 1;
    private static final int NET_CHECKED = 3;
    /**
     * Purchase outcomes use 2 and -2, apart from the login code 1 and the network code 3, so one
     * observer can tell them apart. GoogleLoginActivity acts only on 1.
     */
    private static final int PURCHASE_SUCCESS = 2;
    private static final int PURCHASE_FAIL = -2;

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    public void checkNetwork() {
        loginApi.checkNetwork()
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<NetCheckBean>() {
                    @Override
                    public void onSuccess(@NonNull NetCheckBean netCheckBean) {
                        // Any successful response sets NET_CHECKED; the bean's contents are not
                        // read.
                        setStatus(NET_CHECKED);
                    }
                });
    }


    public void loginWithGoogle(String id, String token) {
        // Google and Facebook use the same endpoint and differ only by the third argument, 7 here
        // and 8 for Facebook.
        loginApi.login(id, token, 7)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<LoginInfoBean>() {

                    @Override
                    public void onSuccess(@NonNull LoginInfoBean info) {
                        // Assigned before setStatus so the observer reads this response, not an
                        // older one.
                        loginInfo = info;
                        setStatus(GOOGLE_LOGIN_DONE);
                    }
                });
    }

    public void loginWithFacebook(String id, String token) {
        loginApi.login(id, token, 8)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<LoginInfoBean>() {

                    @Override
                    public void onSuccess(@NonNull LoginInfoBean info) {
                        loginInfo = info;
                        setStatus(FB_LOGIN_DONE);
                    }
                });
    }

    public void verifyPurchase(String applicationName, String packageName, String productId, String purchaseToken) {
        loginApi.verify(applicationName, packageName, productId, purchaseToken)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean bean) {
                        // A response with state false and a request error both end in
                        // PURCHASE_FAIL. The onError override calls super first and then sets the
                        // status.
                        if (bean.isState()) {
                            setStatus(PURCHASE_SUCCESS);
                        } else {
                            setStatus(PURCHASE_FAIL);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        setStatus(PURCHASE_FAIL);
                    }
                });
    }
}
