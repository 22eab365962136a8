/*
 * Robolectric tests of PKDetailActivity, opened directly with the pkId and type extras that a list
 * row passes. In each test another account creates the PK through PkTestSupport.createPk, then a
 * fresh zero-coin account signs in, so the viewer is never the owner. Checks read the header at
 * adapter position 0 and player rows after it. shownSeconds turns the countdown text into seconds
 * for the timing checks. PkRoutes.passTime moves the server clock so a PK can be finished.
 */
package com.module.pk;

import static com.module.pk.PkTestSupport.await;
import static com.module.pk.PkTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.old.activity.CommShareActivity;
import com.module.pk.detail.PKDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import alsaZa.IY1.il.patch.RegionFlags;
import backend.AppHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PkDetailTest {

    /** The detail screen as a list row opens it; returns its list once the header is shown. */
    private static RecyclerView openDetail(int pkId) throws Exception {
        // Type 1 is what a running row passes; PkListTest checks that running rows send 1 and
        // finished rows send 2.
        return openDetail(pkId, 1);
    }

    private static RecyclerView openDetail(int pkId, int type) throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PKDetailActivity.class);
        intent.putExtra("pkId", pkId);
        intent.putExtra("type", type);
        // setup() runs create, start and resume, so the activity loads the detail at once.
        PKDetailActivity activity = Robolectric.buildActivity(PKDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.pk_detail_list);
        // The returned list always has its header bound, so header(list) cannot get a null holder
        // right after this.
        assertTrue("no detail shown", await(() -> list.findViewHolderForAdapterPosition(0) != null));
        return list;
    }

    private static View header(RecyclerView list) {
        // Would throw NullPointerException if position 0 were not bound, which is why it is only
        // used after openDetail's wait.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Seconds shown by the countdown text, e.g. 23时59分58秒. */
    private static int shownSeconds(View header) {
        // Adds up every number-and-unit pair found in the text. For example, 1时2分3秒 gives 3600 +
        // 120 + 3 = 3723. Text with no such pair gives 0.
        String text = ((TextView) header.findViewById(R.id.pk_time)).getText().toString();
        int total = 0;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)([天时分秒])").matcher(text);
        while (m.find()) {
            int n = Integer.parseInt(m.group(1));
            // Units map to 86400, 3600, 60 and 1 seconds; any other unit cannot match the
            // pattern's character class.
            total += n * ("天".equals(m.group(2)) ? 86400 : "时".equals(m.group(2)) ? 3600 : "分".equals(m.group(2)) ? 60 : 1);
        }
        return total;
    }

    @Test
    public void theDetailShowsThePkItsPlayersAndItsCountdown() throws Exception {
        BackendServer.Account owner = PkTestSupport.account(100);
        // Another player creates the PK on machine 102 with card type 1, a limit of 5 players and
        // no password; the header must end with that 5.
        int pkId = PkTestSupport.createPk(owner, 102, 1, 5, "");
        PkTestSupport.signIn(0);

        RecyclerView list = openDetail(pkId);

        View header = header(list);
        assertEquals("ID：" + owner.uid, ((TextView) header.findViewById(R.id.pk_uid)).getText().toString());
        assertTrue(((TextView) header.findViewById(R.id.pk_max_player)).getText().toString().endsWith("5"));
        int seconds = shownSeconds(header);
        // A new PK must show more than 23 h (82800 s) and at most 24 h (86400 s).
        assertTrue("countdown " + seconds, seconds > 23 * 3600 && seconds <= 24 * 3600);
        // Row 1 may not be bound until scrolled to; it must hold the owner as the first player.
        list.scrollToPosition(1);
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(1) != null));
        assertEquals(owner.name, ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.pk_name)).getText().toString());
    }

    @Test
    public void rebindingTheHeaderKeepsTheCountdownAtOneSecondPerSecond() throws Exception {
        BackendServer.Account owner = PkTestSupport.account(100);
        int pkId = PkTestSupport.createPk(owner, 101, 1, 0, "");
        PkTestSupport.signIn(0);
        RecyclerView list = openDetail(pkId);
        int before = shownSeconds(header(list));

        long start = System.currentTimeMillis();
        // Four rebinds about 700 ms apart, about 2.8 s in total; await keeps the main looper
        // running, so the countdown's timers fire meanwhile.
        for (int i = 0; i < 4; i++) {
            // each change of the list rebinds the header
            list.getAdapter().notifyDataSetChanged();
            long until = System.currentTimeMillis() + 700;
            await(() -> System.currentTimeMillis() > until);
        }
        // Whole seconds passed plus one second of slack. For example, 2850 ms gives 2 + 1 = 3, so
        // the shown time may drop by at most 3.
        long elapsed = (System.currentTimeMillis() - start) / 1000 + 1;
        int after = shownSeconds(header(list));

        // A countdown that drops faster than real time exceeds the elapsed bound.
        assertTrue("counted " + (before - after) + "s in " + elapsed + "s", before - after <= elapsed);
        // It must drop at least one second, so a frozen countdown also fails.
        assertTrue(before - after >= 1);
    }

    @Test
    public void joiningALockedPkAsksItsPasswordAndOpensTheJoinScreen() throws Exception {
        BackendServer.Account owner = PkTestSupport.account(100);
        // The PK is locked with 8888, so joining from the header must ask for that password first.
        int pkId = PkTestSupport.createPk(owner, 101, 1, 0, "8888");
        PkTestSupport.signIn(0);
        RecyclerView list = openDetail(pkId);
        // A short wait with a predicate that never matches, done before the click, so the next
        // match-all wait sees the join screen's intent.
        AppHost.awaitStarted(i -> false, 10);

        header(list).findViewById(R.id.pk_join_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.dialog_pk_pw)).setText("8888");
        dialog.findViewById(R.id.dialog_pk_pw_btn).performClick();

        Intent join = AppHost.awaitStarted(i -> true, 1000);
        assertEquals(PkJoinActivity.class.getName(), join.getComponent().getClassName());
        // The join screen gets the PK id under "id" and the typed password under "psw".
        assertEquals(pkId, join.getIntExtra("id", 0));
        assertEquals("8888", join.getStringExtra("psw"));
    }

    @Test
    public void sharingAPkHandsItsLinkToTheShareScreen() throws Exception {
        BackendServer.Account owner = PkTestSupport.account(100);
        int pkId = PkTestSupport.createPk(owner, 101, 1, 0, "");
        PkTestSupport.signIn(0);
        // shareEnabled is static state read by the app, so it is reset in finally to keep other
        // tests on the default false.
        RegionFlags.shareEnabled = true;
        try {
            RecyclerView list = openDetail(pkId);
            AppHost.awaitStarted(i -> false, 10);
            View share = header(list).findViewById(R.id.pk_share_wx_friend);
            assertEquals(View.VISIBLE, share.getVisibility());

            share.performClick();

            Intent next = AppHost.awaitStarted(i -> true, 1000);
            assertEquals(CommShareActivity.class.getName(), next.getComponent().getClassName());
            // The share screen receives share type 1 and a link ending in this PK's id.
            assertEquals(1, next.getIntExtra("share_type", 0));
            assertTrue(next.getStringExtra("share_link").endsWith("id=" + pkId));
        } finally {
            RegionFlags.shareEnabled = false;
        }
    }

    @Test
    public void aFinishedPkShowsItsWinner() throws Exception {
        BackendServer.Account owner = PkTestSupport.account(100);
        int pkId = PkTestSupport.createPk(owner, 101, 1, 0, "");
        // Two days is longer than the 24 h countdown, so the PK is finished when the detail is
        // opened.
        backend.PkRoutes.passTime(2 * 24 * 60 * 60);
        PkTestSupport.signIn(0);

        // Type 2 opens the finished view; the owner, as the only player, must be shown as the
        // winner.
        RecyclerView list = openDetail(pkId, 2);

        assertEquals(owner.name, ((TextView) header(list).findViewById(R.id.pk_winner_name)).getText().toString());
    }
}
