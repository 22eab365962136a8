/*
 * Holds one instance's GL texture ids, the SurfaceTexture and Surface that receive frames, and the
 * display settings written by WebRTCBridge. attachOesTexture creates the SurfaceTexture on the
 * given OES id and a Surface over it; its frame listener only sets two atomic flags. The GL thread
 * then calls updateTexImageIfNeeded, which latches the newest frame and refreshes texMatrix.
 * releaseSurface tears down both objects and resets the OES id.
 */
package com.cocos.webrtc;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 每个实例一份的纹理资源与渲染目标。
 * SurfaceTexture / Surface 在 attachOesTexture 时创建。
 */
public final class WebRTCTexture {
    public final String name;
    public final int width;
    public final int height;

    /** Cocos 给的目标纹理 ID */
    public int destTextureId = 0;
    /** GL_TEXTURE_EXTERNAL_OES，由 SurfaceTexture 写入 */
    public int oesTextureId = 0;

    public SurfaceTexture surfaceTexture;
    /** 供渲染器绑定的目标 Surface */
    public Surface surface;

    public final AtomicBoolean frameAvailable = new AtomicBoolean(false);
    public final AtomicBoolean firstFrameReceived = new AtomicBoolean(false);

    public final float[] texMatrix = new float[16];
    public volatile boolean muted;
    public volatile int adaptMode = 0; // 0 STRETCH / 1 FIT / 2 FILL
    public volatile int viewW, viewH;

    WebRTCTexture(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /** 由 Cocos 侧给 OES id，这里建 SurfaceTexture + Surface */
    public void attachOesTexture(int oesId) {
        this.oesTextureId = oesId;
        // Only the first call creates the SurfaceTexture. A later call updates oesTextureId, but
        // the existing SurfaceTexture stays bound to the id it was created with.
        if (surfaceTexture != null) return;
        surfaceTexture = new SurfaceTexture(oesId);
        surfaceTexture.setDefaultBufferSize(width, height);
        final WebRTCTexture self = this;
        surfaceTexture.setOnFrameAvailableListener(st -> {
            self.firstFrameReceived.set(true);
            self.frameAvailable.set(true);
        });
        // 回调只置位原子标志，与 GL 线程上的 updateTexImage() 之间是线程安全的
        surface = new Surface(surfaceTexture);
    }

    public void releaseSurface() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        oesTextureId = 0;
    }

    /** 在 GL 线程调用：发现 frameAvailable 则 updateTexImage */
    public boolean updateTexImageIfNeeded() {
        if (surfaceTexture == null) return false;
        // compareAndSet clears the flag in the same step that reads it. So several frame callbacks
        // between two GL-thread calls lead to a single updateTexImage, which latches the newest
        // frame.
        if (!frameAvailable.compareAndSet(true, false)) return false;
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);
        return true;
    }
}
