package com.module.old.dollpage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.AppHost;
import backend.BackendServer;

/** Test helpers of the doll-page tests: a signed-in account on the stand-in backend, waits, clicks. */
final class Shop {

    private Shop() {
    }

    static BackendServer.Account signIn() throws Exception {
        BackendServer backend = AppHost.backend();
        BackendServer.Account account = backend.register("139" + (10000000 + (long) (Math.random() * 89999999)), "secret1");
        LoginInfoBean stored = new LoginInfoBean();
        stored.uid = account.uid;
        stored.loginKey = account.loginKey;
        UserInfoManager.getInstance().saveInfo(stored);
        return account;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        return AppHost.await(condition, 10000);
    }

    /** Waits for the next started screen of this class and returns its intent (null if none came). */
    static Intent started(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for the screen the intent of the given class names and runs it through its start-up. */
    static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        Intent intent = started(type);
        if (intent == null) {
            throw new AssertionError(type.getSimpleName() + " was not started");
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Hands a finished child's result back to the screen that started it. */
    static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls the stand-in backend directly, as the signed-in account (for setting up state). */
    static String post(BackendServer.Account account, String path, String... fields) throws Exception {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder()
                .add("uid", String.valueOf(account.uid)).add("loginKey", account.loginKey);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(AppHost.backend().baseUrl() + path).post(form.build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Adds an address through the backend; it becomes the default one. */
    static void address(BackendServer.Account account, String receiver) throws Exception {
        post(account, "api/address/add", "receiver", receiver, "phone", "13912345678", "province", "北京市",
                "city", "北京市", "district", "东城区", "fullAddress", "长安街1号", "isDefault", "1");
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view showing this text in the latest dialog. */
    static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog");
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a visible view showing this text on the screen and returns it. */
    static View shown(Activity screen, String text) throws InterruptedException {
        View[] found = new View[1];
        assertTrue("not shown: " + text, await(() -> (found[0] = find(screen.getWindow().getDecorView(), text)) != null));
        return found[0];
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.getVisibility() == View.VISIBLE) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
