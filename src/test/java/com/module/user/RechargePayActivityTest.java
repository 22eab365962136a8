/*
 * Drives RechargePayActivity for catalogue items and for shipping postage, checking the orders the
 * backend records and where the payment goes. openFor launches it with a CatalogItem as the
 * recharge list does; postage comes through the /user/recharge/pay route with a PreOrderInfo.
 * Google Pay starts GooglePayActivity, whose outcome follows BillingClient.answerPaidForTest;
 * WeChat and Alipay load an h5 pay page into the activity's webView; UnionPay ends in a cancel
 * toast. Orders read back as strings starting "U" plus the uid and a dash, with item code, method
 * and state after the first colon.
 */
package com.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.module.google.GooglePayActivity;
import com.module.old.bean.PreOrderInfo;
import com.module.user.pay.RechargePayActivity;
import com.module.user.recharge.model.RechargeListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.AppHost;
import backend.BackendServer;
import backend.ShopRoutes;
import backend.UserRoutes;
import com.google.gson.JsonObject;

@RunWith(RobolectricTestRunner.class)
public class RechargePayActivityTest {

    /** The catalogue item as the recharge list hands it on (RechargePayActivity.startWithRecharge). */
    private static RechargePayActivity openFor(int code, String name, int price) throws Exception {
        RechargeListBean.CatalogItem item = new RechargeListBean.CatalogItem();
        item.code = code;
        item.name = name;
        item.price = price;
        // The store product id is built from the code, e.g. 2001 gives coin_2001, which the Google
        // start must carry as productId.
        item.applePayPID = "coin_" + code;
        return (RechargePayActivity) AppHost.launch(
                new Intent(RuntimeEnvironment.getApplication(), RechargePayActivity.class).putExtra("rechargeInfo", item));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The page the hidden pay WebView was sent to. */
    private static String payPage(RechargePayActivity pay) throws InterruptedException {
        UserTests.await(() -> pay.webView != null);
        // Null when no WebView appeared within the wait; otherwise the last URL its Robolectric
        // shadow recorded as loaded.
        return pay.webView == null ? null : shadowOf(pay.webView).getLastLoadedUrl();
    }

    @Test
    public void googlePayByDefaultEndsCancelledByTheUnpaidStore() throws Exception {
        BackendServer.Account account = UserTests.signIn(0);
        RechargePayActivity pay = openFor(2001, "60金币", 6);
        assertEquals("60金币", text(pay, R.id.coin));
        // The button shows 确认支付 with the price: price 6 gives ¥6.
        assertEquals("确认支付¥6", text(pay, R.id.btn_pay));
        pay.findViewById(R.id.btn_pay).performClick();
        Intent google = AppHost.awaitStarted(i -> i.getComponent() != null, 5000);
        assertEquals(GooglePayActivity.class.getName(), google.getComponent().getClassName());
        assertEquals("coin_2001", google.getStringExtra("productId"));
        // The first order belongs to this user and reads item 2001, method 10 for Google, still
        // unpaid.
        assertEquals(Arrays.asList("U" + account.uid + "-", "2001:10:unpaid"), split(UserRoutes.ordersOf(account.uid)));

        // Without the paid flag the store screen finishes with a cancelled toast and the order
        // stays unpaid.
        Activity store = AppHost.launch(google);
        assertTrue(UserTests.await(store::isFinishing));
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void googlePaySetPaidByTheTestIsVerifiedAndCreditsTheOrder() throws Exception {
        BackendServer.Account account = UserTests.signIn(0);
        RechargePayActivity pay = openFor(2002, "300金币", 30);
        pay.findViewById(R.id.btn_pay).performClick();
        Intent google = AppHost.awaitStarted(i -> i.getComponent() != null, 5000);
        // The flag is static, so the finally block resets it and clears owned purchases to keep
        // later tests on the unpaid store.
        BillingClient.answerPaidForTest = true;
        try {
            Activity store = AppHost.launch(google);
            assertTrue(UserTests.await(store::isFinishing));
            assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
            // The same order is now marked paid and its 300 coins credited.
            assertEquals("2002:10:paid", split(UserRoutes.ordersOf(account.uid)).get(1));
            assertEquals(300, account.coin);
        } finally {
            BillingClient.answerPaidForTest = false;
            BillingClient.clearOwnedPurchasesForTest();
        }
    }

    @Test
    public void weChatAndAlipayOpenThePayPageOfTheOrderMade() throws Exception {
        BackendServer.Account account = UserTests.signIn(0);
        // Each pair is the method's view and the method number the order must record: 1 for
        // WeChat, 2 for Alipay.
        int[][] methods = {{R.id.user_pay_wechat, 1}, {R.id.user_pay_alipay, 2}};
        for (int[] method : methods) {
            RechargePayActivity pay = openFor(2003, "680金币", 68);
            pay.findViewById(method[0]).performClick();
            pay.findViewById(R.id.btn_pay).performClick();
            String page = payPage(pay);
            List<String> orders = UserRoutes.ordersOf(account.uid);
            // Each pass adds one order, so the last one is the order just made.
            String order = orders.get(orders.size() - 1);
            // The text from the first colon must be :2003:method:unpaid, and the part before it is
            // the order number the pay page names.
            assertEquals(order.substring(order.indexOf(':')), ":2003:" + method[1] + ":unpaid");
            assertTrue(page, page.endsWith("pay/h5?orderNum=" + order.substring(0, order.indexOf(':'))));
        }
    }

    @Test
    public void unionPayEndsInTheCancelAnswer() throws Exception {
        UserTests.signIn(0);
        RechargePayActivity pay = openFor(2001, "60金币", 6);
        pay.findViewById(R.id.user_pay_union).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(UserTests.await(() -> "用户取消了支付".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void postageFromTheShippingScreenPaysTheShippingOrder() throws Exception {
        BackendServer.Account account = UserTests.signIn(0);
        // Returns the id of a doll held by this account, which the shipping order below lists.
        long doll = ShopRoutes.play(account, "兔子", true, 0, 0);
        JsonObject address = new JsonObject();
        address.addProperty("receiver", "张三");
        address.addProperty("phone", "13800000000");
        address.addProperty("province", "广东");
        address.addProperty("fullAddress", "一号路");
        UserTests.post(account, "api/address/add", address);
        // The id of the address just added, read back as the default.
        long addressId = UserTests.post(account, "api/address/default", new JsonObject()).getAsJsonObject("data").get("id").getAsLong();
        PreOrderInfo info = new PreOrderInfo();
        info.setPostage(10);
        info.setAddressId(addressId);
        info.setJSONArray("[{\"id\":" + doll + "}]");
        info.setRemark("");
        Bundle extras = new Bundle();
        extras.putSerializable("preOrderInfo", info);
        RechargePayActivity pay = (RechargePayActivity) UserTests.route("/user/recharge/pay", extras);
        // Postage shows as ¥10 under the label 邮费 in place of a coin item.
        assertEquals("¥10", text(pay, R.id.coin));
        assertEquals("邮费", text(pay, R.id.money));
        pay.findViewById(R.id.btn_pay).performClick();
        String page = payPage(pay);
        List<String> orders = UserRoutes.ordersOf(account.uid);
        assertEquals(1, orders.size());
        String orderNum = orders.get(0).substring(0, orders.get(0).indexOf(':'));
        assertTrue(page, page.endsWith("pay/h5?orderNum=" + orderNum));
        // Making the shipping order sets the doll's status to 1.
        assertEquals(1, ShopRoutes.dollStatus(account, doll));
    }

    @Test
    public void shippingADollNotOwnedIsRefused() throws Exception {
        UserTests.signIn(0);
        PreOrderInfo info = new PreOrderInfo();
        info.setPostage(10);
        info.setAddressId(1);
        // Doll 999999 is not owned, so pay is refused with a toast and no WebView is ever created.
        info.setJSONArray("[{\"id\":999999}]");
        info.setRemark("");
        RechargePayActivity pay = (RechargePayActivity) AppHost.launch(
                new Intent(RuntimeEnvironment.getApplication(), RechargePayActivity.class).putExtra("preOrderInfo", info));
        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(UserTests.await(() -> "请选择要发货的娃娃".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, pay.webView);
    }

    /**
     * Reads only the first order, keeping the text through the first '-' and the text after the
     * first ':'; an empty list throws.
     */
    private static List<String> split(List<String> orders) {
        String only = orders.get(0);
        return Arrays.asList(only.substring(0, only.indexOf('-') + 1), only.substring(only.indexOf(':') + 1));
    }
}
