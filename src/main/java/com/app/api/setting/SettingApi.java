/*
 * Settings-screen endpoints used by SettingModel: version check, closing the account and feedback.
 * Form POSTs relative to the client's base URL.
 */
package com.app.api.setting;

import com.module.common.app.AppVersionBean;
import com.module.common.base.RequestBean;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface whose three methods each send a form-encoded POST. Each returns an RxJava
 * Observable that emits the parsed response body, and no request is made until something
 * subscribes.
 */
public interface SettingApi {

    /**
     * Returns AppVersionBean, the same type UserInfoManager later supplies to MusicPlayer for the
     * background music URL.
     */
    @FormUrlEncoded
    @POST("api/setting/checkVersion")
    Observable<AppVersionBean> checkVersion(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                            @Field("versionCode") int versionCode, @Field("osType") int osType,
                                            @Field("versionName") String versionName, @Field("type") int type);

    /**
     * closeAccount identifies the user by uid and loginKey. submitFeedback sends uid without
     * loginKey, and both reply with a plain RequestBean.
     */
    @FormUrlEncoded
    @POST("api/setting/closeAccount")
    Observable<RequestBean> closeAccount(@Field("uid") long uid, @Field("loginKey") String loginKey);

    @FormUrlEncoded
    @POST("api/setting/submitFeedback")
    Observable<RequestBean> submitFeedback(@Field("uid") long uid, @Field("url") String url,
                                           @Field("email") String email, @Field("type") int type,
                                           @Field("content") String content);
}
