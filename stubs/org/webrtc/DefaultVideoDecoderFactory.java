// Stand-in for WebRTC's org.webrtc.DefaultVideoDecoderFactory (the webrtc-sdk natives cannot load on the JVM).
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
