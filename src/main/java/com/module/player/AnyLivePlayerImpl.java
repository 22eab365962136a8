/*
 * Plays a stream URL through the ArLive engine and draws it into an RtcSurfaceRenderer, which
 * getSurfaceView hands to the caller. init stores the context, registers a receiver for volume
 * changes, builds the engine, player and renderer, and subscribes to EventBus; destroy undoes each
 * of these steps. Playout volume follows the system volume of the stream type held in audioType:
 * VolumBean events change that type and resync the volume, while isMute keeps the volume at zero
 * until unmuted. Buffer limits from setBuffer are stored and applied once the player exists.
 */
package com.module.player;

import alsaZa.IY1.il.display.DebugLog;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.ViewGroup;

import org.greenrobot.eventbus.Subscribe;

import io.anyrtc.live.ArLiveDef;
import io.anyrtc.live.ArLiveEngine;
import io.anyrtc.live.ArLivePlayer;
import io.anyrtc.live.ArLivePlayerObserver;
import io.anyrtc.live.renderer.RtcSurfaceRenderer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.RendererCommon;

public class AnyLivePlayerImpl implements VideoPlayer {

    /**
     * Set first in init, because registerVolumeReceiver and changeRtsAudioVolume both read it.
     */
    private Context context;
    private ArLiveEngine arLiveEngine;
    private ArLivePlayer player;
    private RtcSurfaceRenderer anyLiveRenderer;
    private boolean isMute = false;
    /**
     * Non-null only while registered, so registration happens once and destroy unregisters it
     * once.
     */
    private VolumeBroadCastReceiver volumeBroadCastReceiver;

    /**
     * Stream type whose system volume becomes the playout volume; each VolumBean event replaces
     * it.
     */
    private int audioType = AudioManager.STREAM_MUSIC;

    @Override
    public void init(Context context) {
        this.context = context;
        registerVolumeReceiver();
        initAnyLive(context);
        EventBus.getDefault().register(this);
    }

    private void registerVolumeReceiver() {
        if (volumeBroadCastReceiver == null) {
            volumeBroadCastReceiver = new VolumeBroadCastReceiver();
            IntentFilter intentFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
            context.registerReceiver(volumeBroadCastReceiver, intentFilter);
        }
    }

    private void initAnyLive(Context context) {
        arLiveEngine = ArLiveEngine.create(context);
        player = arLiveEngine.createArLivePlayer();
        // Applied only when setBuffer gave two positive values before init; the zero defaults
        // leave the cache settings untouched.
        if (bufferMin > 0 && bufferMax > 0) player.setCacheParams(bufferMin, bufferMax);

        anyLiveRenderer = new RtcSurfaceRenderer(context);
        anyLiveRenderer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        anyLiveRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        player.setRenderView(anyLiveRenderer);
        player.setObserver(new ArLivePlayerObserver() {
            @Override
            public void onAudioPlayStatusUpdate(ArLivePlayer player, ArLiveDef.ArLivePlayStatus status, ArLiveDef.ArLiveStatusChangeReason reason, Bundle extraInfo) {
                super.onAudioPlayStatusUpdate(player, status, reason, extraInfo);
                DebugLog.logValues("dsds", status);
            }

            @Override
            public void onPlayoutVolumeUpdate(ArLivePlayer player, int volume) {
                super.onPlayoutVolumeUpdate(player, volume);
                DebugLog.logValues("volume change", volume);
            }
        });
        // Matches the starting playout volume to the current system volume of audioType.
        changeRtsAudioVolume(audioType);
    }

    /**
     * 按指定音频流的系统音量设置播放音量
     *
     * @param audioType
     */
    private void changeRtsAudioVolume(int audioType) {
        // While muted this returns without touching the player, so setMute(false) is what
        // reapplies the system volume.
        if (isMute||player==null) return;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager = context.getSystemService(AudioManager.class);
        // Every call also forces speakerphone on and normal audio mode before it reads the volume.
        audioManager.setSpeakerphoneOn(true);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        int curVolume = audioManager.getStreamVolume(audioType);
        //通话流音量为1时按静音处理
        if (audioType == AudioManager.STREAM_VOICE_CALL && curVolume == 1) {
            curVolume = 0;
        }
        // The stream's raw volume index reaches the player unchanged, e.g. a music volume of 7
        // plays at 7, while a voice-call volume of 1 becomes 0.
        player.setPlayoutVolume(curVolume);
    }


    @Override
    public SurfaceView getSurfaceView() {
        return anyLiveRenderer;
    }

    @Override
    public void start(String url) {
        doPlay(url);
    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {
        player.pauseAudio();
        player.pauseVideo();
    }

    @Override
    public void resume() {
        player.resumeAudio();
        player.resumeVideo();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void destroy() {
        // Stops playback, frees the renderer and the engine, then drops the EventBus subscription
        // and the volume receiver taken in init.
        player.stopPlay();
        anyLiveRenderer.release();
        ArLiveEngine.release();
        anyLiveRenderer = null;
        EventBus.getDefault().unregister(this);
        if (volumeBroadCastReceiver != null) {
            context.unregisterReceiver(volumeBroadCastReceiver);
            volumeBroadCastReceiver = null;
        }
    }

    @Override
    public void setVideoPlayerEvents(VideoPlayerEvents videoPlayerEvents) {

    }

    @Override
    public void setRotation(int rotation) {
        if (anyLiveRenderer != null) {
            anyLiveRenderer.setRotation(rotation);
        }
    }

    @Override
    public void setScaleType(VideoPlayerBuilder.VideoScaleType ScaleType) {

    }

    @Override
    public void setMute(boolean isMute) {
        this.isMute = isMute;
        if (isMute) {
            // Muting writes zero directly, and unmuting recomputes from the system volume rather
            // than restoring an earlier value.
            player.setPlayoutVolume(0);
        } else {
            changeRtsAudioVolume(audioType);
        }
    }

    @Override
    public void enableSpeakOn(boolean isSpeakOn) {

    }

    //设置播放缓存参数
    public void setBuffer(float min, float max) {
        // Kept until initAnyLive when called before init (VideoPlayerBuilder does so).
        bufferMin = min;
        bufferMax = max;
        // After init, the new limits also reach the player at once.
        if (player != null) player.setCacheParams(min, max);
    }
    /**
     * Stay zero until setBuffer runs.
     */
    private float bufferMin, bufferMax;

    private void doPlay(String url) {
        player.startPlay(url);
    }

    //根据系统音量变化调整播放音量
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVolumChange(VolumBean volumBean) {
        // EventBus delivers this on the main thread, and later unmute calls reuse the stored type.
        this.audioType = volumBean.type;
        changeRtsAudioVolume(audioType);
    }
}
