// Stand-in for WebRTC's org.webrtc.audio.AudioDeviceModule (the webrtc-sdk natives cannot load on the JVM).
package org.webrtc.audio;

public interface AudioDeviceModule {
    long getNativeAudioDeviceModulePointer();

    void release();
}
