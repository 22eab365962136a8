/*
 * Short sound effects from raw resources.
 */
package com.app.ui.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Plays each raw sound resource through one shared SoundPool. The first play of a resource only
 * starts loading it, and the load-complete listener plays the sample once loading succeeds (status
 * 0). Later calls play the cached id directly.
 */
public class SoundPlayer {

    private final Context context;
    private SoundPool pool;
    /**
     * Maps a raw resource id to the sample id returned by load; 0 from get means no load was
     * requested yet.
     */
    private final SparseIntArray loaded = new SparseIntArray();

    public SoundPlayer(Context context) {
        this.context = context.getApplicationContext();
        pool = new SoundPool.Builder().setMaxStreams(4)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                .build();
        pool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            if (status == 0) {
                soundPool.play(sampleId, 1f, 1f, 1, 0, 1f);
            }
        });
    }

    public void play(int rawRes) {
        // After release the pool is null, so play does nothing.
        if (pool == null) {
            return;
        }
        int id = loaded.get(rawRes, 0);
        if (id == 0) {
            loaded.put(rawRes, pool.load(context, rawRes, 1));
        } else {
            pool.play(id, 1f, 1f, 1, 0, 1f);
        }
    }

    public void release() {
        if (pool != null) {
            pool.release();
            pool = null;
        }
    }
}
