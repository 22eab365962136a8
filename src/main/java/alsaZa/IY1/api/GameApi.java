/*
 * Declares game-related HTTP endpoints as Retrofit methods. Each is a form-encoded POST to a path
 * resolved against the client's base URL, and each @Field parameter becomes one name=value pair of
 * the body. Every call returns an Observable wrapping the response bean named in its type. When these
 * requests pass through ParamsInterceptor, the pairs are rewritten as keys of a JSON body, so the
 * field names here are the key names the server sees.
 */
package alsaZa.IY1.api;

import com.module.common.base.RequestBean;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.bean.DollDeviceList;
import com.module.game.bean.GameBannerListBean;
import com.module.game.bean.GameTabClassBean;
import com.module.game.bean.QueryRoomInfoBean;
import com.module.game.dialog.JpDataBean;
import com.module.game.pk.GameToCreatePkResult;
import com.module.game.room.GameStatusBean;
import com.module.game.room.arcade.bean.ArcadeOptBean;
import com.module.game.room.arcade.bean.ArcadeStatusBean;
import com.module.game.room.bean.ApplyRoomBean;
import com.module.game.room.bean.CheckAccountBean;
import com.module.game.room.bean.CheckBoxBean;
import com.module.game.room.bean.CoinQueryBean;
import com.module.game.room.bean.DropCoinBean;
import com.module.game.room.bean.EnterRoomBean;
import com.module.game.room.bean.FreePlayBean;
import com.module.game.room.bean.QueueBusBean;
import com.module.game.room.bean.RoomWatchUserBean;
import com.module.game.room.bean.SetSeatApplyBean;
import com.module.game.room.chat.GetChatMsgBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Description: 游戏相关接口
 */
public interface GameApi {

    /**
     * Numbers are sent as decimal text, e.g. busId 12 and optId 9001 give "busId=12&optId=9001"
     * after the uid and loginKey pairs. CoinQueryBean is also the result of getPushCoinOutRecord,
     * so a change to that bean affects both calls.
     */
    @FormUrlEncoded
    @POST("api/game/income")
    Observable<CoinQueryBean> getGameIncome(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                        @Field("busId") int busId, @Field("optId") long optId);

    /**
     * Sends the same fields as getGameIncome, with optAction appended last in parameter order.
     */
    @FormUrlEncoded
    @POST("api/game/operate")
    Observable<ArcadeOptBean> operateGame(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                      @Field("busId") int busId, @Field("optId") long optId,
                                      @Field("optAction") int optAction);

    @FormUrlEncoded
    @POST("api/game/status")
    Observable<ArcadeStatusBean> getArcadeStatus(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                             @Field("busId") int busId);
    //游戏模块
    @FormUrlEncoded
    @POST("api/game/apply")
    Observable<ApplyRoomBean> applyGame(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                    @Field("busId") int busId);

    /**
     * Uses the uid, loginKey and busId field set shared with openBox, getChatMessages and several
     * doll and seat calls, so renaming any of those fields means editing every declaration that
     * uses it.
     */
    @FormUrlEncoded
    @POST("api/doll/enter")
    Observable<EnterRoomBean> enterDoll(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                    @Field("busId") int busId);


    /**
     * ApplyRoomBean is also the result type of applyGame and applyFreePlay. customerId here is
     * taken from the caller, not filled in by this interface.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/apply")
    Observable<ApplyRoomBean> applyPushCoin(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                        @Field("busId") int busId, @Field("customerId") int customerId);

    @FormUrlEncoded
    @POST("api/pushCoin/openBox")
    Observable<RequestBean> openBox(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                @Field("busId") int busId);

    /**
     * content is form-escaped, so "a&b" is sent as "a%26b". The escaped '&' keeps
     * ParamsInterceptor's split on '&' intact, and it decodes each value back to the original text.
     * A null content is left out of the body.
     */
    @FormUrlEncoded
    @POST("api/room/dochat")
    Observable<RequestBean> sendChatMessage(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                        @Field("busId") int busId, @Field("content") String content);

    @FormUrlEncoded
    @POST("api/room/getchat")
    Observable<GetChatMsgBean> getChatMessages(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                           @Field("busId") int busId);

