/*
 * Common contract for the player backends. Callers run init with a Context, attach the returned
 * SurfaceView when it is non-null, then drive start, pause, resume, stop and destroy. Setters
 * cover events, rotation, scale, mute and speaker.
 */
package com.module.player;

import android.content.Context;
import android.view.SurfaceView;

public interface VideoPlayer {
    void init(Context context);

    /**
     * @return 视频画面的SurfaceView，可能为null
     */
    SurfaceView getSurfaceView();

    void start(String playUrl);

    void stop();

    void pause();

    void resume();

    void refresh();

    void destroy();

    void setVideoPlayerEvents(VideoPlayerEvents videoPlayerEvents);

    void setRotation(int rotation);

    void setScaleType(VideoPlayerBuilder.VideoScaleType ScaleType);

    void setMute(boolean isMute);

    void enableSpeakOn(boolean isSpeakOn);
}
