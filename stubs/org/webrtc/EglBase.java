// Stand-in for WebRTC's org.webrtc.EglBase (the webrtc-sdk natives cannot load on the JVM).
package org.webrtc;

import android.opengl.EGLContext;

/** Holds no real EGL objects. */
public interface EglBase {
    int[] CONFIG_PLAIN = {};
    int[] CONFIG_RGBA = {};

    interface Context {
        long getNativeEglContext();
    }

    static EglBase create() {
        return new Plain(null);
    }

    static EglBase createEgl14(EGLContext sharedContext, int[] configAttributes) {
        return new Plain(sharedContext);
    }

    Context getEglBaseContext();

    void release();

    final class Plain implements EglBase {
        private final EGLContext shared;
        /**
         * Always reports a native context of 0, unlike WebRTC's, which returns the real EGL
         * handle.
         */
        private final Context context = () -> 0L;

        Plain(EGLContext shared) {
            this.shared = shared;
        }

        @Override
        public Context getEglBaseContext() {
            return context;
        }

        @Override
        public void release() {
        }
    }
}
