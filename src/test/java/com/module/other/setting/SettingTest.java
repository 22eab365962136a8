/*
 * Robolectric tests drive the settings screen as a signed-in user would. Each test signs in first,
 * opens SettingActivity through Screens, clicks or taps its rows, and then checks three things:
 * the activity intent that was started, the stored user id and the saved preferences. The backend
 * from AppHost is shared state. A test that reroutes an endpoint or publishes a release puts the
 * normal value back in a finally block, so later checks and tests see the usual server. Negative
 * checks rely on AppHost.awaitStarted returning null when no matching intent appears within the
 * given milliseconds.
 */
package com.module.other.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.module.common.user.UserInfoManager;
import com.module.google.GoogleLoginActivity;
import com.module.old.activity.dollpage.MyDollActivity;
import com.module.old.activity.dollpage.SelectAddressActivity;
import com.module.other.AboutAppActivity;
import com.module.other.FeedBackActivity;
import com.module.other.LanguageSelectedActivity;
import com.module.other.R;
import com.module.other.Screens;
import com.module.other.juvenile.JuvenilePasswordActivity;
import com.module.other.juvenile.JuvenileSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import alsaZa.IY1.il.display.PrefsUtil;
import backend.AppHost;
import backend.BackendServer;
import backend.RankRoutes;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * The app's backend; tests swap its route handlers and read its accounts map to see what the
     * server did.
     */
    private BackendServer backend;
    /**
     * The account signed in before each test; a refused close must leave its uid as the current
     * user.
     */
    private BackendServer.Account me;

    /**
     * Runs before every test, so each one starts with a fresh signed-in account instead of
     * depending on another test's login.
     */
    @Before
    public void signIn() throws Exception {
        backend = AppHost.backend();
        me = Screens.signIn();
    }

    /** Opens the settings as the Me tab's row does (SettingActivity.start). */
    private Activity openSettings() throws Exception {
        // Passing SettingActivity::start launches the screen through the same entry point the app
        // uses, so its extras and setup match the real path.
        return Screens.open(SettingActivity::start);
    }

    /**
     * Sends a down and then an up event, both with the same timestamp, at point (1, 1) inside the
     * view. The switches in the switches test are driven this way, through touch events, not
     * through performClick.
     */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState; 0 means no
        // modifier keys.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /**
     * Confirming the log-out dialog must do three things: start the login screen, reset the stored
     * uid to 0 and finish the settings screen.
     */
    @Test
    public void logOutEndsTheSessionOpensTheLoginScreenAndClosesTheScreens() throws Exception {
        Activity settings = openSettings();
        settings.findViewById(R.id.loginOut).performClick();
        Screens.clickDialogButton("确定");

        // Only explicit intents (with a component) count, so an implicit intent started on the way
        // cannot satisfy the check.
        Intent next = AppHost.awaitStarted(i -> i.getComponent() != null, 2000);
        assertNotNull(next);
        assertEquals(GoogleLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, UserInfoManager.getInstance().getUid());
        assertTrue(settings.isFinishing());
    }

    /**
     * Runs close-account twice. The first time the server is forced to refuse, and nothing may
     * change. The second time the real handler is back, and the account must be deleted and the
     * user logged out.
     */
    @Test
    public void closeAccountClosesItOnTheServerAndLogsOut() throws Exception {
        Activity settings = openSettings();
        // Saves the real handler so the finally block can restore it; without it the second half
        // would hit the refusing route.
        java.util.function.BiFunction<com.google.gson.JsonObject, com.google.gson.JsonObject, com.google.gson.JsonObject> close = backend.handler("api/setting/closeAccount");
        java.util.concurrent.atomic.AtomicBoolean refused = new java.util.concurrent.atomic.AtomicBoolean();
        // The substitute route records that it was reached and answers with an error state (code
        // 1), so the client's failure path runs.
        backend.route("api/setting/closeAccount", (b, h) -> {
            refused.set(true);
            return BackendServer.fail(1, "busy");
        });
        try {
            settings.findViewById(R.id.close_account).performClick();
            Screens.clickDialogButton("确定");
            // Waiting until the refusing route was hit proves the request reached the server.
            // Without it, the null check below could pass only because nothing had been sent yet.
            assertTrue(Screens.waitUntil(refused::get));
            // A null result means no login-screen intent was started within 1000 ms after the
            // refusal.
            assertEquals("a refused close logged out", null, AppHost.awaitStarted(i -> i.getComponent() != null
                    && GoogleLoginActivity.class.getName().equals(i.getComponent().getClassName()), 1000));
            assertEquals(me.uid, UserInfoManager.getInstance().getUid());
        } finally {
            // Restores the route even when an assertion above fails, so the backend is not left
            // refusing closes.
            backend.route("api/setting/closeAccount", close);
        }

        settings.findViewById(R.id.close_account).performClick();
        Screens.clickDialogButton("确定");

        // The account disappearing from the backend's accounts map is the server-side proof that
        // the close went through.
        assertTrue(Screens.waitUntil(() -> !backend.accounts.containsKey(me.uid)));
        assertNotNull(AppHost.awaitStarted(i -> GoogleLoginActivity.class.getName().equals(i.getComponent().getClassName()), 2000));
        assertEquals(0, UserInfoManager.getInstance().getUid());
        assertTrue(settings.isFinishing());
    }

    /**
     * Checks three things. The contact group and version label are filled in from server data.
     * Each switch tap is saved to preferences. After a newer release is published, a reopened
     * screen shows a different, red label.
     */
    @Test
    public void switchesKeepTheirChoiceAndTheVersionLabelFollowsTheServer() throws Exception {
        // Starting with music off means the single tap below must turn it on; a tap that saved
        // nothing would leave false.
        PrefsUtil.put("isMusic", false);
        // Loads the app config as the splash screen does; the contact-group label reads this
        // config.
        new alsaZa.IY1.il.patch.ConfigLoader().load(); // as the splash loads it
        // Waits for a non-empty contact group, so the comparison at the next label check cannot
        // pass by matching two empty strings.
        assertTrue(Screens.waitUntil(() -> !UserInfoManager.getInstance().getAppCnf().getContactGroup().isEmpty()));
        Activity settings = openSettings();
        TextView version = settings.findViewById(R.id.version_info_tv);
        // The label is filled in asynchronously; this text is the one shown while the server lists
        // no newer release.
        assertTrue(Screens.waitUntil(() -> "已是最新版本".equals(version.getText().toString())));
        assertEquals(UserInfoManager.getInstance().getAppCnf().getContactGroup(), ((TextView) settings.findViewById(R.id.contact_group)).getText().toString());

        tap(settings.findViewById(R.id.bg_music_switch));
        tap(settings.findViewById(R.id.sound_switch));
        // The reads use defaults opposite to the expected values (music false, sound true), so a
        // missing write fails the check instead of passing through the default.
        assertTrue(Screens.waitUntil(() -> PrefsUtil.getBoolean("isMusic", false) && !PrefsUtil.getBoolean("isSound", true)));

        // Integer.MAX_VALUE as the version code means any installed build is older, so the app
        // must treat the release as newer.
        RankRoutes.publishRelease(Integer.MAX_VALUE, "9.9.9");
        try {
            // A second settings screen is opened so the version check runs again against the new
            // release.
            Activity again = openSettings();
            TextView label = again.findViewById(R.id.version_info_tv);
            assertTrue(Screens.waitUntil(() -> "发现新版本".equals(label.getText().toString())));
            assertEquals(Color.parseColor("#D70000"), label.getCurrentTextColor());
        } finally {
            // Puts the published release back to code 0 so other tests see no newer version, even
            // if an assertion failed.
            RankRoutes.publishRelease(0, "0");
        }
    }

    /**
     * Each row must open its screen. The juvenile row must instead ask for the password once the
     * user is in young mode.
     */
    @Test
    public void rowsOpenTheirScreens() throws Exception {
        Activity settings = openSettings();
        // rows and screens are parallel arrays: rows[i] must open screens[i], so a new row needs
        // an entry at the same index in both.
        int[] rows = {R.id.contact, R.id.feedback, R.id.language_ll, R.id.package_rl, R.id.address_rl, R.id.juvenile_item};
        Class<?>[] screens = {AboutAppActivity.class, FeedBackActivity.class, LanguageSelectedActivity.class,
                MyDollActivity.class, SelectAddressActivity.class, JuvenileSettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            // Each click's intent is awaited before the next click, so every intent is matched to
            // the row that started it.
            Intent next = AppHost.awaitStarted(in -> in.getComponent() != null, 1000);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        UserInfoManager.getInstance().getUserInfo().setYoung(1); // in young mode the row asks for the password
        settings.findViewById(R.id.juvenile_item).performClick();
        Intent next = AppHost.awaitStarted(in -> in.getComponent() != null, 1000);
        assertEquals(JuvenilePasswordActivity.class.getName(), next.getComponent().getClassName());
        // The type extra must be 2; 0 is only getIntExtra's default when the extra is missing.
        assertEquals(2, next.getIntExtra("type", 0));
    }
}
