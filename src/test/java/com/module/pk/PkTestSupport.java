package com.module.pk;


import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.core.dialog.ConfirmDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.AppHost;
import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Shared steps of the PK tests: accounts, a PK made by another player, waiting, finding views. */
final class PkTestSupport {

    private static int phones = 0;

    private PkTestSupport() {
    }

    /** A new account holding the given coins. */
    static BackendServer.Account account(int coins) throws Exception {
        BackendServer backend = AppHost.backend();
        BackendServer.Account account = backend.register("139011" + String.format("%05d", phones++), "secret1");
        account.coin = coins;
        return account;
    }

    /** A new account with the given coins, signed in on this device. */
    static BackendServer.Account signIn(int coins) throws Exception {
        BackendServer.Account account = account(coins);
        LoginInfoBean info = new LoginInfoBean();
        info.uid = account.uid;
        info.loginKey = account.loginKey;
        UserInfoManager.getInstance().saveInfo(info);
        return account;
    }

    /** Another player's request to the backend, as that player's app would send it. */
    static JsonObject call(BackendServer.Account who, String path, JsonObject body) throws Exception {
        JsonObject head = new JsonObject();
        head.addProperty("uid", who.uid);
        head.addProperty("loginKey", who.loginKey);
        Request request = new Request.Builder().url(AppHost.backend().baseUrl() + path)
                .header("headKey", head.toString())
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Another player creates a PK on a machine; returns its id. */
    static int createPk(BackendServer.Account who, int busId, int cardType, int maxJoin, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("busId", busId);
        body.addProperty("cardType", cardType);
        body.addProperty("envType", 1);
        body.addProperty("maxJoin", maxJoin);
        body.addProperty("password", password);
        JsonObject reply = call(who, "api/pk/create", body);
        if (!reply.get("state").getAsBoolean()) {
            throw new AssertionError(reply.toString());
        }
        return reply.get("optId").getAsInt();
    }

    static JsonObject detail(BackendServer.Account who, int pkId) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("pkRoomId", pkId);
        return call(who, "api/pk/detail", body);
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        return AppHost.await(condition, 10000);
    }

    /** The first view under root whose text contains the given text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The confirm dialog on screen, or null. */
    static ConfirmDialog confirmDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ConfirmDialog && dialog.isShowing()) {
                return (ConfirmDialog) dialog;
            }
        }
        return null;
    }

    /** Clicks the confirm dialog's button with this text. */
    static void clickInDialog(Dialog dialog, String text) {
        TextView button = findText(dialog.getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        button.performClick();
    }

    private static String texts(View root) {
        if (root instanceof TextView) {
            return "[" + ((TextView) root).getText() + "]";
        }
        StringBuilder all = new StringBuilder();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.append(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
