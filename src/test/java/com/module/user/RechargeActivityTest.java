/*
 * Opens the recharge catalogue through the /user/recharge route with a "code" extra and checks
 * what it shows and what it starts. Code 0 only shows the catalogue; a known item code makes it
 * start the pay screen for that item, and an unknown code leaves the list shown and starts
 * nothing. next waits for a started Intent that has a component, with 3000 as the limit, and
 * yields null if none comes. Free-play items lead to RechargeFreePlayActivity, whose own list
 * hands an option on to pay.
 */
package com.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.module.user.pay.RechargeFreePlayActivity;
import com.module.user.pay.RechargePayActivity;
import com.module.user.recharge.model.RechargeListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppHost;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class RechargeActivityTest {

    private static Activity open(int code) throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("code", code);
        return UserTests.route("/user/recharge", extras);
    }

    private static Intent next() throws InterruptedException {
        return AppHost.awaitStarted(i -> i.getComponent() != null, 3000);
    }

    @Test
    public void catalogueShowsTheBalanceAndEachSection() throws Exception {
        UserTests.signIn(500);
        Activity recharge = open(0);
        View root = recharge.getWindow().getDecorView();
        // The balance of 500 coins appears as 500币 once the reply arrives.
        assertTrue(UserTests.await(() -> UserTests.textView(root, "500币") != null));
        for (String section : new String[]{"限时特惠", "PK卡", "街机畅玩", "包机畅玩", "金币充值"}) {
            assertNotNull(section, UserTests.textView(root, section));
        }
        assertNotNull(UserTests.textView(root, "60金币"));
    }

    @Test
    public void aRechargeCodeOpensPayForItsItem() throws Exception {
        UserTests.signIn(0);
        open(2002);
        Intent pay = next();
        assertEquals(RechargePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(2002, ((RechargeListBean.CatalogItem) pay.getSerializableExtra("rechargeInfo")).code);
    }

    @Test
    public void anUnknownCodeOpensNothing() throws Exception {
        UserTests.signIn(0);
        Activity recharge = open(9999);
        assertTrue(UserTests.await(() -> UserTests.textView(recharge.getWindow().getDecorView(), "60金币") != null));
        // The list has loaded, so a null here shows that code 9999 started no screen.
        assertNull(next());
    }

    @Test
    public void eachKindOfItemOpensItsScreen() throws Exception {
        UserTests.signIn(0);
        Activity recharge = open(0);
        View root = recharge.getWindow().getDecorView();
        assertTrue(UserTests.await(() -> UserTests.textView(root, "试玩卡") != null));
        // Each pick is a row label, the activity it must start and the code that activity must
        // receive.
        Object[][] picks = {
                {"60金币", RechargePayActivity.class, 2001},
                {"首充120金币", RechargePayActivity.class, 2010},
                {"PK初级卡", RechargePayActivity.class, 2020},
                {"包机卡", RechargeFreePlayActivity.class, 2030},
                {"试玩卡", RechargeFreePlayActivity.class, 2040},
        };
        for (Object[] pick : picks) {
            UserTests.clickRow(root, (String) pick[0]);
            Intent started = next();
            assertEquals((String) pick[0], ((Class<?>) pick[1]).getName(), started.getComponent().getClassName());
            // Pay screens get the code inside the serialized rechargeInfo item, the free-play
            // screens as a plain "code" int, so both are read.
            int code = started.hasExtra("rechargeInfo")
                    ? ((RechargeListBean.CatalogItem) started.getSerializableExtra("rechargeInfo")).code
                    : started.getIntExtra("code", 0);
            assertEquals((String) pick[0], pick[2], code);
        }
    }

    @Test
    public void theCharterListOffersItsOptionsForPay() throws Exception {
        UserTests.signIn(0);
        // Starts the free-play screen directly with code 2030, the charter item from the
        // catalogue.
        Activity free = AppHost.launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RechargeFreePlayActivity.class).putExtra("code", 2030));
        View root = free.getWindow().getDecorView();
        assertTrue(UserTests.await(() -> UserTests.textView(root, "包机30分钟") != null));
        UserTests.clickRow(root, "包机30分钟");
        Intent pay = next();
        RechargeListBean.CatalogItem item = (RechargeListBean.CatalogItem) pay.getSerializableExtra("rechargeInfo");
        // The 30-minute charter option is handed to pay as item 3002 at price 80 with freePlay 1.
        assertEquals(3002, item.code);
        assertEquals(80, item.price);
        assertEquals(1, item.freePlay);
    }
}
