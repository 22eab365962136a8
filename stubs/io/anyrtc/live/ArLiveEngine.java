// Stand-in for anyRTC's io.anyrtc.live.ArLiveEngine (native SDK, not on Maven Central).
package io.anyrtc.live;

import android.content.Context;

public class ArLiveEngine {
    private static ArLiveEngine instance;

    private ArLiveEngine() {
    }

    public static synchronized ArLiveEngine create(Context context) {
        if (instance == null) {
            instance = new ArLiveEngine();
        }
        return instance;
    }

    public static synchronized void release() {
        instance = null;
    }

    public ArLivePlayer createArLivePlayer() {
        return new ArLivePlayer();
    }
}
