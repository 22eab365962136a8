/*
 * Static facade that shows a native WebRTC video behind the Cocos game view. init stores the
 * activity and paints the decor and content views in a single dark colour. The first play builds a
 * video container on the UI thread at index 1 of the content view, above a full-size background
 * view kept at index 0, and hands it to a NativeWebRtcPlayerBridge. Later calls forward to that
 * bridge when it exists: play, stop and orientation changes hop to the UI thread, while the rest
 * run on the caller's thread. onDestroy releases the bridge, requests an opaque Cocos surface and
 * clears all static state, so init must run again before play.
 */
package com.cocos.game.webrtc;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cocos.lib.CocosActivity;

public final class CocosWebRtcBridge {
    private static final String TAG = "CocosWebRtcBridge";

    /**
     * Set by init and cleared by onDestroy; play, stop and setScreenOrientation return without
     * posting UI work while it is null.
     */
    private static Activity activity;
    /**
     * Created lazily by the first play on the UI thread; once non-null, later plays reuse it
     * instead of adding another container.
     */
    private static NativeWebRtcPlayerBridge bridge;
    private static View bottomBackgroundView;
    /**
     * Tri-state: null means no surface format has been applied since init, so the next
     * configureCocosSurface call always takes effect.
     */
    private static Boolean cocosSurfaceTransparent;
    /**
     * Shared by decor, content, bottom view and video container, so any gap while the video is
     * hidden shows one uniform colour.
     */
    private static final int VIDEO_BACKGROUND_COLOR = Color.rgb(2, 12, 48);

    private CocosWebRtcBridge() {
    }

    public static void init(final Activity activity) {
        if (activity == null) {
            return;
        }
        CocosWebRtcBridge.activity = activity;
        Log.i(TAG, "init activity=" + activity.getClass().getName());
        setContentBackground();
        ensureBottomBackgroundView();
    }

