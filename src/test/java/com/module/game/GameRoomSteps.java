package com.module.game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;


import java.util.function.BooleanSupplier;

import alsaZa.IY1.il.display.PrefsUtil;
import backend.AppHost;
import backend.BackendServer;
import backend.GameRoutes;

/** Shared steps of the game tests: a signed-in player with coins, waiting, finding shown texts. */
public final class GameRoomSteps {

    private GameRoomSteps() {
    }

    /** A registered, signed-in account holding the given coins; the backend and broker run, all rooms free. */
    public static BackendServer.Account signIn(String phone, int coin) throws Exception {
        BackendServer backend = AppHost.backend();
        AppHost.broker();
        GameRoutes.catalogue();
        BackendServer.Account account = backend.byPhone(phone);
        if (account == null) {
            account = backend.register(phone, "secret1");
        }
        account.coin = coin;
        LoginInfoBean stored = new LoginInfoBean();
        stored.uid = account.uid;
        stored.loginKey = account.loginKey;
        UserInfoManager.getInstance().saveInfo(stored);
        PrefsUtil.putInt("user_privacy", 1);
        return account;
    }

    /** Runs the main looper until the condition holds or 10 s pass; returns the condition. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return AppHost.await(condition, 10000);
    }

    /** The first shown view whose whole text is the given text, or null. */
    public static TextView findExactText(View view, String text) {
        TextView found = findText(view, text);
        if (found == null || found.getText().toString().equals(text)) {
            return found;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child != found) {
                    TextView exact = findExactText(child, text);
                    if (exact != null) {
                        return exact;
                    }
                }
            }
        }
        return null;
    }

    /** The first shown view whose text contains the given text, or null. */
    public static TextView findText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens a room as the home does when asked to jump to it (JumpEvent → api/doll/query → the
     * room screen of its type) and follows that screen through its start-up.
     */
    public static <T extends android.app.Activity> T openFromHome(int busId, Class<T> type) throws Exception {
        org.robolectric.Robolectric.buildActivity(com.module.login.main.MainActivity.class).setup();
        // the home connects the push channel on which the room subscribes its topics when it opens
        if (!waitFor(() -> app.lib.im.mqtt.client.MqttManager.getInstance().isConnected())) {
            throw new AssertionError("push channel not connected");
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.core.biz.event.JumpEvent(0, busId));
        return follow(type);
    }

    /** The room as the app gets it from the server (the home's jump path, api/doll/query). */
    public static alsaZa.IY1.il.bean.DollDeviceInfo room(BackendServer.Account account, int busId) {
        return alsaZa.IY1.il.network.ServiceCreator.create(alsaZa.IY1.api.GameApi.class)
                .queryDollRoom(account.uid, account.loginKey, busId).blockingFirst().info;
    }

    /** Follows the screen the app started last (matching the class) through its whole start-up. */
    public static <T extends android.app.Activity> T follow(Class<T> type) throws Exception {
        android.content.Intent intent = AppHost.awaitStarted(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(type.getName()), 8000);
        if (intent == null) {
            throw new AssertionError(type.getSimpleName() + " was not started");
        }
        return type.cast(AppHost.launch(intent));
    }

    /** A finger pressed on the view and lifted, as a touch gesture. */
    public static void tap(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
