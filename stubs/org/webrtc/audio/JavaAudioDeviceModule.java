// Stand-in for WebRTC's org.webrtc.audio.JavaAudioDeviceModule (the webrtc-sdk natives cannot load on the JVM): plays and records nothing.
package org.webrtc.audio;

import android.content.Context;
import android.media.AudioAttributes;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    private JavaAudioDeviceModule() {
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    @Override
    public long getNativeAudioDeviceModulePointer() {
        // Returns 0 here, whereas the real module returns the address of its native audio device
        // module.
        return 0L;
    }

    @Override
    public void release() {
    }

    public static class Builder {
        public Builder setAudioSource(int audioSource) {
            return this;
        }

        public Builder setAudioAttributes(AudioAttributes audioAttributes) {
            return this;
        }

        public AudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule();
        }
    }
}
