/*
 * Background music of a room: loops the configured background music URL (AppVersionBean.bgmUrl)
 * while enabled.
 */
package com.app.api.music;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.module.common.app.AppVersionBean;
import com.module.common.user.UserInfoManager;

import alsaZa.IY1.il.display.DebugLog;

/**
 * Holds at most one MediaPlayer, which play creates from the configured URL and prepares
 * asynchronously. playWanted records whether the latest call was play or pause, so a pause made
 * during preparation stops the prepared listener from starting playback. Building the player with
 * enabled true calls play at once, and release frees the player so the next play builds a new one.
 */
public class MusicPlayer {

    private final Context context;
    private final boolean enabled;
    private MediaPlayer player;
    private boolean prepared;
    private boolean playWanted;

    public MusicPlayer(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
        if (enabled) {
            play();
        }
    }

    public void play() {
        // With a player already present, play only resumes it. While it is still preparing,
        // setting playWanted is enough, because the listener starts it.
        if (player != null) {
            playWanted = true;
            if (prepared && !player.isPlaying()) {
                player.start();
            }
            return;
        }
        AppVersionBean version = UserInfoManager.getInstance().getAppVersionBean();
        String url = version == null ? null : version.bgmUrl;
        // Missing version info or an empty URL leaves player null, so nothing plays and a later
        // play repeats the lookup.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            prepared = false;
            playWanted = true;
            player = new MediaPlayer();
            player.setDataSource(url);
            player.setLooping(true);
            player.setOnPreparedListener(mp -> {
                prepared = true;
                if (playWanted) {
                    mp.start();
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            DebugLog.log("music", e);
            release();
        }
    }

    public void pause() {
        playWanted = false;
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }
}
