// Stand-in for WebRTC's org.webrtc.AudioTrack (the webrtc-sdk natives cannot load on the JVM).
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }

    public void setVolume(double volume) {
    }
}
