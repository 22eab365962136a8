/*
 * Fetches the current user's coin information and tells observers when it arrives. fetchCoinInfo
 * calls the user API with the uid and login key captured at construction, stores the response, and
 * dispatches STATE_INIT so observers can read it through getCoinBean.
 */
package com.module.user.me;

import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;

import io.reactivex.rxjava3.annotations.NonNull;

import lib.core.api.user.UserApi;
import alsaZa.IY1.il.network.ServiceCreator;
import com.module.common.http.ResultObserver;

public class UserModel extends BaseModel {

    public static final int STATE_INIT = 0;

    private UserApi api = ServiceCreator.create(UserApi.class);

    /**
     * Captured once when the model is created, so every fetch sends the uid and login key that
     * were current then.
     */
    private Long uid = UserInfoManager.getInstance().getUid();
    private String loginKey = UserInfoManager.getInstance().getLoginKey();
    private UserCoinBean coinBean;

    public UserCoinBean getCoinBean() {
        return coinBean;
    }

    public void fetchCoinInfo() {
        // bindUntilDestroy stops the result from being delivered after the owner is destroyed.
        api.getCoinInfo(uid, loginKey)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<UserCoinBean>() {
                    @Override
                    public void onSuccess(@NonNull UserCoinBean userCoinBean) {
                        // Stored before the dispatch, so an observer that reads getCoinBean sees
                        // the new value.
                        coinBean = userCoinBean;
                        setStatus(STATE_INIT);
                    }
                });
    }

}
