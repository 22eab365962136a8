/*
 * Login and account endpoints of the app API (form POSTs, see ServiceCreator).
 */
package app.framework.login.api;

import com.module.common.base.RequestBean;
import com.module.common.bean.NetCheckBean;
import com.module.common.bean.WXInfoBean;
import com.module.common.user.LoginInfoBean;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit interface: each method yields an Observable that sends its request when subscribed, and
 * form fields are posted under the names in the Field annotations. The three login overloads
 * differ only in parameter types, so the argument types pick the endpoint.
 */
public interface LoginApi {

    /** Auto-login with the stored session. */
    @FormUrlEncoded
    @POST("api/user/autoLogin")
    Observable<LoginInfoBean> login(@Field("uid") long uid, @Field("loginKey") String loginKey);

    /** Phone + password login; captcha is the picture code asked for after results 716/717. */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<LoginInfoBean> login(@Field("phone") String phone, @Field("pwd") String pwd,
                                    @Field("captcha") String captcha);

    /** Third-party login: type 7 Google, 8 Facebook. */
    @FormUrlEncoded
    @POST("api/user/thirdLogin")
    Observable<LoginInfoBean> login(@Field("thirdId") String thirdId, @Field("token") String token,
                                    @Field("type") int type);

    /**
     * Two ways to reach the same check endpoint: this one posts a form with a single test field,
     * and the next one posts no fields.
     */
    @FormUrlEncoded
    @POST("api/net/check")
    Observable<NetCheckBean> checkNet(@Field("test") String test);

    @POST("api/net/check")
    Observable<NetCheckBean> checkNetwork();

    /** type 1 register, 4 reset password. */
    @FormUrlEncoded
    @POST("api/user/sendCheckCode")
    Observable<RequestBean> sendCheckCode(@Field("phone") String phone, @Field("areaCode") String areaCode,
                                          @Field("type") int type, @Field("captcha") String captcha);

    /**
     * Register answers with login info, as a login does. resetPassword below sends the same fields
     * but gets only a plain result.
     */
    @FormUrlEncoded
    @POST("api/user/register")
    Observable<LoginInfoBean> register(@Field("phone") String phone, @Field("pwd") String pwd,
                                       @Field("areaCode") String areaCode, @Field("checkNum") String checkNum,
                                       @Field("inviteCode") String inviteCode, @Field("channel") String channel);

    @FormUrlEncoded
    @POST("api/user/resetPassword")
    Observable<RequestBean> resetPassword(@Field("phone") String phone, @Field("pwd") String pwd,
                                          @Field("areaCode") String areaCode, @Field("checkNum") String checkNum,
                                          @Field("inviteCode") String inviteCode, @Field("channel") String channel);

    /**
     * Sends the openid, access token and unionid obtained from WeChat, together with the login
     * type and the install channel.
     */
    @FormUrlEncoded
    @POST("api/user/wxLogin")
    Observable<LoginInfoBean> wxLogin(@Field("openid") String openid, @Field("accessToken") String accessToken,
                                      @Field("type") int type, @Field("unionid") String unionid,
                                      @Field("channel") String channel);

    /**
     * The full URL is passed at call time. Retrofit uses an absolute URL in place of the base URL,
     * so this call can reach a host outside the app API.
     */
    @GET
    Observable<WXInfoBean> getWxAccessToken(@Url String url);

    /**
     * Hands a Google Play purchase to the backend for checking: the app's name, the package, the
     * product id and the purchase token.
     */
    @FormUrlEncoded
    @POST("api/pay/google/verify")
    Observable<RequestBean> verify(@Field("applicationName") String applicationName,
                                   @Field("packageName") String packageName,
                                   @Field("productId") String productId,
                                   @Field("purchaseToken") String purchaseToken);
}
