/*
 * Checks the me tab of MainActivity: what it shows for the signed-in account, which activity each
 * row starts, and how the real-name state and message badge follow stored data. openMeTab builds
 * the main screen, taps the tab and returns the meLl root once it is shown. UserTests.nextStarted
 * yields the class name of the next started activity or null, and is called once with its result
 * dropped before the clicks, so each later call matches the row just tapped.
 */
package com.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.module.antiaddi.RealNameAuthActivity;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.friends.FriendsActivity;
import com.module.login.main.MainActivity;
import com.module.old.activity.SystemMessageActivity;
import com.module.old.activity.me.InviteCodeActivity;
import com.module.old.activity.me.InviteRewardActivtiy;
import com.module.old.activity.me.userinfo.UserInfoEditActivity;
import com.module.other.AboutAppActivity;
import com.module.other.LanguageSelectedActivity;
import com.module.other.privacy.PrivacySettingActivity;
import com.module.other.setting.SettingActivity;
import com.module.user.bill.UserBillActivity;
import com.module.user.bill.card.CardPackageActivity;
import com.module.user.recharge.RechargeActivity;
import com.module.common.web.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import alsaZa.IY1.il.display.PrefsUtil;
import backend.BackendServer;
import lib.core.common.event.NotificationEvent;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /** Opens the main screen and its third tab, as the user does. */
    private static View openMeTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.module.login.R.id.main_tab_me).performClick();
        // The wait's result is not asserted; if the root never shows, the caller fails when it
        // reads from it.
        UserTests.await(() -> main.findViewById(R.id.meLl) != null && main.findViewById(R.id.meLl).isShown());
        return main.findViewById(R.id.meLl);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void meTabShowsTheStoredUserThenTheServersCoinAndLevel() throws Exception {
        // The account holds 350 coins. Name, id and the unverified state come from the stored user
        // at once, while the coin count appears only after the server reply, which also writes 350
        // into UserInfoManager.
        BackendServer.Account account = UserTests.signIn(350);
        View me = openMeTab();
        assertEquals(account.name, text(me, R.id.userName));
        assertEquals("" + account.uid, text(me, R.id.userId));
        assertEquals("未实名", text(me, R.id.userRealName_state));
        assertTrue(UserTests.await(() -> "350".equals(text(me, R.id.money))));
        // 350 coins show as level LV1.
        assertEquals("LV1", text(me, R.id.levelTV));
        assertEquals(350, UserInfoManager.getInstance().getUserInfo().getCoin());
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        UserTests.signIn(0);
        View me = openMeTab();
        // LinkedHashMap keeps the insertion order, so the rows are tapped in the listed order.
        Map<Integer, Class<?>> rows = new LinkedHashMap<>();
        rows.put(R.id.rechargeRl, RechargeActivity.class);
        rows.put(R.id.billRl, UserBillActivity.class);
        rows.put(R.id.card_package, CardPackageActivity.class);
        rows.put(R.id.setRl, SettingActivity.class);
        rows.put(R.id.aboutUs, AboutAppActivity.class);
        rows.put(R.id.language_ll, LanguageSelectedActivity.class);
        rows.put(R.id.userAgreement, PrivacySettingActivity.class);
        rows.put(R.id.userAgreement2, WebViewActivity.class);
        rows.put(R.id.msgRl, SystemMessageActivity.class);
        rows.put(R.id.inviteRl, InviteCodeActivity.class);
        rows.put(R.id.invite_reward, InviteRewardActivtiy.class);
        rows.put(R.id.userPhoto, UserInfoEditActivity.class);
        rows.put(R.id.imRl, FriendsActivity.class);
        rows.put(R.id.userRealName, RealNameAuthActivity.class);
        UserTests.nextStarted();
        for (Map.Entry<Integer, Class<?>> row : rows.entrySet()) {
            me.findViewById(row.getKey()).performClick();
            assertEquals(row.getValue().getName(), UserTests.nextStarted());
        }
    }

    @Test
    public void verifiedUserStaysAndTheBadgeFollowsTheStoredCount() throws Exception {
        BackendServer.Account account = UserTests.signIn(0);
        LoginInfoBean verified = new LoginInfoBean();
        // The stored user gets certificate 2, which the tab shows as 已实名; tapping the real-name
        // row then starts no activity, so nextStarted gives null.
        verified.certificate = 2;
        UserInfoManager.getInstance().saveInfo(verified);
        // The badge takes the stored system_message_count when the tab opens, here 3.
        PrefsUtil.putInt("system_message_count", 3);
        View me = openMeTab();
        assertEquals("已实名", text(me, R.id.userRealName_state));
        assertEquals("3", text(me, R.id.msgNum));
        UserTests.nextStarted();
        me.findViewById(R.id.userRealName).performClick();
        assertEquals(null, UserTests.nextStarted());

        PrefsUtil.putInt("system_message_count", 0);
        // The NotificationEvent makes the tab read the stored count again, now 0, which hides the
        // badge.
        EventBus.getDefault().post(new NotificationEvent(50));
        // The wait's result is ignored; the next line asserts the outcome.
        UserTests.await(() -> me.findViewById(R.id.msgNum).getVisibility() == View.GONE);
        assertEquals(View.GONE, me.findViewById(R.id.msgNum).getVisibility());
    }
}
