/*
 * Robolectric tests for the game record list and the appeal flow reached from my dolls. Each test
 * signs in, seeds games through ShopRoutes.play, then walks the screens as a user would: records()
 * opens my dolls and its game record list, and appeal() taps the top record. Results from the
 * appeal screens are handed back with Shop.returnResult. Assertions check both the views and what
 * the backend stored, read back through ShopRoutes.appealReason, so a passing test shows the
 * reason reached the server and not only the screen. appeal() needs the screen that records()
 * returns, so the two are always called in that order.
 */
package com.module.old.dollpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.old.R;
import com.module.old.activity.dollpage.AppealActivity;
import com.module.old.activity.dollpage.AppealReasonActivity;
import com.module.old.activity.dollpage.GameRecordActivity;
import com.module.old.activity.dollpage.MyDollActivity;
import com.module.old.activity.dollpage.OtherAppealReasonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.ShopRoutes;

@RunWith(RobolectricTestRunner.class)
public class AppealTest {

    /** "游戏记录" on my dolls lists every game, newest first, and a pull reloads it. */
    @Test
    public void gameRecordsListTheGamesAndReloadOnPull() throws Exception {
        BackendServer.Account account = Shop.signIn();
        // play's third argument is true for a won game and false for a lost one; both kinds appear
        // in the record list, so two games give a count of 2.
        ShopRoutes.play(account, "小熊", true, 0, 0);
        ShopRoutes.play(account, "兔子", false, 0, 0);
        GameRecordActivity records = records();
        ListView list = records.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());

