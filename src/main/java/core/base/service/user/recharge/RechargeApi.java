/*
 * Recharge, bill and pay endpoints used by RechargeModel, as Retrofit form POSTs.
 */
package core.base.service.user.recharge;

import com.module.user.bill.GameCoinBillBean;
import com.module.user.recharge.model.RechargeCharterBean;
import com.module.user.recharge.model.RechargeCodeBean;
import com.module.user.recharge.model.RechargeListBean;
import com.module.user.recharge.model.RechargePayBean;
import com.module.user.recharge.model.RechargeShippingBean;

import org.json.JSONArray;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit declarations for the recharge, bill and pay endpoints: every method is a form-encoded
 * POST that sends uid and loginKey first, then its own fields, and returns an Observable of the
 * parsed answer, with the request made when that Observable is subscribed. Four methods, the two
 * order payments, requestPayForm and payByOrderNum, share RechargePayBean as their answer.
 * requestPayForm sends its block value under blockType, whereas the order payments use block.
 */
public interface RechargeApi {

    /** Recharge catalog; inAppPurchase 1 for the in-app-purchase channel. */
    @FormUrlEncoded
    @POST("api/recharge/catalogs")
    Observable<RechargeListBean> getCatalogs(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                             @Field("envType") int envType, @Field("inAppPurchase") int inAppPurchase);

    /** The one catalog item of a recharge code. */
    @FormUrlEncoded
    @POST("api/recharge/code")
    Observable<RechargeCodeBean> getRechargeCode(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                                 @Field("code") int code);

    /** Charter (free-play) options of a catalog code. */
    @FormUrlEncoded
    @POST("api/recharge/charterList")
    Observable<RechargeCharterBean> getCharterList(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                                   @Field("envType") int envType, @Field("type") int type);

    /** Coin bill records, 20 per page. */
    @FormUrlEncoded
    @POST("api/recharge/bills")
    Observable<GameCoinBillBean> getBills(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                          @Field("page") int page);

    /**
     * Takes the same seven fields, in the same order, as payOrderFree; only the path differs, so a
     * caller picks the endpoint rather than a different argument set.
     */
    @FormUrlEncoded
    @POST("api/recharge/payOrder")
    Observable<RechargePayBean> payOrderCoin(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                             @Field("code") int code, @Field("block") int block,
                                             @Field("envType") int envType, @Field("payType") int payType,
                                             @Field("from") String from);

    /**
     * Same form as payOrderCoin; the path payOrderFree is the only difference in the request.
     */
    @FormUrlEncoded
    @POST("api/recharge/payOrderFree")
    Observable<RechargePayBean> payOrderFree(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                             @Field("code") int code, @Field("block") int block,
                                             @Field("envType") int envType, @Field("payType") int payType,
                                             @Field("from") String from);

    /** Registers an in-app purchase of the item before the store purchase starts. */
    @FormUrlEncoded
    @POST("api/recharge/payForm")
    Observable<RechargePayBean> requestPayForm(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                               @Field("code") int code, @Field("blockType") int blockType,
                                               @Field("payType") int payType);

    /** Ships won dolls; the answer carries the postage order number. */
    @FormUrlEncoded
    @POST("api/recharge/submitShipping")
    Observable<RechargeShippingBean> submitShipping(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                                    @Field("dollList") JSONArray dollList, @Field("addressId") long addressId,
                                                    @Field("remark") String remark);

    /**
     * Identifies what to pay by an orderNum string instead of a catalog code and block, while
     * still sending envType, payType and from as the order payments do.
     */
    @FormUrlEncoded
    @POST("api/recharge/payByOrderNum")
    Observable<RechargePayBean> payByOrderNum(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                              @Field("orderNum") String orderNum, @Field("envType") int envType,
                                              @Field("payType") int payType, @Field("from") String from);
}
