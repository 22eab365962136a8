/*
 * Checks the system message screen against rows placed directly in the message database. It covers
 * listing, the unread counter reset, copy and delete from a row's long-press menu, an EventBus
 * post appending a row, and paging by a pull at the top. Each test first empties the stored
 * messages through MessageDao so counts start from zero, then inserts its own rows before opening
 * the screen. The helpers build type-50 messages stamped with the current time and unwrap the
 * list's adapter, so counts and row views ignore any header the ListView adds.
 */
package com.module.old.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.module.old.R;
import com.module.old.activity.SystemMessageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alsaZa.IY1.il.display.PrefsUtil;
import app.share.common.runtime.AppComponents;
import app.share.db.MessageDao;
import app.shared.common.entity.ChatMessage;
import backend.AppHost;

@RunWith(RobolectricTestRunner.class)
public class SystemMessageTest {

    /**
     * Builds a message of type 50, the type both tests store and list; the send time is the
     * current epoch milliseconds as a string, which the first test replaces with a non-numeric
     * value to see the insert refused.
     */
    private static ChatMessage message(String id, String body) {
        ChatMessage m = new ChatMessage();
        m.setId(id);
        m.setType(50);
        m.setBody(body);
        m.setSendTime(String.valueOf(System.currentTimeMillis()));
        return m;
    }

    /**
     * ListView wraps its adapter in a HeaderViewListAdapter once headers or footers are added;
     * unwrapping keeps getCount and row positions free of those extra views, so two stored
     * messages give a count of 2.
     */
    private static ListAdapter items(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** the Me tab's messages row lists the stored system messages, clears the badge; copy and delete work; a new one is appended. */
    @Test
    public void storedMessagesAreListedCopiedAndDeleted() throws Exception {
        ProfileSteps.signIn(true);
        MessageDao dao = new MessageDao(AppComponents.getInstance().getDatabase());
        dao.deleteByType();
        dao.insert(message("m1", "系统通知一"));
        dao.insert(message("m2", "系统通知二"));
        // The counter is preset to 2 so that reading 0 afterwards, rather than 2 or the default
        // -1, shows that opening the screen reset it.
        PrefsUtil.putInt("system_message_count", 2);

        Activity screen = ProfileSteps.openFromMe(com.module.user.R.id.msgRl, SystemMessageActivity.class);
        ListView list = screen.findViewById(R.id.chatting_lv);
        assertTrue(ProfileSteps.await(() -> items(list).getCount() == 2));
        assertEquals(0, PrefsUtil.getInt("system_message_count", -1));

        // Position 1 holds m2, the second inserted message, so rows are listed in insertion order.
        View row = items(list).getView(1, null, list);
        assertEquals("系统通知二", ((android.widget.TextView) row.findViewById(R.id.msg_text_tv)).getText().toString());
        row.findViewById(R.id.ll_comm_message).performLongClick();
        // Item 0 of the long-press dialog copies the row text; item 1, used below, deletes the
        // row.
        ProfileSteps.pickInLatestDialog(0);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("系统通知二", clipboard.getText().toString());

        items(list).getView(0, null, list).findViewById(R.id.ll_comm_message).performLongClick();
        ProfileSteps.pickInLatestDialog(1);
        // The deletion of m1 is checked both in the list and in the database's first page, where
        // only m2 remains.
        assertEquals(1, items(list).getCount());
        assertEquals(1, dao.queryPage(0).size());
        assertEquals("m2", dao.queryPage(0).get(0).getId());

        EventBus.getDefault().post(message("m3", "新的系统通知"));
        assertTrue(ProfileSteps.await(() -> items(list).getCount() == 2));

        ChatMessage unreadableTime = message("m4", "时间不明");
        unreadableTime.setSendTime("abc");
        // An insert whose send time is not a number is answered with -1.
        assertEquals(-1, dao.insert(unreadableTime));
    }

    /** A full page of 20 lets a pull at the top load the older messages before them. */
    @Test
    public void pullAtTheTopLoadsOlderMessagesAfterAFullPage() throws Exception {
        ProfileSteps.signIn(true);
        MessageDao dao = new MessageDao(AppComponents.getInstance().getDatabase());
        dao.deleteByType();
        // 25 rows exceed one page of 20, so the first load shows 20 and the remaining 5 are left
        // for the pull.
        for (int i = 1; i <= 25; i++) {
            dao.insert(message("p" + i, "通知" + i));
        }
        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class));
        ListView list = screen.findViewById(R.id.chatting_lv);
        assertTrue(ProfileSteps.await(() -> items(list).getCount() == 20));
        // The pull is only meaningful while the list sits at its top, so the first row is selected
        // and the test waits until it is the first visible one.
        list.setSelection(0);
        ProfileSteps.await(() -> list.getFirstVisiblePosition() == 0);
        // A down at y 0 followed by moves to 910 forms a downward drag of 910 px; the up at 910
        // ends it, with event times from 0 to 60 ms.
        int[] ys = {0, 30, 40, 900, 910};
        for (int i = 0; i < ys.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 10, ys[i], 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 10, 910, 0));
        assertTrue(ProfileSteps.await(() -> items(list).getCount() == 25));
        // After the older page loads, position 0 holds 通知1, the earliest inserted row, so older
        // messages are placed before the ones already shown.
        assertEquals("通知1", ((android.widget.TextView) items(list).getView(0, null, list)
                .findViewById(R.id.msg_text_tv)).getText().toString());
    }
}
