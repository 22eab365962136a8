/*
 * Returns the EGL context that is current on the Cocos game thread, caching it in a volatile
 * static so later calls skip the thread hop. On a cache miss it posts a capture task to the game
 * thread and blocks the caller for up to 500 ms on a latch. The result can still be null if the
 * task has not run in time or no context was current there.
 */
package com.cocos.game.webrtc;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.util.Log;

import com.cocos.lib.CocosHelper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CocosEglContext {
    private static final String TAG = "CocosEglContext";

    /**
     * Written only by the game-thread task; volatile so the waiting caller sees the captured value
     * after the latch is released.
     */
    private static volatile EGLContext cachedContext;

    private CocosEglContext() {
    }

    public static EGLContext getCurrent() {
        final EGLContext current = cachedContext;
        if (isValid(current)) {
            return current;
        }

        // Capture the context on the game thread, where the Cocos EGL context is current.
        final CountDownLatch latch = new CountDownLatch(1);
        CocosHelper.runOnGameThread(() -> {
            try {
                final EGLContext context = EGL14.eglGetCurrentContext();
                if (isValid(context)) {
                    cachedContext = context;
                    Log.i(TAG, "captured cocos EGL context");
                } else {
                    Log.w(TAG, "cocos EGL context is not current");
                }
            } catch (final Throwable t) {
                Log.w(TAG, "capture cocos EGL context failed: " + t.getMessage());
            } finally {
                // Counted down in finally so the waiting caller is released even when the capture
                // throws.
                latch.countDown();
            }
        });

        try {
            // The timeout result is ignored: after 500 ms this returns whatever is cached,
            // possibly null, and an interrupt is re-flagged on the caller.
            latch.await(500, TimeUnit.MILLISECONDS);
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return cachedContext;
    }

    private static boolean isValid(final EGLContext context) {
        // EGL_NO_CONTEXT counts as invalid just like null, so it is never cached.
        return context != null && context != EGL14.EGL_NO_CONTEXT;
    }
}
