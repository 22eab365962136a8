// Stand-in for anyRTC's io.anyrtc.live.ArLiveDef (native SDK, not on Maven Central).
package io.anyrtc.live;

public class ArLiveDef {
    public enum ArLivePlayStatus { ArLivePlayStatusStopped, ArLivePlayStatusPlaying, ArLivePlayStatusLoading }

    public enum ArLiveStatusChangeReason {
        ArLiveStatusChangeReasonInternal,
        ArLiveStatusChangeReasonBufferingBegin,
        ArLiveStatusChangeReasonBufferingEnd,
        ArLiveStatusChangeReasonLocalStarted,
        ArLiveStatusChangeReasonLocalStopped,
        ArLiveStatusChangeReasonRemoteStarted,
        ArLiveStatusChangeReasonRemoteStopped,
        ArLiveStatusChangeReasonRemoteOffline
    }
}
