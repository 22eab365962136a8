package com.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.module.im.chat.friends.FriendsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import alsaZa.IY1.il.display.PrefsUtil;
import backend.BackendServer;
import backend.ChatRoutes;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    @After
    public void closeChats() {
        ImSteps.closeChats();
    }

    /** I1: the customer-service row shows its last message and unread count; the total is stored for the badges. */
    @Test
    public void friendListShowsServiceWithUnread() throws Exception {
        BackendServer.Account account = ImSteps.signedIn();
        ChatRoutes.serviceSays(account.uid, 0, "您好");
        ChatRoutes.serviceSays(account.uid, 0, "请问有什么可以帮您");

        FriendsActivity friends = ImSteps.openFriends();

        String row = ImSteps.texts(((RecyclerView) friends.findViewById(R.id.friends_list)).getChildAt(0));
        assertTrue(row, row.contains("在线客服") && row.contains("请问有什么可以帮您") && row.contains("|2|"));
        assertEquals(2, PrefsUtil.getInt("chat_unread", 0));
        friends.findViewById(R.id.btn_back).performClick();
        assertTrue(friends.isFinishing());
    }
}
