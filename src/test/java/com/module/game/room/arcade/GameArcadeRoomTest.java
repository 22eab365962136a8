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

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GameArcadeRoomTest {

    /** A4: enter the arcade, take a seat, put 50 coins from the coin panel: the balance drops by 50 x price. */
    @Test
    public void putCoinsFromThePanel() throws Exception {
        BackendServer.Account me = signIn("13900000004", 500);
        GameArcadeActivity room = openFromHome(301, GameArcadeActivity.class);
        View begin = room.findViewById(R.id.begin_btn);
        assertTrue("begin button not shown", waitFor(() -> begin.getVisibility() == View.VISIBLE));
        begin.performClick();
        assertTrue("seat not taken", waitFor(() -> com.module.common.viewmodel.ModelProvider.get(room, ArcadeModel.class).started));
        room.findViewById(R.id.game_slide_put_coin_btn).performClick();
        room.findViewById(R.id.game_put_coin_set1_btn).performClick();
        room.findViewById(R.id.game_put_coin_sure_btn).performClick();
        assertTrue("coins not put", waitFor(() -> me.coin == 250));
        TextView coins = room.findViewById(R.id.coin_tv);
        assertTrue("balance not shown", waitFor(() -> coins.getText().toString().endsWith("250")));
    }
}
