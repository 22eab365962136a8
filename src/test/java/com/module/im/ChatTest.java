package com.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.im.chat.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.FileOutputStream;

import alsaZa.IY1.il.display.PrefsUtil;
import backend.BackendServer;
import backend.ChatRoutes;
import core.common.im.util.VoiceFileUtil;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @After
    public void closeChats() {
        ImSteps.closeChats();
    }

    /** I2 + I3: the row opens the chat; history shows, messages are marked read, the unread total drops. */
    @Test
    public void openChatLoadsHistoryAndMarksRead() throws Exception {
        BackendServer.Account account = ImSteps.signedIn();
        ChatRoutes.serviceSays(account.uid, 0, "欢迎光临");

        ChatActivity chat = ImSteps.openChat();

        assertTrue(ImSteps.chatTexts(chat), ImSteps.chatTexts(chat).contains("欢迎光临"));
        assertTrue(ImSteps.waitFor(() -> ChatRoutes.conversation(account.uid, ChatRoutes.gameUid(ChatRoutes.SERVICE_UID))
                .stream().allMatch(m -> m.read), 10000));
        assertEquals(0, PrefsUtil.getInt("chat_unread", -1));
    }

    /** I4: scrolling to the oldest message loads the next page; an empty page ends paging. */
    @Test
    public void scrollingUpLoadsOlderHistory() throws Exception {
        BackendServer.Account account = ImSteps.signedIn();
        for (int i = 1; i <= ChatRoutes.PAGE_SIZE + 3; i++) {
            ChatRoutes.serviceSays(account.uid, 0, "msg" + i);
        }
        ChatActivity chat = ImSteps.openChat();
        RecyclerView list = chat.findViewById(R.id.chat_list);
        assertEquals(ChatRoutes.PAGE_SIZE + 1, list.getAdapter().getItemCount()); // + the "more" footer

        // each scroll to the oldest row asks for the next page while none is in flight: page 2, then the empty page 3
        ImSteps.waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == ChatRoutes.PAGE_SIZE + 3;
        }, 8000);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ImSteps.waitFor(() -> false, 600);
        assertEquals(ChatRoutes.PAGE_SIZE + 3, list.getAdapter().getItemCount());
    }

    /** I5: a sent text shows as my bubble and is in the history the next load returns. */
    @Test
    public void sentTextIsShownAndKept() throws Exception {
        BackendServer.Account account = ImSteps.signedIn();
        ChatActivity chat = ImSteps.openChat();

        ((EditText) chat.findViewById(R.id.message_et)).setText("我的娃娃还没发货");
        chat.findViewById(R.id.chat_btn_send).performClick();

        assertTrue(ImSteps.waitFor(() -> ImSteps.chatTexts(chat).contains("我的娃娃还没发货"), 10000));
        assertEquals("", ((EditText) chat.findViewById(R.id.message_et)).getText().toString());
        assertTrue(ImSteps.waitFor(() -> !ChatRoutes.conversation(account.uid, ChatRoutes.gameUid(ChatRoutes.SERVICE_UID)).isEmpty(), 10000));
        chat.finish();

        ChatActivity again = ImSteps.openChat();
        assertTrue(ImSteps.chatTexts(again), ImSteps.chatTexts(again).contains("我的娃娃还没发货"));
    }

    /** I6: the face panel opens, a face goes into the box, the delete cell removes it. */
    @Test
    public void emojiPanelInsertsAndDeletes() throws Exception {
        ImSteps.signedIn();
        ChatActivity chat = ImSteps.openChat();
        EditText box = chat.findViewById(R.id.message_et);

        chat.findViewById(R.id.chat_btn_face).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_face_group).getVisibility());
        ImSteps.waitFor(() -> firstGrid(chat.findViewById(R.id.chat_face_group)) != null, 10000);
        GridView page = firstGrid(chat.findViewById(R.id.chat_face_group));
        page.performItemClick(null, 0, 0);
        int withFace = box.getText().length();
        assertTrue(withFace > 0);
        page.performItemClick(null, page.getAdapter().getCount() - 1, 0);
        assertTrue(box.getText().length() < withFace);
    }

    /** I7: holding the voice button records; on release the take becomes my voice row with its length. */
    @Test
    public void voiceMessageIsRecordedIntoARow() throws Exception {
        ImSteps.signedIn();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ChatActivity chat = ImSteps.openChat();

        chat.findViewById(R.id.chat_btn_voice).performClick();
        View voice = chat.findViewById(R.id.chat_voice_record);
        assertEquals(View.VISIBLE, voice.getVisibility());
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ImSteps.waitFor(() -> false, 300);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        try (FileOutputStream mic = new FileOutputStream(VoiceFileUtil.getRecordPath())) {
            mic.write(new byte[]{35, 33, 65, 77, 82, 10, 1, 2, 3}); // what the microphone recorded
        }
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 10, 10, 0));
        ImSteps.waitFor(() -> false, 300);

        assertTrue(ImSteps.chatTexts(chat), ImSteps.chatTexts(chat).contains("3‘’"));
    }

    private static GridView firstGrid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = firstGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
