/*
 * Robolectric tests of RegisterAndForgetPwActivity, which serves both registration and password
 * reset depending on which LoginActivity link opened it. openFromLogin taps the link and launches
 * the started intent through AppHost. sendCode asks for a check code and reads the code the
 * backend recorded in LoginRoutes.sentCodes, so tests can type that same code back into the form.
 * Outcomes are checked by toasts, by the screen finishing, and by the backend account's stored
 * password.
 */
package com.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.module.login.login.LoginActivity;
import com.module.login.login.RegisterAndForgetPwActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.AppHost;
import backend.BackendServer;
import backend.LoginRoutes;

@RunWith(RobolectricTestRunner.class)
public class RegisterAndResetTest {

    /** Opens the register (login_register) or reset (login_forget_pw) page from the phone login screen. */
    private Activity openFromLogin(int link) throws Exception {
        // A fresh login screen is built for each call; the link id passed in is the only thing
        // that picks register or reset.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(link).performClick();
        Intent intent = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterAndForgetPwActivity.class.getName(), intent.getComponent().getClassName());
        // Launched from the started intent itself, so whatever the link put in it reaches the
        // page.
        return AppHost.launch(intent);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Sends the check code and waits for the 60 s countdown to show on the button. */
    private static String sendCode(Activity screen, String phone) throws Exception {
        type(screen, R.id.phone_et, phone);
        TextView send = screen.findViewById(R.id.login_send_check_num);
        send.performClick();
        // String.matches needs the whole text to match, so only 50 to 60 pass. "60" right after
        // sending or "57" a few seconds later pass, but "49" does not; the button must also be
        // disabled.
        assertTrue(Screens.waitFor(() -> send.getText().toString().matches("5\\d|60") && !send.isEnabled(), 5000));
        assertEquals("发送成功", Screens.toast());
        return LoginRoutes.sentCodes.get(phone);
    }

    /** A5: code sent, countdown shown, the account is registered with the typed password. */
    @Test
    public void registerWithTheSentCode() throws Exception {
        BackendServer backend = AppHost.backend();
        Activity screen = openFromLogin(R.id.login_register);
        String code = sendCode(screen, "13800000021");
        type(screen, R.id.check_num_et, code);
        type(screen, R.id.pw_et, "newpass1");
        ((CheckBox) screen.findViewById(R.id.login_protocol_cb)).setChecked(true);
        screen.findViewById(R.id.login_register_btn).performClick();

        assertTrue(Screens.waitFor(screen::isFinishing, 5000));
        assertEquals("注册成功", Screens.toast());
        // The account is looked up on the backend by phone; its stored password must be the one
        // typed.
        BackendServer.Account account = backend.byPhone("13800000021");
        assertNotNull(account);
        assertEquals("newpass1", account.password);
    }

    /** A6: the reset page sends a type-4 code and sets the new password. */
    @Test
    public void resetPasswordWithTheSentCode() throws Exception {
        BackendServer.Account account = AppHost.backend().register("13800000022", "oldpass1");
        Activity screen = openFromLogin(R.id.login_forget_pw);
        String code = sendCode(screen, "13800000022");
        type(screen, R.id.check_num_et, code);
        type(screen, R.id.pw_et, "newpass2");
        // Unlike registration, no protocol box is ticked before submitting the reset.
        screen.findViewById(R.id.login_register_btn).performClick();

        assertTrue(Screens.waitFor(screen::isFinishing, 5000));
        assertEquals("重置密码成功，请重新登录", Screens.toast());
        // The password is read from the account object returned by register above.
        assertEquals("newpass2", account.password);
    }

    /** A short phone gets no code; a wrong code is refused with the server's message. */
    @Test
    public void badPhoneAndWrongCodeAreRefused() throws Exception {
        AppHost.backend();
        Activity screen = openFromLogin(R.id.login_register);
        // Ten digits, one short of the eleven the form asks for.
        type(screen, R.id.phone_et, "1380000002");
        screen.findViewById(R.id.login_send_check_num).performClick();
        assertTrue(Screens.waitFor(() -> Screens.toast().equals("请输入11位手机号码"), 1000));

        sendCode(screen, "13800000023");
        // Picks a code that cannot equal the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        type(screen, R.id.check_num_et, "000000".equals(LoginRoutes.sentCodes.get("13800000023")) ? "111111" : "000000");
        type(screen, R.id.pw_et, "newpass3");
        ((CheckBox) screen.findViewById(R.id.login_protocol_cb)).setChecked(true);
        screen.findViewById(R.id.login_register_btn).performClick();
        assertTrue(Screens.waitFor(() -> Screens.toast().equals("验证码错误"), 5000));
        // A refused code leaves the page open for another try.
        assertFalse(screen.isFinishing());
    }
}
