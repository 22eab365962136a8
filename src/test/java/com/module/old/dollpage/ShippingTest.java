/*
 * Robolectric tests for applying to ship won dolls and for the shipped orders list on my dolls.
 * Tests seed dolls with ShopRoutes.play and an address with Shop.address, open the shipping form
 * through applyShipped(), and check totals, postage text, dialogs and the doll status from
 * ShopRoutes.dollStatus. Some tests place orders straight through backend routes with Shop.post,
 * reading the default address id first, so the shipped list can be tested without the form.
 * Results travel back from child screens through Shop.returnResult.
 */
package com.module.old.dollpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonParser;
import com.module.old.R;
import com.module.old.activity.dollpage.ApplyShippedActivity;
import com.module.old.activity.dollpage.DollAddRemarkActivity;
import com.module.old.activity.dollpage.MyDollActivity;
import com.module.old.bean.DollOrderInfo;
import com.module.old.bean.PreOrderInfo;
import com.module.user.pay.RechargePayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import backend.BackendServer;
import backend.ShopRoutes;

@RunWith(RobolectricTestRunner.class)
public class ShippingTest {

    /** Apply shipping: select all, free postage from two pieces, confirm; the dolls move to the orders. */
    @Test
    public void shippingTwoDollsPlacesAnOrder() throws Exception {
        BackendServer.Account account = Shop.signIn();
        long bear = ShopRoutes.play(account, "小熊", true, 0, 0);
        long rabbit = ShopRoutes.play(account, "兔子", true, 0, 0);
        Shop.address(account, "张三");
        MyDollActivity my = MyDollTest.myDolls();
        ApplyShippedActivity apply = applyShipped(my);
        // The form joins the address name and phone with two spaces.
        assertTrue(Shop.await(() -> Shop.text(apply, R.id.name_phone_tv).equals("张三  13912345678")));
        assertEquals(2, ((ListView) apply.findViewById(R.id.listview)).getAdapter().getCount());

        // select_ll selects every listed doll; two pieces give 合计：2个 and free postage.
        Shop.click(apply, R.id.select_ll);
        assertTrue(Shop.await(() -> Shop.text(apply, R.id.total).equals("合计：2个")));
        assertEquals("邮费：免邮", Shop.text(apply, R.id.postageTv));
        assertTrue(apply.findViewById(R.id.btn_commit).isEnabled());
        Shop.click(apply, R.id.btn_commit);
        Shop.clickInDialog("确定");
        assertTrue(Shop.await(apply::isFinishing));
        assertEquals("申请发货成功", Shop.toast());
        // The caller receives result code 100, and both dolls now report status 2.
        assertEquals(100, shadowOf(apply).getResultCode());
        assertEquals(2, ShopRoutes.dollStatus(account, bear));
        assertEquals(2, ShopRoutes.dollStatus(account, rabbit));

        // Handing the result back reloads my dolls: the two dolls form one order in the shipped
        // list, and the stored-doll page, now empty, shows its empty view.
        Shop.returnResult(my, apply);
        ListView orders = my.findViewById(R.id.shippedLsview);
        assertTrue(Shop.await(() -> orders.getAdapter().getCount() == 1));
        assertEquals(2, ((DollOrderInfo) orders.getAdapter().getItem(0)).getDollInfos().size());
        assertTrue(Shop.await(() -> my.findViewById(R.id.allEmptyRl).getVisibility() == View.VISIBLE));
    }

