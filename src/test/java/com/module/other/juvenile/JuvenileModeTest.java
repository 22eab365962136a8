/*
 * Tests young mode. Entering a password twice turns it on, only that password turns it off, and
 * the main screen's visible fragment switches between the young-mode page and the normal tabs.
 * Each test signs in a fresh account. The server keeps the young flag on the account and the
 * password in RankRoutes.youngPasswords, while UserInfoManager holds the app's copy, and both
 * sides are checked. MainActivity is built first and kept, so the swap of its visible fragment can
 * be observed after the password screens finish.
 */
package com.module.other.juvenile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.module.common.user.UserInfoManager;
import com.module.im.chat.friends.FriendsActivity;
import com.module.login.main.MainActivity;
import com.module.other.R;
import com.module.other.Screens;
import com.module.rank.RankingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.AppHost;
import backend.BackendServer;
import backend.RankRoutes;

@RunWith(RobolectricTestRunner.class)
public class JuvenileModeTest {

    /**
     * The signed-in account; its young field reflects what the server stored.
     */
    private BackendServer.Account me;

    @Before
    public void signIn() throws Exception {
        me = Screens.signIn();
    }

    /**
     * Judges by the first visible fragment only: true if it has the given type, false if it has
     * another type or no fragment is visible.
     */
    private static boolean tabsAre(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return type.isInstance(f);
            }
        }
        return false;
    }

    /**
     * Types a password into the input and presses the confirm button, the step both tests repeat.
     */
    private static void enter(Activity screen, String password) {
        ((EditText) screen.findViewById(R.id.juvenile_pw_input_click)).setText(password);
        screen.findViewById(R.id.juvenile_pw_btn).performClick();
    }

    @Test
    public void passwordTwiceTurnsYoungModeOnAndTheTabsSwap() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity setting = Screens.open(JuvenileSettingActivity::start);
        setting.findViewById(R.id.juvenile_open).performClick();
        Activity password = AppHost.launch(AppHost.awaitStarted(i -> i.getComponent() != null, 1000));

        enter(password, "2468");
        enter(password, "1357");
        // The differing second entry is refused and entry starts over, so the next two entries
        // must match.
        assertEquals("请再次输入密码", ShadowToast.getTextOfLatestToast()); // a different second entry starts over
        enter(password, "2468");
        enter(password, "2468");

        // On success, both the password screen and the settings screen finish.
        assertTrue(Screens.waitUntil(() -> password.isFinishing() && setting.isFinishing()));
        assertEquals(1, me.young);
        assertEquals("2468", RankRoutes.youngPasswords.get(me.uid));
        assertEquals(1, UserInfoManager.getInstance().getUserInfo().getYoung());
        assertTrue(Screens.waitUntil(() -> tabsAre(main, JuvenileOpenFragment.class)));
    }

    @Test
    public void onlyTheSetPasswordTurnsItOffAndTheTabsComeBack() throws Exception {
        // Young mode is preset on every side: the server account, the stored password and the
        // local user info, which is saved so MainActivity reads it on creation.
        me.young = 1;
        RankRoutes.youngPasswords.put(me.uid, "8642");
        UserInfoManager.getInstance().getUserInfo().setYoung(1);
        UserInfoManager.getInstance().save();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Screens.waitUntil(() -> tabsAre(main, JuvenileOpenFragment.class)));

        main.findViewById(R.id.juvenile_close_btn).performClick();
        Intent intent = AppHost.awaitStarted(i -> i.getComponent() != null, 1000);
        // The close button opens the password screen with type 2.
        assertEquals(2, intent.getIntExtra("type", 0));
        Activity password = AppHost.launch(intent);
        // The customer service link on the password screen leads to FriendsActivity.
        password.findViewById(R.id.juvenile_kefu).performClick();
        assertEquals(FriendsActivity.class.getName(), AppHost.awaitStarted(i -> i.getComponent() != null, 1000).getComponent().getClassName());

        enter(password, "1111");
        // A wrong password shows 密码错误, and the server flag stays at 1.
        assertTrue(Screens.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, me.young);
        enter(password, "8642");
        assertTrue(Screens.waitUntil(password::isFinishing));
        assertEquals(0, me.young);
        assertEquals(0, UserInfoManager.getInstance().getUserInfo().getYoung());
        // With young mode off, the rank tab shows RankingFragment again.
        main.findViewById(com.module.login.R.id.main_tab_rank).performClick();
        assertTrue(Screens.waitUntil(() -> tabsAre(main, RankingFragment.class)));
    }
}
