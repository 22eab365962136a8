/*
 * Drives the recharge flow. Each load or pay method makes one RechargeApi call bound to the
 * owner's lifecycle, stores the result in a field and reports it through notifyStateChanged with a
 * STATE_ code. Listeners then read the stored bean through the matching getter, which returns null
 * until the first result arrives and the latest response afterwards. submitPreOrder chains two
 * calls: a successful shipping submission starts requestPayByOrderNum, which ends in
 * STATE_PAY_RESULT. Some callbacks notify only when isState() is true, while others notify on
 * every result.
 */
package com.module.user.recharge.model;

import com.module.common.base.CommonApplication;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.old.bean.PreOrderInfo;
import com.module.user.bill.GameCoinBillBean;

import io.reactivex.rxjava3.annotations.NonNull;

import alsaZa.IY1.il.display.ActivityTracker;
import alsaZa.IY1.il.display.ToastUtil;
import alsaZa.IY1.il.network.ServiceCreator;
import com.module.common.http.ResultObserver;
import core.base.service.user.recharge.RechargeApi;

import org.json.JSONArray;
import org.json.JSONException;

public class RechargeModel extends BaseModel {
    public static final int STATE_LIST_LOADED = 0;//数据装载完成
    public static final int STATE_PAY_RESULT = 1;//支付结果
    public static final int STATE_RESERVED_2 = 2;
    public static final int STATE_CHARTER_LOADED = 3;//包月折扣加载
    public static final int STATE_BILL_LOADED = 4; //账单
    public static final int STATE_CODE_LOADED = 5;
    public static final int STATE_SHIPPING_FAILED = 6;
    public static final int STATE_PAY_FORM = 7; //支付表单

    private RechargeApi apiService = ServiceCreator.create(RechargeApi.class);
    private RechargeListBean listBean;//item列表
    /**
     * payBean is written by the three order-based pay requests and pendingPayBean only by
     * requestPayWithItem, so opening a pay form never replaces the last pay result.
     */
    private RechargePayBean payBean,//充值支付表单结果
            pendingPayBean;
    private GameCoinBillBean billBean;//账单
    /**
     * Both credentials are read once when the model is built, so a later login change is not seen
     * by this instance.
     */
    private long userId = UserInfoManager.getInstance().getUid();
    private String loginKey6 = UserInfoManager.getInstance().getLoginKey();
    private RechargeCodeBean codeBean;
    private RechargeCharterBean charterBean;//包月会员信息

