package com.module.game.room.virtual;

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
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GameVirtualCoinRoomTest {

    /** A3: enter the virtual room, take it, fire on the video: the shot is paid and the room shows the new balance. */
    @Test
    public void firingSpendsCoinsShownInTheRoom() throws Exception {
        BackendServer.Account me = signIn("13902000003", 500);
        GameVirtualCoinActivity room = openFromHome(201, GameVirtualCoinActivity.class);
        View begin = room.findViewById(R.id.begin_btn);
        assertTrue("begin button not shown", waitFor(() -> begin.getVisibility() == View.VISIBLE && begin.isEnabled()));
        begin.performClick();
        assertTrue("controls not shown", waitFor(() -> room.findViewById(R.id.btn_nwm_left).getVisibility() == View.VISIBLE));
        tap(room.findViewById(R.id.game_video_parent));
        assertTrue("shot not paid", waitFor(() -> me.coin == 490));
        TextView coins = room.findViewById(R.id.coin_tv);
        assertTrue("balance not shown", waitFor(() -> "490".contentEquals(coins.getText())));
    }

    /** Reward box of the virtual room: shots fill it, the full box opens and its reward comes over the room topic. */
    @Test
    public void fullBoxGivesItsReward() throws Exception {
        BackendServer.Account me = signIn("13902000021", 500);
        GameVirtualCoinActivity room = openFromHome(201, GameVirtualCoinActivity.class);
        View begin = room.findViewById(R.id.begin_btn);
        assertTrue(waitFor(() -> begin.getVisibility() == View.VISIBLE && begin.isEnabled()));
        // taps again while the begin button still shows, until the room hands over the controls
        assertTrue(waitFor(() -> {
            if (begin.getVisibility() == View.VISIBLE && begin.isEnabled()) {
                begin.performClick();
            }
            return room.findViewById(R.id.btn_nwm_left).getVisibility() == View.VISIBLE;
        }));
        for (int i = 1; i <= 10; i++) {
            int left = 500 - 10 * i;
            Thread.sleep(310);
            tap(room.findViewById(R.id.game_video_parent));
            assertTrue("shot " + i + " not paid", waitFor(() -> me.coin == left));
        }
        View box = room.findViewById(R.id.box);
        assertTrue("box not opened", waitFor(() -> {
            box.performClick();
            return ShadowToast.showedToast("恭喜获得10奖励");
        }));
        assertEquals(410, me.coin);
    }
}
