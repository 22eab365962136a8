/*
 * Main-screen endpoints used by MainModel: daily sign-in info, account check (result 101 asks to
 * bind a phone), app version and patch. Form POSTs relative to the client's base URL, like GameApi.
 */
package app.lib.api.main;

import com.module.common.app.AppVersionBean;
import com.module.common.base.RequestBean;
import com.module.login.main.AppPatchBean;
import com.module.old.bean.UserSignInBean;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MainApi {

    @FormUrlEncoded
    @POST("api/main/getSignInInfo")
    Observable<UserSignInBean> getSignInInfo(@Field("uid") long uid, @Field("loginKey") String loginKey);

    @FormUrlEncoded
    @POST("api/main/checkAccount")
    Observable<RequestBean> checkAccount(@Field("uid") long uid, @Field("loginKey") String loginKey);

    @FormUrlEncoded
    @POST("api/main/getAppVersion")
    Observable<AppVersionBean> getAppVersion(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                             @Field("versionCode") int versionCode, @Field("osType") int osType,
                                             @Field("versionName") String versionName, @Field("type") int type);

    @FormUrlEncoded
    @POST("api/main/checkPatch")
    Observable<AppPatchBean> checkPatch(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                        @Field("versionCode") int versionCode);
}
