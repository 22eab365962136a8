/*
 * Robolectric tests of the phone-and-password form in LoginActivity, run against the AppHost
 * backend. fill builds a fresh screen and types the phone, the password and the protocol tick.
 * Each test then clicks the login button and checks what followed. That is either the started
 * MainActivity, the session in UserInfoManager and the result code, or the toasts and the
 * picture-code row that appears after repeated failures.
 */
package com.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.module.common.user.UserInfoManager;
import com.module.login.login.LoginActivity;
import com.module.login.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.AppHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    /**
     * Each call builds and sets up a new LoginActivity, so no state carries over between calls.
     */
    private LoginActivity fill(String phone, String pwd, boolean protocol) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) screen.findViewById(R.id.psw_et)).setText(pwd);
        ((CheckBox) screen.findViewById(R.id.login_protocol_cb)).setChecked(protocol);
        return screen;
    }

    /** A4: a registered phone with its password logs in, the session is saved and the main screen opens. */
    @Test
    public void goodPasswordOpensTheMainScreen() throws Exception {
        BackendServer.Account account = AppHost.backend().register("13800000011", "secret1");
        LoginActivity screen = fill("13800000011", "secret1", true);
        screen.findViewById(R.id.login_phone_btn).performClick();

        assertEquals(MainActivity.class.getName(), Screens.nextStarted(5000));
        assertEquals(account.uid, UserInfoManager.getInstance().getUid());
        assertEquals(account.loginKey, UserInfoManager.getInstance().getLoginKey());
        // 1000 is the result code the login chooser waits for on request 100 in LoginSelectTest.
        assertEquals(1000, Shadows.shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    /** The form's own checks: a short password and an unticked protocol are refused before any call. */
    @Test
    public void formChecksShowTheirMessages() throws Exception {
        AppHost.backend();
        // A three-character password is below the six-character minimum, so the form refuses it
        // with a toast.
        LoginActivity screen = fill("13800000012", "123", true);
        screen.findViewById(R.id.login_phone_btn).performClick();
        assertTrue(Screens.waitFor(() -> Screens.toast().equals("请输入6~12位密码"), 1000));

        ((EditText) screen.findViewById(R.id.psw_et)).setText("123456");
        ((CheckBox) screen.findViewById(R.id.login_protocol_cb)).setChecked(false);
        screen.findViewById(R.id.login_phone_btn).performClick();
        assertTrue(Screens.waitFor(() -> Screens.toast().equals("登录需要您仔细阅读，并勾选同意我们的用户相关协议"), 1000));
    }

    /** A wrong password shows the server's message; from the third failure the picture code row appears. */
    @Test
    public void wrongPasswordIsRefusedThenTheCaptchaIsAsked() throws Exception {
        AppHost.backend().register("13800000013", "secret1");
        LoginActivity screen = fill("13800000013", "wrong11", true);
        View login = screen.findViewById(R.id.login_phone_btn);
        for (int attempt = 0; attempt < 3; attempt++) {
            // The toast is cleared on each pass, so the wait below cannot be met by the previous
            // attempt's identical toast.
            org.robolectric.shadows.ShadowToast.reset();
            login.performClick();
            assertTrue(Screens.waitFor(() -> Screens.toast().equals("账号或密码错误"), 5000));
        }
        // After this fourth click the picture-code image, its input and its toast are expected.
        login.performClick();
        View image = screen.findViewById(R.id.vertify_code_img);
        assertTrue(Screens.waitFor(() -> image.getVisibility() == View.VISIBLE, 5000));
        assertEquals("请输入图形验证码", Screens.toast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vertify_code_et).getVisibility());
        // A uid of 0 means none of the failed attempts saved a session.
        assertEquals(0L, UserInfoManager.getInstance().getUid());
    }
}
