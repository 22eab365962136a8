/*
 * Opens two screens directly and checks their bare behavior. The system message list built by
 * Robolectric shows no items, and its back button finishes it. CommonActivity, started through its
 * own start method, receives the given code.
 */
package com.module.other.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.module.other.CommonActivity;
import com.module.other.R;
import com.module.other.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SystemMsgActivity and CommonActivity are started by nothing in the app; opened directly they come up empty. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    @Test
    public void systemMessagesShowAnEmptyListAndBackCloses() throws Exception {
        Screens.signIn();
        Activity messages = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
        // For a freshly signed-in user the list's adapter holds zero items.
        assertEquals(0, ((RecyclerView) messages.findViewById(R.id.sys_msg_list)).getAdapter().getItemCount());
        messages.findViewById(R.id.sys_msg_back).performClick();
        assertTrue(messages.isFinishing());
    }

    @Test
    public void commonActivityOpensThroughItsStartMethod() throws Exception {
        // The code 3 passed to start arrives as the code extra of the started intent.
        Activity common = Screens.open(context -> CommonActivity.start(context, 3));
        assertEquals(3, common.getIntent().getIntExtra("code", 0));
    }
}
