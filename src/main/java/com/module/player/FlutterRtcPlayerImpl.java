/*
 * Keeps mute, speaker and URL settings for a VideoPlayer that exposes no SurfaceView, and stays
 * subscribed to EventBus network events from init until destroy.
 */
package com.module.player;

import android.content.Context;
import android.view.SurfaceView;

import com.module.common.net.NetState;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public class FlutterRtcPlayerImpl implements VideoPlayer {

    /**
     * Starts muted until setMute(false) is called.
     */
    private boolean isMute = true;
    private boolean enableSpeakOn = false;
    private Context context;
    private int audioType = 3;

    @Override
    public void init(Context context) {
        this.context = context;
        initPlayer(context);
        registerVolumeReceiver();
        // Paired with EventBus.getDefault().unregister(this) in destroy.
        EventBus.getDefault().register(this);
    }

    private void registerVolumeReceiver() {

    }

    private void initPlayer(Context context) {

    }

    @Override
    public SurfaceView getSurfaceView() {
        return null;
    }

    @Override
    public void start(String url) {
        // The URL is kept in a field as well as being passed to doPlay.
        this.url = url;
        doPlay(url);
    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setVideoPlayerEvents(VideoPlayerEvents videoPlayerEvents) {

    }

    @Override
    public void setRotation(int rotation) {

    }

    @Override
    public void setScaleType(VideoPlayerBuilder.VideoScaleType ScaleType) {

    }

    @Override
    public void setMute(boolean isMute) {
        // The flag is stored before doMute runs so that method can read it.
        this.isMute = isMute;
        doMute();
    }

    @Override
    public void enableSpeakOn(boolean enableSpeakOn) {
        this.enableSpeakOn = enableSpeakOn;
    }

    private String url;

    private void doPlay(String url) {

    }

    /**
     * EventBus calls this on the main thread for each NetState event; availability is read from a
     * static field on NetState, not from the event object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netChange(NetState state) {
        boolean netAvailable = NetState.isAvailable;
    }

    private void doMute() {

    }

    public void getFlutterView() {

    }
}
