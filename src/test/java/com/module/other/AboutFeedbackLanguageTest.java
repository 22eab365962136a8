/*
 * Covers three settings screens. About, reached from Settings, shows the server's texts and copies
 * a WeChat id. Feedback submissions are recorded by RankRoutes and confirmed by a dialog. The
 * language picker stores its choice and restarts from the splash screen. A fresh account is
 * registered and signed in before each test, screens are opened through their own start methods by
 * Screens.open, and started activities are caught through AppHost before being launched.
 */
package com.module.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.module.login.SplashActivity;
import com.module.other.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import alsaZa.IY1.il.display.PrefsUtil;
import backend.AppHost;
import backend.BackendServer;
import backend.RankRoutes;

@RunWith(RobolectricTestRunner.class)
public class AboutFeedbackLanguageTest {

    /**
     * The signed-in account, used to check the uid sent with feedback.
     */
    private BackendServer.Account me;

    @Before
    public void signIn() throws Exception {
        me = Screens.signIn();
    }

    /**
     * Reads a view's text as a String; it fails if the id is missing or is not a TextView on that
     * screen.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutFromSettingsShowsTheServersAboutUsAndCopiesTheWeChatId() throws Exception {
        Activity settings = Screens.open(SettingActivity::start);
        // The test waits until the version text is non-empty, a sign that the settings screen has
        // loaded, before using the contact row.
        assertTrue(Screens.waitUntil(() -> !text(settings, R.id.version_info_tv).isEmpty()));
        settings.findViewById(R.id.contact).performClick();
        // The contact row starts the About screen; the first started intent that names a component
        // is launched.
        Activity about = AppHost.launch(AppHost.awaitStarted(i -> i.getComponent() != null, 1000));

        assertEquals("娃娃机", text(about, R.id.describe_us));
        assertEquals("扫码加入官方群", text(about, R.id.wx_code));
        assertEquals("客服微信: aituibi_kefu", text(about, R.id.my_id));
        about.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts only the id, without the label shown on screen, on the clipboard.
        assertEquals("aituibi_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsSentAndItsDialogClosesTheScreen() throws Exception {
        Activity feedback = Screens.open(FeedBackActivity::start);
        // The size before submitting marks where this test's entry will land, so entries already
        // in the shared list do not matter.
        int before = RankRoutes.feedbacks.size();
        feedback.findViewById(R.id.submit_btn).performClick();
        // Submitting empty content only shows a toast, and the unchanged count shows nothing was
        // sent.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, RankRoutes.feedbacks.size());

        ((EditText) feedback.findViewById(R.id.nick_et)).setText("抓到的娃娃没有发货");
        ((EditText) feedback.findViewById(R.id.contect_et)).setText("me@example.com");
        feedback.findViewById(R.id.submit_btn).performClick();
        assertTrue(Screens.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("抓到的娃娃没有发货", RankRoutes.feedbacks.get(before).get("content").getAsString());
        assertEquals("me@example.com", RankRoutes.feedbacks.get(before).get("email").getAsString());
        // The feedback carries the signed-in user's uid along with content and email.
        assertEquals("" + me.uid, RankRoutes.feedbacks.get(before).get("uid").getAsString());
        // The dialog's 返回 button finishes the whole feedback screen, not just the dialog.
        Screens.clickDialogButton("返回");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void englishIsSavedAndTheAppRestartsFromTheSplashInEnglish() throws Exception {
        // An empty stored language makes English a real change, so saving it goes ahead.
        PrefsUtil.putString("sp_language", "");
        Activity language = Screens.open(LanguageSelectedActivity::start);
        language.findViewById(R.id.language_english).performClick();
        language.findViewById(R.id.language_save_btn).performClick();

        assertEquals("en", PrefsUtil.getString("sp_language"));
        // Saving starts the splash screen within 2 s and finishes the picker.
        Intent next = AppHost.awaitStarted(i -> i.getComponent() != null, 2000);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(language.isFinishing());
        Activity splash = AppHost.launch(next);
        // The splash screen's configuration has the saved language applied to its resources.
        assertEquals("en", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void savingTheStoredLanguageAgainChangesNothing() throws Exception {
        PrefsUtil.putString("sp_language", "zh");
        Activity language = Screens.open(LanguageSelectedActivity::start);
        language.findViewById(R.id.language_save_btn).performClick(); // nothing picked
        language.findViewById(R.id.language_china).performClick();
        language.findViewById(R.id.language_save_btn).performClick(); // the stored one
        // Neither save starts an activity within 300 ms, and the screen stays open.
        assertNull(AppHost.awaitStarted(i -> true, 300));
        assertFalse(language.isFinishing());
        assertEquals("zh", PrefsUtil.getString("sp_language"));
    }
}
