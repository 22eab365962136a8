/*
 * Covers the win-record screens, with wins recorded on the backend through
 * ProfileRoutes.recordWin. A machine's list shows each winner and a row opens that user's dolls. A
 * user's own doll grid pages ten at a time as scrolling reaches its end, and its title depends on
 * whether the shown user is the signed-in one.
 */
package com.module.old.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.module.old.R;
import com.module.old.activity.me.DollRecordActivity;
import com.module.old.activity.me.HisDollActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AppHost;
import backend.BackendServer;
import backend.ProfileRoutes;

@RunWith(RobolectricTestRunner.class)
public class DollRecordTest {

    /** Nothing starts the screen, so it runs from its intent: a machine's winners; a winner's row opens their dolls. */
    @Test
    public void machineWinnersListOpensTheWinnersDolls() throws Exception {
        BackendServer.Account winner = ProfileSteps.signIn(true);
        // A second sign-in replaces the stored login, so the winner's dolls are viewed by another
        // user.
        ProfileSteps.signIn(true);
        // Machine 7 matches the busId extra below, so exactly one row is expected.
        ProfileRoutes.recordWin(winner.uid, 7, "小熊");
        Activity record = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), DollRecordActivity.class).putExtra("busId", 7));
        ListView list = record.findViewById(R.id.listview);
        assertTrue(ProfileSteps.await(() -> list.getAdapter().getCount() == 1));
        // getView with a null convert view builds a fresh row; child 1 of its layout holds the
        // user name.
        LinearLayout row = (LinearLayout) list.getAdapter().getView(0, null, list);
        assertEquals(winner.name, ((TextView) row.getChildAt(1)).getText().toString());

        list.performItemClick(row, 0, 0);
        Intent intent = ProfileSteps.started(HisDollActivity.class);
        assertNotNull(intent);
        assertEquals(winner.uid, intent.getLongExtra("userId", 0));
        Activity his = AppHost.launch(intent);
        // One win was recorded, so the count line reads 1.
        assertTrue(ProfileSteps.await(() -> "共抓中:1次".equals(ProfileSteps.text(his, R.id.getNum))));
        assertEquals("TA的娃娃", ProfileSteps.text(his, R.id.title_tv));
        assertEquals(winner.name, ProfileSteps.text(his, R.id.userName));
    }

    /** a user's dolls come ten a page; scrolling to the end loads the rest. */
    @Test
    public void usersDollsPageByTen() throws Exception {
        BackendServer.Account player = ProfileSteps.signIn(true);
        for (int i = 1; i <= 12; i++) {
            ProfileRoutes.recordWin(player.uid, 3, "娃娃" + i);
        }
        HisDollActivity his = (HisDollActivity) AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), HisDollActivity.class)
                .putExtra("userId", player.uid));
        GridView grid = his.findViewById(R.id.gridView);
        assertTrue(ProfileSteps.await(() -> grid.getAdapter().getCount() == 10 && !his.loadingShown));
        // The player is the signed-in account here, so the own-dolls title shows instead of the
        // other-user title seen above.
        assertEquals("我的娃娃", ProfileSteps.text(his, R.id.title_tv));
        grid.setSelection(9);
        ProfileSteps.await(() -> grid.getLastVisiblePosition() == 9);
        // Once row 9, the last loaded, is visible, the idle state is sent straight to the screen's
        // scroll listener in place of a real scroll to the end.
        his.onScrollStateChanged(grid, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertTrue(ProfileSteps.await(() -> grid.getAdapter().getCount() == 12));
        // A second end-of-list event after all 12 are loaded must add nothing: the count stays 12.
        his.onScrollStateChanged(grid, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        ProfileSteps.await(() -> !his.loadingShown);
        assertEquals(12, grid.getAdapter().getCount());
    }
}
