/*
 * Robolectric tests that drive the coin-pusher room screen against the test backend. Each test
 * signs in a fresh account with a set balance, opens a room from home and clicks its views as a
 * player would. Results are checked in the views, toasts and dialogs, and also in the backend
 * account's coin field, so both the shown balance and the stored balance are compared. The screen
 * answers asynchronously, so most steps poll with waitFor before asserting. The private helpers
 * takeMachine and find hold the shared steps of taking the machine and of finding a view of a
 * given type inside a dialog.
 */
package com.module.game.room;

import static com.module.game.GameRoomSteps.findExactText;
import static com.module.game.GameRoomSteps.findText;
import static com.module.game.GameRoomSteps.openFromHome;
import static com.module.game.GameRoomSteps.signIn;
import static com.module.game.GameRoomSteps.tap;
import static com.module.game.GameRoomSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.module.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.UserRoutes;

/**
 * Under Robolectric, activities, dialogs and toasts are real Android objects in the JVM, and the
 * tests read them through its shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCoinRoomTest {

    /** A2: enter (welcome line, video), take the machine, insert coins twice: each coin lowers the balance the room shows. */
    @Test
    public void insertedCoinsLowerTheBalance() throws Exception {
        // The account starts with 500 coins and room 101 takes 10 per push, so the balance should
        // read 490 and then 480.
        BackendServer.Account me = signIn("13902000002", 500);
        GameCoinActivity room = openFromHome(101, GameCoinActivity.class);
        View begin = room.findViewById(R.id.begin_btn);
        // The click is made only once the button is both visible and enabled.
        assertTrue("begin button not shown", waitFor(() -> begin.getVisibility() == View.VISIBLE && begin.isEnabled()));
        assertTrue("no welcome line", waitFor(() -> findText(room.findViewById(R.id.chat_list), "欢迎来到推币机一号") != null));
        // The loading image being GONE is taken as the sign that the video is playing.
        assertTrue("video not playing", waitFor(() -> room.findViewById(R.id.loading_img).getVisibility() == View.GONE));

        begin.performClick();
        View push = room.findViewById(R.id.tuibi_btn);
        assertTrue("push button not shown", waitFor(() -> push.getVisibility() == View.VISIBLE));
        TextView coins = room.findViewById(R.id.coin_tv);
        tap(push);
        // getText returns a CharSequence, so contentEquals compares its characters with the
        // expected text rather than relying on equals.
        assertTrue("coin not inserted", waitFor(() -> "490".contentEquals(coins.getText())));
        tap(push);
        assertTrue("second press did not push", waitFor(() -> "480".contentEquals(coins.getText())));
        // The stored account balance must match what the room shows, so the room is not just
        // lowering a local count.
        assertEquals(480, me.coin);
    }

    /** Too few coins: the machine is refused with the server's notice and no push button appears. */
    @Test
    public void tooFewCoinsRefuseTheMachine() throws Exception {
        // The 5-coin balance is below the 10 that room 101 takes per coin in the first test, so
        // the backend refuses the machine.
        BackendServer.Account me = signIn("13902000012", 5);
        GameCoinActivity room = openFromHome(101, GameCoinActivity.class);
        View begin = room.findViewById(R.id.begin_btn);
        assertTrue(waitFor(() -> begin.getVisibility() == View.VISIBLE && begin.isEnabled()));
        begin.performClick();
        // The refusal is checked through the toast text, which is the notice the server returns.
        assertTrue("no refusal shown", waitFor(() -> ShadowToast.showedToast("余额不足，请充值")));
        // No push button appears after the refusal.
        assertEquals(View.GONE, room.findViewById(R.id.tuibi_btn).getVisibility());
        // The balance is unchanged because the refusal costs nothing.
        assertEquals(5, me.coin);
    }

    /** Room chat: a line sent from the input dialog (opened by a double tap) comes back over the room's MQTT topic into the chat list. */
    @Test
    public void chatLineComesBackOverTheRoomTopic() throws Exception {
        signIn("13902000013", 500);
        GameCoinActivity room = openFromHome(101, GameCoinActivity.class);
        // The chat list must already show its welcome line before the input dialog is opened.
        assertTrue(waitFor(() -> findText(room.findViewById(R.id.chat_list), "欢迎来到") != null));
        room.findViewById(R.id.chat_img).performClick();
        room.findViewById(R.id.chat_img).performClick();
        // This wait's result is not asserted; if no fragment has a view by then, findFirst().get()
        // on the next line throws instead.
        waitFor(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null));
        View input = room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null).findFirst().get().getView();
        ((TextView) input.findViewById(R.id.message_et)).setText("大家好");
        // The sent line counts only when it shows up in the room's chat list, not just in the
        // input.
        input.findViewById(R.id.btn_send_msg).performClick();
        assertTrue("chat line not shown", waitFor(() -> findText(room.findViewById(R.id.chat_list), "大家好") != null));
    }

    /** Reward box: coins fill it, the full box opens and its reward arrives over MQTT (toast) and is paid. */
    @Test
    public void fullBoxGivesItsReward() throws Exception {
        BackendServer.Account me = signIn("13902000014", 500);
        // Room 102 takes 20 per coin, so five pushes lower 500 to 480, 460, 440, 420 and then 400.
        GameCoinActivity room = openFromHome(102, GameCoinActivity.class);
        View push = takeMachine(room);
        for (int i = 1; i <= 5; i++) {
            // left is recomputed on each pass, so the lambda captures that pass's target, for
            // example 440 on the third push.
            int left = 500 - 20 * i;
            tap(push);
            assertTrue("coin " + i + " not inserted", waitFor(() -> me.coin == left));
        }
        View box = room.findViewById(R.id.box);
        // The box is clicked inside the polled condition, so the click is repeated until the box
        // opens and the reward toast appears.
        assertTrue("box not full", waitFor(() -> {
            box.performClick();
            return ShadowToast.showedToast("恭喜获得10奖励");
        }));
        // Five pushes cost 100, and the box's reward of 10 is paid back: 500 - 100 + 10 = 410.
        assertEquals(410, me.coin);
    }

    /** Leaving while playing asks first; confirming ends the game on the server and closes the room. */
    @Test
    public void leavingWhilePlayingFreesTheMachine() throws Exception {
        BackendServer.Account me = signIn("13902000015", 500);
        GameCoinActivity room = openFromHome(101, GameCoinActivity.class);
        View begin = room.findViewById(R.id.begin_btn);
        assertTrue(waitFor(() -> begin.getVisibility() == View.VISIBLE && begin.isEnabled()));
        begin.performClick();
        assertTrue(waitFor(() -> room.findViewById(R.id.tuibi_btn).getVisibility() == View.VISIBLE));
        // The backend's room record reads status 1 while this account holds the machine.
        assertEquals(1, com.module.game.GameRoomSteps.room(me, 101).getStatus());
        room.findViewById(R.id.room_back).performClick();
        // The back click opens a confirmation dialog, taken as the latest dialog shown.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The confirm button is matched by its exact text, the app's sure string.
        findExactText(dialog, room.getString(R.string.sure)).performClick();
        assertTrue("room not closed", waitFor(room::isFinishing));
        // After the confirmation, the backend's record for room 101 is back to status 0.
        assertEquals(0, com.module.game.GameRoomSteps.room(me, 101).getStatus());
    }

    /** Queue: while another player holds the machine, "wait" books a place in its queue. */
    @Test
    public void waitBooksAPlaceWhileAnotherPlays() throws Exception {
        BackendServer.Account other = signIn("13902000016", 500);
        signIn("13902000017", 500);
        // The first account takes machine 101 directly through the game API, blocking until the
        // call answers, so the machine is already busy when the room is opened afterwards.
        alsaZa.IY1.il.network.ServiceCreator.create(alsaZa.IY1.api.GameApi.class)
                .applyPushCoin(other.uid, other.loginKey, 101, 88).blockingFirst();
        GameCoinActivity room = openFromHome(101, GameCoinActivity.class);
        View wait = room.findViewById(R.id.wait);
        assertTrue("wait not offered", waitFor(() -> wait.getVisibility() == View.VISIBLE));
        // The begin button shows the game-is-playing text instead of offering to start.
        assertEquals(room.getString(R.string.game_is_playing), ((TextView) room.findViewById(R.id.begin_btn)).getText().toString());
        wait.performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "预约排队") != null));
        // Confirming the booking sends the queue request.
        findExactText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.sure)).performClick();
        // Only this account is waiting, so the queue dialog must report first place.
        assertTrue("not queued", waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "排在第1位") != null));
    }

    /** Seat: a player reserves the seat from the sheet and confirmation; the fee is paid and "cancel seat" shows. */
    @Test
    public void playerReservesTheSeat() throws Exception {
        BackendServer.Account me = signIn("13902000018", 500);
        GameCoinActivity room = openFromHome(101, GameCoinActivity.class);
        View begin = room.findViewById(R.id.begin_btn);
        assertTrue(waitFor(() -> begin.getVisibility() == View.VISIBLE && begin.isEnabled()));
        begin.performClick();
        assertTrue(waitFor(() -> room.findViewById(R.id.tuibi_btn).getVisibility() == View.VISIBLE));
        room.findViewById(R.id.seat).performClick();
        // Clicking the seat opens an ActionSheetDialog of options.
        assertTrue("no seat options", waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.form.dialog.ActionSheetDialog));
        // find walks the dialog's view tree to reach the options ListView, which has no id lookup
        // here.
        android.widget.ListView options = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.ListView.class);
        waitFor(() -> options.getChildCount() > 0);
        // performItemClick on row 0 picks the first option, with position 0 and id 0.
        options.performItemClick(options.getChildAt(0), 0, 0);
        assertTrue("no confirmation", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "留座将花费10币") != null));
        findExactText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.sure)).performClick();
        assertTrue("seat not kept", waitFor(() -> room.findViewById(R.id.cancel_seat_btn).getVisibility() == View.VISIBLE));
        // The seat fee of 10 from the confirmation text is taken from the 500, leaving 490.
        assertEquals(490, me.coin);
    }

    /** Jackpot: the linked room's JP badge opens the jackpot dialog, whose "all" button starts the game. */
    @Test
    public void jackpotDialogStartsTheGame() throws Exception {
        signIn("13902000019", 500);
        GameCoinActivity room = openFromHome(102, GameCoinActivity.class);
        View jp = room.findViewById(R.id.game_jp_image);
        // The JP badge is checked only after the begin button is enabled, so the room has finished
        // loading.
        assertTrue(waitFor(() -> room.findViewById(R.id.begin_btn).isEnabled()));
        assertEquals(View.VISIBLE, jp.getVisibility());
        jp.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The jackpot dialog's all button starts the game without the begin button.
        dialog.findViewById(R.id.game_jp_dialog_all).performClick();
        assertTrue("game not started", waitFor(() -> room.findViewById(R.id.tuibi_btn).getVisibility() == View.VISIBLE));
    }

    /** PK card: the room's PK button offers to open a PK with the card. */
    @Test
    public void pkButtonOffersThePkCard() throws Exception {
        signIn("13902000020", 500);
        GameCoinActivity room = openFromHome(101, GameCoinActivity.class);
        View pk = room.findViewById(R.id.btn_pk);
        assertTrue("no PK button", waitFor(() -> pk.getVisibility() == View.VISIBLE));
        pk.performClick();
        // Any view in the dialog with the text PK is enough to pass.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "PK"));
    }

    /** The room's recharge and customer-service buttons open those screens. */
    @Test
    public void rechargeAndServiceButtonsOpenTheirScreens() throws Exception {
        signIn("13902000026", 500);
        GameCoinActivity room = openFromHome(101, GameCoinActivity.class);
        room.findViewById(R.id.btn_pay).performClick();
        // awaitStarted waits up to 3000 ms for a started intent aimed at the named class and
        // returns null if none comes.
        assertNotNull("recharge not opened", backend.AppHost.awaitStarted(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals("com.module.user.recharge.RechargeActivity"), 3000));
        room.findViewById(R.id.btn_kefu).performClick();
        assertNotNull("service not opened", backend.AppHost.awaitStarted(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals("com.module.im.chat.friends.FriendsActivity"), 3000));
    }

    /** Bills from play: a coin inserted in a room shows in the coin bill list as a spend of the room's price. */
    @Test
    public void anInsertedCoinShowsInTheBills() throws Exception {
        signIn("13902000027", 500);
        GameCoinActivity room = openFromHome(101, GameCoinActivity.class);
        View push = takeMachine(room);
        tap(push);
        assertTrue(waitFor(() -> "490".contentEquals(((TextView) room.findViewById(R.id.coin_tv)).getText())));

        // The bill screen is built separately after the push, so it loads its list from the
        // backend and picks up the spend just made.
        com.module.user.bill.UserBillActivity bills = org.robolectric.Robolectric.buildActivity(com.module.user.bill.UserBillActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = bills.findViewById(com.module.user.R.id.user_bill_list);
        // Exactly one row is expected, since this fresh account has spent only the one coin.
        assertTrue("no bill row", waitFor(() -> list.getChildCount() == 1));
        assertEquals("推币机一号投币", ((TextView) list.getChildAt(0).findViewById(com.module.user.R.id.bill_content)).getText().toString());
        // The amount reads -10, which matches room 101's price per coin.
        assertEquals("-10", ((TextView) list.getChildAt(0).findViewById(com.module.user.R.id.money_detail)).getText().toString());
    }

    /** Free play: a free-play card the account holds shows the free button; its game costs no coins and uses the card up. */
    @Test
    public void aFreePlayCardGivesAGameThatCostsNoCoins() throws Exception {
        BackendServer.Account me = signIn("13902000028", 500);
        // The card is added on the backend before the room opens, so the room can find it when it
        // loads.
        UserRoutes.Card card = UserRoutes.addCard(me.uid, 10, "试玩卡", 7);
        GameCoinActivity room = openFromHome(101, GameCoinActivity.class);
        View free = room.findViewById(R.id.free);
        assertTrue("free button not shown", waitFor(() -> free.getVisibility() == View.VISIBLE));
        free.performClick();
        assertTrue("no free-play options", waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.form.dialog.ActionSheetDialog));
        android.widget.ListView options = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.ListView.class);
        // The sheet must list just this one card, found by its name.
        assertTrue(waitFor(() -> options.getChildCount() == 1 && findText(options, "试玩卡") != null));
        options.performItemClick(options.getChildAt(0), 0, 0);

        View push = room.findViewById(R.id.tuibi_btn);
        // The free game counts as started only once both the push button and the free countdown
        // are visible.
        assertTrue("free game not started", waitFor(() -> push.getVisibility() == View.VISIBLE
                && room.findViewById(R.id.free_count_down).getVisibility() == View.VISIBLE));
        tap(push);
        TextView freeBalance = room.findViewById(R.id.free_balance);
        // After one push, the free balance text is the free label followed by 0.
        assertTrue("coin not inserted", waitFor(() -> (room.getString(R.string.room_coin_free) + "0").contentEquals(freeBalance.getText())));
        // The paid balance stays at 500 both on screen and in the account, because the coin came
        // from the card.
        assertEquals("500", ((TextView) room.findViewById(R.id.coin_tv)).getText().toString());
        assertEquals(500, me.coin);
        // The backend sets the card object to status 2 once its game is used.
        assertEquals(2, card.status);
    }

    /** Waits for the begin button, takes the machine and returns the push button once it shows. */
    private static View takeMachine(GameCoinActivity room) throws InterruptedException {
        View begin = room.findViewById(R.id.begin_btn);
        // The same visible-and-enabled wait as in the tests guards the begin click.
        assertTrue(waitFor(() -> begin.getVisibility() == View.VISIBLE && begin.isEnabled()));
        begin.performClick();
        View push = room.findViewById(R.id.tuibi_btn);
        assertTrue(waitFor(() -> push.getVisibility() == View.VISIBLE));
        return push;
    }

    /**
     * Performs a depth-first search in child order that returns the first view of the given type,
     * the root itself if it matches, or null if the tree has none.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // Only ViewGroups have children to search; any other view that is not a match ends its
        // branch.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                V found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
