/*
 * Robolectric tests of PkJoinActivity. The screen is opened directly with the id, cardType and psw
 * extras the detail screen sends, and waits until machine 101 is listed. Each test has another
 * account create a PK locked with 8888, signs in a fresh account with 30 coins, and joins through
 * the confirm dialog. Results are read from the toast, the account's coins and the backend's
 * joinUser list, which detail fetches as the owner.
 */
package com.module.pk;

import static com.module.pk.PkTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.module.game.room.GameCoinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.AppHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PkJoinTest {

    /** The join screen as the detail or the password dialog opens it, with its machine loaded. */
    private static PkJoinActivity open(int pkId, String psw) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PkJoinActivity.class);
        intent.putExtra("id", pkId);
        // Card type 1 matches the card type the tests create PKs with.
        intent.putExtra("cardType", 1);
        intent.putExtra("psw", psw);
        PkJoinActivity join = Robolectric.buildActivity(PkJoinActivity.class, intent).setup().get();
        // Returning only once machine 101 is listed lets joinOnFirstMachine click join without
        // racing the load.
        assertTrue(await(() -> ((TextView) join.findViewById(R.id.pk_select)).getText().toString().contains("101")));
        return join;
    }

    private static void joinOnFirstMachine(PkJoinActivity join) {
        // Join first opens a ConfirmDialog; the request is only sent after its button is clicked.
        join.findViewById(R.id.pk_do_join).performClick();
        PkTestSupport.clickInDialog(PkTestSupport.confirmDialog(), "立即参与"); // the join label
    }

    @Test
    public void joiningAPkAddsThePlayerAndOpensTheMachine() throws Exception {
        BackendServer.Account owner = PkTestSupport.account(100);
        int pkId = PkTestSupport.createPk(owner, 101, 1, 0, "8888");
        BackendServer.Account me = PkTestSupport.signIn(30);
        PkJoinActivity join = open(pkId, "8888");

        joinOnFirstMachine(join);

        Intent game = AppHost.awaitStarted(i -> true, 8000);
        assertNotNull("no game room opened", game);
        assertEquals(GameCoinActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        // 30 coins before and 20 after means joining charged 10.
        assertEquals(20, me.coin);
        JsonArray players = PkTestSupport.detail(owner, pkId).getAsJsonArray("joinUser");
        // The owner stays at index 0 and the joining player is added at index 1.
        assertEquals(2, players.size());
        assertEquals(me.uid, players.get(1).getAsJsonObject().get("uid").getAsLong());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        BackendServer.Account owner = PkTestSupport.account(100);
        int pkId = PkTestSupport.createPk(owner, 101, 1, 0, "8888");
        BackendServer.Account me = PkTestSupport.signIn(30);
        // Opens with 1234 while the PK was locked with 8888, so the server must refuse the join.
        PkJoinActivity join = open(pkId, "1234");

        joinOnFirstMachine(join);

        assertTrue(await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // Still one player (the owner), and coins stay at 30, so nothing was joined or charged.
        assertEquals(1, PkTestSupport.detail(owner, pkId).getAsJsonArray("joinUser").size());
        assertEquals(30, me.coin);
        // No activity was started within 200 ms of the refusal.
        assertEquals(null, AppHost.awaitStarted(i -> true, 200));
    }
}
