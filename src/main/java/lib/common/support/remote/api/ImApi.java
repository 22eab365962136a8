/*
 * Upload token for a chat image or video (type 1 = IM, msgType 1 image / 2 video).
 */
package lib.common.support.remote.api;

import com.module.im.chat.data.QiNiuTokenBean;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ImApi {

    @FormUrlEncoded
    @POST("api/qiniu/getToken")
    Observable<QiNiuTokenBean> getQiNiuToken(@Field("uid") long uid, @Field("ext") String ext, @Field("type") int type, @Field("msgType") int msgType);
}
