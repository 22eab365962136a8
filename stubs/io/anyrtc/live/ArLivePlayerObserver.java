// Stand-in for anyRTC's io.anyrtc.live.ArLivePlayerObserver (native SDK, not on Maven Central).
package io.anyrtc.live;

import android.os.Bundle;

public abstract class ArLivePlayerObserver {
    public void onVideoPlayStatusUpdate(ArLivePlayer player, ArLiveDef.ArLivePlayStatus status,
                                        ArLiveDef.ArLiveStatusChangeReason reason, Bundle extraInfo) {
    }

    public void onAudioPlayStatusUpdate(ArLivePlayer player, ArLiveDef.ArLivePlayStatus status,
                                        ArLiveDef.ArLiveStatusChangeReason reason, Bundle extraInfo) {
    }

    public void onPlayoutVolumeUpdate(ArLivePlayer player, int volume) {
    }
}
