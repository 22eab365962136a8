// Stand-in for WebRTC's org.webrtc.VideoTrack (the webrtc-sdk natives cannot load on the JVM).
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

/** A remote video track of the stand-in connection: each sink added gets one 1280x720 frame once the track is live. */
public class VideoTrack extends MediaStreamTrack {
    private final CopyOnWriteArrayList<VideoSink> sinks = new CopyOnWriteArrayList<>();
    private volatile boolean live;

    VideoTrack(String id) {
        super(id, VIDEO_TRACK_KIND);
    }

    public void addSink(VideoSink sink) {
        if (sink == null || sinks.contains(sink)) {
            return;
        }
        sinks.add(sink);
        if (live) {
            deliverFrame(sink);
        }
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    void setLive() {
        live = true;
        for (VideoSink sink : sinks) {
            deliverFrame(sink);
        }
    }

    private void deliverFrame(VideoSink sink) {
        PeerConnectionFactory.WORKER.execute(() -> {
            if (sinks.contains(sink) && enabled()) {
                sink.onFrame(new VideoFrame(1280, 720, 0, System.nanoTime()));
            }
        });
    }
}
