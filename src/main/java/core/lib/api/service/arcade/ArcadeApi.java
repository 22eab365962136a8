/*
 * Retrofit endpoints of the arcade room (ArcadeModel). Form-encoded POSTs like GameApi; most
 * share GameApi's paths. The seat list and the arcade coin push have no known path in the app, so
 * api/game/seats and api/game/pushCoin are used here and in the stand-in backend.
 */
package core.lib.api.service.arcade;

import com.module.common.base.RequestBean;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.room.arcade.bean.ArcadeApplyGameBean;
import com.module.game.room.bean.CoinQueryBean;
import com.module.game.room.arcade.bean.ArcadeOptBean;
import com.module.game.room.arcade.bean.ArcadePushCoinBean;
import com.module.game.room.arcade.bean.ArcadeSeatBean;
import com.module.game.room.arcade.bean.ArcadeStatusBean;
import com.module.game.room.bean.ApplyRoomBean;
import com.module.game.room.bean.CheckAccountBean;
import com.module.game.room.bean.EnterRoomBean;
import com.module.game.room.bean.FreePlayBean;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ArcadeApi {

    /**
     * Entering uses the doll path, while the play calls below use game paths.
     */
    @FormUrlEncoded
    @POST("api/doll/enter")
    Observable<EnterRoomBean> enterRoom(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                        @Field("busId") int busId);

    /**
     * sendOpt and endGame post the same five fields to the same path and differ only in how the
     * reply is decoded, ArcadeOptBean here and a plain RequestBean there; the optAction value the
     * caller passes is the only thing that tells the two apart on the wire.
     */
    @FormUrlEncoded
    @POST("api/game/operate")
    Observable<ArcadeOptBean> sendOpt(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                      @Field("busId") int busId, @Field("optId") long optId,
                                      @Field("optAction") int optAction);

    /**
     * times comes before busId here, unlike the other signatures; both are int, so swapped
     * arguments still compile and are sent under the wrong keys.
     */
    @FormUrlEncoded
    @POST("api/game/pushCoin")
    Observable<ArcadePushCoinBean> pushCoin(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                            @Field("optId") long optId, @Field("times") int times,
                                            @Field("busId") int busId);

    /**
     * The account check sends only the session fields and sits under the pushCoin path.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/queryAccount")
    Observable<CheckAccountBean> checkAccount(@Field("uid") long uid, @Field("loginKey") String loginKey);

    /**
     * getFreePlay and applyFreePlay use different paths; the apply call also carries optId and a
     * permissionId.
     */
    @FormUrlEncoded
    @POST("api/freeplay/permission")
    Observable<FreePlayBean> getFreePlay(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                         @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/game/apply")
    Observable<ArcadeApplyGameBean> applyGame(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                              @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/game/seats")
    Observable<ArcadeSeatBean> getSeats(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                        @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/pk/bus/card")
    Observable<CheckPKCardResult> checkPkCard(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                              @Field("busId") int busId);

    /**
     * Income of one play, keyed by busId and optId and decoded as the room CoinQueryBean.
     */
    @FormUrlEncoded
    @POST("api/game/income")
    Observable<CoinQueryBean> getIncome(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                           @Field("busId") int busId, @Field("optId") long optId);

    @FormUrlEncoded
    @POST("api/freeplay")
    Observable<ApplyRoomBean> applyFreePlay(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                            @Field("busId") int busId, @Field("optId") long optId,
                                            @Field("permissionId") int permissionId);

    /**
     * Status takes only the session fields and busId.
     */
    @FormUrlEncoded
    @POST("api/game/status")
    Observable<ArcadeStatusBean> getStatus(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                           @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/game/operate")
    Observable<RequestBean> endGame(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                    @Field("busId") int busId, @Field("optId") long optId,
                                    @Field("optAction") int optAction);
}