    public static void play(final String payload) {
        Log.i(TAG, "play called activity=" + (activity != null) + " bridge=" + (bridge != null) + " payload=" + payload);
        final Activity current = activity;
        if (current == null) {
            return;
        }
        // Background and bottom view are reapplied on every play, so a detached bottom view is
        // back at index 0 before the container is inserted at index 1.
        current.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setContentBackground();
                ensureBottomBackgroundView();
                createBridgeOnUiThread();
                if (bridge != null) {
                    bridge.play(payload);
                }
            }
        });
    }

    public static void refresh() {
        final NativeWebRtcPlayerBridge current = bridge;
        if (current != null) {
            current.refresh();
        }
    }

    public static void stop() {
        Log.i(TAG, "stop called bridge=" + (bridge != null));
        final Activity current = activity;
        // Nothing is posted when no bridge exists; the bridge is checked again on the UI thread
        // because onDestroy may have cleared it by then.
        if (current == null || bridge == null) {
            return;
        }
        current.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bridge != null) {
                    bridge.stopImmediately();
                }
            }
        });
    }

    public static void setMuted(final boolean muted) {
        Log.i(TAG, "setMuted called bridge=" + (bridge != null) + " muted=" + muted);
        final NativeWebRtcPlayerBridge current = bridge;
        if (current != null) {
            current.setMuted(muted);
        }
    }

    public static void setRotation(final float rotation) {
        final NativeWebRtcPlayerBridge current = bridge;
        if (current != null) {
            current.setRotation(rotation);
        }
    }

    public static void updateLayout(String payload) {
        Log.i(TAG, "updateLayout called bridge=" + (bridge != null) + " payload=" + payload);
        final NativeWebRtcPlayerBridge current = bridge;
        if (current != null) {
            current.updateLayout(payload);
        }
    }

    public static void onPause() {
        final NativeWebRtcPlayerBridge current = bridge;
        if (current != null) {
            current.onPause();
        }
    }

    public static void onResume() {
        final NativeWebRtcPlayerBridge current = bridge;
        if (current != null) {
            current.onResume();
        }
    }

    public static void onDestroy() {
        final NativeWebRtcPlayerBridge current = bridge;
        if (current != null) {
            current.onDestroy();
            bridge = null;
        }
        // Must run before activity is nulled, because configureCocosSurface only acts when
        // activity is a CocosActivity.
        configureCocosSurface(false);
        // Reset so that a later init starts with unknown surface state and the next configure call
        // is applied.
        cocosSurfaceTransparent = null;
        bottomBackgroundView = null;
        activity = null;
    }

    public static boolean hasFirstFrame() {
        final NativeWebRtcPlayerBridge current = bridge;
        return current != null && current.hasFirstFrame();
    }

    public static String pullFrame() {
        final NativeWebRtcPlayerBridge current = bridge;
        if (current == null) {
            // An empty string stands for "no frame" whenever no bridge exists.
            return "";
        }
        return current.pullFrame();
    }

    public static void setScreenOrientation(final String type) {
        final Activity current = activity;
        if (current == null) {
            return;
        }
        current.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any value other than "landscape", including null, selects portrait.
                    if ("landscape".equals(type)) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        Log.d(TAG, "setScreenOrientation landscape");
                    } else {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        Log.d(TAG, "setScreenOrientation portrait");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "setScreenOrientation failed: " + type, e);
                }
            }
        });
    }

    private static void createBridgeOnUiThread() {
        if (activity == null || bridge != null || bridge != null) {
            return;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        // Painted again here, matching setContentBackground, so the area around the container has
        // the same colour.
        content.setBackgroundColor(VIDEO_BACKGROUND_COLOR);
        ensureBottomBackgroundView();
        // Video container sits just above the bottom background view (index 0).
        final FrameLayout videoContainer = new FrameLayout(CocosWebRtcBridge.activity);
        videoContainer.setBackgroundColor(VIDEO_BACKGROUND_COLOR);
        // Starts hidden and neither clickable nor focusable, so it takes no touches or focus from
        // the game views.
        videoContainer.setVisibility(View.GONE);
        videoContainer.setClickable(false);
        videoContainer.setFocusable(false);
        // Index 1 relies on ensureBottomBackgroundView having just put the background at index 0;
        // with children [background, X], the container becomes the second child and is drawn below
        // X.
        content.addView(videoContainer, 1, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        videoContainer.requestLayout();
        bridge = new NativeWebRtcPlayerBridge(CocosWebRtcBridge.activity, videoContainer);
        Log.i(TAG, "bridge created contentChildren=" + content.getChildCount());
    }

    static void configureCocosSurface(final boolean transparent) {
        if (!(activity instanceof CocosActivity)) {
            return;
        }
        try {
            // Repeated requests for the state already applied return early; for example, two calls
            // with true change the surface only once.
            if (cocosSurfaceTransparent != null && cocosSurfaceTransparent == transparent) {
                return;
            }
            final SurfaceView surfaceView = ((CocosActivity) activity).getSurfaceView();
            if (surfaceView == null) {
                return;
            }
            // A transparent format lets views behind the game surface show through its transparent
            // pixels; the media-overlay Z-order places it above other surface views, and
            // setZOrderOnTop(false) keeps it below the window itself.
            surfaceView.getHolder().setFormat(transparent ? PixelFormat.TRANSPARENT : PixelFormat.OPAQUE);
            surfaceView.setZOrderOnTop(false);
            surfaceView.setZOrderMediaOverlay(transparent);
            // Recorded only after every surface call has succeeded, so a failed attempt is retried
            // on the next call.
            cocosSurfaceTransparent = transparent;
            Log.i(TAG, "Cocos surface transparent=" + transparent);
        } catch (Exception e) {
            Log.w(TAG, "configure Cocos surface failed: " + e.getMessage());
        }
    }

    private static void setContentBackground() {
        try {
            activity.getWindow().getDecorView().setBackgroundColor(VIDEO_BACKGROUND_COLOR);
            final ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null) {
                content.setBackgroundColor(VIDEO_BACKGROUND_COLOR);
            }
        } catch (Exception e) {
            Log.w(TAG, "set content background failed: " + e.getMessage());
        }
    }

    private static void ensureBottomBackgroundView() {
        try {
            // Any failure here, including a null activity, is caught and logged rather than thrown
            // to the caller.
            final ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            // Three cases: create and insert it, move it from another parent, or leave it where it
            // already is.
            if (bottomBackgroundView == null) {
                bottomBackgroundView = new View(activity);
                bottomBackgroundView.setClickable(false);
                bottomBackgroundView.setFocusable(false);
                bottomBackgroundView.setBackgroundColor(VIDEO_BACKGROUND_COLOR);
                content.addView(bottomBackgroundView, 0, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                Log.i(TAG, "bottom background created");
            } else if (bottomBackgroundView.getParent() != content) {
                if (bottomBackgroundView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) bottomBackgroundView.getParent()).removeView(bottomBackgroundView);
                }
                content.addView(bottomBackgroundView, 0, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                Log.i(TAG, "bottom background reattached");
            }
            bottomBackgroundView.setBackgroundColor(VIDEO_BACKGROUND_COLOR);
            bottomBackgroundView.setVisibility(View.VISIBLE);
            bottomBackgroundView.bringToFront();
            // Move the background back to the bottom of the content stack.
            content.removeView(bottomBackgroundView);
            content.addView(bottomBackgroundView, 0, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        } catch (Exception e) {
            Log.w(TAG, "ensure bottom background failed: " + e.getMessage());
        }
    }
}
