// Stand-in for WebRTC's org.webrtc.DefaultVideoEncoderFactory (the webrtc-sdk natives cannot load on the JVM).
package org.webrtc;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
