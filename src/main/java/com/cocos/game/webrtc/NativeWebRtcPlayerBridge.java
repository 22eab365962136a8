/*
 * Lets page JavaScript drive a native WebRTC video player that lives in a FrameLayout placed over
 * the game view. JavaScript calls arrive off the UI thread and are posted to it. play lays out the
 * region at once and schedules a debounced restart, which discards the old player and child views,
 * rebuilds them, lays them out again and starts a new player. applyLayout turns the JSON rectangle
 * and the parent's size into bounds for the container and the inner surface holder, and
 * updateLayout reuses it alone. The first-frame callback sets hasFirstFrame and calls
 * configureCocosSurface(true); destroyPlayer clears the flag, hides the container and calls
 * configureCocosSurface(false).
 */
package com.cocos.game.webrtc;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import com.module.player.PlayerType;
import com.module.player.VideoPlayerBuilder;
import com.module.player.VideoPlayerEvents;

import org.json.JSONObject;

public final class NativeWebRtcPlayerBridge {
    private static final String TAG = "NativeWebRtcBridge";
    /**
     * One backdrop color is used for the container, the background view and the player holder, so
     * any part of the region not covered by video shows the same solid color.
     */
    private static final int VIDEO_BACKGROUND_COLOR = Color.rgb(2, 12, 48);

    private final Activity activity;
    private final FrameLayout container;
    private View backgroundView;
    private FrameLayout playerContainer;
    /**
     * Null whenever no stream is running; every control method checks it on the UI thread before
     * use.
     */
    private VideoPlayerBuilder player;
    /**
     * The single delayed restart posted on the container; each play call replaces it, and it is
     * cleared when it runs or when destroyPlayer cancels it.
     */
    private Runnable pendingRestart;
    /**
     * Last applied video rectangle, used only to log when the layout actually changes; -1 means
     * nothing has been applied since the last teardown.
     */
    private int lastX = -1;
    private int lastY = -1;
    private int lastWidth = -1;
    private int lastHeight = -1;
    /**
     * Written by the player callback, restartPlayer and destroyPlayer, but read by
     * hasFirstFrame(), which as a JavascriptInterface method runs on a WebView background thread.
     */
    private volatile boolean hasFirstFrame = false;