    /** One piece costs postage: commit opens the pay screen with the order; once the order is placed (104) the form closes. */
    @Test
    public void onePieceGoesToThePostagePayScreen() throws Exception {
        BackendServer.Account account = Shop.signIn();
        long bear = ShopRoutes.play(account, "小熊", true, 0, 0);
        Shop.address(account, "张三");
        MyDollActivity my = MyDollTest.myDolls();
        ApplyShippedActivity apply = applyShipped(my);
        ((ListView) apply.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        assertTrue(Shop.await(() -> Shop.text(apply, R.id.postageTv).equals("邮费：10元")));
        assertEquals("2件起包邮", Shop.text(apply, R.id.postageExplain));

        // With postage due, commit starts the pay screen instead of showing a confirm dialog.
        Shop.click(apply, R.id.btn_commit);
        Intent pay = Shop.started(RechargePayActivity.class);
        assertNotNull("pay screen not opened", pay);
        // The PreOrderInfo extra carries the postage and a JSON array text that must contain the
        // doll's id.
        PreOrderInfo order = (PreOrderInfo) pay.getSerializableExtra("preOrderInfo");
        assertEquals(10, order.getPostage());
        assertTrue(order.getJSONArray().contains(String.valueOf(bear)));

        // The pay screen is built from the captured intent so it receives the same extras.
        RechargePayActivity payScreen = org.robolectric.Robolectric.buildActivity(RechargePayActivity.class, pay).setup().get();
        payScreen.findViewById(com.module.user.R.id.btn_pay).performClick();
        // The pay screen reports 104 once the order is placed, and the doll then reports status 1,
        // not the 2 seen after free shipping.
        assertTrue(Shop.await(() -> shadowOf(payScreen).getResultCode() == 104));
        assertEquals(1, ShopRoutes.dollStatus(account, bear));

        // Passing the pay result back closes the form with 100, the same code the free-postage
        // path returns.
        Shop.returnResult(apply, payScreen);
        assertTrue(apply.isFinishing());
        assertEquals(100, shadowOf(apply).getResultCode());
    }

    /** A doll's own page sends it to shipping: the form opens with that doll already selected. */
    @Test
    public void aDollPageOpensShippingWithItSelected() throws Exception {
        BackendServer.Account account = Shop.signIn();
        ShopRoutes.play(account, "小熊", true, 0, 0);
        long rabbit = ShopRoutes.play(account, "兔子", true, 0, 0);
        Shop.address(account, "张三");
        MyDollActivity my = MyDollTest.myDolls();
        // Position 0 is 兔子, the newer win, which getDollId confirms on the detail page.
        MyDollTest.grid(Shop.shown(my, "兔子")).performItemClick(null, 0, 0);
        com.module.old.activity.dollpage.DollDetailActivity detail = Shop.open(com.module.old.activity.dollpage.DollDetailActivity.class);
        assertEquals(rabbit, detail.getDollId());
        // From a doll's own page the form opens with that doll already selected: one piece, so
        // postage is due.
        Shop.click(detail, R.id.btn_apply);
        ApplyShippedActivity apply = Shop.open(ApplyShippedActivity.class);
        assertTrue(Shop.await(() -> Shop.text(apply, R.id.total).equals("合计：1个")));
        assertEquals("邮费：10元", Shop.text(apply, R.id.postageTv));
    }

    /** Remark editor: the text comes in, the counter follows the typing, 完成 hands it back (103). */
    @Test
    public void theRemarkEditorCountsAndReturnsTheText() throws Exception {
        BackendServer.Account account = Shop.signIn();
        ShopRoutes.play(account, "小熊", true, 0, 0);
        Shop.address(account, "张三");
        ApplyShippedActivity apply = applyShipped(MyDollTest.myDolls());
        Shop.click(apply, R.id.remark_ll);
        DollAddRemarkActivity remark = Shop.open(DollAddRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.remark)).setText("请用纸箱");
        // Four characters typed against a 50-character limit read 4/50; the counter updates on
        // each text change.
        assertEquals("4/50", Shop.text(remark, R.id.surplusTvNum));
        Shop.click(remark, R.id.title_right_tv);
        // The editor returns 103, and the form copies the text into its own remark field once the
        // result is handed back.
        assertEquals(103, shadowOf(remark).getResultCode());

        Shop.returnResult(apply, remark);
        assertEquals("请用纸箱", Shop.text(apply, R.id.remark));
    }

