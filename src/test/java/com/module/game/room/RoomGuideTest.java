/*
 * Robolectric tests check that a room's guide button opens the right guide screen. They also check
 * that the coin guide's tabs switch which page is visible, and that the virtual room's guide shows
 * the text for its game type.
 */
package com.module.game.room;

import static com.module.game.GameRoomSteps.follow;
import static com.module.game.GameRoomSteps.openFromHome;
import static com.module.game.GameRoomSteps.signIn;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.module.game.R;
import com.module.game.room.virtual.GameVirtualCoinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomGuideTest {

    /** A5: the coin room's guide opens the coin guide (normal play), whose tabs switch the page shown. */
    @Test
    public void coinGuideOpensFromTheRoomAndSwitchesTabs() throws Exception {
        signIn("13902000005", 500);
        GameCoinActivity room = openFromHome(101, GameCoinActivity.class);
        room.findViewById(R.id.guide).performClick();
        // follow takes the activity the guide click started and returns it, built as the requested
        // type.
        RoomCoinGuideActivity guide = follow(RoomCoinGuideActivity.class);
        // The coin guide opens on normal play, with the super-play page hidden.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.normalPlay).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.superPlay).getVisibility());
        // The time-play tab shows its page and hides the push-play page.
        guide.findViewById(R.id.show_time_play_btn).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.timePlay).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.pushPlay).getVisibility());
    }

    /** A5: the virtual room's guide shows the play text of its game type. */
    @Test
    public void gameGuideShowsTheTextOfTheRoomType() throws Exception {
        signIn("13902000006", 500);
        // Room 201 opens as the virtual room type.
        GameVirtualCoinActivity room = openFromHome(201, GameVirtualCoinActivity.class);
        room.findViewById(R.id.guide).performClick();
        RoomGameGuideActivity guide = follow(RoomGameGuideActivity.class);
        TextView text = guide.findViewById(R.id.play_guide_tv);
        // The guide's text must equal the arcade_game_show6 string for this room's game type.
        assertEquals(room.getString(R.string.arcade_game_show6), text.getText().toString());
    }
}
