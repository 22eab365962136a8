/*
 * Wraps a GlRectDrawer and, before each draw, replaces the caller's viewport with a sub-rectangle
 * that fit computes from the frame size, the current mode and the view size set through setAdapt.
 * All three draw methods work the same way: fit writes an offset and a size into save, then the
 * inner drawer is called with the viewport origin shifted by that offset. The mode and view size
 * are volatile fields, so setAdapt may change them from another thread, and each draw reads them
 * again through fit.
 */
package com.cocos.webrtc;

import org.webrtc.GlRectDrawer;
import org.webrtc.RendererCommon;

/**
 * 给 webrtc EglRenderer 用的等比 GlDrawer。
 *
 * STRETCH 时直接交给 {@link GlRectDrawer}，把整张帧铺满 viewport；
 * FIT / FILL 时按视频与视图的宽高比重算 viewport，让画面等比缩放（FIT 留边，FILL 裁切）。
 */
final class AspectGlDrawer implements RendererCommon.GlDrawer {

    /**
     * These values match the 0/1/2 integers that WebRTCBridge.setAdaptMode passes through to
     * setAdapt.
     */
    static final int STRETCH = 0;
    static final int FIT = 1;
    static final int FILL = 2;

    private final GlRectDrawer inner = new GlRectDrawer();
    /**
     * Scratch output of fit, in output pixels: the offset from the caller's viewport origin, then
     * the width and height.
     */
    private final int[] save = new int[4]; // x, y, w, h
    volatile int mode = STRETCH;
    volatile int viewW, viewH;

    void setAdapt(int m, int w, int h) {
        this.mode = m;
        this.viewW = w;
        this.viewH = h;
    }

    /** 按 mode 计算相对于原 viewport 的偏移与尺寸，结果写入 save */
    private void fit(int texW, int texH, int outW, int outH) {
        if (mode == STRETCH || texW <= 0 || texH <= 0 || outW <= 0 || outH <= 0) {
            save[0] = 0; save[1] = 0; save[2] = outW; save[3] = outH;
            return;
        }
        // If no positive view size was given, the output viewport is used in its place, and the
        // scale factors below become 1.
        int vw = viewW > 0 ? viewW : outW;
        int vh = viewH > 0 ? viewH : outH;
        float videoRatio = (float) texW / (float) texH;
        float viewRatio = (float) vw / (float) vh;
        float dstW, dstH;
        // Example: a 1280x720 frame (ratio 1.78) in a 1000x1000 view. FIT takes this branch:
        // dstW=1000, dstH=562.5, dy=218.75, so bars appear above and below. FILL takes the other
        // branch: dstH=1000, dstW≈1777.8, dx≈-388.9, so the picture extends past both sides. Equal
        // ratios give the same result in either branch.
        if (mode == FIT ? videoRatio > viewRatio : !(videoRatio > viewRatio)) {
            // 按宽撑满：FIT 下视频更宽（上下留边），FILL 下视频更高（上下裁切）
            dstW = vw;
            dstH = vw / videoRatio;
        } else {
            // 按高撑满
            dstH = vh;
            dstW = vh * videoRatio;
        }
        float dx = (vw - dstW) * 0.5f;
        float dy = (vh - dstH) * 0.5f;
        // 视图尺寸换算到输出 viewport 尺寸
        float bx = outW / (float) vw;
        float by = outH / (float) vh;
        save[0] = Math.round(dx * bx);
        save[1] = Math.round(dy * by);
        // Width and height are clamped to at least 1, so a very small viewport never produces a
        // zero-size draw.
        save[2] = Math.max(1, Math.round(dstW * bx));
        save[3] = Math.max(1, Math.round(dstH * by));
    }

    @Override
    public void drawOes(int oesTextureId, float[] texMatrix, int frameWidth, int frameHeight,
                        int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        fit(frameWidth, frameHeight, viewportWidth, viewportHeight);
        // The offset is added to the caller's origin and the computed size replaces the caller's
        // size, so in STRETCH mode the call passes through unchanged.
        inner.drawOes(oesTextureId, texMatrix, frameWidth, frameHeight,
                viewportX + save[0], viewportY + save[1],
                save[2], save[3]);
    }

    @Override
    public void drawRgb(int textureId, float[] texMatrix, int frameWidth, int frameHeight,
                        int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        fit(frameWidth, frameHeight, viewportWidth, viewportHeight);
        inner.drawRgb(textureId, texMatrix, frameWidth, frameHeight,
                viewportX + save[0], viewportY + save[1],
                save[2], save[3]);
    }

    @Override
    public void drawYuv(int[] yuvTextures, float[] texMatrix, int frameWidth, int frameHeight,
                        int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        fit(frameWidth, frameHeight, viewportWidth, viewportHeight);
        inner.drawYuv(yuvTextures, texMatrix, frameWidth, frameHeight,
                viewportX + save[0], viewportY + save[1],
                save[2], save[3]);
    }

    @Override
    public void release() {
        inner.release();
    }
}
