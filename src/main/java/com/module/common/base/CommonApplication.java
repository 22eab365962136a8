/*
 * The application object: keeps the singleton returned by getInstance(), starts ARouter and
 * watches the network (NetState.isAvailable, NetState events on the default EventBus).
 */
package com.module.common.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;

import com.module.common.net.NetState;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

import java.util.HashSet;
import java.util.Set;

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
            listRouteTables();
            ARouter.init(this);
        } catch (Throwable e) {
            DebugLog.log("ARouter init failed", e);
        }
        watchNetwork();
    }

    /**
     * ARouter finds its route tables (written by arouter-compiler) by scanning the APK's dex files,
     * which this build has not, or, for a version it has seen, from its cache list. The tables are
     * named in that list here, as the arouter-register build plugin would name them.
     */
    private void listRouteTables() throws PackageManager.NameNotFoundException {
        PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
        Set<String> tables = new HashSet<>();
        for (String module : new String[]{"app", "arouterapi"}) {
            tables.add(Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Root$$" + module);
            tables.add(Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Providers$$" + module);
        }
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                .putString(Consts.LAST_VERSION_NAME, info.versionName)
                .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                .commit();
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
