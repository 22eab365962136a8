package com.module.user;


import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.User;
import com.module.common.user.UserInfoManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.AppHost;
import backend.BackendServer;

/** Shared steps of the user-area tests: a signed-in account, waiting, routes, finding views. */
final class UserTests {

    private static int phone;

    private UserTests() {
    }

    /** Registers an account on the stand-in backend with this balance and stores its login as the app does. */
    static BackendServer.Account signIn(int coin) throws Exception {
        BackendServer backend = AppHost.backend();
        BackendServer.Account account = backend.register("133" + String.format("%08d", ++phone), "secret");
        account.coin = coin;
        LoginInfoBean info = new LoginInfoBean();
        info.uid = account.uid;
        info.loginKey = account.loginKey;
        info.user = new User();
        info.user.uid = account.uid;
        info.user.name = account.name;
        UserInfoManager.getInstance().saveInfo(info);
        return account;
    }

    /** Posts a JSON body to the stand-in backend as the signed-in account and returns its answer. */
    static com.google.gson.JsonObject post(BackendServer.Account account, String path, com.google.gson.JsonObject body) throws Exception {
        body.addProperty("uid", String.valueOf(account.uid));
        body.addProperty("loginKey", account.loginKey);
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(AppHost.backend().baseUrl() + path).openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return com.google.gson.JsonParser.parseString(new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Runs the main looper, its clock going with real time (animations, delayed posts), until the condition holds or 10 s pass. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        return AppHost.await(condition, 10000);
    }

    /** Opens a route as the app does (ARouter) and starts the screen it opened. */
    static Activity route(String path, Bundle extras) throws Exception {
        ARouter.getInstance().build(path).with(extras).navigation(RuntimeEnvironment.getApplication());
        Intent started = AppHost.awaitStarted(i -> i.getComponent() != null, 3000);
        if (started == null) {
            throw new AssertionError("route " + path + " opened nothing");
        }
        return AppHost.launch(started);
    }

    /** Asks for the next page as a pull-up does, once the refresh layout has settled. */
    static boolean loadMore(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) throws InterruptedException {
        return await(() -> layout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None && layout.autoLoadMore());
    }

    /** Reloads the first page as a pull-down does, once the refresh layout has settled. */
    static boolean refresh(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) throws InterruptedException {
        return await(() -> layout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None && layout.autoRefresh());
    }

    /** The next started activity's class name, or null. */
    static String nextStarted() throws InterruptedException {
        Intent next = AppHost.awaitStarted(i -> i.getComponent() != null, 3000);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The first visible view under root whose text is the given text. */
    static TextView textView(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the list row showing this text (its nearest clickable view). */
    static void clickRow(View root, String text) {
        View view = textView(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Clicks the button with this text in the dialog shown last. */
    static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        textView(dialog.getWindow().getDecorView(), text).performClick();
    }
}
