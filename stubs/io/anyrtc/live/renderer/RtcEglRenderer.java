// Stand-in for anyRTC's io.anyrtc.live.renderer.RtcEglRenderer (native SDK, not on Maven Central).
package io.anyrtc.live.renderer;

import android.graphics.Bitmap;

import org.webrtc.EglRenderer;

public class RtcEglRenderer extends EglRenderer {
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }

    public RtcEglRenderer(String name) {
        super(name);
    }
}
