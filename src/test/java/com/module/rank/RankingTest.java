package com.module.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.module.login.main.MainActivity;
import com.module.other.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.AppHost;
import backend.BackendServer;
import backend.RankRoutes;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    private BackendServer backend;
    private BackendServer.Account me;
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        backend = AppHost.backend();
        me = Screens.signIn();
    }

    private BackendServer.Account player(int rankType, int amount) {
        BackendServer.Account account = backend.register("135" + System.nanoTime() % 100000000L, "secret1");
        RankRoutes.record(account.uid, rankType, amount);
        return account;
    }

    /** Opens the app's main screen and its rank tab; returns the page of category `type`. */
    private RankTabFragment openRankTab(int type) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.module.login.R.id.main_tab_rank).performClick();
        return page(type);
    }

    private RankTabFragment page(int type) throws Exception {
        RankTabFragment[] found = new RankTabFragment[1];
        Screens.waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof RankingFragment) {
                    for (Fragment p : f.getChildFragmentManager().getFragments()) {
                        if (p.getArguments().getInt("type") == type && p.getView() != null) {
                            found[0] = (RankTabFragment) p;
                        }
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /** The name on podium place 1 of the page's list header. */
    private static String first(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.rank_list);
        RecyclerView.ViewHolder header = list.findViewHolderForAdapterPosition(0);
        return header == null ? "" : ((TextView) header.itemView.findViewById(R.id.rank_header_name)).getText().toString();
    }

    private static void pullToRefresh(View refresh) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 100; y <= 900; y += 100) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
        drawFrames(refresh); // the spinner's animation runs as frames are drawn; its end starts the refresh
    }

    /** Draws the window for a second of frames, so animations and smooth scrolls run to their end. */
    private static void drawFrames(View view) {
        View root = view.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    @Test
    public void rankTabShowsEachBoardAndPeriodFromTheBackend() throws Exception {
        BackendServer.Account top = player(3, 900);
        player(3, 700);
        player(3, 500);
        BackendServer.Account fifth = player(3, 100);
        RankRoutes.record(me.uid, 3, 300);
        BackendServer.Account weekly = backend.register("136" + System.nanoTime() % 100000000L, "secret1");
        RankRoutes.record(weekly.uid, 3, 2000, 2);

        RankTabFragment day = openRankTab(0);
        assertTrue(Screens.waitUntil(() -> "4".equals(text(day, R.id.me_rank_num)) && !first(day).isEmpty()));
        assertEquals(me.name, text(day, R.id.me_name));
        assertEquals("300分", text(day, R.id.me_meili_num));
        assertEquals(top.name, first(day));
        RecyclerView list = day.getView().findViewById(R.id.rank_list);
        list.scrollToPosition(2); // the row after the header and the own place 4
        assertTrue(Screens.waitUntil(() -> Screens.texts(list).contains("|5|" + fifth.name + "|100分|")));
        list.scrollToPosition(0);

        day.getView().findViewById(R.id.tv_week).performClick();
        assertTrue(Screens.waitUntil(() -> weekly.name.equals(first(day))));
        assertEquals("5", text(day, R.id.me_rank_num));

        RankRoutes.record(me.uid, 3, 5000);
        pullToRefresh(day.getView().findViewById(R.id.refresh_layout));
        assertTrue(Screens.waitUntil(() -> me.name.equals(first(day)) && "1".equals(text(day, R.id.me_rank_num))));

        BackendServer.Account charm = player(2, 50);
        main.findViewById(R.id.tab_three).performClick();
        drawFrames(main.findViewById(R.id.tab_three));
        RankTabFragment third = page(2);
        assertTrue(Screens.waitUntil(() -> charm.name.equals(first(third))));
        assertEquals(View.GONE, third.getView().findViewById(R.id.rang_get_tv).getVisibility());
    }
}
