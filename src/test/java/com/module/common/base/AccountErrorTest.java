/*
 * Checks that a login the server rejects makes the open screen show the account dialog and, once
 * it is confirmed, logs out and opens the Google login screen. The test stores a real uid with a
 * wrong login key, opens a WebViewActivity, and runs a login request bound to that screen's
 * lifecycle. It then drives the main looper until accountDialogButton finds the dialog, clicks its
 * button, and checks the started intent, the cleared uid and the finishing screen.
 */
package com.module.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.module.common.http.ResultObserver;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.google.GoogleLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import alsaZa.IY1.il.network.ServiceCreator;
import app.framework.login.api.LoginApi;
import backend.AppHost;
import backend.BackendServer;

/** A9/A10: a reply saying the stored login is no longer valid makes the open screen ask, then log out (Google region: to /google/login). */
@RunWith(RobolectricTestRunner.class)
public class AccountErrorTest {

    /**
     * Flattens a view tree depth-first into a list, the root first, so the dialog scan can look at
     * every view in one loop.
     */
    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    /** The button of the shown dialog that tells "登录已失效", or null. */
    private static Button accountDialogButton() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) {
                continue;
            }
            boolean told = false;
            Button button = null;
            // Button is a TextView, so visible buttons also count here; button ends as the last
            // visible Button in tree order, and a dialog that shows the text but has no button
            // yields null.
            for (View view : views(dialog.getWindow().getDecorView())) {
                if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
                    told |= "登录已失效".contentEquals(((TextView) view).getText());
                    button = view instanceof Button ? (Button) view : button;
                }
            }
            if (told) {
                return button;
            }
        }
        return null;
    }

    @Test
    public void aRejectedLoginShowsTheAccountDialogAndLogsOut() throws Exception {
        BackendServer backend = AppHost.backend();
        BackendServer.Account account = backend.register("13500000021", "secret1");
        LoginInfoBean stale = new LoginInfoBean();
        stale.uid = account.uid;
        // A key that differs from the one register handed out, so the server rejects the login.
        stale.loginKey = "expired";
        UserInfoManager.getInstance().saveInfo(stale);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_TITLE, "t").putExtra(WebViewActivity.EXTRA_URL, backend.baseUrl());
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The empty ResultObserver subclass leaves the reply's handling, the account error
        // included, to ResultObserver itself; the lifecycle binding ties the request to the open
        // screen.
        ServiceCreator.create(LoginApi.class).login(account.uid, "expired")
                .compose(LifecycleObservable.bindUntilDestroy(screen))
                .subscribe(new ResultObserver<LoginInfoBean>() {
                });

        Button sure = null;
        // The reply arrives off the main thread, so this polls up to 200 times, about 10 s in all,
        // running the main looper before each look.
        for (int i = 0; i < 200 && sure == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sure = accountDialogButton();
            Thread.sleep(50);
        }
        assertNotNull("account dialog with the server's message", sure);
        assertEquals("确定", sure.getText().toString());
        sure.performClick();

        Intent next = AppHost.awaitStarted(i -> i.getComponent() != null
                && GoogleLoginActivity.class.getName().equals(i.getComponent().getClassName()), 2000);
        assertNotNull("Google login screen opened", next);
        assertEquals(0, UserInfoManager.getInstance().getUid());
        assertTrue(screen.isFinishing());
    }
}
