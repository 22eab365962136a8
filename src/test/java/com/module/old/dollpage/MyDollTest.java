/*
 * Robolectric tests for the my dolls screen opened from Settings, plus helpers the other doll page
 * tests share. myDolls() builds SettingActivity, taps its row and returns the MyDollActivity once
 * loading ends. grid() and list() climb from a found cell to the list view that holds it, so tests
 * can click items by position.
 */
package com.module.old.dollpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.module.old.R;
import com.module.old.activity.dollpage.DollDetailActivity;
import com.module.old.activity.dollpage.MyDollActivity;
import com.module.old.bean.DollInfo;
import com.module.other.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.ShopRoutes;

@RunWith(RobolectricTestRunner.class)
public class MyDollTest {

    /** Settings "my dolls" row: the header counts the won dolls, the grid lists them, a tap opens the doll. */
    @Test
    public void myDollsListTheWonDollsAndOpenOne() throws Exception {
        BackendServer.Account account = Shop.signIn();
        ShopRoutes.play(account, "小熊", true, 0, 0);
        long rabbit = ShopRoutes.play(account, "兔子", true, 0, 0);

        MyDollActivity my = myDolls();
        View rabbitCell = Shop.shown(my, "兔子");
        // The header count loads asynchronously, so it is polled; two won games read 共抓到2个.
        assertTrue("count not shown", Shop.await(() -> "共抓到2个".equals(Shop.text(my, R.id.getNum))));

        GridView all = grid(rabbitCell);
        assertEquals(2, all.getAdapter().getCount());
        // Position 0 is 兔子, the newer win, so the started intent must carry its id and its
        // DollInfo.
        all.performItemClick(null, 0, 0);
        Intent detail = Shop.started(DollDetailActivity.class);
        assertNotNull(detail);
        // getLongExtra falls back to 0 when the id extra is missing, which would fail this
        // comparison.
        assertEquals(rabbit, detail.getLongExtra("id", 0));
        assertEquals("兔子", ((DollInfo) detail.getSerializableExtra("dollinfo")).getDollName());
    }

    /** No dolls: the empty page's button closes my dolls and brings the main screen back to the front. */
    @Test
    public void theEmptyPageButtonGoesBackHome() throws Exception {
        Shop.signIn();
        backend.AppHost.broker();
        // MainActivity is set up before my dolls opens, so the empty page's button has a main
        // screen to bring back.
        Robolectric.buildActivity(com.module.login.main.MainActivity.class).setup();
        MyDollActivity my = myDolls();
        assertEquals(View.VISIBLE, my.findViewById(R.id.allEmptyRl).getVisibility());
        Shop.click(my, R.id.btn_doll);
        assertTrue(my.isFinishing());
        Intent home = Shop.started(com.module.login.main.MainActivity.class);
        assertNotNull("main screen not brought back", home);
        // FLAG_ACTIVITY_CLEAR_TOP makes the start return to the existing main screen, closing what
        // is above it, instead of stacking a new one.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** Opens the "my dolls" screen as the Settings row does and waits for its lists. */
    static MyDollActivity myDolls() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Shop.click(settings, com.module.other.R.id.package_rl);
        MyDollActivity my = Shop.open(MyDollActivity.class);
        // Returns once the count leaves 共抓到0个 or loading ends, so an account with no dolls still
        // returns after loading, showing the empty page.
        assertTrue(Shop.await(() -> !Shop.text(my, R.id.getNum).equals("共抓到0个") || !my.loadingShown));
        return my;
    }

    /**
     * Walks up the parents until it reaches a GridView; the cell must sit inside one, otherwise
     * the walk runs past the View parents and the cast fails.
     */
    static GridView grid(View cell) {
        View v = cell;
        while (!(v instanceof GridView)) {
            v = (View) v.getParent();
        }
        return (GridView) v;
    }

    /**
     * Same walk as grid(), stopping at the first ListView ancestor; the cell must sit inside one.
     */
    static ListView list(View cell) {
        View v = cell;
        while (!(v instanceof ListView)) {
            v = (View) v.getParent();
        }
        return (ListView) v;
    }
}
