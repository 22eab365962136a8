/*
 * Robolectric tests of the first-run privacy consent between SplashActivity and
 * PrivacyWebViewActivity. The splash is built with no stored consent, so it starts the consent
 * screen. The test then builds a separate PrivacyWebViewActivity, taps agree or disagree, and
 * pauses and resumes the kept splash controller so the splash acts on the choice. The stored
 * user_privacy value shows which way it went. The third test checks that the two clickable phrases
 * of the consent text open GeneralWebViewActivity with a name and a URL.
 */
package com.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.TextView;

import com.module.google.GoogleLoginActivity;
import com.module.login.privacy.PrivacyWebViewActivity;
import com.module.old.activity.GeneralWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import alsaZa.IY1.il.display.PrefsUtil;
import backend.AppHost;

@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {

    /** A2: first run shows the consent; agreeing lets the splash go on to the login screen. */
    @Test
    public void agreeingContinuesTheStart() throws Exception {
        AppHost.backend();
        // The controller is kept so the splash can be paused and resumed after the consent screen
        // closes.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(PrivacyWebViewActivity.class.getName(), Screens.nextStarted(1000));

        // The consent screen is built directly rather than from the intent the splash started.
        PrivacyWebViewActivity consent = Robolectric.buildActivity(PrivacyWebViewActivity.class).setup().get();
        consent.findViewById(R.id.agree_btn).performClick();
        assertTrue(consent.isFinishing());

        // Returning to the splash is done by pausing and resuming it; the next screen is then
        // awaited for up to 8 s.
        splash.pause().resume();
        assertEquals(GoogleLoginActivity.class.getName(), Screens.nextStarted(8000));
        // The stored value 1 is polled for up to 3 s rather than read once.
        assertTrue(Screens.waitFor(() -> PrefsUtil.getInt("user_privacy", 0) == 1, 3000));
    }

    /** Disagreeing once warns and relabels the button; the second time the app closes. */
    @Test
    public void disagreeingTwiceExits() throws Exception {
        AppHost.backend();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        PrivacyWebViewActivity consent = Robolectric.buildActivity(PrivacyWebViewActivity.class).setup().get();
        Button disagree = consent.findViewById(R.id.disagree_btn);

        disagree.performClick();
        assertEquals(consent.getString(R.string.privacy_exit_tip), Screens.toast());
        // Advances the main looper clock by one second so the button relabelling, checked next,
        // has run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(consent.getString(R.string.btn_exit), disagree.getText().toString());
        assertTrue(!consent.isFinishing());

        disagree.performClick();
        assertTrue(consent.isFinishing());
        splash.pause().resume();
        assertTrue(splash.get().isFinishing());
        // The default -1 tells a stored 0 apart from a value that was never written.
        assertEquals(0, PrefsUtil.getInt("user_privacy", -1));
    }

    /** The two marked phrases open the user agreement and the privacy policy pages. */
    @Test
    public void linksOpenTheWebPages() throws Exception {
        AppHost.backend();
        PrivacyWebViewActivity consent = Robolectric.buildActivity(PrivacyWebViewActivity.class).setup().get();
        TextView content = consent.findViewById(R.id.privacy_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans are expected; indexes 0 and 1 below rely on getSpans
        // returning them in this order.
        assertEquals(2, links.length);

        // The span's onClick is called directly instead of simulating a touch on the text.
        links[0].onClick(content);
        Intent first = Shadows.shadowOf(consent).getNextStartedActivity();
        assertEquals(GeneralWebViewActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("服务协议", first.getStringExtra("name"));
        // Both links end at the same page path and differ only in the privacy query value: 2 for
        // the first link, 1 for the second.
        assertTrue(first.getStringExtra("url").endsWith("app/privacy.html?privacy=2"));

        links[1].onClick(content);
        Intent second = Shadows.shadowOf(consent).getNextStartedActivity();
        assertEquals("隐私政策", second.getStringExtra("name"));
        assertTrue(second.getStringExtra("url").endsWith("app/privacy.html?privacy=1"));
    }
}
