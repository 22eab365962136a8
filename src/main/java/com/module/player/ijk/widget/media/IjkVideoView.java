/*
 * Wraps one IjkMediaPlayer at a time behind view-style calls: setVideoPath opens a new player, and
 * start and pause take effect at once only after preparation. startWhenPrepared carries the wanted
 * play state across asynchronous preparation and reopening, while mute and the info listener are
 * reapplied to each new player.
 */
package com.module.player.ijk.widget.media;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A reduced ijkplayer sample video view: one IjkMediaPlayer rendering into a SurfaceView.
 * start() before the player is prepared is remembered and applied once it is.
 */
public class IjkVideoView extends FrameLayout {
    private final SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private IjkMediaPlayer mediaPlayer;
    private IMediaPlayer.OnInfoListener onInfoListener;
    private String videoPath;
    private boolean prepared;
    private boolean startWhenPrepared;
    private boolean mute;

    public IjkVideoView(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        // The surface can appear before or after a player exists, so both this callback and
        // openVideo set the display.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Detaches the display so the player does not keep the destroyed surface;
                // surfaceCreated reattaches it later.
                surfaceHolder = null;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(null);
                }
            }
        });
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
        // Also stored so that openVideo installs it on players created later.
        if (mediaPlayer != null) {
            mediaPlayer.setOnInfoListener(listener);
        }
    }

    public void setVideoPath(String path) {
        videoPath = path;
        openVideo();
    }

    private void openVideo() {
        if (videoPath == null) {
            return;
        }
        // Frees any previous player but keeps startWhenPrepared, so a start requested earlier
        // still applies to the new video.
        release(false);
        prepared = false;
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            // For example, start() called right after setVideoPath finds prepared false and only
            // sets the flag; this listener then starts playback.
            if (startWhenPrepared && mediaPlayer != null) {
                mediaPlayer.start();
            }
        });
        mediaPlayer.setOnInfoListener(onInfoListener);
        // Returns true, reporting each error as handled; the view does nothing else on error.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> true);
        mediaPlayer.setDataSource(videoPath);
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        // Applies the stored mute state to the new player before it prepares.
        applyMute();
        mediaPlayer.prepareAsync();
    }

    public void start() {
        startWhenPrepared = true;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.pause();
        }
    }

    /** Reopens the last path when the player was released. */
    public void resume() {
        // Does nothing while a player exists; after stopPlayback or release it reopens the stored
        // path, and plays only if startWhenPrepared is set.
        if (mediaPlayer == null) {
            openVideo();
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            // Unlike release(false), this also clears startWhenPrepared, so a later resume
            // prepares without playing until start is called.
            prepared = false;
            startWhenPrepared = false;
        }
    }

    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
        // False keeps the wanted play state for a reopen; true drops it.
        if (clearTargetState) {
            startWhenPrepared = false;
        }
    }

    public void setVideoRotation(int degree) {
        // Rotates the SurfaceView itself, not the decoded frames.
        surfaceView.setRotation(degree);
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        applyMute();
    }

    private void applyMute() {
        if (mediaPlayer != null) {
            float volume = mute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }
}
