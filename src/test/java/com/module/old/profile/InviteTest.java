/*
 * Covers the two invite screens reached from the Me tab. On the code screen the user's own uid is
 * shown as their code, their own code is refused and another user's is accepted, after which the
 * submit button is hidden, also on a fresh screen. On the reward screen a friend's earlier
 * submission gives one claimable reward, and the share rows start the share relay with a link or a
 * poster image.
 */
package com.module.old.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.module.old.R;
import com.module.old.activity.CommShareActivity;
import com.module.old.activity.me.InviteCodeActivity;
import com.module.old.activity.me.InviteRewardActivtiy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import alsaZa.IY1.il.patch.RegionFlags;
import backend.AppHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    /** the Me tab's invite row takes a friend's code; the submitted code is the one shown, locked, afterwards. */
    @Test
    public void friendsCodeIsSubmittedAndShownLockedAfterwards() throws Exception {
        BackendServer.Account inviter = ProfileSteps.signIn(true);
        // Signed in last, this account is the one the screens act for; the inviter only provides a
        // valid code.
        BackendServer.Account me = ProfileSteps.signIn(true);
        Activity screen = ProfileSteps.openFromMe(com.module.user.R.id.inviteRl, InviteCodeActivity.class);
        EditText code = screen.findViewById(R.id.friendInviteCode);
        assertTrue(ProfileSteps.await(() -> ("我的邀请码：" + me.uid).equals(ProfileSteps.text(screen, R.id.inviteDescribe))));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.inputFriendCoedLL).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.friendCommit).getVisibility());

        code.setText(String.valueOf(me.uid));
        // Submitting one's own uid must fail with the invalid-code toast.
        screen.findViewById(R.id.friendCommit).performClick();
        assertTrue(ProfileSteps.await(() -> "邀请码无效".equals(ProfileSteps.toast())));
        code.setText(String.valueOf(inviter.uid));
        screen.findViewById(R.id.friendCommit).performClick();
        assertTrue(ProfileSteps.await(() -> "邀请码填写成功".equals(ProfileSteps.toast())));
        assertEquals(View.GONE, screen.findViewById(R.id.friendCommit).getVisibility());

        // A new instance shows the code saved on the backend, proving the lock does not depend on
        // the first screen's state.
        Activity again = AppHost.launch(new Intent(screen, InviteCodeActivity.class));
        assertTrue(ProfileSteps.await(() -> String.valueOf(inviter.uid).equals(ProfileSteps.text(again, R.id.friendInviteCode))));
        assertEquals(View.GONE, again.findViewById(R.id.friendCommit).getVisibility());
    }

    /** the Me tab's reward row shows my code and a friend's reward; claiming pays it once; the share row shares. */
    @Test
    public void inviteRewardIsClaimedAndShared() throws Exception {
        BackendServer backend = AppHost.backend();
        BackendServer.Account friend = ProfileSteps.signIn(true);
        BackendServer.Account me = ProfileSteps.signIn(true);
        JsonObject submit = new JsonObject();
        submit.addProperty("uid", friend.uid);
        submit.addProperty("loginKey", friend.loginKey);
        submit.addProperty("type", "1");
        submit.addProperty("inviteCode", String.valueOf(me.uid));
        // The submit route's handler is called directly as the friend, with me's uid as the code,
        // so me has a reward to claim.
        backend.handler("api/invite/submit").apply(submit, new JsonObject());
        // Turns on the share row; the @After sets the static flag back to false so later tests in
        // the same process do not inherit it.
        RegionFlags.shareEnabled = true;

        Activity screen = ProfileSteps.openFromMe(com.module.user.R.id.invite_reward, InviteRewardActivtiy.class);
        assertTrue(ProfileSteps.await(() -> String.valueOf(me.uid).equals(ProfileSteps.text(screen, R.id.inviteCode))));
        // The reward list sits inside the view pager, so it is found as the first ListView under
        // it.
        ListView rewards = ProfileSteps.find(screen.findViewById(R.id.viewPager), ListView.class);
        assertEquals(1, rewards.getAdapter().getCount());
        rewards.getAdapter().getView(0, null, rewards).findViewById(R.id.btn_get).performClick();
        assertTrue(ProfileSteps.await(() -> "领取成功，获得100币".equals(ProfileSteps.toast())));
        // 100 coins on the backend account match the amount named in the toast.
        assertEquals(100, me.coin);

        AppHost.awaitStarted(i -> false, 200);
        screen.findViewById(R.id.shareQzone).performClick();
        Intent share = ProfileSteps.started(CommShareActivity.class);
        assertNotNull(share);
        // Share type 5 and the invite link are what the Qzone row passes to the relay screen.
        assertEquals(5, share.getIntExtra("share_type", 0));
        assertEquals(backend.baseUrl() + "app/share.html?code=invite", share.getStringExtra("share_link"));
        screen.findViewById(R.id.shareWx).performClick();
        Intent poster = ProfileSteps.started(CommShareActivity.class);
        assertNotNull(poster);
        assertTrue(poster.getBooleanExtra("localImage", false));
        // The WeChat row shares a local poster image, so its path must name an existing file.
        assertTrue(new java.io.File(poster.getStringExtra("share_image")).isFile());
    }

    @After
    public void shareRowOffAgain() {
        RegionFlags.shareEnabled = false;
    }
}
