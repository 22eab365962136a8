/*
 * Robolectric tests for the arcade room, driven through its views and checked in its model and the
 * backend account. They cover putting coins from the slide-out coin panel, taking control replies
 * after joystick touches, and keeping the coin panel working when the balance query is refused.
 * ArcadeModel, taken from the room through ModelProvider, exposes the started and resumed flags
 * and the latest control reply that the tests poll.
 */
package com.module.game.room.arcade;

import static com.module.game.GameRoomSteps.openFromHome;
import static com.module.game.GameRoomSteps.signIn;
import static com.module.game.GameRoomSteps.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.module.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GameArcadeRoomTest {

    /** A4: enter the arcade, take a seat, put 50 coins from the coin panel: the balance drops by 50 x price. */
    @Test
    public void putCoinsFromThePanel() throws Exception {
        BackendServer.Account me = signIn("13902000004", 500);
        GameArcadeActivity room = openFromHome(301, GameArcadeActivity.class);
        View begin = room.findViewById(R.id.begin_btn);
        assertTrue("begin button not shown", waitFor(() -> begin.getVisibility() == View.VISIBLE));
        begin.performClick();
        // The seat counts as taken when the room's model reports started, not when any view
        // changes.
        assertTrue("seat not taken", waitFor(() -> com.module.common.viewmodel.ModelProvider.get(room, ArcadeModel.class).started));
        room.findViewById(R.id.game_slide_put_coin_btn).performClick();
        room.findViewById(R.id.game_put_coin_set1_btn).performClick();
        room.findViewById(R.id.game_put_coin_sure_btn).performClick();
        // The panel puts 50 coins at 5 each: 500 - 250 = 250.
        assertTrue("coins not put", waitFor(() -> me.coin == 250));
        TextView coins = room.findViewById(R.id.coin_tv);
        // Only the end of the text is matched, so a label before the number is allowed.
        assertTrue("balance not shown", waitFor(() -> coins.getText().toString().endsWith("250")));
    }

    /** After a joystick touch, held still or dragged, the room still takes the machine's replies to its controls. */
    @Test
    public void controlRepliesAreHandledAfterTheJoystick() throws Exception {
        signIn("13902000022", 500);
        GameArcadeActivity room = openFromHome(301, GameArcadeActivity.class);
        ArcadeModel model = com.module.common.viewmodel.ModelProvider.get(room, ArcadeModel.class);
        View begin = room.findViewById(R.id.begin_btn);
        assertTrue(waitFor(() -> begin.getVisibility() == View.VISIBLE));
        begin.performClick();
        assertTrue(waitFor(() -> model.started));
        android.view.ViewGroup pad = room.findViewById(R.id.move_controller_rl);
        assertTrue("no joystick", waitFor(() -> pad.getChildCount() > 0));
        // The joystick is taken to be the last child added to the controller layout.
        View stick = pad.getChildAt(pad.getChildCount() - 1);
        long now = android.os.SystemClock.uptimeMillis();
        // A down event at the stick's centre starts a touch, and the model's resumed flag should
        // turn on.
        stick.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, stick.getWidth() / 2F, stick.getHeight() / 2F, 0));
        assertTrue("touch not started", waitFor(() -> model.resumed));
        // An up event at the same point 300 ms later ends a touch that never moved.
        stick.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 300, android.view.MotionEvent.ACTION_UP, stick.getWidth() / 2F, stick.getHeight() / 2F, 0));
        assertTrue("a touch held still kept the replies dropped", waitFor(() -> !model.resumed));
        // A down event at x = 0, the left edge, starts a touch that is off centre.
        stick.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 0, stick.getHeight() / 2F, 0));
        assertTrue("drag not started", waitFor(() -> model.resumed));
        stick.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 300, android.view.MotionEvent.ACTION_UP, 0, stick.getHeight() / 2F, 0));
        assertTrue(waitFor(() -> !model.resumed));
        // The current reply is saved so the check below can tell a new reply from the old one.
        com.module.game.room.arcade.bean.ArcadeOptBean before = model.getOptResult();
        room.findViewById(R.id.zhong_btn).performClick();
        // Reference inequality requires a new reply object after the button click, so an old
        // non-null reply does not pass.
        assertTrue("reply dropped", waitFor(() -> model.getOptResult() != null && model.getOptResult() != before));
    }

    /** A refused balance query (no data) must not crash the coin panel; the coins still go in. */
    @Test
    public void refusedBalanceQueryStillPutsCoins() throws Exception {
        BackendServer.Account me = signIn("13902000031", 500);
        BackendServer backend = AppHost.backend();
        // The real handler is saved so it can be put back after the test.
        java.util.function.BiFunction<com.google.gson.JsonObject, com.google.gson.JsonObject, com.google.gson.JsonObject> real = backend.handler("api/pushCoin/queryAccount");
        // Every balance query now answers failure code 1, so the room gets no account data from
        // it.
        backend.route("api/pushCoin/queryAccount", (b, h) -> BackendServer.fail(1, "busy"));
        try {
            GameArcadeActivity room = openFromHome(301, GameArcadeActivity.class);
            ArcadeModel model = com.module.common.viewmodel.ModelProvider.get(room, ArcadeModel.class);
            View begin = room.findViewById(R.id.begin_btn);
            assertTrue(waitFor(() -> begin.getVisibility() == View.VISIBLE));
            begin.performClick();
            // The model must still hold an account after the failed query before the coin panel is
            // used.
            assertTrue(waitFor(() -> model.started && model.getAccount() != null));
            room.findViewById(R.id.game_slide_put_coin_btn).performClick();
            room.findViewById(R.id.game_put_coin_set1_btn).performClick();
            room.findViewById(R.id.game_put_coin_sure_btn).performClick();
            assertTrue("coins not put", waitFor(() -> me.coin == 250));
        } finally {
            // Restoring in finally keeps the failing route from reaching later tests, even when an
            // assertion above fails.
            backend.route("api/pushCoin/queryAccount", real);
        }
    }
}
