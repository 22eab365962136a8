/*
 * Robolectric tests of where SplashActivity leads at start-up, run against the AppHost backend.
 * Each test first sets the stored state: a session through UserInfoManager.saveInfo and consent
 * through PrefsUtil. It then builds the splash and waits for the first started intent. No consent
 * leads to the privacy consent screen, a consented valid session to MainActivity, and a session
 * the server refuses to GoogleLoginActivity.
 */
package com.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.login.main.MainActivity;
import com.module.login.privacy.PrivacyWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import alsaZa.IY1.il.display.PrefsUtil;
import backend.AppHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunShowsThePrivacyConsent() throws Exception {
        AppHost.backend();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Any started intent is accepted here, so the first one the splash starts is the one
        // checked.
        Intent next = AppHost.awaitStarted(i -> true, 1000);
        assertNotNull(next);
        assertEquals(PrivacyWebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void consentedKnownUserReachesTheMainScreen() throws Exception {
        BackendServer backend = AppHost.backend();
        BackendServer.Account account = backend.register("13800000001", "secret1");
        LoginInfoBean stored = new LoginInfoBean();
        stored.uid = account.uid;
        stored.loginKey = account.loginKey;
        UserInfoManager.getInstance().saveInfo(stored);
        // Consent is set to 1, the value the first test's run lacks, so the stored session decides
        // the next screen.
        PrefsUtil.putInt("user_privacy", 1);

        // Marks the start so the second wait ends 3.5 s after it. If MainActivity opened at 1.2 s,
        // that wait lasts about 2.3 s; once 3.5 s have passed, Math.max keeps it at 0.
        long begun = System.currentTimeMillis();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppHost.awaitStarted(i -> i.getComponent() != null, 8000);
        assertNotNull("start-up opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the two-second timer fires after the reply: it opens nothing more
        assertNull(AppHost.awaitStarted(i -> i.getComponent() != null, Math.max(0, begun + 3500 - System.currentTimeMillis())));
    }

    /** A stored session the server refuses (stale login key) goes to the login screen, not the main one. */
    @Test
    public void refusedSessionGoesToTheLoginScreen() throws Exception {
        BackendServer backend = AppHost.backend();
        BackendServer.Account account = backend.register("13800000002", "secret1");
        LoginInfoBean stored = new LoginInfoBean();
        stored.uid = account.uid;
        // A key the backend never issued, so the check of the stored session fails.
        stored.loginKey = "stale-key";
        UserInfoManager.getInstance().saveInfo(stored);
        PrefsUtil.putInt("user_privacy", 1);

        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppHost.awaitStarted(i -> i.getComponent() != null, 8000);
        assertNotNull("start-up opened no screen", next);
        assertEquals(com.module.google.GoogleLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
