// Stand-in for WebRTC's org.webrtc.IceCandidateErrorEvent (the webrtc-sdk natives cannot load on the JVM).
package org.webrtc;

public final class IceCandidateErrorEvent {
    public final String url;
    public final int errorCode;
    public final String errorText;

    public IceCandidateErrorEvent(String url, int errorCode, String errorText) {
        this.url = url;
        this.errorCode = errorCode;
        this.errorText = errorText;
    }
}
