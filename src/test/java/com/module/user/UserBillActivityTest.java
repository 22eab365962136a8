/*
 * Robolectric tests of the bill list screen. Each test signs in a fresh account on the in-process
 * backend, adds bills through UserRoutes, opens UserBillActivity and polls the main looper until
 * the list fills. The first test checks paging: 20 of 25 bills at first, then the rest after a
 * load-more. The second checks how a gain row and a spend row differ.
 */
package com.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.user.bill.UserBillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.UserRoutes;

@RunWith(RobolectricTestRunner.class)
public class UserBillActivityTest {

    @Test
    public void billsLoadOnOpenAndMoreOnLoadMore() throws Exception {
        // The balance of 77 is what the header must show as "77币" below.
        BackendServer.Account account = UserTests.signIn(77);
        for (int i = 1; i <= 25; i++) {
            // Spend bills (type 0) of 1 to 25 coins; 25 bills are more than one page, so a second
            // page of 5 remains.
            UserRoutes.addBill(account.uid, "抓娃娃" + i, 0, i, "");
        }
        UserBillActivity bills = Robolectric.buildActivity(UserBillActivity.class).setup().get();
        RecyclerView list = bills.findViewById(R.id.user_bill_list);
        // Loading is asynchronous, so the count is polled; the first page holds 20 of the 25
        // bills.
        assertTrue(UserTests.await(() -> list.getAdapter().getItemCount() == 20));
        assertEquals("77币", ((TextView) bills.findViewById(R.id.moneyTv)).getText().toString());

        // The helper triggers the load-more only once the refresh layout is idle again after the
        // first load.
        assertTrue(UserTests.loadMore(bills.findViewById(R.id.user_bill_refresh)));
        // A count of 25 (20 + 5) means the second page was appended; a replaced list would hold
        // only 5.
        assertTrue(UserTests.await(() -> list.getAdapter().getItemCount() == 25));
    }

    @Test
    public void aGainShowsPlusInGreenAndASpendMinusInRed() throws Exception {
        BackendServer.Account account = UserTests.signIn(0);
        UserRoutes.addBill(account.uid, "充值", 1, 60, "首充");
        UserRoutes.addBill(account.uid, "抓娃娃", 0, 20, "");
        UserBillActivity bills = Robolectric.buildActivity(UserBillActivity.class).setup().get();
        RecyclerView list = bills.findViewById(R.id.user_bill_list);
        // The test checks the child count rather than the adapter count, because rows must be laid
        // out before their views can be read.
        assertTrue(UserTests.await(() -> list.getChildCount() == 2));
        // The bill added last is expected as the first row.
        TextView spend = list.getChildAt(0).findViewById(R.id.money_detail);
        TextView gain = list.getChildAt(1).findViewById(R.id.money_detail);
        assertEquals("-20", spend.getText().toString());
        assertEquals(bills.getColor(R.color.reduce_coin_color), spend.getCurrentTextColor());
        assertEquals("+60", gain.getText().toString());
        assertEquals(bills.getColor(R.color.add_coin_color), gain.getCurrentTextColor());
        assertEquals("首充", ((TextView) list.getChildAt(1).findViewById(R.id.charging)).getText().toString());
    }
}
