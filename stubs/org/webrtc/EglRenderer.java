// Stand-in for WebRTC's org.webrtc.EglRenderer (the webrtc-sdk natives cannot load on the JVM).
package org.webrtc;

import android.view.Surface;

/** Counts frames instead of drawing them. */
public class EglRenderer implements VideoSink {
    protected final String name;
    private volatile boolean released;
    private volatile long framesReceived;

    public EglRenderer(String name) {
        this.name = name;
    }

    public void init(EglBase.Context sharedContext, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        released = false;
    }

    public void createEglSurface(Surface surface) {
    }

    public void releaseEglSurface(Runnable completionCallback) {
        if (completionCallback != null) {
            completionCallback.run();
        }
    }

    public void setMirror(boolean mirror) {
    }

    public void disableFpsReduction() {
    }

    public void release() {
        released = true;
    }

    public long getFramesReceived() {
        return framesReceived;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!released) {
            framesReceived++;
        }
    }
}
