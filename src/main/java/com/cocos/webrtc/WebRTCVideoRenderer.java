/*
 * Each instance owns one EglRenderer that draws through its own AspectGlDrawer, so setAdaptMode
 * changes only this renderer's scaling. Frames come from at most one VideoTrack at a time, and
 * output goes to the Surface most recently passed to bindSurface. The track and surface methods
 * synchronize on the instance. setAdaptMode does not, since it only writes the drawer's volatile
 * fields.
 */
package com.cocos.webrtc;

import android.view.Surface;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.VideoTrack;

/**
 * 基于 EglRenderer 的视频渲染器，不依赖 SurfaceView：
 *   - EglRenderer.init(sharedContext, attribs, AspectGlDrawer) 建立渲染线程
 *   - track.addSink(eglRenderer) 把视频喂过来
 *   - eglRenderer.createEglSurface(targetSurface) 绑定到目标 Surface
 *
 * AspectGlDrawer 负责 adaptMode 的等比缩放。
 */
public final class WebRTCVideoRenderer {

    private final EglRenderer eglRenderer;
    private final AspectGlDrawer drawer = new AspectGlDrawer();
    private VideoTrack track;
    private boolean surfaceReady;

    public WebRTCVideoRenderer(String name, EglBase.Context sharedContext) {
        this.eglRenderer = new EglRenderer(name);
        this.eglRenderer.init(sharedContext, EglBase.CONFIG_PLAIN, drawer);
        this.eglRenderer.setMirror(false);
        this.eglRenderer.disableFpsReduction();
    }

    /** 替换当前 track，并把新 track 的视频接到 eglRenderer */
    public synchronized void attachTrack(VideoTrack t) {
        // Re-attaching the current track does nothing, so the renderer is never added to it as a
        // sink twice.
        if (track == t) return;
        detachTrack();
        track = t;
        if (t != null) {
            t.setEnabled(true);
            t.addSink(eglRenderer);
        }
    }

    public synchronized void bindSurface(Surface surface) {
        if (surfaceReady) {
            // 已有旧 surface 在绑，先释放
            eglRenderer.releaseEglSurface(() -> {});
            surfaceReady = false;
        }
        eglRenderer.createEglSurface(surface);
        surfaceReady = true;
    }

    public synchronized void detachTrack() {
        if (track != null) {
            // Exceptions from removeSink are ignored, so the track reference is still cleared.
            try { track.removeSink(eglRenderer); } catch (Exception ignored) {}
            track = null;
        }
    }

    public synchronized void release() {
        // Detaches first, so the track stops feeding frames before the renderer is released.
        detachTrack();
        eglRenderer.release();
        surfaceReady = false;
    }

    public void setAdaptMode(int mode, int viewW, int viewH) {
        drawer.setAdapt(mode, viewW, viewH);
    }
}
