// Stand-in for anyRTC's io.anyrtc.live.ArLivePlayer (native SDK, not on Maven Central): no network; startPlay reports playing and feeds the render view one frame.
package io.anyrtc.live;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import io.anyrtc.live.renderer.RtcSurfaceRenderer;

import org.webrtc.VideoFrame;

public class ArLivePlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RtcSurfaceRenderer renderView;
    private ArLivePlayerObserver observer;
    private String url;
    private int playoutVolume = 100;

    ArLivePlayer() {
    }

    public int setRenderView(RtcSurfaceRenderer view) {
        renderView = view;
        return 0;
    }

    public int setObserver(ArLivePlayerObserver observer) {
        this.observer = observer;
        return 0;
    }

    /**
     * Both cache times are ignored here, whereas the SDK player uses them to tune its buffering.
     */
    public int setCacheParams(float minTime, float maxTime) {
        return 0;
    }

    public int setPlayoutVolume(int volume) {
        playoutVolume = volume;
        final ArLivePlayerObserver current = observer;
        if (current != null) {
            mainHandler.post(() -> current.onPlayoutVolumeUpdate(this, volume));
        }
        return 0;
    }

    public int startPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -2;
        }
        this.url = url;
        mainHandler.post(() -> {
            ArLivePlayerObserver current = observer;
            if (current != null) {
                current.onVideoPlayStatusUpdate(this, ArLiveDef.ArLivePlayStatus.ArLivePlayStatusPlaying,
                        ArLiveDef.ArLiveStatusChangeReason.ArLiveStatusChangeReasonRemoteStarted, new Bundle());
                current.onAudioPlayStatusUpdate(this, ArLiveDef.ArLivePlayStatus.ArLivePlayStatusPlaying,
                        ArLiveDef.ArLiveStatusChangeReason.ArLiveStatusChangeReasonRemoteStarted, new Bundle());
            }
            RtcSurfaceRenderer view = renderView;
            if (view != null && this.url != null) {
                view.onFrame(new VideoFrame(1280, 720, 0, System.nanoTime()));
            }
        });
        return 0;
    }

    public int stopPlay() {
        url = null;
        return 0;
    }

    public int isPlaying() {
        return url != null ? 1 : 0;
    }

    /**
     * These four pause and resume calls change nothing in this stub, and isPlaying and the frame
     * feed ignore them, while the SDK pauses or resumes the stream's audio or video.
     */
    public int pauseAudio() {
        return 0;
    }

    public int resumeAudio() {
        return 0;
    }

    public int pauseVideo() {
        return 0;
    }

    public int resumeVideo() {
        return 0;
    }
}
