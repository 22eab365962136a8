package com.module.other;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.module.common.user.LoginInfoBean;
import com.module.common.user.User;
import com.module.common.user.UserInfoManager;

import org.robolectric.Shadows;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import alsaZa.IY1.il.display.PrefsUtil;
import backend.AppHost;
import backend.BackendServer;

/** Test helpers of the rank and other screens: a signed-in user, waiting, and the texts on screen. */
public final class Screens {

    private static int phones = 0;

    private Screens() {
    }

    /** A phone number no other test of these screens has used (area numbers 198). */
    public static synchronized String phone() {
        return String.format("198%08d", ++phones);
    }

    /** Registers a new user on the stand-in backend and stores its session as a login would. */
    public static BackendServer.Account signIn() throws Exception {
        BackendServer backend = AppHost.backend();
        BackendServer.Account account = backend.register(phone(), "secret1");
        LoginInfoBean info = new LoginInfoBean();
        info.uid = account.uid;
        info.loginKey = account.loginKey;
        info.user = new User();
        info.user.uid = account.uid;
        info.user.name = account.name;
        UserInfoManager.getInstance().saveInfo(info);
        PrefsUtil.putInt("user_privacy", 1);
        return account;
    }

    /** Starts a screen through its own start method (called from a running activity) and returns it. */
    public static android.app.Activity open(java.util.function.Consumer<android.content.Context> start) throws Exception {
        start.accept(org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get());
        android.content.Intent intent = AppHost.awaitStarted(i -> i.getComponent() != null, 2000);
        if (intent == null) {
            throw new AssertionError("nothing started");
        }
        return AppHost.launch(intent);
    }

    /** Runs the main looper (its clock too, for layout and animations) until the condition holds; false after 10 s. */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Clicks the visible button of the dialog shown last whose text is the given one. */
    public static void clickDialogButton(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View button = find(dialog.getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("no button " + text + " in " + texts(dialog.getWindow().getDecorView()));
        }
        button.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible texts under a view, each followed by "|". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
