/*
 * The application object: keeps the singleton returned by getInstance(), starts ARouter and
 * watches the network (NetState.isAvailable, NetState events on the default EventBus).
 */
package com.module.common.base;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.module.common.net.NetState;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

import alsaZa.IY1.il.display.DebugLog;

public class CommonApplication extends Application {

    private static CommonApplication instance;

    public static CommonApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            ARouter.init(this);
        } catch (Throwable e) {
            // ARouter finds its route tables by scanning the APK's dex files; without them the
            // routes are registered separately.
            DebugLog.log("ARouter init failed", e);
        }
        watchNetwork();
    }

    private void watchNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        try {
            cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    EventBus.getDefault().post(new NetState(true));
                }

                @Override
                public void onLost(Network network) {
                    EventBus.getDefault().post(new NetState(false));
                }
            });
        } catch (RuntimeException e) {
            DebugLog.log("network callback not registered", e);
        }
    }
}
