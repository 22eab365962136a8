/*
 * Wraps a BroadcastReceiver around an IntentListener. A constructor stores the context and
 * listener and may register a filter straight away. Every received intent goes first to the
 * listener and then to the overridable onIntentReceived hook. The two-argument constructor
 * registers nothing, so callers must follow it with registerActions or register.
 */
package com.module.old.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.base.broadcast.listener.IntentListener;

public class BaseReceiver extends BroadcastReceiver {
    private IntentListener listener = null;
    private Context context = null;

    /**
     * Builds one filter that holds every given action, so a single registration covers them all.
     */
    public void registerActions(String[] actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        register(filter);
    }

    public BaseReceiver(Context context, String action, IntentListener listener) {
        this.listener = listener;
        this.context = context;
        registerActions(new String[]{action});
    }

    /**
     * 构造器
     */
    public BaseReceiver(Context context, IntentListener listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * 构造器
     */
    public BaseReceiver(Context context, IntentFilter filter, IntentListener listener) {
        this.listener = listener;
        this.context = context;
        register(filter);
    }

    public void setListener(IntentListener listener) {
        this.listener = listener;
    }

    /**
     * 注册接收器
     */
    public void register(IntentFilter filter) {
        androidx.core.content.ContextCompat.registerReceiver(context, this, filter, androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        listener.onIntent(intent);
        onIntentReceived(context, intent);
    }

    public void onIntentReceived(Context context, Intent intent) {

    }
}
