// Stand-in for WebRTC's org.webrtc.RtpTransceiver (the webrtc-sdk natives cannot load on the JVM).
package org.webrtc;

public class RtpTransceiver {
    public enum RtpTransceiverDirection { SEND_RECV, SEND_ONLY, RECV_ONLY, INACTIVE, STOPPED }

    public static final class RtpTransceiverInit {
        private final RtpTransceiverDirection direction;

        public RtpTransceiverInit() {
            this(RtpTransceiverDirection.SEND_RECV);
        }

        public RtpTransceiverInit(RtpTransceiverDirection direction) {
            this.direction = direction;
        }
    }

    private final MediaStreamTrack.MediaType mediaType;
    private final RtpTransceiverDirection direction;
    private final RtpReceiver receiver;

    RtpTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiverInit init, MediaStreamTrack track) {
        this.mediaType = mediaType;
        this.direction = init == null ? RtpTransceiverDirection.SEND_RECV : init.direction;
        this.receiver = new RtpReceiver(track);
    }

    public MediaStreamTrack.MediaType getMediaType() {
        return mediaType;
    }

    public RtpTransceiverDirection getDirection() {
        // Fixed at construction here, while WebRTC's reads the transceiver's current direction
        // from native code.
        return direction;
    }

    public RtpReceiver getReceiver() {
        return receiver;
    }
}
