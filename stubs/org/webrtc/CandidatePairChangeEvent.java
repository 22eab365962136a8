// Stand-in for WebRTC's org.webrtc.CandidatePairChangeEvent (the webrtc-sdk natives cannot load on the JVM).
package org.webrtc;

public final class CandidatePairChangeEvent {
    public final IceCandidate local;
    public final IceCandidate remote;

    public CandidatePairChangeEvent(IceCandidate local, IceCandidate remote) {
        this.local = local;
        this.remote = remote;
    }
}