    public NativeWebRtcPlayerBridge(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @JavascriptInterface
    public void play(String data) {
        // Layout is applied right away so the region appears promptly, while the player itself
        // only starts after the delayed restart.
        activity.runOnUiThread(() -> {
            try {
                JSONObject json = new JSONObject(data);
                applyLayout(json);
                // The raw string is passed on and parsed again when the restart runs; several play
                // calls within 250 ms collapse into the last one.
                scheduleRestart(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @JavascriptInterface
    public void updateLayout(String data) {
        activity.runOnUiThread(() -> {
            try {
                // Moves or resizes the region without restarting the player; errors are only
                // logged.
                applyLayout(new JSONObject(data));
            } catch (Exception e) {
                Log.w(TAG, "updateLayout failed: " + e.getMessage());
            }
        });
    }

    @JavascriptInterface
    public void setRotation(float rotation) {
        activity.runOnUiThread(() -> {
            if (player != null) {
                // The float is truncated toward zero, so 90.7 becomes 90.
                player.setRotation((int) rotation);
            }
        });
    }

    @JavascriptInterface
    public void setMuted(boolean muted) {
        activity.runOnUiThread(() -> {
            if (player != null) {
                player.setMute(muted);
            }
        });
    }

    @JavascriptInterface
    public void stop() {
        // stopImmediately runs teardown on the calling thread; this entry point posts it to the UI
        // thread instead.
        activity.runOnUiThread(this::stopImmediately);
    }

    void stopImmediately() {
        Log.i(TAG, "stop");
        destroyPlayer();
    }

    @JavascriptInterface
    public void pause() {
        activity.runOnUiThread(() -> {
            if (player != null) {
                player.doPause();
            }
        });
    }

    @JavascriptInterface
    public void resume() {
        activity.runOnUiThread(() -> {
            if (player != null) {
                player.doResume();
            }
        });
    }

    @JavascriptInterface
    public void refresh() {
        activity.runOnUiThread(() -> {
            if (player != null) {
                player.refresh();
            }
        });
    }

    @JavascriptInterface
    public boolean hasFirstFrame() {
        // Read straight from the volatile field without going through the UI thread; true from the
        // first rendered frame until the next restart or teardown.
        return hasFirstFrame;
    }

    @JavascriptInterface
    public String pullFrame() {
        // Always returns an empty string; no frame data is produced.
        return "";
    }

    /**
     * Unlike the JavaScript entry points, these lifecycle hooks do not post to the UI thread, so
     * they touch the player on whichever thread calls them.
     */
    public void onPause() {
        if (player != null) {
            player.doPause();
        }
    }

    public void onResume() {
        if (player != null) {
            player.doResume();
        }
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        destroyPlayer();
    }

    private void restartPlayer(JSONObject data) {
        String streamUrl = data.optString("streamUrl");
        String rtcUrl = data.optString("rtcUrl");
        hasFirstFrame = false;

        Log.i(TAG, "restartPlayer streamUrl=" + streamUrl + " rtcUrl=" + rtcUrl
                + " childCountBefore=" + container.getChildCount());
        if (player != null) {
            player.doDestroy();
            player = null;
        }
        // Removing all children and nulling both references forces the ensure methods below to
        // create fresh views in the right order.
        container.removeAllViews();
        backgroundView = null;
        playerContainer = null;
        ensureBackgroundView();
        ensurePlayerContainer();
        // Layout is applied again because the previous call set parameters on views that were just
        // removed.
        applyLayout(data);
        container.setBackgroundColor(VIDEO_BACKGROUND_COLOR);

        // Any value other than "fit", including a missing key, selects fill.
        VideoPlayerBuilder.VideoScaleType scaleType = "fit".equals(data.optString("scaleType"))
                ? VideoPlayerBuilder.VideoScaleType.ScaleTypeFit
                : VideoPlayerBuilder.VideoScaleType.ScaleTypeFill;

        player = VideoPlayerBuilder.build(activity)
                .playType(PlayerType.TYPE_WEB_RTC)
                .surfaceViewContainer(playerContainer)
                .url(streamUrl, rtcUrl)
                .scaleType(scaleType)
                .videoEvents(new VideoPlayerEvents() {
                    @Override
                    public void onVideoInit() {
                    }

                    @Override
                    public void onFirstFrameRendered() {
                        hasFirstFrame = true;
                        // Rotation comes from the JSON captured at restart, default 0; 270.0
                        // becomes 270. The null check covers a teardown that has already cleared
                        // the player.
                        int rotation = (int) data.optDouble("rotation", 0);
                        if (player != null && rotation != 0) {
                            player.setRotation(rotation);
                        }
                        showNativeBackground();
                        // Paired with the configureCocosSurface(false) call in destroyPlayer.
                        CocosWebRtcBridge.configureCocosSurface(true);
                        Log.i(TAG, "first frame rendered");
                    }

                    @Override
                    public void onLastFrame(Bitmap bitmap) {
                    }
                })
                .start();
        // Runs after start() so it can reach any SurfaceView the player has already added to
        // playerContainer.
        promotePlayerSurface();
        player.setMute(data.optBoolean("muted", false));
    }

    /**
     * Returns false and changes nothing when the container is null or no usable size can be found;
     * callers ignore the result.
     */
    private boolean applyLayout(JSONObject data) {
        if (container == null) {
            Log.w(TAG, "applyLayout failed: container is null");
            return false;
        }

        // The parent's size stands for the screen; before the first layout pass it can read 0,
        // which triggers the display-metrics fallback.
        View parent = container.getParent() instanceof View ? (View) container.getParent() : null;
        int screenWidth = parent != null ? parent.getWidth() : container.getWidth();
        int screenHeight = (parent != null ? parent : (View) container).getHeight();
        if (screenWidth <= 0 || screenHeight <= 0) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            Log.w(TAG, "applyLayout fallback to display size " + screenWidth + "x" + screenHeight);
        }
        // Even after the fallback, a size of 1 pixel or less is rejected.
        if (screenWidth <= 1 || screenHeight <= 1) {
            Log.w(TAG, "applyLayout failed: screen size is " + screenWidth + "x" + screenHeight);
            return false;
        }
        boolean fullscreenContainer = data.optBoolean("containerFullscreen", false);

        // Negative coordinates clamp to 0; a missing width or height defaults to the full screen,
        // and both are at least 1.
        int x = Math.max(0, data.optInt("x", 0));
        int y = Math.max(0, data.optInt("y", 0));
        int width = Math.max(1, data.optInt("width", screenWidth));
        int height = Math.max(1, data.optInt("height", screenHeight));

        // Fit a 9:16 video to the screen width, shrinking it so at least 120dp stay free below it.
        if (fullscreenContainer) {
            int controlSafeAreaWidth = dpToPx(120);
            height = (int) (screenWidth * (16f / 9f));
            // Example at density 3 (120 dp = 360 px) on a 1080 px wide screen: height becomes
            // 1920. On a 2400 px screen 480 px remain, so width stays 1080 and x is 0; on a 2200
            // px screen only 280 remain, so height becomes 1840, width 1035 and x 22. JSON
            // rectangle values are overridden either way.
            if (screenHeight - height < controlSafeAreaWidth) {
                height = Math.max(1, screenHeight - controlSafeAreaWidth);
                width = Math.max(1, (int) (height * (9f / 16f)));
            } else {
                width = screenWidth;
            }
            x = Math.max(0, (screenWidth - width) / 2);
            y = 0;
        }

        boolean expectedLandscape = data.optBoolean("landscape", false);
        boolean measuredLandscape = screenWidth > screenHeight;
        // Only when the JSON flag and the measured orientation both say landscape.
        if (expectedLandscape && measuredLandscape && height > width) {
            // Portrait region on a landscape screen: fill the whole screen.
            x = 0;
            y = 0;
            width = screenWidth;
            height = screenHeight;
        }

        // Keeps the rectangle inside the screen; x 900 with width 400 on a 1080 px screen gives
        // width 180, and at least 1 px is kept even when x lies past the edge.
        width = Math.min(width, Math.max(1, screenWidth - x));
        height = Math.min(height, Math.max(1, screenHeight - y));

        // In fullscreen mode the container covers the whole parent and the video holder is offset
        // inside it; otherwise the container is the video rectangle and the holder sits at its
        // origin.
        int containerX = fullscreenContainer ? 0 : x;
        int containerY = fullscreenContainer ? 0 : y;
        int containerWidth = fullscreenContainer ? screenWidth : width;
        int containerHeight = fullscreenContainer ? screenHeight : height;
        int surfaceX = fullscreenContainer ? x : 0;
        int surfaceY = fullscreenContainer ? y : 0;

        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(containerWidth, containerHeight);
        params.leftMargin = containerX;
        params.topMargin = containerY;
        container.setLayoutParams(params);
        // Needed because play and updateLayout can call this before any restart has created the
        // child views.
        ensureBackgroundView();
        ensurePlayerContainer();
        backgroundView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        backgroundView.setBackgroundColor(VIDEO_BACKGROUND_COLOR);
        backgroundView.setVisibility(View.VISIBLE);

        FrameLayout.LayoutParams surfaceParams = new FrameLayout.LayoutParams(width, height);
        surfaceParams.leftMargin = surfaceX;
        surfaceParams.topMargin = surfaceY;
        playerContainer.setLayoutParams(surfaceParams);
        if (x != lastX || y != lastY || width != lastWidth || height != lastHeight) {
            lastX = x;
            lastY = y;
            lastWidth = width;
            lastHeight = height;
            Log.i(TAG, "layout fit video=" + x + "," + y + " " + width + "x" + height
                    + " container=" + containerX + "," + containerY + " " + containerWidth + "x" + containerHeight
                    + " parent=" + screenWidth + "x" + screenHeight
                    + " landscape=" + data.optBoolean("landscape", false)
                    + " fullscreenContainer=" + fullscreenContainer);
        }
        container.setBackgroundColor(VIDEO_BACKGROUND_COLOR);
        container.setClipChildren(false);
        container.setClipToPadding(false);
        container.setClickable(false);
        container.setFocusable(false);
        container.setVisibility(View.VISIBLE);
        // The holder stays transparent until the first frame arrives, then takes the backdrop
        // color.
        playerContainer.setBackgroundColor(hasFirstFrame ? VIDEO_BACKGROUND_COLOR : Color.TRANSPARENT);
        playerContainer.setClipChildren(false);
        playerContainer.setClipToPadding(false);
        playerContainer.setClickable(false);
        playerContainer.setFocusable(false);
        playerContainer.setVisibility(View.VISIBLE);
        return true;
    }

    private void scheduleRestart(String json) {
        if (pendingRestart != null) {
            container.removeCallbacks(pendingRestart);
        }
        pendingRestart = new Runnable() {
            @Override
            public void run() {
                // Cleared before the work so a destroyPlayer during the restart does not try to
                // cancel this already running runnable.
                pendingRestart = null;
                try {
                    JSONObject data = new JSONObject(json);
                    // Layout is applied with current sizes first, and restartPlayer applies it
                    // once more after rebuilding the children.
                    applyLayout(data);
                    restartPlayer(data);
                } catch (Exception e) {
                    Log.w(TAG, "restart failed: " + e.getMessage());
                    e.printStackTrace();
                }
            }
        };
        // postDelayed on the view runs the restart on the UI thread; removeCallbacks with this
        // same instance cancels it.
        container.postDelayed(pendingRestart, 250);
    }

    private void destroyPlayer() {
        // A queued restart is cancelled first so it cannot start a new player after teardown.
        if (container != null && pendingRestart != null) {
            container.removeCallbacks(pendingRestart);
            pendingRestart = null;
        }
        if (player != null) {
            player.doDestroy();
            player = null;
        }
        if (container != null) {
            container.removeAllViews();
            backgroundView = null;
            playerContainer = null;
            container.setClickable(false);
            container.setFocusable(false);
            container.setVisibility(View.GONE);
        }
        // Reset so the next layout after a restart is always logged.
        lastX = -1;
        lastY = -1;
        lastWidth = -1;
        lastHeight = -1;
        hasFirstFrame = false;
        CocosWebRtcBridge.configureCocosSurface(false);
    }

    private int dpToPx(int dp) {
        // Rounds to the nearest pixel: 120 dp at density 2.75 gives 330.5, truncated to 330.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void ensureBackgroundView() {
        // Reused only while still attached to the container; otherwise a new view is created and
        // inserted at index 0 so it is drawn behind the player holder.
        if (backgroundView != null && backgroundView.getParent() == container) {
            return;
        }
        backgroundView = new View(activity);
        backgroundView.setBackgroundColor(VIDEO_BACKGROUND_COLOR);
        backgroundView.setClickable(false);
        backgroundView.setFocusable(false);
        container.addView(backgroundView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void ensurePlayerContainer() {
        if (playerContainer != null && playerContainer.getParent() == container) {
            return;
        }
        playerContainer = new FrameLayout(activity);
        playerContainer.setBackgroundColor(VIDEO_BACKGROUND_COLOR);
        playerContainer.setClickable(false);
        playerContainer.setFocusable(false);
        container.setBackgroundColor(VIDEO_BACKGROUND_COLOR);
        // Appended last so it is drawn above the background view.
        container.addView(playerContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void promotePlayerSurface() {
        // Keep the video surfaces in the normal window z-order and let touches pass through.
        ViewGroup source = playerContainer != null ? playerContainer : container;
        // Only direct children are scanned; a SurfaceView nested deeper keeps its own settings.
        for (int i = 0; i < source.getChildCount(); i++) {
            View child = source.getChildAt(i);
            if (child instanceof SurfaceView) {
                SurfaceView surfaceView = (SurfaceView) child;
                surfaceView.setZOrderOnTop(false);
                surfaceView.setZOrderMediaOverlay(false);
                surfaceView.setClickable(false);
                surfaceView.setFocusable(false);
            }
        }
    }

    /**
     * Called once video is rendering, so the holder switches from transparent to the backdrop
     * color and all three layers are made visible.
     */
    private void showNativeBackground() {
        if (container != null) {
            container.setBackgroundColor(VIDEO_BACKGROUND_COLOR);
            container.setVisibility(View.VISIBLE);
        }
        if (backgroundView != null) {
            backgroundView.setBackgroundColor(VIDEO_BACKGROUND_COLOR);
            backgroundView.setVisibility(View.VISIBLE);
        }
        if (playerContainer != null) {
            playerContainer.setBackgroundColor(VIDEO_BACKGROUND_COLOR);
            playerContainer.setVisibility(View.VISIBLE);
        }
    }

}
