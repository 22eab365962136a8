package com.module.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.module.player.WebRtcPlayerTest.await;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.FrameLayout;

import com.module.player.ijk.widget.media.IjkVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.anyrtc.live.renderer.RtcSurfaceRenderer;

/** A14: the DaNiu, anyRTC, IJK and Flutter players through VideoPlayerBuilder. */
@RunWith(RobolectricTestRunner.class)
public class OtherPlayersTest {

    @Test
    public void eachPlayerTypePlaysAndReportsItsEvents() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // DaNiu (the default type): the SDK's "first frame" event reaches the screen
        FrameLayout daNiuBox = new FrameLayout(activity);
        WebRtcPlayerTest.Events daNiu = new WebRtcPlayerTest.Events();
        VideoPlayerBuilder.build(activity).surfaceViewContainer(daNiuBox).playType(PlayerType.TYPE_DA_NIU)
                .url("rtmp://127.0.0.1/live/doll2").videoEvents(daNiu).start();
        assertEquals(1, daNiuBox.getChildCount());
        assertTrue(await(() -> daNiu.firstFrame));

        // IJK: its view is attached, init is reported at once and the first frame when the live stream renders it
        FrameLayout ijkBox = new FrameLayout(activity);
        WebRtcPlayerTest.Events ijk = new WebRtcPlayerTest.Events();
        VideoPlayerBuilder.build(activity).surfaceViewContainer(ijkBox).playType(PlayerType.TYPE_IJK)
                .url("http://127.0.0.1/live/doll3.flv").videoEvents(ijk).start();
        assertTrue(ijkBox.getChildAt(0) instanceof IjkVideoView);
        assertTrue(ijk.init);
        assertTrue(await(() -> ijk.firstFrame));

        // anyRTC: the playout volume follows the system volume; a volume change forces the speaker on again
        FrameLayout anyBox = new FrameLayout(activity);
        VideoPlayerBuilder.build(activity).surfaceViewContainer(anyBox).playType(PlayerType.TYPE_ANY_LIVE)
                .buffer(500, 1500).url("rtmp://127.0.0.1/live/doll4").start();
        assertTrue(anyBox.getChildAt(0) instanceof RtcSurfaceRenderer);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setSpeakerphoneOn(false);
        activity.sendBroadcast(new Intent(VolumeBroadCastReceiver.VOLUME_CHANGED_ACTION)
                .putExtra(VolumeBroadCastReceiver.EXTRA_VOLUME_STREAM_TYPE, AudioManager.STREAM_MUSIC));
        assertTrue(await(audio::isSpeakerphoneOn));

        // Flutter RTC: no view of its own and no events
        FrameLayout flutterBox = new FrameLayout(activity);
        WebRtcPlayerTest.Events flutter = new WebRtcPlayerTest.Events();
        VideoPlayerBuilder.build(activity).surfaceViewContainer(flutterBox).playType(PlayerType.TYPE_FLUTTER)
                .url("webrtc://127.0.0.1/live/doll5").videoEvents(flutter).start();
        assertEquals(0, flutterBox.getChildCount());
    }
}
