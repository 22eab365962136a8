/*
 * Robolectric tests for redeeming won prizes from a doll's detail page. Each test seeds one prize
 * with ShopRoutes.play, and exchange() opens it from my dolls and taps the exchange button. Which
 * screen opens next depends on the prize, and each test passes the class it expects. Each test
 * then confirms a dialog, waits for the screen to finish and expects the backend to report doll
 * status 3 through ShopRoutes.dollStatus.
 */
package com.module.old.dollpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.module.old.R;
import com.module.old.activity.dollpage.DollAddRemarkActivity;
import com.module.old.activity.dollpage.DollCardActivity;
import com.module.old.activity.dollpage.DollDetailActivity;
import com.module.old.activity.dollpage.DollRechargeActivity;
import com.module.old.activity.dollpage.MyDollActivity;
import com.module.old.activity.dollpage.PeopleCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.ShopRoutes;

@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

    /** A redeem card prize: tip, confirm, redeemed; my dolls reload onto the all tab. */
    @Test
    public void aDollCardIsRedeemed() throws Exception {
        BackendServer.Account account = Shop.signIn();
        long card = ShopRoutes.play(account, "视频月卡", true, 1, 2);
        MyDollActivity my = MyDollTest.myDolls();
        // The tab is tapped on the same my-dolls screen whose pager is checked at the end, once
        // the redeem's broadcast has reloaded it.
        Shop.click(my, R.id.exchangeLL);
        DollCardActivity redeem = exchange(my, "视频月卡", DollCardActivity.class);
        // The tip is trimmed before comparing, so surrounding whitespace in the layout text does
        // not matter.
        assertTrue(Shop.await(() -> Shop.text(redeem, R.id.tip_tv).trim().equals("兑换视频月卡")));
        Shop.click(redeem, R.id.commit);
        // Redeeming only happens after the confirm dialog's 确定 is pressed.
        Shop.clickInDialog("确定");
        assertTrue(Shop.await(redeem::isFinishing));
        assertEquals("兑换成功", Shop.toast());
        // The caller receives result code 100, and the backend reports the card with status 3.
        assertEquals(100, shadowOf(redeem).getResultCode());
        assertEquals(3, ShopRoutes.dollStatus(account, card));
        // the refresh_page_select_all broadcast reloads my dolls and shows the all tab
        androidx.viewpager.widget.ViewPager pager = my.findViewById(R.id.viewPager);
        // The reload arrives by broadcast rather than through the result, so the pager position is
        // polled.
        assertTrue(Shop.await(() -> pager.getCurrentItem() == 0));
    }

    /** Phone credit prize: the number must be a mobile number; it is sent with the redeem. */
    @Test
    public void phoneCreditNeedsAMobileNumber() throws Exception {
        BackendServer.Account account = Shop.signIn();
        long credit = ShopRoutes.play(account, "话费10元", true, 1, 3);
        DollRechargeActivity recharge = exchange(MyDollTest.myDolls(), "话费10元", DollRechargeActivity.class);
        EditText phone = recharge.findViewById(R.id.phone_et);
        // A five-digit number shows the error tip and disables commit; validation runs as the text
        // changes, with no click needed.
        phone.setText("12345");
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.errorTip).getVisibility());
        assertFalse(recharge.findViewById(R.id.commit).isEnabled());
        // An eleven-digit number passes and hides the tip again.
        phone.setText("13912345678");
        assertEquals(View.GONE, recharge.findViewById(R.id.errorTip).getVisibility());
        Shop.click(recharge, R.id.commit);
        // The confirm dialog shows the number grouped 3-4-4 with spaces, so it is searched for in
        // that form.
        assertNotNull(Shop.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "139 1234 5678"));
        Shop.clickInDialog("确定");
        assertTrue(Shop.await(recharge::isFinishing));
        assertEquals(3, ShopRoutes.dollStatus(account, credit));
    }

    /** Manual check prize: a remark from the remark editor, confirm, sent for checking. */
    @Test
    public void aManualCheckPrizeIsSentWithItsRemark() throws Exception {
        BackendServer.Account account = Shop.signIn();
        long prize = ShopRoutes.play(account, "大熊", true, 0, 0);
        PeopleCheckActivity check = exchange(MyDollTest.myDolls(), "大熊", PeopleCheckActivity.class);
        assertTrue(Shop.await(() -> Shop.text(check, R.id.tip_tv).trim().equals("兑换大熊")));
        // The remark editor opens from the remark row; the text typed there reaches the check
        // screen only after returnResult hands the editor's result back.
        Shop.click(check, R.id.remark_ll);
        DollAddRemarkActivity remark = Shop.open(DollAddRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.remark)).setText("换成蓝色");
        Shop.click(remark, R.id.title_right_tv);
        Shop.returnResult(check, remark);
        assertEquals("换成蓝色", Shop.text(check, R.id.remark));
        Shop.click(check, R.id.commit);
        Shop.clickInDialog("确定");
        assertTrue(Shop.await(check::isFinishing));
        assertEquals("已提交审核", Shop.toast());
        assertEquals(3, ShopRoutes.dollStatus(account, prize));
    }

    /** Opens the doll from my dolls and taps its exchange button. */
    static <T extends android.app.Activity> T exchange(MyDollActivity my, String doll, Class<T> screen) throws Exception {
        // The located cell only serves to find its grid; the click always goes to position 0, so
        // the named doll must be the first item, which holds when it is the only or newest prize.
        MyDollTest.grid(Shop.shown(my, doll)).performItemClick(null, 0, 0);
        DollDetailActivity detail = Shop.open(DollDetailActivity.class);
        Shop.click(detail, R.id.btn_exchange);
        return Shop.open(screen);
    }
}
