// Stand-in for WebRTC's org.webrtc.PeerConnectionFactory (the webrtc-sdk natives cannot load on the JVM).
package org.webrtc;

import android.content.Context;

import org.webrtc.audio.AudioDeviceModule;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads no native library; the connections it makes run the stand-in signalling in PeerConnection. */
public class PeerConnectionFactory {
    /** The stand-in's signalling / media thread: every observer callback runs here. */
    static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "webrtc-standin");
        t.setDaemon(true);
        return t;
    });

    private volatile boolean disposed;

    PeerConnectionFactory() {
    }

    /**
     * Does nothing here, so a factory can be built without calling it. WebRTC's initialize loads
     * the native library and must run first, or building the factory throws.
     */
    public static void initialize(InitializationOptions options) {
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        if (disposed) {
            throw new IllegalStateException("PeerConnectionFactory has been disposed.");
        }
        return new PeerConnection(observer);
    }

    public void dispose() {
        disposed = true;
    }

    public static class Options {
        public int networkIgnoreMask;
        public boolean disableEncryption;
        public boolean disableNetworkMonitor;
    }

    public static class InitializationOptions {
        private InitializationOptions() {
        }

        public static Builder builder(Context applicationContext) {
            return new Builder();
        }

        public static class Builder {
            public Builder setEnableInternalTracer(boolean enable) {
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }

    public static class Builder {
        public Builder setOptions(Options options) {
            return this;
        }

        public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) {
            return this;
        }

        public Builder setVideoEncoderFactory(VideoEncoderFactory factory) {
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory factory) {
            return this;
        }

        /**
         * Every setting given to this builder is dropped, whereas WebRTC's builder passes them to
         * the native factory.
         */
        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }
}
