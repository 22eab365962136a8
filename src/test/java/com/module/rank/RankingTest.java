/*
 * Drives the rank tab of MainActivity against the backend, seeding scores with RankRoutes.record
 * and reading the page's own-row fields and its list header. signIn runs before each test and
 * fixes the backend and the signed-in account. openRankTab sets main, which page and the later tab
 * clicks rely on, so it must run before them. page finds the child page of RankingFragment whose
 * "type" argument matches. The tests cover a failed reply, switching boards and periods with pull
 * to refresh, and reward claims from the own row and the header gold, including one already taken
 * by a direct HTTP call.
 */
package com.module.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.login.main.MainActivity;
import com.module.other.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.AppHost;
import backend.BackendServer;
import backend.RankRoutes;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    private BackendServer backend;
    private BackendServer.Account me;
    /**
     * Set by openRankTab; null before it runs.
     */
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        backend = AppHost.backend();
        me = Screens.signIn();
    }

    /**
     * Registers a new account under a fresh phone and records amount on board rankType for it.
     * Board numbers are not tab indexes: in these tests board 3 shows under category 0, board 4
     * under 1, board 2 under 2 and board 1 under 3.
     */
    private BackendServer.Account player(int rankType, int amount) {
        BackendServer.Account account = backend.register(Screens.phone(), "secret1");
        RankRoutes.record(account.uid, rankType, amount);
        return account;
    }

    /** Opens the app's main screen, its rank tab and the title of category `type`; returns that page. */
    private RankTabFragment openRankTab(int type) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.module.login.R.id.main_tab_rank).performClick();
        // The category index picks the title view, e.g. 0 gives tab_one and 3 gives tab_four; any
        // index outside 0..3 throws ArrayIndexOutOfBoundsException.
        int title = new int[]{R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four}[type];
        // The titles exist only once the rank tab has been built, so the click waits for the view
        // first.
        assertTrue(Screens.waitUntil(() -> main.findViewById(title) != null));
        main.findViewById(title).performClick();
        return page(type);
    }

    private RankTabFragment page(int type) throws Exception {
        // A one-element array lets the lambda hand back its result, since it can only capture
        // effectively final locals.
        RankTabFragment[] found = new RankTabFragment[1];
        Screens.waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof RankingFragment) {
                    for (Fragment p : f.getChildFragmentManager().getFragments()) {
                        // Pages without a view yet are skipped, so the returned page can be read
                        // at once; if several match, the last one found is kept.
                        if (p.getArguments().getInt("type") == type && p.getView() != null) {
                            found[0] = (RankTabFragment) p;
                        }
                    }
                }
            }
            return found[0] != null;
        });
        // Stays null if waitUntil gives up, because its result is not checked here.
        return found[0];
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /** The name on podium place 1 of the page's list header. */
    private static String first(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.rank_list);
        // Position 0 is the podium header; when its holder is not laid out yet the method returns
        // "", which the waits below treat as not loaded.
        RecyclerView.ViewHolder header = list.findViewHolderForAdapterPosition(0);
        return header == null ? "" : ((TextView) header.itemView.findViewById(R.id.rank_header_name)).getText().toString();
    }

    private static void pullToRefresh(View refresh) throws Exception {
        long t = SystemClock.uptimeMillis();
        // All events share one timestamp; the drag runs from y 50 down to 900 in 100-pixel steps,
        // far enough for the layout to start refreshing.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 100; y <= 900; y += 100) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
        // The gesture starts the spinner; its end (a view animation, which Robolectric does not draw)
        // calls the listener the page registered.
        assertTrue(((SwipeRefreshLayout) refresh).isRefreshing());
        // Reflection reads the private mListener field so the page's own refresh listener can be
        // called directly.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    @Test
    public void claimTappedWithoutAnOwnRowDoesNothing() throws Exception {
        // With this key the ranking reply fails, a toast reports the expired login and the page is
        // left without an own row.
        me.loginKey = "expired"; // the ranking reply fails, so the page has no own row
        RankTabFragment page = openRankTab(0);
        assertTrue(Screens.waitUntil(() -> "登录已失效".equals(ShadowToast.getTextOfLatestToast())));
        page.getView().findViewById(R.id.rang_get_tv).performClick();
        // With no own row the claim tap must leave the own rank number empty.
        assertEquals("", text(page, R.id.me_rank_num));
    }

    @Test
    public void rankTabShowsEachBoardAndPeriodFromTheBackend() throws Exception {
        BackendServer.Account top = player(3, 900);
        player(3, 700);
        player(3, 500);
        BackendServer.Account fifth = player(3, 100);
        RankRoutes.record(me.uid, 3, 300);
        BackendServer.Account weekly = backend.register(Screens.phone(), "secret1");
        RankRoutes.record(weekly.uid, 3, 2000, 2);

        RankTabFragment day = openRankTab(0);
        assertTrue(Screens.waitUntil(() -> "4".equals(text(day, R.id.me_rank_num)) && !first(day).isEmpty()));
        assertEquals(me.name, text(day, R.id.me_name));
        assertEquals("300分", text(day, R.id.me_meili_num));
        assertEquals(top.name, first(day));
        RecyclerView list = day.getView().findViewById(R.id.rank_list);
        list.scrollToPosition(2); // the row after the header and the own place 4
        // Screens.texts renders a row as |place|name|score|, so this finds place 5 with 100分.
        assertTrue(Screens.waitUntil(() -> Screens.texts(list).contains("|5|" + fifth.name + "|100分|")));
        list.scrollToPosition(0);

        day.getView().findViewById(R.id.tv_week).performClick();
        assertTrue(Screens.waitUntil(() -> weekly.name.equals(first(day))));
        // In the week period weekly's 2000 leads, which moves me from place 4 down to 5.
        assertEquals("5", text(day, R.id.me_rank_num));

        // After this 5000 is recorded, only the pull to refresh makes the page reload and show me
        // first.
        RankRoutes.record(me.uid, 3, 5000);
        pullToRefresh(day.getView().findViewById(R.id.refresh_layout));
        assertTrue(Screens.waitUntil(() -> me.name.equals(first(day)) && "1".equals(text(day, R.id.me_rank_num))));

        BackendServer.Account charm = player(2, 50);
        main.findViewById(R.id.tab_three).performClick();
        RankTabFragment third = page(2);
        assertTrue(Screens.waitUntil(() -> charm.name.equals(first(third))));
        // Category 2 hides the own-row claim button.
        assertEquals(View.GONE, third.getView().findViewById(R.id.rang_get_tv).getVisibility());
    }

    @Test
    public void ownRowClaimsThePeriodsRewardOnce() throws Exception {
        player(4, 900001);
        RankRoutes.record(me.uid, 4, 900000); // place 2 of board 4 (category 1): 500 coins
        RankTabFragment page = openRankTab(1);
        TextView get = page.getView().findViewById(R.id.rang_get_tv);
        assertTrue(Screens.waitUntil(() -> "2".equals(text(page, R.id.me_rank_num)) && "500币".equals(get.getText().toString())));

        get.performClick();
        assertTrue(Screens.waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast())));
        // The claim credits the 500 coins to the account on the backend side.
        assertEquals(500, me.coin);

        // The button's colour tells the two states apart: rank_header for a reward still to claim,
        // trans_black for one already claimed.
        page.getView().findViewById(R.id.tv_month).performClick(); // a new period: its own reward
        assertTrue(Screens.waitUntil(() -> get.getCurrentTextColor() == main.getResources().getColor(R.color.rank_header)));
        page.getView().findViewById(R.id.tv_day).performClick(); // the claimed day stays claimed
        assertTrue(Screens.waitUntil(() -> get.getCurrentTextColor() == main.getResources().getColor(R.color.trans_black)));
    }

    @Test
    public void headerGoldClaimsAndARewardTakenElsewhereIsRefused() throws Exception {
        RankRoutes.record(me.uid, 1, 990000); // first of board 1 (category 3)
        RankTabFragment page = openRankTab(3);
        assertTrue(Screens.waitUntil(() -> me.name.equals(first(page))));
        RecyclerView list = page.getView().findViewById(R.id.rank_list);
        View gold = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rank_header_gold);

        gold.performClick();
        TextView get = page.getView().findViewById(R.id.rang_get_tv);
        assertTrue(Screens.waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast())
                && get.getCurrentTextColor() == main.getResources().getColor(R.color.white))); // this page's own row greys
        assertEquals(1000, me.coin);

        page.getView().findViewById(R.id.tv_week).performClick();
        assertTrue(Screens.waitUntil(() -> get.getCurrentTextColor() == main.getResources().getColor(R.color.rank_header)));
        // Claims the week reward of board 1 outside the app, so the header tap that follows is
        // refused; the coins go from 1000 to 2000 through this claim alone.
        claimOnAnotherPhone(me, 1, 2);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rank_header_gold).performClick();
        assertTrue(Screens.waitUntil(() -> "领取失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2000, me.coin);
    }

    /**
     * Posts uid, loginKey, rankType and rankClass as a form to api/ranking/getNewRankReward with
     * OkHttp, closing the response without reading it.
     */
    private void claimOnAnotherPhone(BackendServer.Account account, int rankType, int rankClass) throws Exception {
        okhttp3.RequestBody form = new okhttp3.FormBody.Builder().add("uid", "" + account.uid).add("loginKey", account.loginKey)
                .add("rankType", "" + rankType).add("rankClass", "" + rankClass).build();
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(backend.baseUrl() + "api/ranking/getNewRankReward").post(form).build()).execute().close();
    }
}
