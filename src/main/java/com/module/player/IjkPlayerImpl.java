/*
 * Plays a URL through an IjkVideoView. Callers reach that view through getIjkVideoView, because
 * getSurfaceView returns null. init builds the view with a listener for the first rendered frame,
 * then loads the native libraries and begins profiling. stop ends playback, releases the view and
 * ends profiling. start sets the path and begins playback immediately.
 */
package com.module.player;

import alsaZa.IY1.il.display.DebugLog;

import android.content.Context;
import android.view.SurfaceView;

import com.module.player.ijk.widget.media.IjkVideoView;


import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayerImpl implements VideoPlayer {

    private IjkVideoView ijkVideoView;
    private String playUrl;
    private VideoPlayerEvents videoPlayerEvents;

    @Override
    public void init(Context context) {
        createView(context);
        initPlayer();
    }

    private void initPlayer() {
        // setVideoPlayerEvents must be called before init, as this line and the info listener
        // read it without a null check.
        videoPlayerEvents.onVideoInit();
        // Loads the ijkplayer native libraries only on the first call in the process.
        IjkMediaPlayer.loadLibrariesOnce(null);
        // Paired with native_profileEnd in stop.
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    }

    @Override
    public SurfaceView getSurfaceView() {
        return null;
    }

    public IjkVideoView getIjkVideoView() {
        return ijkVideoView;
    }

    @Override
    public void start(String url) {
        DebugLog.log("IJK");
        playUrl = url;
        doPlay(url);
    }

    @Override
    public void stop() {
        ijkVideoView.stopPlayback();
        // After this, playback needs start again so that doPlay sets the path anew.
        ijkVideoView.release(true);
        IjkMediaPlayer.native_profileEnd();
    }

    @Override
    public void pause() {
        ijkVideoView.pause();

    }

    @Override
    public void resume() {
        ijkVideoView.resume();
        ijkVideoView.start();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setVideoPlayerEvents(VideoPlayerEvents videoPlayerEvents) {
        this.videoPlayerEvents = videoPlayerEvents;
    }

    @Override
    public void setRotation(int rotation) {
        ijkVideoView.setVideoRotation(rotation);
    }

    @Override
    public void setScaleType(VideoPlayerBuilder.VideoScaleType ScaleType) {

    }

    @Override
    public void setMute(boolean isMute) {
        ijkVideoView.setMute(isMute);
    }

    @Override
    public void enableSpeakOn(boolean isSpeakOn) {

    }

    private void doPlay(String url) {
        ijkVideoView.setVideoPath(url);
        // Each start sets a fresh path before playing, so the same view can switch URLs.
        ijkVideoView.start();
    }

    private void createView(Context context) {
        // The view and its listener are built once and reused if init runs again.
        if (ijkVideoView == null) {
            ijkVideoView = new IjkVideoView(context);
            ijkVideoView.setOnInfoListener(new tv.danmaku.ijk.media.player.IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(tv.danmaku.ijk.media.player.IMediaPlayer mp, int what, int extra) {
                    // Only the rendering-start info code fires onFirstFrameRendered; all other
                    // codes are ignored.
                    if (what == tv.danmaku.ijk.media.player.IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        videoPlayerEvents.onFirstFrameRendered();
                    }
                    return false;
                }
            });
        }
    }
}
