/*
 * PK requests: the PK list, create-screen base info, machine list, create, join and detail.
 */
package core.app.api;

import com.module.pk.bean.CreatePkResult;
import com.module.pk.bean.PKDetailResult;
import com.module.pk.bean.PkBusListBean;
import com.module.pk.bean.PkCreateBaseInfo;
import com.module.pk.bean.PkItemBean;
import com.module.pk.bean.PkJoinResultBean;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit declarations for the PK feature: each method is a form-encoded POST whose arguments
 * become form fields, and each returns an Observable of its response bean. Room ids go out as ints
 * except in getPkList, which sends the search text as a String under pkRoomId.
 */
public interface PkService {

    @FormUrlEncoded
    @POST("api/pk/list")
    Observable<PkItemBean> getPkList(@Field("page") int page, @Field("pkRoomId") String searchPkId);

    @FormUrlEncoded
    @POST("api/pk/baseInfo")
    Observable<PkCreateBaseInfo> getCreateBaseInfo(@Field("uid") long uid);

    @FormUrlEncoded
    @POST("api/pk/busList")
    Observable<PkBusListBean> getBusList(@Field("busType") int busType, @Field("pkRoomId") int pkRoomId, @Field("price") int price);

    /**
     * password is sent as given; Retrofit leaves a null field value out of the form.
     */
    @FormUrlEncoded
    @POST("api/pk/create")
    Observable<CreatePkResult> createPk(@Field("busId") int busId, @Field("cardType") int cardType, @Field("envType") int envType, @Field("maxJoin") int maxJoin, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/pk/join")
    Observable<PkJoinResultBean> joinPk(@Field("busId") int busId, @Field("pkRoomId") int pkRoomId, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/pk/detail")
    Observable<PKDetailResult> getPkDetail(@Field("pkRoomId") int pkRoomId);
}
