/*
 * Router of the app: getInstance() is the page router (ARouter, build(path).navigation()); the
 * interface itself is also the Retrofit service of the card endpoints (ServiceCreator.create).
 */
package com.app.service.remote.api;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.common.base.RequestBean;
import com.module.user.bill.card.CardListBean;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Router {

    static ARouter getInstance() {
        return ARouter.getInstance();
    }

    @FormUrlEncoded
    @POST("api/card/activate")
    Observable<RequestBean> activateCard(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                         @Field("type") int type, @Field("cardId") int cardId);

    @FormUrlEncoded
    @POST("api/card/list")
    Observable<CardListBean> listCards(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                       @Field("type") int type, @Field("page") int page);
}
