/*
 * Checks the share path: the share panel or the invite-friend screen starts the relay screen,
 * which hands one request to SocialShare and finishes. Each check counts SocialShare.SENT before
 * launching the relay and reads the single entry added after it.
 */
package com.module.old.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.module.old.R;
import com.module.old.activity.CommShareActivity;
import com.module.old.activity.me.InviteFriendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.common.widget.dialog.SharePanelDialog;
import backend.AppHost;
import share.sdk.SocialShare;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /** each channel of the share panel reaches its share SDK stand-in and the relay screen closes. */
    @Test
    public void everyShareTypeIsSentAndTheRelayCloses() throws Exception {
        // A bare Activity is enough to host the panel dialog; no sign-in is made for this test.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (int type = 1; type <= 5; type++) {
            new SharePanelDialog(host).showShare("好玩的抓娃娃", "http://img.example/a.png", "http://app.example/s", "娃娃多", null);
            // Row type - 1 of the panel is expected to give channel type, so rows 0 to 4 map to
            // channels 1 to 5.
            ProfileSteps.pickInLatestDialog(type - 1);
            Intent intent = ProfileSteps.started(CommShareActivity.class);
            // SENT is static and grows across iterations and tests, so the count taken before the
            // launch marks where this request lands.
            int sent = SocialShare.SENT.size();
            Activity relay = AppHost.launch(intent);
            assertTrue("type " + type + " left open", ProfileSteps.await(relay::isFinishing));
            assertEquals(sent + 1, SocialShare.SENT.size());
            SocialShare.Request request = SocialShare.SENT.get(sent);
            assertEquals(type, request.channel);
            assertEquals("http://app.example/s", request.link);
        }
    }

    /** Nothing starts the screen, so it runs from its intent: the invite poster loads and WeChat share goes out. */
    @Test
    public void inviteFriendSharesToWeChat() throws Exception {
        ProfileSteps.signIn(true);
        Activity invite = Robolectric.buildActivity(InviteFriendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteFriendActivity.class)).setup().get();
        // The await's result is not checked; it only lets the loading finish before the tap.
        ProfileSteps.await(() -> !((com.module.old.activity.base.BaseActivity) invite).loadingShown);
        invite.findViewById(R.id.shareWx).performClick();
        Intent intent = ProfileSteps.started(CommShareActivity.class);
        assertNotNull(intent);
        // Type 1 in the intent must arrive at SocialShare as its WECHAT_FRIEND channel.
        assertEquals(1, intent.getIntExtra("share_type", 0));
        int sent = SocialShare.SENT.size();
        Activity relay = AppHost.launch(intent);
        assertTrue(ProfileSteps.await(relay::isFinishing));
        assertEquals(SocialShare.WECHAT_FRIEND, SocialShare.SENT.get(sent).channel);
    }
}