    /**
     * 包月折批
     **/
    public void loadCharter(int type) {
        // The response is stored even when isState() is false, but the listener is told only on
        // success. getCharterBean can therefore hold a failed response that was never announced.
        apiService.getCharterList(userId, loginKey6, 0, type)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RechargeCharterBean>() {
                    @Override
                    public void onResult(@NonNull RechargeCharterBean data) {
                        charterBean = data;
                        if (data.isState()) {
                            setStatus(STATE_CHARTER_LOADED);
                        }
                    }
                });
    }

    public void loadBills(int pageIndex) {
        // The listener is notified on every result, failed or not, so it must check the bill bean
        // itself.
        apiService.getBills(userId, loginKey6, pageIndex)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<GameCoinBillBean>() {
                    @Override
                    public void onResult(@NonNull GameCoinBillBean data) {
                        billBean = data;
                        setStatus(STATE_BILL_LOADED);
                    }
                });
    }

    public void loadCatalogs(int inAppPurchase) {
        // Same pattern as loadCharter: the bean is always stored, but STATE_LIST_LOADED fires only
        // when isState() is true.
        apiService.getCatalogs(userId, loginKey6, 0, inAppPurchase)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RechargeListBean>() {
                    @Override
                    public void onResult(@NonNull RechargeListBean data) {
                        listBean = data;
                        if (data.isState()) {
                            setStatus(STATE_LIST_LOADED);
                        }
                    }
                });
    }

    public void loadCode(int code) {
        // Notifies STATE_CODE_LOADED for every response, so the listener must inspect codeBean for
        // failure.
        apiService.getRechargeCode(userId, loginKey6, code)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RechargeCodeBean>() {
                    @Override
                    public void onResult(@NonNull RechargeCodeBean data) {
                        codeBean = data;
                        setStatus(STATE_CODE_LOADED);
                    }
                });
    }


    public void requestPayByOrderNum(int payType, String orderNum) {
        // Also the second step of submitPreOrder. Every response, failed ones included, ends in
        // STATE_PAY_RESULT.
        apiService.payByOrderNum(userId, loginKey6, orderNum, 0, payType, ActivityTracker.fromContext(CommonApplication.getInstance()))
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RechargePayBean>() {
                    @Override
                    public void onResult(@NonNull RechargePayBean data) {
                        payBean = data;
                        setStatus(STATE_PAY_RESULT);
                    }
                });
    }


    public void requestPayOrderCoin(int payType, int block, RechargeListBean.CatalogItem item) {
        // item.code is read before the request is built, so a null item throws here and nothing is
        // sent.
        apiService.payOrderCoin(userId, loginKey6, item.code, block, 0, payType, ActivityTracker.fromContext(CommonApplication.getInstance()))
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RechargePayBean>() {
                    @Override
                    public void onResult(@NonNull RechargePayBean data) {
                        payBean = data;
                        setStatus(STATE_PAY_RESULT);
                    }
                });
    }


    public void requestPayOrderFree(int payType, int block, RechargeListBean.CatalogItem item) {
        apiService.payOrderFree(userId, loginKey6, item.code, block, 0, payType, ActivityTracker.fromContext(CommonApplication.getInstance()))
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RechargePayBean>() {
                    @Override
                    public void onResult(@NonNull RechargePayBean data) {
                        // A failed response is dropped without notice: payBean keeps its previous
                        // value and no STATE_PAY_RESULT is sent.
                        if (data.isState()) {
                            payBean = data;
                            setStatus(STATE_PAY_RESULT);
                        }
                    }
                });
    }

    public void requestPayWithItem(int payType, int blockType, RechargeListBean.CatalogItem item) {
        // The result goes to pendingPayBean under STATE_PAY_FORM, leaving payBean and the
        // STATE_PAY_RESULT listeners untouched.
        apiService.requestPayForm(uid, loginKey, item.code, blockType, payType)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RechargePayBean>() {
                    @Override
                    public void onResult(@NonNull RechargePayBean result) {
                        pendingPayBean = result;
                        setStatus(STATE_PAY_FORM);
                    }
                });
    }

    public void submitPreOrder(int payType, PreOrderInfo order) throws JSONException {
        // The JSONArray is built before the request starts, so a malformed order payload throws
        // JSONException to the caller and no request is sent.
        apiService.submitShipping(
                userId, loginKey6,
                new JSONArray(order.getJSONArray()),
                order.getAddressId(), order.getRemark()
        ).compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RechargeShippingBean>() {
                    @Override
                    public void onResult(@NonNull RechargeShippingBean shiping) {
                        // On success the server's orderNum and the original payType start the pay
                        // request. On failure the server message is shown and
                        // STATE_SHIPPING_FAILED is sent, and no pay request follows.
                        if (shiping.isState()) {
                            requestPayByOrderNum(payType, shiping.orderNum);
                        } else {
                            ToastUtil.show(shiping.getMsg());
                            setStatus(STATE_SHIPPING_FAILED);
                        }
                    }
                });
    }

    /**
     * 给购买表单使用
     **/
    public RechargePayBean getPendingPayBean() {
        // Null until requestPayWithItem has returned at least once.
        return pendingPayBean;
    }

    public RechargeCharterBean getCharterBean() {
        return charterBean;
    }

    public RechargePayBean getPayBean() {
        // Holds the latest pay response from requestPayByOrderNum, requestPayOrderCoin or a
        // successful requestPayOrderFree.
        return payBean;
    }

    public GameCoinBillBean getBillBean() {
        return billBean;
    }

    public RechargeCodeBean getCodeBean() {
        return codeBean;
    }

    public RechargeListBean getListBean() {
        return listBean;
    }
}
