/*
 * Exercises the daily activity list, reached from the home tab or launched directly, whose rows
 * are read through their view holders once the adapter holds three items. A claim row pays coins
 * on the backend account once and shows as received even on a fresh screen. An ended row is
 * disabled, and a link row starts the web page without paying.
 */
package com.module.old.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.module.common.web.WebViewActivity;
import com.module.login.main.MainActivity;
import com.module.old.R;
import com.module.old.activity.act.DailyActActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AppHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DailyActTest {

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers wait
     * for the holder before using this.
     */
    private static Button button(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_daily_act_btn);
    }

    /** the home tab's activity entry lists the activities; a reward is claimed once and stays received. */
    @Test
    public void homeActivityEntryListsAndClaimsOnce() throws Exception {
        BackendServer.Account account = ProfileSteps.signIn(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileSteps.await(() -> main.findViewById(com.module.game.R.id.home_tab_act) != null);
        // The predicate never matches, so this call runs out its 200 ms limit before the tab is
        // tapped.
        AppHost.awaitStarted(i -> false, 200);
        main.findViewById(com.module.game.R.id.home_tab_act).performClick();
        Intent intent = ProfileSteps.started(DailyActActivity.class);
        assertNotNull(intent);
        Activity screen = AppHost.launch(intent);
        RecyclerView list = screen.findViewById(R.id.daily_reward_list);
        // Both parts are needed: the count can reach 3 before the RecyclerView has laid out row 2,
        // which the checks below read.
        assertTrue(ProfileSteps.await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null));
        assertEquals("每日签到礼", ((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_daily_act_title)).getText().toString());
        assertEquals("已结束", button(list, 2).getText().toString());
        assertFalse(button(list, 2).isEnabled());

        button(list, 0).performClick();
        assertTrue(ProfileSteps.await(() -> "领取成功".equals(ProfileSteps.toast())));
        assertEquals("已领取", button(list, 0).getText().toString());
        assertFalse(button(list, 0).isEnabled());
        // The coin total is read from the backend's account object, so it proves the server side
        // paid 10, not just the label.
        assertEquals(10, account.coin);

        // A second screen instance reloads the list, so the received state must come from the
        // backend, not from the first screen's views.
        Activity again = AppHost.launch(new Intent(screen, DailyActActivity.class));
        RecyclerView list2 = again.findViewById(R.id.daily_reward_list);
        assertTrue(ProfileSteps.await(() -> list2.getAdapter().getItemCount() == 3 && list2.findViewHolderForAdapterPosition(0) != null));
        assertEquals("已领取", button(list2, 0).getText().toString());
        assertFalse(button(list2, 0).isEnabled());
    }

    /** A link activity (action 1) opens its page instead of claiming. */
    @Test
    public void linkActivityOpensItsPage() throws Exception {
        BackendServer.Account account = ProfileSteps.signIn(true);
        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), DailyActActivity.class));
        RecyclerView list = screen.findViewById(R.id.daily_reward_list);
        assertTrue(ProfileSteps.await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(1) != null));
        button(list, 1).performClick();
        Intent page = ProfileSteps.started(WebViewActivity.class);
        assertNotNull(page);
        // Still 0 coins: tapping the link row started the page and made no claim.
        assertEquals(0, account.coin);
    }
}
