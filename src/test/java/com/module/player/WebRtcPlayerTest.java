/*
 * Plays live streams through VideoPlayerBuilder with the WebRTC player type and checks which
 * VideoPlayerEvents callbacks arrive. Each play call builds a fresh activity and container and
 * points the player at the backend's rtc/v1/play/ endpoint. The tests then poll the Events flags:
 * H264 and HEVC streams must reach a first frame, while an unknown stream reports init but no
 * frame.
 */
package com.module.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.AppHost;

/** A13: a machine's live video over WebRTC, with its SDP exchange against the video-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WebRtcPlayerTest {

    /**
     * Records which callbacks have fired; OtherPlayersTest reuses it.
     */
    static class Events implements VideoPlayerEvents {
        /**
         * Volatile so a test thread polling through await sees writes made on whichever thread the
         * player calls back on.
         */
        volatile boolean init;
        volatile boolean firstFrame;

        @Override
        public void onVideoInit() {
            init = true;
        }

        @Override
        public void onFirstFrameRendered() {
            firstFrame = true;
        }

        @Override
        public void onLastFrame(Bitmap bitmap) {
        }
    }

    /**
     * Passes 20000 as the limit to AppHost.await and returns its result, so callers assert on it
     * instead of failing here.
     */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        return AppHost.await(condition, 20000);
    }

    private Events play(String stream) throws Exception {
        // The second url argument is the endpoint for the SDP exchange, built from the backend's
        // base URL.
        String rtcUrl = AppHost.backend().baseUrl() + "rtc/v1/play/";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        Events events = new Events();
        VideoPlayerBuilder.build(activity).playType(PlayerType.TYPE_WEB_RTC).surfaceViewContainer(container)
                .url("webrtc://127.0.0.1/live/" + stream, rtcUrl).videoEvents(events).start();
        // The player must have attached exactly one view by the time start returns.
        assertEquals(1, container.getChildCount());
        return events;
    }

    @Test
    public void h264AndHevcStreamsReachTheFirstFrame() throws Exception {
        Events h264 = play("doll1");
        assertTrue("first frame of an H264 stream", await(() -> h264.firstFrame));
        assertTrue(h264.init);
        // an HEVC stream keeps H265 in the offer, so the server's H265 answer fits it
        Events hevc = play("coin1");
        assertTrue("first frame of an HEVC stream", await(() -> hevc.firstFrame));
    }

    @Test
    public void aStreamTheServerDoesNotHaveShowsNoVideo() throws Exception {
        Events events = play("nosuch");
        // A missing first frame can only be shown by waiting: the condition turns true after 1500
        // ms, so the ignored result of await is only a delay.
        long end = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > end);
        assertTrue(events.init);
        assertFalse(events.firstFrame);
    }
}
