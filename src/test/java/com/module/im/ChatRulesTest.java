package com.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.module.im.chat.ChatActivity;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.friends.FriendsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import alsaZa.IY1.il.display.PrefsUtil;
import backend.AppHost;
import backend.BackendServer;
import backend.ChatRoutes;

@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {

    @After
    public void closeChats() {
        ImSteps.closeChats();
    }

    /** More than 99 unread read "99+"; opening the chat takes its count off the stored total, never below 0. */
    @Test
    public void unreadCountIsCappedAndFloored() throws Exception {
        BackendServer.Account account = ImSteps.signedIn();
        for (int i = 0; i < 100; i++) {
            ChatRoutes.serviceSays(account.uid, 0, "m" + i);
        }
        FriendsActivity friends = ImSteps.openFriends();
        assertTrue(ImSteps.texts(((RecyclerView) friends.findViewById(R.id.friends_list)).getChildAt(0)).contains("|99+|"));
        assertEquals(100, PrefsUtil.getInt("chat_unread", 0));

        PrefsUtil.putInt("chat_unread", 5); // a total older than the friend's count
        ((RecyclerView) friends.findViewById(R.id.friends_list)).getChildAt(0).performClick();
        ImSteps.launchChat(AppHost.awaitStarted(i -> i.getComponent() != null && i.getComponent().getClassName().equals(ChatActivity.class.getName()), 3000));
        assertEquals(0, PrefsUtil.getInt("chat_unread", -1));
    }

    /** History: my messages on the right, the service's on the left, empty texts left out. */
    @Test
    public void historySidesAndEmptyTexts() throws Exception {
        BackendServer.Account account = ImSteps.signedIn();
        ChatRoutes.serviceSays(account.uid, 0, "在的");
        ChatRoutes.serviceSays(account.uid, 0, "");
        ChatActivity chat = ImSteps.openChat();
        ((EditText) chat.findViewById(R.id.message_et)).setText("你好");
        chat.findViewById(R.id.chat_btn_send).performClick();
        assertTrue(ImSteps.waitFor(() -> ChatRoutes.conversation(account.uid, ChatRoutes.gameUid(ChatRoutes.SERVICE_UID)).size() == 3, 10000));
        chat.finish();

        RecyclerView list = ImSteps.openChat().findViewById(R.id.chat_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(ChatMsgBean.TYPE_IM_RIGHT_TEXT, list.getAdapter().getItemViewType(0));
        assertEquals(ChatMsgBean.TYPE_IM_LEFT_TEXT, list.getAdapter().getItemViewType(1));
    }

    /** An empty box sends nothing; a voice take shorter than 2 s is dropped with a notice. */
    @Test
    public void emptyTextAndShortVoiceAreNotSent() throws Exception {
        BackendServer.Account account = ImSteps.signedIn();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ChatActivity chat = ImSteps.openChat();
        RecyclerView list = chat.findViewById(R.id.chat_list);

        chat.findViewById(R.id.chat_btn_send).performClick();
        chat.findViewById(R.id.chat_btn_voice).performClick();
        View voice = chat.findViewById(R.id.chat_voice_record);
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_UP, 10, 10, 0));
        ImSteps.waitFor(() -> false, 500);

        assertEquals("说话时间太短", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(ChatRoutes.conversation(account.uid, ChatRoutes.gameUid(ChatRoutes.SERVICE_UID)).isEmpty());
    }
}
