/*
 * Robolectric tests of creating a PK. Each test signs in a fresh account with a chosen coin
 * balance, reaches PkCreateActivity from the PK list's header through openFromList, and confirms
 * in a ConfirmDialog. It then checks the started activity, the toast, the dialogs and the
 * account's coins on the backend. The coin numbers trace the charge: 100 becomes 90 after a
 * creation, while 5 coins (refused) and 1000 coins (no machine) stay unchanged.
 */
package com.module.pk;

import static com.module.pk.PkTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.core.dialog.ConfirmDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.module.game.room.GameCoinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.AppHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PkCreateTest {

    /** Opens the create screen from the PK list's header, as the user does. */
    private static PkCreateActivity openFromList() throws Exception {
        // setup() takes the list activity through create, start and resume, so its adapter can
        // load and bind the header row.
        PkActivity list = Robolectric.buildActivity(PkActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.pk_list);
        // The create button lives in the header at position 0, so the header must be bound before
        // it can be clicked.
        assertTrue(await(() -> rows.findViewHolderForAdapterPosition(0) != null));
        // With a predicate that never matches, this is a 10 ms wait that finds nothing, done
        // before the click. The match-all wait below then only has to see the create screen's
        // intent.
        AppHost.awaitStarted(i -> false, 10);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pk_create_btn).performClick();
        Intent intent = AppHost.awaitStarted(i -> true, 1000);
        assertEquals(PkCreateActivity.class.getName(), intent.getComponent().getClassName());
        // Launching from the captured intent carries the extras the list put in, as the real
        // navigation would.
        PkCreateActivity create = (PkCreateActivity) AppHost.launch(intent);
        // base info, then the machines of the first fitting price
        assertTrue(await(() -> ((android.widget.TextView) create.findViewById(R.id.pk_select)).getText().toString().contains("101")));
        // Callers get the screen only after machine 101 is shown, so they can press create without
        // racing the load.
        return create;
    }

    @Test
    public void creatingAPkOpensItsMachineAndListsIt() throws Exception {
        BackendServer.Account me = PkTestSupport.signIn(100);
        PkCreateActivity create = openFromList();

        // Pressing create first shows a ConfirmDialog; the PK is only requested after its
        // pk_sure_btn2 button is clicked.
        create.findViewById(R.id.pk_create_done).performClick();
        ConfirmDialog confirm = PkTestSupport.confirmDialog();
        assertNotNull(confirm);
        PkTestSupport.clickInDialog(confirm, create.getString(R.string.pk_sure_btn2));

        // Waits up to 8 s for any started intent, which must be the game room for the new PK.
        Intent game = AppHost.awaitStarted(i -> true, 8000);
        assertNotNull("no game room opened", game);
        assertEquals(GameCoinActivity.class.getName(), game.getComponent().getClassName());
        assertTrue(create.isFinishing());
        // Starting from 100 coins, 90 left means the creation charged 10.
        assertEquals(90, me.coin);
        // Queries the list as the same account; the first running PK must be the one just created
        // by this user.
        JsonArray play = PkTestSupport.call(me, "api/pk/list", new JsonObject()).getAsJsonArray("play");
        assertEquals(me.uid, play.get(0).getAsJsonObject().get("uid").getAsLong());
    }

    @Test
    public void withoutEnoughCoinsTheServerRefusesAndRechargeIsOffered() throws Exception {
        // Five coins is below the price, so the card notice must already be visible before
        // anything is clicked.
        BackendServer.Account me = PkTestSupport.signIn(5);
        PkCreateActivity create = openFromList();
        assertEquals(View.VISIBLE, create.findViewById(R.id.pk_card_notify).getVisibility());

        create.findViewById(R.id.pk_create_done).performClick();
        PkTestSupport.clickInDialog(PkTestSupport.confirmDialog(), create.getString(R.string.pk_sure_btn2));
        // The refusal shows another ConfirmDialog carrying the pk_dialog_tips1 text. Both the
        // dialog and the text are checked on each poll because they appear after the server's
        // reply.
        assertTrue(await(() -> PkTestSupport.confirmDialog() != null && PkTestSupport.findText(
                PkTestSupport.confirmDialog().getWindow().getDecorView(), create.getString(R.string.pk_dialog_tips1)) != null));
        // The balance is untouched, so the refused request charged nothing.
        assertEquals(5, me.coin);

        // The refusal dialog's pk_sure_btn4 button must lead to recharge. The class is compared by
        // its name string.
        PkTestSupport.clickInDialog(PkTestSupport.confirmDialog(), create.getString(R.string.pk_sure_btn4));
        Intent next = AppHost.awaitStarted(i -> true, 2000);
        assertNotNull("recharge was not opened", next);
        assertEquals("com.module.user.recharge.RechargeActivity", next.getComponent().getClassName());
    }

    @Test
    public void aCheckedPasswordShorterThanFourIsRefused() throws Exception {
        PkTestSupport.signIn(100);
        PkCreateActivity create = openFromList();
        ((android.widget.CheckBox) create.findViewById(R.id.game_yeuzhan_cb)).setChecked(true);
        ((EditText) create.findViewById(R.id.game_pk_pw)).setText("123");

        create.findViewById(R.id.pk_create_done).performClick();
        // The await result is not asserted; if no toast appears, the equality check below fails
        // instead.
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(create.getString(R.string.pk_input_password), ShadowToast.getTextOfLatestToast());
        // No confirm dialog shows that the check stopped the flow before the creation step.
        assertNull(PkTestSupport.confirmDialog());
    }

    @Test
    public void aTypeWithNoMachineCreatesNothing() throws Exception {
        BackendServer.Account me = PkTestSupport.signIn(1000);
        PkCreateActivity create = openFromList();
        android.widget.TextView select = create.findViewById(R.id.pk_select);
        // Picking the fourth card reloads machines; waiting for 105 confirms the new price's
        // machines are shown before switching type.
        create.findViewById(R.id.pk_card4).performClick();
        assertTrue(await(() -> select.getText().toString().contains("105")));
        create.findViewById(R.id.pk_type_arcade).performClick();
        // The arcade type has no machine at this price, so the selector shows pk_txt_tips_not_mach
        // instead of a machine.
        assertTrue(await(() -> select.getText().toString().equals(create.getString(R.string.pk_txt_tips_not_mach))));

        create.findViewById(R.id.pk_create_done).performClick();
        PkTestSupport.clickInDialog(PkTestSupport.confirmDialog(), create.getString(R.string.pk_sure_btn2));

        // No activity within 2 s and the unchanged balance of 1000 show that confirming without a
        // machine sends or charges nothing.
        assertNull("a room was created on a machine that is not listed", AppHost.awaitStarted(i -> true, 2000));
        assertEquals(1000, me.coin);
    }
}
