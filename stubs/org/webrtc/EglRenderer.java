// Stand-in for WebRTC's org.webrtc.EglRenderer (the webrtc-sdk natives cannot load on the JVM).
package org.webrtc;

import android.view.Surface;

/** Counts frames; each one is "drawn" by posting a blank canvas to the bound surface (its consumer sees a new frame). */
public class EglRenderer implements VideoSink {
    protected final String name;
    private volatile boolean released;
    private volatile long framesReceived;
    private volatile Surface surface;

    public EglRenderer(String name) {
        this.name = name;
    }

    public void init(EglBase.Context sharedContext, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        released = false;
    }

    public void createEglSurface(Surface surface) {
        this.surface = surface;
    }

    public void releaseEglSurface(Runnable completionCallback) {
        surface = null;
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
        surface = null;
    }

    public long getFramesReceived() {
        return framesReceived;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!released) {
            framesReceived++;
            Surface target = surface;
            if (target != null && target.isValid()) {
                try {
                    target.unlockCanvasAndPost(target.lockCanvas(null));
                } catch (RuntimeException e) {
                    // the surface was released meanwhile
                }
            }
        }
    }
}
