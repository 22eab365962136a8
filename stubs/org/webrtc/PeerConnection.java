// Stand-in for WebRTC's org.webrtc.PeerConnection (the webrtc-sdk natives cannot load on the JVM).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * No network: createOffer answers a receive-only offer (one m= section per transceiver, in the order
 * they were added); an ANSWER that fits the local offer (same sections in order, only offered
 * payload types) set as remote description "connects": the observer sees the remote
 * tracks and the ICE / connection states CHECKING/CONNECTING then CONNECTED, and video tracks go live.
 * All observer and SdpObserver callbacks run on one worker thread, as WebRTC's signalling thread.
 */
public class PeerConnection {
    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public static class IceServer {
        public final List<String> urls;

        public IceServer(List<String> urls) {
            this.urls = urls;
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onStandardizedIceConnectionChange(IceConnectionState newState) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        default void onIceCandidateError(IceCandidateErrorEvent event) {
        }

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
        }

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onRemoveTrack(RtpReceiver receiver) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    private static final AtomicInteger IDS = new AtomicInteger();

    private final Observer observer;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final MediaStream remoteStream = new MediaStream("stream" + IDS.incrementAndGet());
    private volatile SessionDescription localDescription;
    private volatile SessionDescription remoteDescription;
    private volatile PeerConnectionState connectionState = PeerConnectionState.NEW;
    private volatile boolean disposed;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        String id = "track" + IDS.incrementAndGet();
        MediaStreamTrack track;
        if (mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO) {
            VideoTrack video = new VideoTrack(id);
            // Remote tracks are made when the transceiver is added, and all of them share this
            // connection's one stream. In WebRTC, the streams a receiver reports come from the
            // msid lines of the remote description.
            remoteStream.videoTracks.add(video);
            track = video;
        } else {
            AudioTrack audio = new AudioTrack(id);
            remoteStream.audioTracks.add(audio);
            track = audio;
        }
        RtpTransceiver transceiver = new RtpTransceiver(mediaType, init, track);
        synchronized (transceivers) {
            transceivers.add(transceiver);
        }
        return transceiver;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        run(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, buildOffer())));
    }

    /**
     * This always fails here. WebRTC's createAnswer builds an answer once a remote offer has been
     * set.
     */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        run(() -> sdpObserver.onCreateFailure("Answering is not supported by the stand-in"));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        run(() -> {
            // Any description is stored without being parsed, unlike WebRTC, which fails on
            // malformed SDP. Only an OFFER changes state here, and it yields one fixed loopback
            // candidate instead of gathered ones.
            localDescription = sdp;
            sdpObserver.onSetSuccess();
            if (sdp.type == SessionDescription.Type.OFFER) {
                observer.onSignalingChange(SignalingState.HAVE_LOCAL_OFFER);
                observer.onIceGatheringChange(IceGatheringState.GATHERING);
                observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host"));
                observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            }
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        run(() -> {
            // Only the leading v= is checked here, while WebRTC parses the whole description.
            if (sdp == null || sdp.description == null || !sdp.description.startsWith("v=")) {
                sdpObserver.onSetFailure("Failed to parse SessionDescription.");
                return;
            }
            // Remote offers are refused here, whereas WebRTC accepts one in the stable state.
            if (sdp.type != SessionDescription.Type.ANSWER || localDescription == null) {
                sdpObserver.onSetFailure("Called in wrong state: " + (localDescription == null ? "stable" : "have-local-offer"));
                return;
            }
            String mismatch = mismatch(localDescription.description, sdp.description);
            if (mismatch != null) {
                sdpObserver.onSetFailure("Failed to set remote answer sdp: " + mismatch);
                return;
            }
            remoteDescription = sdp;
            sdpObserver.onSetSuccess();
            observer.onSignalingChange(SignalingState.STABLE);
            List<RtpTransceiver> list;
            synchronized (transceivers) {
                list = new ArrayList<>(transceivers);
            }
            for (RtpTransceiver transceiver : list) {
                observer.onAddTrack(transceiver.getReceiver(), new MediaStream[]{remoteStream});
                observer.onTrack(transceiver);
            }
            changeIce(IceConnectionState.CHECKING, PeerConnectionState.CONNECTING);
            changeIce(IceConnectionState.CONNECTED, PeerConnectionState.CONNECTED);
            observer.onIceConnectionReceivingChange(true);
            for (VideoTrack track : remoteStream.videoTracks) {
                track.setLive();
            }
        });
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public PeerConnectionState connectionState() {
        return connectionState;
    }

    public void close() {
        // Only the state field changes here. WebRTC's close also reports the CLOSED states to the
        // observer.
        connectionState = PeerConnectionState.CLOSED;
    }

    public void dispose() {
        disposed = true;
        connectionState = PeerConnectionState.CLOSED;
    }

    private void changeIce(IceConnectionState ice, PeerConnectionState state) {
        connectionState = state;
        observer.onIceConnectionChange(ice);
        observer.onStandardizedIceConnectionChange(ice);
        observer.onConnectionChange(state);
    }

    private void run(Runnable task) {
        PeerConnectionFactory.WORKER.execute(() -> {
            if (!disposed) {
                task.run();
            }
        });
    }

    /** Why an answer does not fit the offer (section count, kind or a payload the offer lacks), or null. */
    private static String mismatch(String offer, String answer) {
        List<String> offered = mLines(offer);
        List<String> answered = mLines(answer);
        if (offered.size() != answered.size()) {
            return "The order of m-lines in answer doesn't match order in offer";
        }
        for (int i = 0; i < answered.size(); i++) {
            String[] o = offered.get(i).split(" ");
            String[] a = answered.get(i).split(" ");
            if (!o[0].equals(a[0])) {
                return "m-line " + i + " is " + a[0] + ", offer has " + o[0];
            }
            for (int k = 3; k < a.length; k++) {
                if (!java.util.Arrays.asList(o).subList(3, o.length).contains(a[k])) {
                    return "payload type " + a[k] + " was not offered";
                }
            }
        }
        return null;
    }

    private static List<String> mLines(String sdp) {
        List<String> lines = new ArrayList<>();
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                lines.add(line.trim());
            }
        }
        return lines;
    }

    /**
     * Writes no ICE credentials, fingerprint or BUNDLE group, and marks every section recvonly
     * whatever the transceiver's direction. WebRTC's offers carry all of these and follow each
     * transceiver's direction.
     */
    private String buildOffer() {
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\n")
                .append("o=- ").append(System.currentTimeMillis()).append(" 2 IN IP4 127.0.0.1\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n");
        List<RtpTransceiver> list;
        synchronized (transceivers) {
            list = new ArrayList<>(transceivers);
        }
        int mid = 0;
        for (RtpTransceiver transceiver : list) {
            if (transceiver.getMediaType() == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO) {
                sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96 97 49 50\r\n")
                        .append("c=IN IP4 0.0.0.0\r\n")
                        .append("a=mid:").append(mid++).append("\r\n")
                        .append("a=recvonly\r\n")
                        .append("a=rtpmap:96 H264/90000\r\n")
                        .append("a=rtcp-fb:96 nack\r\n")
                        .append("a=fmtp:96 level-asymmetry-allowed=1;packetization-mode=1;profile-level-id=42e01f\r\n")
                        .append("a=rtpmap:97 rtx/90000\r\n")
                        .append("a=fmtp:97 apt=96\r\n")
                        .append("a=rtpmap:49 H265/90000\r\n")
                        .append("a=rtcp-fb:49 nack\r\n")
                        .append("a=rtpmap:50 rtx/90000\r\n")
                        .append("a=fmtp:50 apt=49\r\n");
            } else {
                sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
                        .append("c=IN IP4 0.0.0.0\r\n")
                        .append("a=mid:").append(mid++).append("\r\n")
                        .append("a=recvonly\r\n")
                        .append("a=rtpmap:111 opus/48000/2\r\n")
                        .append("a=fmtp:111 minptime=10;useinbandfec=1\r\n");
            }
        }
        return sdp.toString();
    }
}
