package com.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import alsaZa.IY1.il.display.PrefsUtil;
import backend.AppHost;
import backend.BackendServer;

/** Shared steps of the login-area tests. */
final class Screens {

    private Screens() {
    }

    /** Runs the main looper until the condition holds or the time is up; returns the condition. */
    static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(50);
        }
    }

    /** Text of the latest toast, or "". */
    static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text;
    }

    /** A registered account whose session is stored on the device, privacy already agreed. */
    static BackendServer.Account signedIn(String phone) throws Exception {
        BackendServer.Account account = AppHost.backend().register(phone, "secret1");
        LoginInfoBean stored = new LoginInfoBean();
        stored.uid = account.uid;
        stored.loginKey = account.loginKey;
        UserInfoManager.getInstance().saveInfo(stored);
        PrefsUtil.putInt("user_privacy", 1);
        return account;
    }

    static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The class name of the next started activity (after waiting up to the given time), or null. */
    static String nextStarted(long millis) throws InterruptedException {
        Intent intent = AppHost.awaitStarted(i -> i.getComponent() != null, millis);
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