        ShopRoutes.play(account, "小猪", false, 0, 0);
        SwipeRefreshLayout refresh = records.findViewById(R.id.swipeRefreshLayout);
        // SwipeRefreshLayout keeps its listener in the private field mListener; reading it by
        // reflection and calling onRefresh directly runs the same reload a pull gesture would,
        // without simulating touches.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The reload is asynchronous, so the count is polled; the third game was played after the
        // first load, so reaching 3 proves the data was fetched again.
        assertTrue(Shop.await(() -> list.getAdapter().getCount() == 3));
        // Newest first: 小猪 was played last, so it is row 0.
        assertEquals("小猪", ((com.module.old.bean.DollInfo) list.getAdapter().getItem(0)).getDollName());
    }

    /** A record opens its appeal page: the game shown, the appeal form while none was filed. */
    @Test
    public void aRecordOpensItsAppealForm() throws Exception {
        BackendServer.Account account = Shop.signIn();
        long optId = ShopRoutes.play(account, "兔子", false, 0, 0);
        AppealActivity appeal = appeal(records());
        // The header shows the id that play returned, prefixed with 游戏编号：.
        assertEquals("游戏编号：" + optId, Shop.text(appeal, R.id.gameNum));
        // A game played with false shows 抓取失败.
        assertEquals("抓取失败", Shop.text(appeal, R.id.result));
        // With no appeal filed yet, the form section is visible and the result section hidden;
        // filing an appeal swaps the two.
        assertEquals(View.VISIBLE, appeal.findViewById(R.id.appeal_LL).getVisibility());
        assertEquals(View.GONE, appeal.findViewById(R.id.appeal_result_LL).getVisibility());
    }

    /** A preset reason is filed, and the appeal page then shows it instead of the form. */
    @Test
    public void aPresetReasonIsFiledAndShown() throws Exception {
        BackendServer.Account account = Shop.signIn();
        long optId = ShopRoutes.play(account, "兔子", false, 0, 0);
        AppealActivity appeal = appeal(records());
        Shop.click(appeal, R.id.btn_appeal);
        // Shop.open picks up the reason list that the appeal button started.
        AppealReasonActivity reasons = Shop.open(AppealReasonActivity.class);
        // The stored reason must equal the text of the reason2 label, so this option and that
        // label have to stay paired.
        Shop.click(reasons, R.id.selected_LL2);
        Shop.click(reasons, R.id.btn_commit);
        // The commit goes through the backend before the screen finishes, hence the wait.
        assertTrue(Shop.await(reasons::isFinishing));
        assertEquals("申诉已提交", Shop.toast());
        assertEquals(Shop.text(reasons, R.id.reason2), ShopRoutes.appealReason(account, optId));
        // The appeal page receives result code 100 from this screen; anOwnReasonIsFiled checks
        // that the own-reason path ends with the same code.
        assertEquals(100, shadowOf(reasons).getResultCode());

        // Delivering the result makes the appeal page reload, so the result section is awaited
        // rather than read at once.
        Shop.returnResult(appeal, reasons);
        assertTrue(Shop.await(() -> appeal.findViewById(R.id.appeal_result_LL).getVisibility() == View.VISIBLE));
        assertEquals("申诉理由：" + ShopRoutes.appealReason(account, optId), Shop.text(appeal, R.id.appeal_reason_tv));
        assertEquals(View.GONE, appeal.findViewById(R.id.appeal_LL).getVisibility());
    }

    /** "Other reason" takes the user's own text; its result goes back through the reason list. */
    @Test
    public void anOwnReasonIsFiled() throws Exception {
        BackendServer.Account account = Shop.signIn();
        long optId = ShopRoutes.play(account, "兔子", false, 0, 0);
        AppealActivity appeal = appeal(records());
        Shop.click(appeal, R.id.btn_appeal);
        AppealReasonActivity reasons = Shop.open(AppealReasonActivity.class);
        // Option 6 opens the own-reason screen instead of filing directly.
        Shop.click(reasons, R.id.selected_LL6);
        OtherAppealReasonActivity other = Shop.open(OtherAppealReasonActivity.class);
        ((EditText) other.findViewById(R.id.appealEdit)).setText("夹子松开太早");
        Shop.click(other, R.id.btn_commit);
        assertTrue(Shop.await(other::isFinishing));
        assertEquals("夹子松开太早", ShopRoutes.appealReason(account, optId));
        // The typed text goes both to the backend and back in the result intent's reason extra.
        assertEquals("夹子松开太早", shadowOf(other).getResultIntent().getStringExtra("reason"));

        // Once the own-reason screen reports back, the reason list closes itself with code 100,
        // the same code a preset reason gives.
        Shop.returnResult(reasons, other);
        assertTrue(reasons.isFinishing());
        assertEquals(100, shadowOf(reasons).getResultCode());
    }

    /** A second appeal of the same game is refused with the server's message. */
    @Test
    public void aSecondAppealIsRefused() throws Exception {
        BackendServer.Account account = Shop.signIn();
        long optId = ShopRoutes.play(account, "兔子", false, 0, 0);
        AppealActivity appeal = appeal(records());
        Shop.click(appeal, R.id.btn_appeal);
        AppealReasonActivity first = Shop.open(AppealReasonActivity.class);
        Shop.click(first, R.id.selected_LL1);
        Shop.click(first, R.id.btn_commit);
        // The first appeal is filed with option 1 before a second is tried on the same game.
        assertTrue(Shop.await(first::isFinishing));

        Shop.click(appeal, R.id.btn_appeal);
        AppealReasonActivity second = Shop.open(AppealReasonActivity.class);
        Shop.click(second, R.id.selected_LL3);
        Shop.click(second, R.id.btn_commit);
        // The backend refuses the second appeal; its message arrives as a toast and the reason
        // list stays open.
        assertTrue(Shop.await(() -> "该局已申诉".equals(Shop.toast())));
        assertTrue(!second.isFinishing());
        // The stored reason is still the reason1 label from the first appeal, not the reason3 one
        // just tried.
        assertEquals(Shop.text(first, R.id.reason1), ShopRoutes.appealReason(account, optId));
    }

    /**
     * Opens my dolls and taps its title-bar right text to reach the game records, then waits until
     * at least one row has loaded; with no played game the wait times out and the assertion fails,
     * so callers seed a game first.
     */
    static GameRecordActivity records() throws Exception {
        MyDollActivity my = MyDollTest.myDolls();
        Shop.click(my, R.id.title_right_tv);
        GameRecordActivity records = Shop.open(GameRecordActivity.class);
        ListView list = records.findViewById(R.id.listview);
        assertTrue(Shop.await(() -> list.getAdapter().getCount() > 0));
        return records;
    }

    /**
     * Taps row 0, the newest game, and waits for the appeal page to finish loading; callers rely
     * on the game they just played being that row.
     */
    static AppealActivity appeal(GameRecordActivity records) throws Exception {
        ListView list = records.findViewById(R.id.listview);
        list.performItemClick(null, 0, 0);
        AppealActivity appeal = Shop.open(AppealActivity.class);
        assertNotNull(appeal);
        assertTrue(Shop.await(() -> !appeal.loadingShown));
        return appeal;
    }
}