    /** Dolls that don't ship alone: selected by themselves, commit only explains it. */
    @Test
    public void aNotAloneDollCannotShipByItself() throws Exception {
        BackendServer.Account account = Shop.signIn();
        long gift = ShopRoutes.play(account, "赠品", true, 0, 1);
        Shop.address(account, "张三");
        ApplyShippedActivity apply = applyShipped(MyDollTest.myDolls());
        // The not-alone tip is visible as soon as the form lists this prize, before anything is
        // selected.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.noAloneTip).getVisibility());
        ((ListView) apply.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        // Selecting the prize by itself shows the noAlone marker.
        assertTrue(Shop.await(() -> apply.findViewById(R.id.noAlone).getVisibility() == View.VISIBLE));
        Shop.click(apply, R.id.btn_commit);
        // Commit only opens this explaining dialog; nothing is submitted, so the prize's status
        // stays 0.
        assertNotNull(Shop.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "小主选中的商品“不单独发货”，需与其他正常商品一起申请发货哟"));
        assertEquals(0, ShopRoutes.dollStatus(account, gift));
    }

    /** The shipped list pages on: each scroll to the end brings the next page, no repeats. */
    @Test
    public void theShippedListLoadsTheNextPages() throws Exception {
        BackendServer.Account account = Shop.signIn();
        Shop.address(account, "张三");
        // Reads data.id from the default address response to use as addressId in the raw shipping
        // requests.
        long addressId = JsonParser.parseString(Shop.post(account, "api/address/default"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsLong();
        // Sixty-one rounds each ship two dolls in one request, giving 61 orders; with pages of 30
        // the list should read 30, then 60, then 61.
        for (int i = 0; i < 61; i++) {
            long a = ShopRoutes.play(account, "娃娃" + i, true, 0, 0);
            long b = ShopRoutes.play(account, "公仔" + i, true, 0, 0);
            Shop.post(account, "api/ship/apply", "dollList", "[{\"id\":" + a + "},{\"id\":" + b + "}]",
                    "addressId", String.valueOf(addressId), "remark", "");
        }
        MyDollActivity my = MyDollTest.myDolls();
        ListView orders = my.findViewById(R.id.shippedLsview);
        // The first page loads with my dolls, before the shipped tab is shown.
        assertTrue(Shop.await(() -> orders.getAdapter().getCount() == 30));
        Shop.click(my, R.id.shippedLL);
        for (int expected : new int[]{60, 61}) {
            // last is taken before scrolling, so each round waits until the current final row is
            // on screen.
            int last = orders.getAdapter().getCount() - 1;
            orders.setSelection(last);
            assertTrue(Shop.await(() -> orders.getLastVisiblePosition() >= last));
            // The scroll listener is called directly with SCROLL_STATE_IDLE once the last row is
            // visible, which is what asks for the next page.
            my.onScrollStateChanged(orders, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            assertTrue("rows: " + orders.getAdapter().getCount(), Shop.await(() -> orders.getAdapter().getCount() == expected));
        }
        // The 61 order numbers go into a set, so a page appended twice or overlapping would leave
        // fewer than 61.
        Set<Long> numbers = new HashSet<>();
        for (int i = 0; i < 61; i++) {
            numbers.add(((DollOrderInfo) orders.getAdapter().getItem(i)).getOrderNum());
        }
        assertEquals(61, numbers.size());
    }

    /** Ships one doll alone, so the order waits for its postage; returns the doll's id. */
    private static long orderAwaitingPostage(BackendServer.Account account) throws Exception {
        Shop.address(account, "张三");
        long addressId = JsonParser.parseString(Shop.post(account, "api/address/default"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsLong();
        long bear = ShopRoutes.play(account, "小熊", true, 0, 0);
        // Shipping a single doll through submitShipping leaves an order waiting for postage, which
        // the list shows as 待支付.
        Shop.post(account, "api/recharge/submitShipping", "dollList", "[{\"id\":" + bear + "}]",
                "addressId", String.valueOf(addressId), "remark", "");
        return bear;
    }

    /** An unpaid postage order can be cancelled from the shipped list; its doll is stored again. */
    @Test
    public void cancellingAnUnpaidOrderStoresTheDollAgain() throws Exception {
        BackendServer.Account account = Shop.signIn();
        long bear = orderAwaitingPostage(account);
        MyDollActivity my = MyDollTest.myDolls();
        ListView orders = my.findViewById(R.id.shippedLsview);
        assertTrue(Shop.await(() -> orders.getAdapter().getCount() == 1));
        // The row is built straight from the adapter, so its cancel button can be clicked without
        // scrolling or layout.
        View row = orders.getAdapter().getView(0, null, orders);
        assertEquals("待支付", ((android.widget.TextView) row.findViewById(R.id.orderStatus)).getText().toString());
        row.findViewById(R.id.btnCancel).performClick();
        Shop.clickInDialog("确定");
        assertTrue(Shop.await(() -> "订单已取消".equals(Shop.toast())));
        // After the cancel is confirmed, the doll reports status 0 again.
        assertEquals(0, ShopRoutes.dollStatus(account, bear));
    }

    /** An unpaid order whose payment time has run out shows as expired, with no cancel button. */
    @Test
    public void anUnpaidOrderPastItsDeadlineShowsExpired() throws Exception {
        orderAwaitingPostage(Shop.signIn());
        MyDollActivity my = MyDollTest.myDolls();
        ListView orders = my.findViewById(R.id.shippedLsview);
        assertTrue(Shop.await(() -> orders.getAdapter().getCount() == 1));
        Shop.click(my, R.id.shippedLL);
        // Waits until the row is laid out, so getChildAt(0) after the data change reads the
        // visible row.
        assertTrue(Shop.await(() -> orders.getChildCount() == 1));
        ((DollOrderInfo) orders.getAdapter().getItem(0)).setInvalidTime(1);
        ((android.widget.BaseAdapter) orders.getAdapter()).notifyDataSetChanged();
        assertTrue(Shop.await(() -> "已失效".equals(((android.widget.TextView) orders.getChildAt(0).findViewById(R.id.orderStatus)).getText().toString())));
        assertEquals(View.GONE, orders.getChildAt(0).findViewById(R.id.operationLL).getVisibility());
    }

    /** Nothing shippable (only a virtual prize): apply opens nothing and says nothing (answer 133). */
    @Test
    public void applyWithNothingToShipStaysSilent() throws Exception {
        BackendServer.Account account = Shop.signIn();
        // The only prize held is the phone credit, so there is nothing to ship.
        ShopRoutes.play(account, "话费10元", true, 1, 3);
        MyDollActivity my = MyDollTest.myDolls();
        Shop.click(my, R.id.apply);
        assertTrue(Shop.await(() -> !my.loadingShown));
        // Its result is not asserted: the wait only gives a toast time to appear if one would, and
        // timing out is the passing case.
        Shop.await(() -> false == my.isFinishing() && Shop.toast() != null);
        assertEquals(null, Shop.toast());
        // No screen was started, so the form never opened.
        assertEquals(null, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Taps apply on my dolls and waits until the form lists at least one doll and its loading
     * indicator is gone; with nothing shippable no form opens, so callers seed a won doll first.
     */
    static ApplyShippedActivity applyShipped(MyDollActivity my) throws Exception {
        Shop.click(my, R.id.apply);
        ApplyShippedActivity apply = Shop.open(ApplyShippedActivity.class);
        ListView dolls = apply.findViewById(R.id.listview);
        assertTrue(Shop.await(() -> dolls.getAdapter().getCount() > 0 && !apply.loadingShown));
        return apply;
    }
}
