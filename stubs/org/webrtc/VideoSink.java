// Stand-in for WebRTC's org.webrtc.VideoSink (the webrtc-sdk natives cannot load on the JVM).
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
