/*
 * User endpoints of the Me tab, as Retrofit form POSTs (see alsaZa.IY1.api.GameApi for the style).
 */
package lib.core.api.user;

import com.module.user.me.UserCoinBean;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {

    /** Level and coin balance of the user. */
    @FormUrlEncoded
    @POST("api/user/coinInfo")
    Observable<UserCoinBean> getCoinInfo(@Field("uid") long uid, @Field("loginKey") String loginKey);
}
