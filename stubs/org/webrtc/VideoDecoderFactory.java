// Stand-in for WebRTC's org.webrtc.VideoDecoderFactory (the webrtc-sdk natives cannot load on the JVM).
package org.webrtc;

public interface VideoDecoderFactory {
}
