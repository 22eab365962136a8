package com.module.game.room;

import static com.module.game.GameRoomSteps.findText;
import static com.module.game.GameRoomSteps.openFromHome;
import static com.module.game.GameRoomSteps.signIn;
import static com.module.game.GameRoomSteps.tap;
import static com.module.game.GameRoomSteps.waitFor;
import static org.junit.Assert.assertEquals;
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

@RunWith(RobolectricTestRunner.class)
public class GameCoinRoomTest {

    /** A2: enter, take the machine, insert coins twice: each coin lowers the balance the room shows. */
    @Test
    public void insertedCoinsLowerTheBalance() throws Exception {
        BackendServer.Account me = signIn("13900000002", 500);
        GameCoinActivity room = openFromHome(101, GameCoinActivity.class);
        View begin = room.findViewById(R.id.begin_btn);
        assertTrue("begin button not shown", waitFor(() -> begin.getVisibility() == View.VISIBLE && begin.isEnabled()));
        assertTrue("no welcome line", waitFor(() -> findText(room.findViewById(R.id.chat_list), "欢迎来到推币机一号") != null));

        begin.performClick();
        View push = room.findViewById(R.id.tuibi_btn);
        assertTrue("push button not shown", waitFor(() -> push.getVisibility() == View.VISIBLE));
        TextView coins = room.findViewById(R.id.coin_tv);
        tap(push);
        assertTrue("coin not inserted", waitFor(() -> "490".contentEquals(coins.getText())));
        tap(push);
        assertTrue("second press did not push", waitFor(() -> "480".contentEquals(coins.getText())));
        assertEquals(480, me.coin);
    }

    /** Too few coins: the machine is refused with the server's notice and no push button appears. */
    @Test
    public void tooFewCoinsRefuseTheMachine() throws Exception {
        BackendServer.Account me = signIn("13900000012", 5);
        GameCoinActivity room = openFromHome(101, GameCoinActivity.class);
        View begin = room.findViewById(R.id.begin_btn);
        assertTrue(waitFor(() -> begin.getVisibility() == View.VISIBLE && begin.isEnabled()));
        begin.performClick();
        assertTrue("no refusal shown", waitFor(() -> ShadowToast.showedToast("余额不足，请充值")));
        assertEquals(View.GONE, room.findViewById(R.id.tuibi_btn).getVisibility());
        assertEquals(5, me.coin);
    }

    /** Room chat: a line sent from the input dialog comes back over the room's MQTT topic into the chat list. */
    @Test
    public void chatLineComesBackOverTheRoomTopic() throws Exception {
        signIn("13900000013", 500);
        GameCoinActivity room = openFromHome(101, GameCoinActivity.class);
        assertTrue(waitFor(() -> findText(room.findViewById(R.id.chat_list), "欢迎来到") != null));
        room.findViewById(R.id.chat_img).performClick();
        waitFor(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null));
        View input = room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null).findFirst().get().getView();
        ((TextView) input.findViewById(R.id.message_et)).setText("大家好");
        input.findViewById(R.id.btn_send_msg).performClick();
        assertTrue("chat line not shown", waitFor(() -> findText(room.findViewById(R.id.chat_list), "大家好") != null));
    }

    /** Reward box: coins fill it, the full box opens and its reward arrives over MQTT (toast) and is paid. */
    @Test
    public void fullBoxGivesItsReward() throws Exception {
        BackendServer.Account me = signIn("13900000014", 500);
        GameCoinActivity room = openFromHome(102, GameCoinActivity.class);
        View begin = room.findViewById(R.id.begin_btn);
        assertTrue(waitFor(() -> begin.getVisibility() == View.VISIBLE && begin.isEnabled()));
        begin.performClick();
        View push = room.findViewById(R.id.tuibi_btn);
        assertTrue(waitFor(() -> push.getVisibility() == View.VISIBLE));
        for (int i = 1; i <= 5; i++) {
            int left = 500 - 20 * i;
            tap(push);
            assertTrue("coin " + i + " not inserted", waitFor(() -> me.coin == left));
        }
        View box = room.findViewById(R.id.box);
        assertTrue("box not full", waitFor(() -> {
            box.performClick();
            return ShadowToast.showedToast("恭喜获得10奖励");
        }));
        assertEquals(410, me.coin);
    }

    /** Leaving while playing asks first; confirming ends the game on the server and closes the room. */
    @Test
    public void leavingWhilePlayingFreesTheMachine() throws Exception {
        BackendServer.Account me = signIn("13900000015", 500);
        GameCoinActivity room = openFromHome(101, GameCoinActivity.class);
        View begin = room.findViewById(R.id.begin_btn);
        assertTrue(waitFor(() -> begin.getVisibility() == View.VISIBLE && begin.isEnabled()));
        begin.performClick();
        assertTrue(waitFor(() -> room.findViewById(R.id.tuibi_btn).getVisibility() == View.VISIBLE));
        assertEquals(1, com.module.game.GameRoomSteps.room(me, 101).getStatus());
        room.findViewById(R.id.room_back).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        com.module.game.GameRoomSteps.findExactText(dialog, room.getString(R.string.sure)).performClick();
        assertTrue("room not closed", waitFor(room::isFinishing));
        assertEquals(0, com.module.game.GameRoomSteps.room(me, 101).getStatus());
    }
}
