// Stand-in for anyRTC's io.anyrtc.live.renderer.RtcSurfaceRenderer (native SDK, not on Maven Central): a SurfaceView video sink that draws nothing but reports the first frame and answers snapshots.
package io.anyrtc.live.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import java.util.concurrent.CopyOnWriteArrayList;

public class RtcSurfaceRenderer extends SurfaceView implements VideoSink {
    private final CopyOnWriteArrayList<RtcEglRenderer.FrameListener> frameListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RendererCommon.RendererEvents rendererEvents;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private volatile boolean firstFrameRendered;
    private volatile boolean paused;
    private volatile boolean released;
    private volatile int frameWidth;
    private volatile int frameHeight;

    public RtcSurfaceRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents events) {
        rendererEvents = events;
        firstFrameRendered = false;
        released = false;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public RendererCommon.ScalingType getScalingType() {
        return scalingType;
    }

    /**
     * The scale and drawer arguments are ignored, so snapshots are never scaled or drawn through a
     * custom drawer.
     */
    public void addFrameListener(RtcEglRenderer.FrameListener listener, float scale, RendererCommon.GlDrawer drawer) {
        if (listener != null && !frameListeners.contains(listener)) {
            frameListeners.add(listener);
        }
    }

    public void removeFrameListener(RtcEglRenderer.FrameListener listener) {
        frameListeners.remove(listener);
    }

    /** Hands a snapshot of the last rendered frame to the frame listeners; nothing when no frame was rendered. */
    public void getShotFrame() {
        final int w = frameWidth;
        final int h = frameHeight;
        if (released || w <= 0 || h <= 0) {
            return;
        }
        mainHandler.post(() -> {
            for (RtcEglRenderer.FrameListener listener : frameListeners) {
                // Each listener gets a new, fully transparent bitmap of the last frame's size, not
                // the frame's pixels that a real renderer would capture.
                listener.onFrame(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
            }
        });
    }

    public void pauseVideo() {
        paused = true;
    }

    public void release() {
        released = true;
        frameListeners.clear();
        rendererEvents = null;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (released || paused) {
            return;
        }
        boolean sizeChanged = frame.getRotatedWidth() != frameWidth || frame.getRotatedHeight() != frameHeight;
        frameWidth = frame.getRotatedWidth();
        frameHeight = frame.getRotatedHeight();
        RendererCommon.RendererEvents events = rendererEvents;
        if (events == null) {
            return;
        }
        if (!firstFrameRendered) {
            firstFrameRendered = true;
            events.onFirstFrameRendered();
        }
        if (sizeChanged) {
            events.onFrameResolutionChanged(frameWidth, frameHeight, frame.getRotation());
        }
    }
}
