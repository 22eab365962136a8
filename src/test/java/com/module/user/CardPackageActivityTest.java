/*
 * Checks CardPackageActivity against cards added to the backend with UserRoutes.addCard for a
 * signed-in account. Each test opens the activity fresh and waits on the card list's adapter count
 * or child rows. Paging and reloads go through the refresh layout helpers in UserTests,
 * confirmations through clickInDialog. The tests cover loading more, activating a card with the
 * states that follow, and a PK card leading to PkActivity.
 */
package com.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.user.bill.card.CardPackageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.UserRoutes;

@RunWith(RobolectricTestRunner.class)
public class CardPackageActivityTest {

    private static CardPackageActivity open() {
        return Robolectric.buildActivity(CardPackageActivity.class).setup().get();
    }

    @Test
    public void cardsLoadOnOpenAndMoreOnLoadMore() throws Exception {
        BackendServer.Account account = UserTests.signIn(0);
        // 21 cards fill a first page of 20 and leave one for load more, so the count goes from 20
        // to 21.
        for (int i = 1; i <= 21; i++) {
            UserRoutes.addCard(account.uid, 1, "周卡" + i, 7);
        }
        CardPackageActivity cards = open();
        RecyclerView list = cards.findViewById(R.id.user_card_list);
        assertTrue(UserTests.await(() -> list.getAdapter().getItemCount() == 20));
        assertTrue(UserTests.loadMore(cards.findViewById(R.id.user_card_refresh)));
        assertTrue(UserTests.await(() -> list.getAdapter().getItemCount() == 21));
    }

    @Test
    public void activatingACardAfterConfirmShowsItActive() throws Exception {
        BackendServer.Account account = UserTests.signIn(0);
        UserRoutes.Card card = UserRoutes.addCard(account.uid, 2, "月卡", 30);
        CardPackageActivity cards = open();
        RecyclerView list = cards.findViewById(R.id.user_card_list);
        // Waits until the single row is laid out; that row view is kept and read again after
        // activation.
        assertTrue(UserTests.await(() -> list.getChildCount() == 1));
        View row = list.getChildAt(0);
        assertEquals("未激活", ((TextView) row.findViewById(R.id.user_card_state)).getText().toString());
        row.findViewById(R.id.user_card_btn).performClick();
        // The button only asks for confirmation; the state changes after the dialog's 激活 button is
        // tapped.
        UserTests.clickInDialog("激活");
        assertTrue(UserTests.await(() -> "已激活".equals(((TextView) row.findViewById(R.id.user_card_state)).getText().toString())));
        assertEquals("激活成功", ShadowToast.getTextOfLatestToast());
        // The backend's record of the card must now hold status 1.
        assertEquals(1, card.status);

        // After a reload the active card's button reads 已激活 and its state 使用中, and tapping it
        // again only toasts that the card is already active.
        assertTrue(UserTests.refresh(cards.findViewById(R.id.user_card_refresh)));
        assertTrue(UserTests.await(() -> "已激活".equals(((TextView) list.getChildAt(0).findViewById(R.id.user_card_btn)).getText().toString())));
        assertEquals("使用中", ((TextView) list.getChildAt(0).findViewById(R.id.user_card_state)).getText().toString());
        list.getChildAt(0).findViewById(R.id.user_card_btn).performClick();
        assertEquals("卡券已激活", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void usingAPkCardOpensThePkList() throws Exception {
        BackendServer.Account account = UserTests.signIn(0);
        // A PK card with duration 0; its button's dialog offers 去使用, which must start PkActivity.
        UserRoutes.addCard(account.uid, 21, "PK中级卡", 0);
        CardPackageActivity cards = open();
        RecyclerView list = cards.findViewById(R.id.user_card_list);
        assertTrue(UserTests.await(() -> list.getChildCount() == 1));
        list.getChildAt(0).findViewById(R.id.user_card_btn).performClick();
        UserTests.clickInDialog("去使用");
        assertEquals("com.module.pk.PkActivity", UserTests.nextStarted());
    }
}