    /**
     * pushCoin, operatePushCoin and getPushCoinStatus take the same six fields in the same order
     * and differ only in path and result type. A null logKey is left out of the body rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/push")
    Observable<DropCoinBean> pushCoin(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                  @Field("busId") int busId, @Field("logKey") String logKey,
                                  @Field("optId") long optId, @Field("customerId") int customerId);

    @FormUrlEncoded
    @POST("api/pushCoin/operate")
    Observable<RequestBean> operatePushCoin(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                        @Field("busId") int busId, @Field("logKey") String logKey,
                                        @Field("optId") long optId, @Field("customerId") int customerId);

    /**
     * Unlike the other pushCoin calls that carry logKey, finish sends no optId.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/finish")
    Observable<RequestBean> finishPushCoin(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                       @Field("busId") int busId, @Field("logKey") String logKey, @Field("customerId") int customerId);

    @FormUrlEncoded
    @POST("api/pushCoin/getStatus")
    Observable<GameStatusBean> getPushCoinStatus(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                             @Field("busId") int busId, @Field("logKey") String logKey,
                                             @Field("optId") long optId, @Field("customerId") int customerId);

    @FormUrlEncoded
    @POST("api/pushCoin/outRecord")
    Observable<CoinQueryBean> getPushCoinOutRecord(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                               @Field("busId") int busId, @Field("optId") long optId,
                                               @Field("customerId") int customerId);

    /**
     * Sends no uid or loginKey, unlike every other method here. A null password is dropped from
     * the body instead of being sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api/pk/create")
    Observable<GameToCreatePkResult> createPk(@Field("busId") int busId, @Field("cardType") int cardType,
                                          @Field("envType") int envType, @Field("maxJoin") int maxJoin,
                                          @Field("password") String password);

    @FormUrlEncoded
    @POST("api/pk/bus/card")
    Observable<CheckPKCardResult> getPkBusCard(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                           @Field("busId") int busId);

    /**
     * The Java parameter userFrom goes out under the field name "type". page is sent as given, and
     * no lower bound is enforced here.
     */
    @FormUrlEncoded
    @POST("api/doll/list")
    Observable<DollDeviceList> getDollList(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                       @Field("type") int userFrom, @Field("page") int page);

    /**
     * subscribeDoll, presubscribeDoll and cancelDollSubscribe all return QueueBusBean, so the
     * three share one response shape.
     */
    @FormUrlEncoded
    @POST("api/doll/subscribe")
    Observable<QueueBusBean> subscribeDoll(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                       @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/doll/presubscribe")
    Observable<QueueBusBean> presubscribeDoll(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                         @Field("busId") int busId);


    @FormUrlEncoded
    @POST("api/doll/cancle/subscribe")
    Observable<QueueBusBean> cancelDollSubscribe(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                             @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/doll/enterable")
    Observable<RequestBean> checkDollEnterable(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                           @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/doll/query")
    Observable<QueryRoomInfoBean> queryDollRoom(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                            @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/doll/classify")
    Observable<GameTabClassBean> getDollClassify(@Field("uid") long uid, @Field("loginKey") String loginKey);


    /**
     * reason travels as a form value. If it is null it is omitted, leaving only uid, loginKey and
     * busId.
     */
    @FormUrlEncoded
    @POST("api/repair/report")
    Observable<RequestBean> reportRepair(@Field("uid") long uid, @Field("loginKey") String loginKey, @Field("busId") int busId, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("api/seat/permission")
    Observable<RequestBean> checkSeatPermission(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                            @Field("busId") int busId);

    /**
     * presetSeatType and setSeatType send identical fields but differ in result: the preset call
     * yields a plain RequestBean and the set call yields a SetSeatApplyBean.
     */
    @FormUrlEncoded
    @POST("api/seat/preset")
    Observable<RequestBean> presetSeatType(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                       @Field("busId") int busId,@Field("seatType") int seatType);

    @FormUrlEncoded
    @POST("api/seat/set")
    Observable<SetSeatApplyBean> setSeatType(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                  @Field("busId") int busId,@Field("seatType") int seatType);


    /**
     * Adds permissionId to the usual three fields. Like applyGame and applyPushCoin, it yields
     * ApplyRoomBean.
     */
    @FormUrlEncoded
    @POST("api/freeplay")
    Observable<ApplyRoomBean> applyFreePlay(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                 @Field("busId") int busId, @Field("permissionId") int permissionId);

    @FormUrlEncoded
    @POST("api/freeplay/permission")
    Observable<FreePlayBean> checkFreePlayPermission(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                                 @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/pushCoin/queryBoxValue")
    Observable<CheckBoxBean> queryBoxValue(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                       @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/pushCoin/queryAccount")
    Observable<CheckAccountBean> queryAccount(@Field("uid") long uid, @Field("loginKey") String loginKey);

    @FormUrlEncoded
    @POST("api/pushCoin/queryJP")
    Observable<JpDataBean> queryJackpot(@Field("uid") long uid, @Field("loginKey") String loginKey,@Field("busId") int busId);

    /**
     * page is sent alongside busId as decimal text, with no range check here.
     */
    @FormUrlEncoded
    @POST("api/doll/watchers")
    Observable<RoomWatchUserBean> getDollWatchers(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                              @Field("busId") int busId,@Field("page") int page);

    @FormUrlEncoded
    @POST("api/banner/list")
    Observable<GameBannerListBean> getBannerList(@Field("uid") long uid, @Field("loginKey") String loginKey);

}
