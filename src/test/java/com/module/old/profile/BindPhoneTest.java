/*
 * Checks phone binding against the in-process backend: an account with no phone signs in, a number
 * is typed, a code is requested and then submitted. The code the backend recorded is read back
 * through ProfileRoutes.sentCode, and each outcome is checked three ways: the toast, the backend
 * account's phone and the locally stored value.
 */
package com.module.old.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.module.login.main.MainActivity;
import com.module.old.activity.BindPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.share.db.UserPrefs;
import backend.AppHost;
import backend.BackendServer;
import backend.ProfileRoutes;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    /** the main screen's account check (101, no phone) opens bind phone; the SMS code binds the number. */
    @Test
    public void mainScreenAsksForAPhoneAndTheCodeBindsIt() throws Exception {
        // signIn(false) registers with a null phone, which is what makes the main screen's
        // start-up check start the bind screen.
        BackendServer.Account account = ProfileSteps.signIn(false);
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = ProfileSteps.started(BindPhoneActivity.class);
        assertNotNull("bind phone not opened", intent);
        BindPhoneActivity bind = (BindPhoneActivity) AppHost.launch(intent);

        bind.phoneEditText.setText("13655550001");
        bind.sendCodeButton.performClick();
        // A label ending in 秒 shows the request went out and the button is counting down, and it
        // must stay disabled while it does.
        assertTrue(ProfileSteps.await(() -> bind.sendCodeButton.getText().toString().endsWith("秒")));
        assertFalse(bind.sendCodeButton.isEnabled());
        bind.codeEditText.setText(ProfileRoutes.sentCode("13655550001"));
        bind.nextButton.performClick();

        assertTrue(ProfileSteps.await(bind::isFinishing));
        assertEquals("验证成功", ProfileSteps.toast());
        assertEquals("13655550001", account.phone);
        // The default of 0 means a missing key makes this check fail rather than throw.
        assertEquals(13655550001L, UserPrefs.getLong(RuntimeEnvironment.getApplication(), "phone", 0));
    }

    /** A bad number is not sent; a wrong code is refused with the server's message and binds nothing. */
    @Test
    public void badNumberAndWrongCodeAreRefused() throws Exception {
        BackendServer.Account account = ProfileSteps.signIn(false);
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        bind.phoneEditText.setText("12345");
        bind.sendCodeButton.performClick();
        // Checked without waiting: the number is rejected on the screen itself, so no request is
        // made and no code is recorded.
        assertEquals("请输入正确的手机号", ProfileSteps.toast());
        assertNull(ProfileRoutes.sentCode("12345"));

        bind.phoneEditText.setText("13655550002");
        bind.sendCodeButton.performClick();
        // Waiting for loading to end as well as for the code keeps the submit from overlapping the
        // send request.
        assertTrue(ProfileSteps.await(() -> ProfileRoutes.sentCode("13655550002") != null && !bind.loadingShown));
        // Picks a code that cannot match: 000000, or 111111 when 000000 is the code that was sent.
        bind.codeEditText.setText("000000".equals(ProfileRoutes.sentCode("13655550002")) ? "111111" : "000000");
        bind.nextButton.performClick();
        assertTrue(ProfileSteps.await(() -> "验证码错误".equals(ProfileSteps.toast())));
        assertFalse(bind.isFinishing());
        assertNull(account.phone);
    }
}
