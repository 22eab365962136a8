package com.module.old.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.module.common.user.LoginInfoBean;
import com.module.common.user.User;
import com.module.common.user.UserInfoManager;
import com.module.login.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.AppHost;
import backend.BackendServer;

/** Shared steps of the profile-area tests: a signed-in account, waiting, opening screens as the app does. */
final class ProfileSteps {

    private static int phone;

    private ProfileSteps() {
    }

    /** Registers an account (phone null = none bound) and stores its login as the app does. */
    static BackendServer.Account signIn(boolean withPhone) throws Exception {
        BackendServer backend = AppHost.backend();
        BackendServer.Account account = backend.register(withPhone ? "137010" + String.format("%05d", ++phone) : null, "secret");
        LoginInfoBean info = new LoginInfoBean();
        info.uid = account.uid;
        info.loginKey = account.loginKey;
        info.user = new User();
        info.user.uid = account.uid;
        info.user.name = account.name;
        UserInfoManager.getInstance().saveInfo(info);
        AppHost.unstickEventBus();
        return account;
    }

    /** Runs the main looper until the condition holds or 10 s pass; returns the condition. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** The next started activity of this class, or null. */
    static Intent started(Class<?> type) throws InterruptedException {
        return AppHost.awaitStarted(i -> i.getComponent() != null && i.getComponent().getClassName().equals(type.getName()), 8000);
    }

    /** Opens the main screen's Me tab and taps one of its rows; returns the screen it starts, launched. */
    static Activity openFromMe(int rowId, Class<?> screen) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.module.login.R.id.main_tab_me).performClick();
        await(() -> main.findViewById(rowId) != null && main.findViewById(rowId).isShown());
        AppHost.awaitStarted(i -> false, 200);
        main.findViewById(rowId).performClick();
        Intent intent = started(screen);
        if (intent == null) {
            throw new AssertionError(screen.getSimpleName() + " not started");
        }
        return AppHost.launch(intent);
    }

    static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks a row of the action sheet (or list dialog) shown last. */
    static void pickInLatestDialog(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(index), index, index);
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
