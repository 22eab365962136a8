/*
 * Robolectric tests for the Google login screen, covering the Google and Facebook sign-in paths
 * and the protocol, cancel and other-login branches. The tests set static test hooks on
 * GoogleSignIn, GoogleApiAvailability and LoginManager before clicking, and the After method sets
 * them back. A successful login is seen when a MainActivity intent is started and the screen
 * finishes, and the new uid is then read from UserInfoManager.
 */
package com.module.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.GoogleApiAvailability;
import com.module.common.user.UserInfoManager;
import com.module.login.login.LoginActivity;
import com.module.login.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.AppHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GoogleLoginTest {

    /**
     * These hooks are static, so a value set by one test would otherwise carry into the next one.
     */
    @After
    public void signInStandInsBackToCancelled() {
        GoogleSignIn.answerSignedInForTest(null, null);
        GoogleApiAvailability.availableForTest = false;
        LoginManager.tokenForTest = null;
    }

    /** The Google login screen as the splash opens it, protocol ticked. */
    private static GoogleLoginActivity open() {
        // The screen is built from an explicit intent, and the protocol box is ticked so login
        // buttons are not blocked.
        GoogleLoginActivity screen = Robolectric.buildActivity(GoogleLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoogleLoginActivity.class)).setup().get();
        ((CheckBox) screen.findViewById(R.id.login_protocol_cb)).setChecked(true);
        return screen;
    }

    private static long awaitMainAndUid(Activity screen) throws Exception {
        // Waits up to 5000 ms for an intent to MainActivity, which is null if none is started.
        Intent main = AppHost.awaitStarted(i -> i.getComponent() != null && MainActivity.class.getName().equals(i.getComponent().getClassName()), 5000);
        // The latest toast is put in the message so a failed login shows the screen's own notice.
        assertTrue("main screen opened; toast: " + ShadowToast.getTextOfLatestToast(), main != null);
        assertTrue(screen.isFinishing());
        // The uid comes from the app's user store, which the login fills.
        return UserInfoManager.getInstance().getUid();
    }

    /** A7: Google sign-in answers an account; login(id, token, 7) signs in and opens the main screen. */
    @Test
    public void googleSignInReachesTheMainScreen() throws Exception {
        BackendServer backend = AppHost.backend();
        GoogleApiAvailability.availableForTest = true;
        GoogleSignIn.answerSignedInForTest("g-1001", "google-id-token");
        GoogleLoginActivity screen = open();
        screen.findViewById(R.id.google_login_btn).performClick();
        ShadowActivity.IntentForResult signIn = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        // The Google sign-in is started for result with request code 1234, and that same intent is
        // answered next.
        assertEquals(1234, signIn.requestCode);
        // An OK result with an empty intent sends the screen on to log in with the account the
        // hook answers.
        Shadows.shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());

        long uid = awaitMainAndUid(screen);
        assertTrue(uid > 0);
        // An account made by Google sign-in has no phone number on the backend.
        assertEquals(null, backend.accounts.get(uid).phone);
    }

    /** A8: Facebook login answers a token; login(userId, token, 8) signs in and opens the main screen. */
    @Test
    public void facebookLoginReachesTheMainScreen() throws Exception {
        AppHost.backend();
        // The hook's token carries the token text and the Facebook user id that the screen logs in
        // with.
        LoginManager.tokenForTest = new AccessToken("facebook-token", "fb-2001");
        GoogleLoginActivity screen = open();
        screen.findViewById(R.id.facebook_login_btn).performClick();
        assertTrue(awaitMainAndUid(screen) > 0);
    }

    /** Untick protocol: a notice; cancelled sign-in: login_failed; other login opens phone login, whose success closes this screen. */
    @Test
    public void protocolCancelAndOtherLogin() throws Exception {
        AppHost.backend();
        GoogleApiAvailability.availableForTest = true;
        GoogleLoginActivity screen = open();
        ((CheckBox) screen.findViewById(R.id.login_protocol_cb)).setChecked(false);
        screen.findViewById(R.id.google_login_btn).performClick();
        // With the box unticked, the click only shows the protocol notice.
        assertEquals(screen.getString(R.string.privayc_checkbox_notify), ShadowToast.getTextOfLatestToast());

        ((CheckBox) screen.findViewById(R.id.login_protocol_cb)).setChecked(true);
        screen.findViewById(R.id.google_login_btn).performClick();
        ShadowActivity.IntentForResult signIn = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        // A cancelled result shows login_failed and leaves the screen open.
        Shadows.shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals(screen.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.Other_login_btn).performClick();
        // The main looper is idled so the click's posted work runs and starts the phone login.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult phone = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), phone.intent.getComponent().getClassName());
        // Result code 1000 from phone login, even with null data, finishes this screen.
        Shadows.shadowOf(screen).receiveResult(phone.intent, 1000, null);
        assertTrue(screen.isFinishing());
    }
}
