/*
 * Delivers each volume-change broadcast to subscribers of the default EventBus as a VolumBean; the
 * receiver keeps no state between broadcasts.
 */
package com.module.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns the system's volume-changed broadcast into a VolumBean event carrying the stream type whose
 * volume changed.
 */
public class VolumeBroadCastReceiver extends BroadcastReceiver {
    public static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    public static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is dropped without posting.
        if (intent == null || !VOLUME_CHANGED_ACTION.equals(intent.getAction())) {
            return;
        }
        VolumBean volumBean = new VolumBean();
        // A missing stream extra falls back to STREAM_MUSIC.
        volumBean.type = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, AudioManager.STREAM_MUSIC);
        EventBus.getDefault().post(volumBean);
    }
}
