/*
 * Callbacks a player raises on initialization, on the first rendered frame, and with the last
 * frame captured as a bitmap.
 */
package com.module.player;

import android.graphics.Bitmap;

public interface VideoPlayerEvents {
    /**
     * 初始化完成
     */
    void onVideoInit();

    /**
     * 首帧渲染
     */
    void onFirstFrameRendered();

    /**
     * 截取最后一帧
     */
    void onLastFrame(Bitmap bitmap);
}
