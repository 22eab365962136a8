/*
 * Turns juvenile mode on (1) or off (0) with the user's 4-character password. The uid and login
 * key travel in the headKey header that ParamsInterceptor adds.
 */
package app.shared.feature.juvenile;

import com.module.common.base.RequestBean;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JuvenileApi {

    @FormUrlEncoded
    @POST("api/juvenile/setYoungMode")
    Observable<RequestBean> setYoungMode(@Field("young") int young, @Field("password") String password);
}
