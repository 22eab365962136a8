// Stand-in for WebRTC's org.webrtc.DataChannel (the webrtc-sdk natives cannot load on the JVM).
package org.webrtc;

public class DataChannel {
    public String label() {
        return "";
    }
}
