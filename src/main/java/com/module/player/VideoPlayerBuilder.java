/*
 * Collects playback settings through chained setters, then start() picks a VideoPlayer
 * implementation from the PlayerType, applies the settings, initializes it with the context, adds
 * its view to the container and plays the stream URL. Settings are read only inside start, so they
 * must be set before it is called. Once started, the builder also observes the owner's lifecycle
 * and forwards pause, resume, stop and destroy to the player. The do* methods, refresh, setMute
 * and setRotation do nothing until start has created a player.
 */
package com.module.player;

import alsaZa.IY1.il.display.DebugLog;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class VideoPlayerBuilder implements LifecycleEventObserver {
    private static final String TAG = "VideoPlayerBuilder";
    private Context context;
    private String streamUrl;
    private String rtcUrl;
    private ViewGroup surfaceViewContainer;
    private VideoPlayer player;
    private PlayerType playerType;
    /**
     * Stays 0 unless buffer() is called, and start passes it to the AnyLive player divided by
     * 1000: for example 1500 becomes 1.5f.
     */
    private int minBuff;
    private int maxBuff;
    private LifecycleOwner lifecycleOwner;
    private VideoPlayerEvents videoPlayerEvents;
    private boolean enableSpeakOn = false;
    /**
     * Applied to every player type in start; it is Fill unless scaleType() changes it.
     */
    private VideoScaleType scaleType = VideoScaleType.ScaleTypeFill;

    public VideoPlayerBuilder(Context c) {
        this.context = c;
    }

    public static VideoPlayerBuilder build(Context c) {
        return new VideoPlayerBuilder(c);
    }

    /**
     * A null type makes the enum switch throw NullPointerException, so playType must be set before
     * start. Any constant not listed here gets DaNiuPlayerImpl.
     */
    private void createPlayer(PlayerType type) {
        switch (type) {
            case TYPE_ANY_LIVE:
                player = new AnyLivePlayerImpl();
                break;
            case TYPE_WEB_RTC:
                player = new WebRtcPlayerImpl();
                break;
            case TYPE_FLUTTER:
                player = new FlutterRtcPlayerImpl();
                break;
            case TYPE_IJK:
                player = new IjkPlayerImpl();
                break;
            default:
                player = new DaNiuPlayerImpl();
        }
    }

    public VideoPlayerBuilder buffer(int min, int max) {
        minBuff = min;
        maxBuff = max;
        return this;
    }

    /**
     * Removes the observer before destroying, so no later lifecycle event reaches the destroyed
     * player.
     */
    public void doDestroy() {
        DebugLog.log("doDestroy");
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
        if (player != null) {
            player.destroy();
        }
    }

    public void doPause() {
        if (player != null) {
            player.pause();
            DebugLog.log("doPause");
        }
    }

    public void doResume() {
        if (player != null) {
            player.resume();
            DebugLog.log("doResume");
        }
    }

    public void doStop() {
        if (player != null) {
            player.stop();
            DebugLog.log("doStop");
        }
    }

    public VideoPlayerBuilder enableSpeakOn(boolean enable) {
        this.enableSpeakOn = enable;
        return this;
    }

    public VideoPlayerBuilder lifecycle(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    /**
     * ON_CREATE, ON_START and ON_ANY are ignored. After ON_STOP, playback continues again only
     * through ON_RESUME.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                doDestroy();
                break;
            case ON_PAUSE:
                doPause();
                break;
            case ON_RESUME:
                doResume();
                break;
            case ON_STOP:
                doStop();
                break;
            default:
                break;
        }
    }

    public VideoPlayerBuilder playType(PlayerType playerType) {
        this.playerType = playerType;
        return this;
    }

    public void refresh() {
        if (player != null) player.refresh();
    }

    public VideoPlayerBuilder scaleType(VideoScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public void setMute(boolean isMute) {
        if (player != null) player.setMute(isMute);
    }

    public void setRotation(int rotation) {
        if (player != null) player.setRotation(rotation);
    }

    public VideoPlayerBuilder start() {
        Log.i(TAG, "start type=" + playerType + " streamUrl=" + streamUrl + " rtcUrl=" + rtcUrl + " hasContainer=" + (surfaceViewContainer != null));
        // The observer is registered before createPlayer runs. Catch-up events that
        // LifecycleRegistry delivers on add, such as ON_RESUME for an owner that is already
        // resumed, therefore find player null and are dropped.
        if (this.lifecycleOwner != null) {
            this.lifecycleOwner.getLifecycle().addObserver(this);
        }
        createPlayer(playerType);

        DebugLog.logValues("player type", playerType);

        // Only the WebRTC player receives rtcUrl; other types ignore it.
        if (player instanceof WebRtcPlayerImpl) {
            ((WebRtcPlayerImpl) player).rtcUrl(rtcUrl);
        } else if (player instanceof AnyLivePlayerImpl) {
            // The buffer is set only when both bounds are positive. With the default 0/0, the
            // AnyLive player keeps its own defaults.
            if (minBuff > 0 && maxBuff > 0)
                ((AnyLivePlayerImpl) player).setBuffer(minBuff / 1000f, maxBuff / 1000f);
        }
        // Events, speaker and scale settings are applied before init.
        player.setVideoPlayerEvents(videoPlayerEvents);
        player.enableSpeakOn(enableSpeakOn);
        player.setScaleType(scaleType);

        DebugLog.logValues("buff", minBuff / 1000f, maxBuff / 1000f);

        player.init(context);

        // The view is inserted at index 0 so it is drawn beneath the container's existing
        // children.
        if (surfaceViewContainer != null) {
            if (player instanceof IjkPlayerImpl) {
                surfaceViewContainer.addView(((IjkPlayerImpl) player).getIjkVideoView(), 0);
            } else if (player instanceof FlutterRtcPlayerImpl) {
                // Flutter 播放器不需要加 SurfaceView
            } else {
                SurfaceView view = player.getSurfaceView();
                Log.i(TAG, "add surfaceView=" + view.getClass().getName());
                surfaceViewContainer.addView(view, 0);
            }
        }
        DebugLog.logValues("url", streamUrl, rtcUrl);
        // Every type receives streamUrl here, including the WebRTC player, which also got rtcUrl
        // above.
        player.start(streamUrl);
        return this;
    }

    public VideoPlayerBuilder surfaceViewContainer(ViewGroup viewGroup) {
        this.surfaceViewContainer = viewGroup;
        return this;
    }


    public VideoPlayerBuilder url(String streamUrl) {
        this.streamUrl = streamUrl;
        return this;
    }

    public VideoPlayerBuilder videoEvents(VideoPlayerEvents videoPlayerEvents) {
        this.videoPlayerEvents = videoPlayerEvents;
        return this;
    }

    public VideoPlayerBuilder url(String streamUrl, String rtcUrl) {
        this.streamUrl = streamUrl;
        this.rtcUrl = rtcUrl;
        return this;
    }

    /**
     * Leaves context null, so start then calls player.init(null).
     */
    public VideoPlayerBuilder() {}

    public enum VideoScaleType {
        ScaleTypeFill,
        ScaleTypeFit
    }
}
