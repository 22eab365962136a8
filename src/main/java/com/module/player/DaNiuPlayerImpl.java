/*
 * Plays a stream URL through the SmartPlayerJniV2 native player and renders into a SurfaceView
 * made by NTRenderer. init creates the view first, then opens a player handle and configures it
 * with that surface, so scaleType must be settled before init. Every native call passes
 * playerHandle. start stores the URL so that resume can restart from it, and pause stops playback
 * outright. A native event callback forwards first-frame events to the registered
 * VideoPlayerEvents.
 */
package com.module.player;

import alsaZa.IY1.il.display.DebugLog;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.cylavik.smartplayer.SmartPlayerJniV2;
import com.bellerel.NTSmartEventCallbackV2;
import com.module.common.base.CommonApplication;
import com.videoengine.NTRenderer;

import alsaZa.IY1.il.display.ScreenUtil;

public class DaNiuPlayerImpl implements VideoPlayer {
    private SurfaceView sSurfaceView = null;
    private SmartPlayerJniV2 libPlayer = null;
    /**
     * Native handle from SmartPlayerOpen; destroy sets it to -1.
     */
    private long playerHandle = 0;
    private String playUrl;
    /**
     * Read only while the view is created and the player is configured, so changes made after init
     * are not applied.
     */
    private VideoPlayerBuilder.VideoScaleType scaleType = VideoPlayerBuilder.VideoScaleType.ScaleTypeFill;
    private VideoPlayerEvents videoPlayerEvents;

    private void createView(Context context) {
        if (sSurfaceView == null) {
            sSurfaceView = NTRenderer.CreateRenderer(context, false);
            // Fill uses MATCH_PARENT (-1). Otherwise the height is fixed at designWidth × 16/9,
            // e.g. a width of 1080 gives a height of 1920.
            int scale = scaleType == VideoPlayerBuilder.VideoScaleType.ScaleTypeFill ? -1 : (int) (ScreenUtil.designWidth * (16f / 9f));
            sSurfaceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scale));
        }
    }

    private void initDNVideo() {
        if (libPlayer == null)
            libPlayer = new SmartPlayerJniV2();
        playerHandle = libPlayer.SmartPlayerOpen(CommonApplication.getInstance());
        // A zero handle means the open failed, so neither the callback nor the settings below are
        // applied.
        if (playerHandle == 0) return;
        libPlayer.SetSmartPlayerEventCallbackV2(playerHandle, new NTSmartEventCallbackV2() {
            @Override
            public void onNTSmartEventCallbackV2(long handle, int id, long param1, long param2, String sParam1, String sParam2, Object objectParam) {
                //首帧显示事件
                if (id == 16777223) {
                    // The event is dropped when no listener was given.
                    if (videoPlayerEvents != null) {
                        videoPlayerEvents.onFirstFrameRendered();
                    }
                }
            }
        });
        libPlayer.SmartPlayerSetBuffer(playerHandle, 0);
        libPlayer.SmartPlayerSetFastStartup(playerHandle, 1);
        // Relies on createView having run, which init does first.
        libPlayer.SmartPlayerSetSurface(playerHandle, sSurfaceView);
        // Render mode is 0 for fill and 1 otherwise, matching the view height chosen in
        // createView.
        libPlayer.SmartPlayerSetRenderScaleMode(playerHandle, (scaleType == VideoPlayerBuilder.VideoScaleType.ScaleTypeFill) ? 0 : 1);
        libPlayer.SmartPlayerSetHWRenderMode(playerHandle, 1);
        libPlayer.SmartPlayerSetAudioOutputType(playerHandle, 1);
        libPlayer.SmartPlayerSetLowLatencyMode(playerHandle, 1);
    }

    @Override
    public void init(Context context) {
        createView(context);
        initDNVideo();
    }

    @Override
    public SurfaceView getSurfaceView() {
        return sSurfaceView;
    }

    @Override
    public void start(String url) {
        playUrl = url;
        doPlay(playUrl);
    }

    @Override
    public void stop() {
    }

    @Override
    public void pause() {
        if (libPlayer != null) {
            // Pause fully stops playback, so resume has to set the URL again and start anew.
            libPlayer.SmartPlayerStopPlay(playerHandle);
        }
    }

    @Override
    public void resume() {
        if (libPlayer != null) {
            libPlayer.SmartPlayerSetUrl(playerHandle, playUrl);
            libPlayer.SmartPlayerStartPlay(playerHandle);
        }
    }

    @Override
    public void refresh() {
        DebugLog.log("2222222222222222221111");
    }

    @Override
    public void destroy() {
        if (libPlayer != null) {
            libPlayer.SmartPlayerClose(playerHandle);
            libPlayer = null;
            playerHandle = -1;
        }
    }

    @Override
    public void setVideoPlayerEvents(VideoPlayerEvents videoPlayerEvents) {
        // Read on each first-frame callback, so it may be set before or after init.
        this.videoPlayerEvents = videoPlayerEvents;
    }

    @Override
    public void setRotation(int rotation) {
        if (libPlayer != null) {
            libPlayer.SmartPlayerSetRotation(playerHandle, rotation);
        }
    }

    @Override
    public void setScaleType(VideoPlayerBuilder.VideoScaleType ScaleType) {
        this.scaleType = ScaleType;
    }

    @Override
    public void setMute(boolean isMute) {
        if (libPlayer != null) {
            // The native call takes 1 for muted and 0 for unmuted.
            libPlayer.SmartPlayerSetMute(playerHandle, isMute ? 1 : 0);
        }
    }

    @Override
    public void enableSpeakOn(boolean isSpeakOn) {

    }


    private void doPlay(String url) {
        if (libPlayer != null) {
            libPlayer.SmartPlayerSetUrl(playerHandle, url);
            libPlayer.SmartPlayerStartPlay(playerHandle);
        }
    }


}
