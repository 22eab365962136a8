/*
 * Plays a live stream over WebRTC as a receive-only peer: it negotiates with an SRS-style HTTP
 * signaling endpoint and draws the video into a surface view. start stores the stream URL and
 * creates an offer. When the offer is ready, connectRtc asks the server's codec endpoint which
 * video codec the stream uses and strips H.265 from the offer unless HEVC was reported. It then
 * sets that offer locally and posts it to the play URL, and the answer is reordered to the offer's
 * section order and applied on the main thread. Disconnects, failed requests, network return and
 * refresh lead to getLastFrame or reconnectRtc, which snapshot the picture, rebuild renderer,
 * factory and peer connection through initRtc and offer again. Asynchronous callbacks compare the
 * peer connection they started with against the current one and drop stale results, and the
 * destroyed flag stops pending timers after destroy.
 */
package com.module.player;

import alsaZa.IY1.il.display.DebugLog;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.module.common.net.IRetrofit;
import com.module.common.net.NetState;
import com.module.common.rx.DefaultObserver;
import com.module.player.utils.RTCAudioManager;

import alsaZa.IY1.il.display.ScreenUtil;

import org.greenrobot.eventbus.Subscribe;

import io.anyrtc.live.renderer.RtcEglRenderer;
import io.anyrtc.live.renderer.RtcSurfaceRenderer;

import java.io.IOException;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;


import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.GlRectDrawer;
import org.webrtc.IceCandidate;
import org.webrtc.IceCandidateErrorEvent;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoTrack;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Holds one session at a time. reconnectRtc rebuilds the renderer, drawer, factory and peer
 * connection fields together, while url, rtc, context, mute, scale and the EGL context persist
 * across rebuilds. The instance is also the renderer's frame listener, receiving snapshot bitmaps
 * in onFrame.
 */
public class WebRtcPlayerImpl implements VideoPlayer, RtcEglRenderer.FrameListener {
    /**
     * Port for the codec API when rtc is unset or not an http(s) URL and the stream URL names no
     * port.
     */
    private static final int SRS_DEFAULT_API_PORT = 1985;
    /**
     * Codec value returned by parsePlayCodec and sent as the codec query parameter for HEVC
     * streams; it is the only value for which the offer keeps its H.265 payloads.
     */
    private static final String SRS_HEVC_CODEC = "hevc";
    /**
     * Returned for H.264 streams; like an unknown codec, it leads buildPlayOffer to strip H.265
     * from the offer.
     */
    private static final String SRS_H264_CODEC = "h264";
    /**
     * Matched case-insensitively inside a=rtpmap lines to find the payload types that
     * removeVideoCodec strips.
     */
    private static final String SRS_H265_CODEC = "H265";
    private static final String TAG_H265 = "webrtc_h265";

    private VolumeBroadCastReceiver volumeBroadCastReceiver;
    private PeerConnection.RTCConfiguration rtcConfig;
    private PeerConnectionFactory peerConnectionFactory;
    private EglBase eglBase;
    private org.webrtc.PeerConnection peerConnection;
    /**
     * Stream URL given to start; sent as streamurl in the play request, and its last two path
     * segments name the app and stream for the codec lookup.
     */
    private String url;

    /**
     * Play endpoint set through rtcUrl; its scheme, host and port are also the preferred base for
     * the codec lookup.
     */
    private String rtc;

    /**
     * One observer shared by createOffer, setLocalDescription and setRemoteDescription; only its
     * offer-created callback moves the flow on, the other callbacks just log.
     */
    private SdpObserver sdpObserver;

    /**
     * Latest offer from createOffer; connectRtc reads it once and works on that copy.
     */
    private SessionDescription sessionDescription;

    /**
     * Track currently feeding rtcRenderer; compared by identity so the same track is never
     * attached twice.
     */
    private VideoTrack remoteVideoTrack;

    private VideoPlayerEvents videoPlayerEvents;


    private Context context;
    private AudioManager audioManager;
    /**
     * Most recent snapshot from onFrame, handed to onLastFrame; netChange treats its presence as a
     * sign that a snapshot can be taken before reconnecting.
     */
    Bitmap lastFrame;
    /**
     * Container the renderer sat in before a rebuild, so the new renderer can be placed back into
     * it.
     */
    private ViewGroup parent;
    private String result;
    private long time;
    private RtcServer server;
    /**
     * Remembered so resume does not re-enable audio the caller muted.
     */
    private boolean isMute = false;
    private int audioType = AudioManager.STREAM_MUSIC;
    private boolean isInit = false;
    private boolean destroyed = false;
    private RtcSurfaceRenderer rtcRenderer;
    private RTCAudioManager rtcAudioManager;
    private MediaStream rtcMediaStream;
    /**
     * Lets onVideoInit fire on the first initRtc only, not on each rebuild.
     */
    private boolean showLoading = true;
    private VideoPlayerBuilder.VideoScaleType scaleType = VideoPlayerBuilder.VideoScaleType.ScaleTypeFill;
    private boolean enableSpeakOn = false;
    private boolean lastNetStatus = true;
    /**
     * Set while a delayed network-return reconnect is pending, so repeated NetState events within
     * that second schedule only one; refresh also clears it.
     */
    private boolean isReconnect = false;
    /**
     * Time of the last refresh that was acted on, used for the one-second debounce.
     */
    private long lastRefreshTime = 0;

    /**
     * Only stores the URL and starts an offer; nothing happens until init has built the peer
     * connection, because doPlay skips createOffer without one.
     */
    @Override
    public void start(String uri) {
        url = uri;
        doPlay();
    }

    private void doPlay() {
        sdpObserver = new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription localOffer) {
                try {
                    DebugLog.logValues("rtc", "onCreateSuccess", localOffer == null ? "null" : localOffer.type);
                    // Only an offer on a live connection goes on; after destroy or during a
                    // teardown peerConnection is null and the result is dropped.
                    if (localOffer == null || localOffer.type != SessionDescription.Type.OFFER || peerConnection == null) {
                        return;
                    }
                    sessionDescription = localOffer;
                    connectRtc();
                } catch (Throwable e) {
                    // A failure anywhere in the signaling chain falls back to a snapshot followed
                    // by a reconnect through getLastFrame.
                    logCallbackException("onCreateSuccess", e);
                    getLastFrame();
                }
            }

            @Override
            public void onSetSuccess() {
                DebugLog.logValues("rtc", "onSetSuccess");
            }

            @Override
            public void onCreateFailure(String s) {
                DebugLog.logValues("rtc", "onCreateFailure "
                        , s);
            }

            @Override
            public void onSetFailure(String s) {
                DebugLog.logValues("rtc", "onSetFailure"
                        , s);
            }
        };
        MediaConstraints mediaConstraints = new MediaConstraints();
        // Asks for both media kinds; together with the two receive-only transceivers from initRtc,
        // the offer lists video before audio.
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        if (peerConnection != null) {
            peerConnection.createOffer(sdpObserver, mediaConstraints);
        }
    }

    private void connectRtc() {
        try {
            // Both values are captured now, so the asynchronous codec lookup works on this offer
            // and can tell whether the connection was rebuilt meanwhile.
            SessionDescription offerDescription = sessionDescription;
            PeerConnection offerPeer = peerConnection;
            if (offerDescription == null) {
                DebugLog.logValues(TAG_H265, "connectRtc skip: offerDescription is null");
                return;
            }
            // The service is created lazily once; a creation failure is only logged and the play
            // flow goes on.
            if (server == null) {
                try {
                    server = IRetrofit.create(RtcServer.class);
                } catch (Throwable e) {
                    logCallbackException("retrofit init", e);
                }
            }
            // The callback runs on an OkHttp thread when the lookup finishes, or synchronously
            // when no codec URL can be built; a null codec means unknown.
            resolvePlayCodec(new PlayCodecCallback() {
                @Override
                public void onCodecResolved(String webRtcCodec) {
                    try {
                        // An offer from a peer connection that has since been replaced is dropped.
                        if (offerPeer == null || peerConnection != offerPeer) {
                            return;
                        }
                        // The trimmed offer is what gets set locally, so the local description
                        // matches the SDP posted to the server.
                        SessionDescription playOfferDescription = buildPlayOffer(offerDescription, webRtcCodec);
                        if (peerConnection != null) {
                            peerConnection.setLocalDescription(sdpObserver, playOfferDescription);
                        }
                        requestRtcPlay(webRtcCodec, playOfferDescription);
                    } catch (Throwable e) {
                        logCallbackException("requestRtcPlay", e);
                        getLastFrame();
                    }
                }
            });
        } catch (Throwable e) {
            logCallbackException("connectRtc", e);
            getLastFrame();
        }
    }

    /**
     * Example: a null or h264 codec returns a copy with every H.265 payload removed, while hevc
     * returns the same offer object untouched.
     */
    private SessionDescription buildPlayOffer(SessionDescription localOffer, String webRtcCodec) {
        if (SRS_HEVC_CODEC.equalsIgnoreCase(webRtcCodec)) {
            return localOffer;
        }
        String sdp = localOffer.description;
        String playerSdp = removeVideoCodec(sdp, SRS_H265_CODEC);
        DebugLog.logValues(TAG_H265, "offer sanitized h265", !sdp.equals(playerSdp));
        return new SessionDescription(localOffer.type, playerSdp);
    }

    private void requestRtcPlay(String webRtcCodec, SessionDescription localOffer) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        DebugLog.logValues(TAG_H265, "offer contains h265", localOffer.description.contains(SRS_H265_CODEC));
        // A known codec is appended to rtc as a codec query parameter; an unknown one leaves rtc
        // as it is.
        String playUrl = buildRtcPlayUrl(webRtcCodec);
        JsonObject data = new JsonObject();
        data.addProperty("api", playUrl);
        // tid is the leading seven hex digits of the current time in milliseconds.
        data.addProperty("tid", Long.toHexString(System.currentTimeMillis()).substring(0, 7));
        data.addProperty("streamurl", url);
        // clientip is sent as an explicit JSON null rather than left out.
        data.add("clientip", JsonNull.INSTANCE);
        data.addProperty("sdp", localOffer.description);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());
        DebugLog.logValues(TAG_H265, "request play", "codec", webRtcCodec, "url", playUrl);
        Request request = new Request.Builder().url(playUrl).post(body).build();
        // Captured so the answer is applied only if this connection is still current when the
        // response arrives.
        PeerConnection requestPeer = peerConnection;
        IRetrofit.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                try {
                    DebugLog.logValues(TAG_H265, "play request failure", e.getMessage());
                    // A network failure snapshots and reconnects, which retries the whole
                    // negotiation from a new offer.
                    getLastFrame();
                } catch (Throwable ex) {
                    logCallbackException("play onFailure", ex);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    // The body can be read only once, so it is kept for both logging and parsing.
                    String playResponseBody = response.body() == null ? null : response.body().string();
                    DebugLog.logValues(TAG_H265, "play response", response.code(), playResponseBody);
                    // A non-2xx status, an empty body, a null bean, a nonzero code or an empty sdp
                    // all return without applying an answer or scheduling a reconnect.
                    if (!response.isSuccessful()) {
                        return;
                    }
                    Gson gson = new Gson();
                    if (TextUtils.isEmpty(playResponseBody)) {
                        return;
                    }
                    // Malformed JSON makes Gson throw, which the catch below turns into a snapshot
                    // and reconnect.
                    RtcSdpBean andParseBean = gson.fromJson(playResponseBody, RtcSdpBean.class);
                    if (andParseBean == null) {
                        return;
                    }
                    if (andParseBean.getCode() != 0 || TextUtils.isEmpty(andParseBean.sdp)) {
                        DebugLog.logValues(TAG_H265, "play rejected", "code", andParseBean.getCode(), "server", andParseBean.server);
                        return;
                    }
                    // The answer's media sections are put into the offer's order before use.
                    String sdpAnswer = convertAnswerSdp(localOffer.description, andParseBean.sdp);
                    SessionDescription sdp = new SessionDescription(SessionDescription.Type.ANSWER, sdpAnswer);
                    // Applied on the main thread, where reconnects run, and only to the peer
                    // connection that made the offer.
                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        if (peerConnection != null && peerConnection == requestPeer) {
                            peerConnection.setRemoteDescription(sdpObserver, sdp);
                        }
                    });
                    // If url is empty by the time the answer arrives, the player is torn down here
                    // on the OkHttp thread.
                    if (TextUtils.isEmpty(url)) {
                        destroy();
                    }
                } catch (Throwable e) {
                    logCallbackException("play onResponse", e);
                    getLastFrame();
                }
            }
        });
    }

    /**
     * Reports hevc, h264 or null; a missing codec URL, a network failure, a bad status, an empty
     * body or a parse error all report null, so negotiation goes on with the H.265-stripped offer.
     */
    private void resolvePlayCodec(final PlayCodecCallback callback) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        String codecUrl = buildStreamCodecUrl();
        DebugLog.logValues(TAG_H265, "codec detect url", codecUrl);
        if (TextUtils.isEmpty(codecUrl)) {
            DebugLog.logValues(TAG_H265, "codec detect skip: empty codec url", "stream", url, "rtc", rtc);
            callback.onCodecResolved(null);
            return;
        }
        Request request = new Request.Builder().url(codecUrl).get().build();
        IRetrofit.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                try {
                    DebugLog.logValues(TAG_H265, "codec detect failure", e.getMessage());
                    callback.onCodecResolved(null);
                } catch (Throwable ex) {
                    logCallbackException("codec onFailure", ex);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    String codecResponseBody = response.body() == null ? null : response.body().string();
                    DebugLog.logValues(TAG_H265, "codec detect response", response.code(), codecResponseBody);
                    String webRtcCodec = null;
                    // Parsing runs only for a 2xx status with a non-empty body; otherwise the
                    // codec stays null.
                    if (response.isSuccessful() && !TextUtils.isEmpty(codecResponseBody)) {
                        try {
                            webRtcCodec = parsePlayCodec(codecResponseBody);
                        } catch (Exception e) {
                            DebugLog.logValues(TAG_H265, "codec detect parse failure", e.getMessage());
                        }
                    }
                    DebugLog.logValues(TAG_H265, "codec detect resolved", webRtcCodec);
                    callback.onCodecResolved(webRtcCodec);
                } catch (Throwable e) {
                    logCallbackException("codec onResponse", e);
                    callback.onCodecResolved(null);
                }
            }
        });
    }

    /**
     * Example: {"code":0,"data":{"webrtc_codec":"HEVC"}} gives hevc;
     * {"code":0,"data":{"video":{"codec":"H264"}}} gives h264; a missing code reads as -1 and
     * gives null.
     */
    private String parsePlayCodec(String codecResponseBody) {
        JsonObject root = new Gson().fromJson(codecResponseBody, JsonObject.class);
        if (root == null || getInt(root, "code") != 0) {
            return null;
        }
        JsonObject data = getObject(root, "data");
        if (data == null) {
            return null;
        }
        String webRtcCodec = getString(data, "webrtc_codec");
        // webrtc_codec takes precedence over data.video.codec; any other value falls through to
        // the video object.
        if (SRS_HEVC_CODEC.equalsIgnoreCase(webRtcCodec)) {
            return SRS_HEVC_CODEC;
        }
        if (SRS_H264_CODEC.equalsIgnoreCase(webRtcCodec)) {
            return SRS_H264_CODEC;
        }
        JsonObject video = getObject(data, "video");
        if (video != null && "HEVC".equalsIgnoreCase(getString(video, "codec"))) {
            return SRS_HEVC_CODEC;
        }
        if (video != null && "H264".equalsIgnoreCase(getString(video, "codec"))) {
            return SRS_H264_CODEC;
        }
        return null;
    }

    /**
     * Absent or null reads as -1, so a missing code counts as failure; a non-numeric value throws,
     * which resolvePlayCodec catches.
     */
    private int getInt(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (element != null && !element.isJsonNull()) {
            return element.getAsInt();
        }
        return -1;
    }

    /**
     * Returns null unless the value is a JSON object, so a string or array under the key counts as
     * absent.
     */
    private JsonObject getObject(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (element != null && element.isJsonObject()) {
            return element.getAsJsonObject();
        }
        return null;
    }

    /**
     * Absent or JSON null gives null; a nested object makes getAsString throw, which
     * resolvePlayCodec catches.
     */
    private String getString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (element != null && !element.isJsonNull()) {
            return element.getAsString();
        }
        return null;
    }

    /**
     * HttpUrl.parse returns null for anything but an http or https URL, and then rtc is used
     * without the codec parameter.
     */
    private String buildRtcPlayUrl(String webRtcCodec) {
        if (TextUtils.isEmpty(webRtcCodec)) {
            return rtc;
        }
        HttpUrl httpUrl = HttpUrl.parse(rtc);
        if (httpUrl == null) {
            return rtc;
        }
        return httpUrl.newBuilder()
                .addQueryParameter("codec", webRtcCodec)
                .build()
                .toString();
    }

    /**
     * Example: a stream path /live/cam1 with a usable base gives
     * api/v1/streams/codec?app=live&stream=cam1 on that base; null when either the stream names or
     * the base are missing.
     */
    private String buildStreamCodecUrl() {
        AppStream appStream = parseAppStream(url);
        HttpUrl apiBaseUrl = buildApiBaseUrl();
        if (appStream == null || apiBaseUrl == null) {
            return null;
        }
        return apiBaseUrl.newBuilder()
                .addPathSegments("api/v1/streams/codec")
                .addQueryParameter("app", appStream.app)
                .addQueryParameter("stream", appStream.stream)
                .build()
                .toString();
    }

    /**
     * Prefers rtc's scheme, host and port and drops its path; when rtc names no port,
     * HttpUrl.port() fills in 80 or 443.
     */
    private HttpUrl buildApiBaseUrl() {
        HttpUrl rtcUrl = TextUtils.isEmpty(rtc) ? null : HttpUrl.parse(rtc);
        if (rtcUrl != null) {
            return new HttpUrl.Builder()
                    .scheme(rtcUrl.scheme())
                    .host(rtcUrl.host())
                    .port(rtcUrl.port())
                    .build();
        }
        try {
            URI streamUri = new URI(url == null ? "" : url.trim());
            String host = streamUri.getHost();
            if (TextUtils.isEmpty(host)) {
                return null;
            }
            // Only https carries over; any other stream scheme maps to http. Example: a stream URL
            // with scheme webrtc and no port gives http on port 1985.
            String scheme = "https".equalsIgnoreCase(streamUri.getScheme()) ? "https" : "http";
            int port = streamUri.getPort() > 0 ? streamUri.getPort() : SRS_DEFAULT_API_PORT;
            return new HttpUrl.Builder()
                    .scheme(scheme)
                    .host(host)
                    .port(port)
                    .build();
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Example: /a/live/cam1 and /live//cam1/ both give app live and stream cam1, the last two
     * non-empty segments; a single segment, no path or a malformed URI give null.
     */
    private AppStream parseAppStream(String streamUrl) {
        try {
            URI streamUri = new URI(streamUrl == null ? "" : streamUrl.trim());
            String path = streamUri.getPath();
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            String[] segments = path.split("/");
            ArrayList<String> cleanSegments = new ArrayList<>();
            for (String segment : segments) {
                if (!TextUtils.isEmpty(segment)) {
                    cleanSegments.add(segment);
                }
            }
            if (cleanSegments.size() < 2) {
                return null;
            }
            return new AppStream(cleanSegments.get(cleanSegments.size() - 2), cleanSegments.get(cleanSegments.size() - 1));
        } catch (Exception ignored) {
            return null;
        }
    }

    private void logCallbackException(String stage, Throwable e) {
        DebugLog.logValues(TAG_H265, stage, e.getClass().getName(), e.getMessage());
        e.printStackTrace();
    }

    // Removes the codec's payload types, and the RTX payloads pointing at them, from the SDP.
    private String removeVideoCodec(String sdp, String codecName) {
        // Empty input, or nothing to remove, returns the string unchanged; otherwise the rebuilt
        // SDP ends every line, the last included, with CRLF.
        if (TextUtils.isEmpty(sdp) || TextUtils.isEmpty(codecName)) {
            return sdp;
        }
        // Splits on LF or CRLF so both line-ending styles are handled.
        String[] lines = sdp.split("\\r?\\n");
        ArrayList<String> ids = new ArrayList<>();
        for (String line : lines) {
            // First pass: collects payload types whose rtpmap names the codec, for example
            // a=rtpmap:96 H265/90000 adds 96.
            if (line.startsWith("a=rtpmap:") && line.toUpperCase().contains(codecName.toUpperCase())) {
                int spaceIndex = line.indexOf(' ', "a=rtpmap:".length());
                if (spaceIndex > "a=rtpmap:".length()) {
                    ids.add(line.substring("a=rtpmap:".length(), spaceIndex));
                }
            }
        }
        for (String line : lines) {
            // Second pass: an fmtp line whose parameters contain apt= followed by a collected id
            // adds its own payload type, for example a=fmtp:97 apt=96 adds 97.
            if (line.startsWith("a=fmtp:")) {
                int spaceIndex = line.indexOf(' ', "a=fmtp:".length());
                if (spaceIndex > "a=fmtp:".length()) {
                    String apt = line.substring("a=fmtp:".length(), spaceIndex);
                    String params = line.substring(spaceIndex + 1);
                    // Iterates over a copy because ids grows inside the loop.
                    ArrayList<String> idsSnapshot = new ArrayList<>(ids);
                    for (String id : idsSnapshot) {
                        if (params.contains("apt=" + id) && !ids.contains(apt)) {
                            ids.add(apt);
                            break;
                        }
                    }
                }
            }
        }
        if (ids.isEmpty()) {
            return sdp;
        }
        StringBuilder builder = new StringBuilder();
        for (String sdpLine : lines) {
            // Keeps the first three m=video fields (media, port, protocol) and drops removed
            // payload types, e.g. m=video 9 UDP/TLS/RTP/SAVPF 96 97 98 becomes m=video 9
            // UDP/TLS/RTP/SAVPF 98.
            if (sdpLine.startsWith("m=video ")) {
                String[] parts = sdpLine.split(" ");
                StringBuilder mediaBuilder = new StringBuilder();
                for (int i = 0; i < parts.length; i++) {
                    if (i < 3 || !ids.contains(parts[i])) {
                        if (mediaBuilder.length() > 0) {
                            mediaBuilder.append(' ');
                        }
                        mediaBuilder.append(parts[i]);
                    }
                }
                sdpLine = mediaBuilder.toString();
            } else if (isCodecAttributeLine(sdpLine, ids)) {
                continue;
            }
            builder.append(sdpLine).append("\r\n");
        }
        return builder.toString();
    }

    /**
     * The space after the id in each prefix keeps id 96 from matching a line for payload 960.
     */
    private boolean isCodecAttributeLine(String line, ArrayList<String> ids) {
        for (String id : ids) {
            if (line.startsWith("a=rtpmap:" + id + " ")
                    || line.startsWith("a=fmtp:" + id + " ")
                    || line.startsWith("a=rtcp-fb:" + id + " ")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the renderer for a snapshot and gives onFrame one second to deliver it. A delivered
     * frame clears userLastFrame, and onFrame then reconnects itself; otherwise the timer
     * reconnects. Without a renderer, or after destroy, nothing happens.
     */
    private void getLastFrame() {
        if (destroyed) {
            return;
        }
        if (rtcRenderer != null) {
            rtcRenderer.getShotFrame();
            userLastFrame = true;
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<Long>() {
                        @Override
                        public void doNext(Long aLong) {
                            if (destroyed) {
                                return;
                            }
                            if (userLastFrame) {
                                // No newer frame arrived, so the kept bitmap is still current;
                                // marking it this way stops the next onFrame from recycling it.
                                needReleaseLastFrame = false;
                                reconnectRtc();
                            }
                        }
                    });
        }
    }


    /**
     * Builds renderer, EGL context, factory and peer connection in that order. The renderer and
     * eglBase are reused when present, while the drawer, factory and peer connection are new on
     * each call.
     */
    private void initRtc(Context base) {
        if (videoPlayerEvents != null && showLoading) {
            videoPlayerEvents.onVideoInit();
            showLoading = false;
        }


        if (rtcRenderer == null) {
            rtcRenderer = new RtcSurfaceRenderer(base);
            int height;
            // Fill uses the parent's full height with aspect-fill; otherwise the height is fixed
            // at ScreenUtil.designWidth times 1.7777778 (16/9) and the picture is aspect-fit.
            if (scaleType == VideoPlayerBuilder.VideoScaleType.ScaleTypeFill) {
                height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                height = (int) (ScreenUtil.designWidth * 1.7777778F);
            }
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            rtcRenderer.setLayoutParams(layoutParams);
            rtcRenderer.setScalingType(scaleType == VideoPlayerBuilder.VideoScaleType.ScaleTypeFill
                    ? RendererCommon.ScalingType.SCALE_ASPECT_FILL : RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        }
        // A new drawer on each call; reconnectRtc and destroy release the previous one.
        glRectDrawer = new GlRectDrawer();
        rtcRenderer.addFrameListener(this, 1.0f, glRectDrawer);


        // The EGL context outlives reconnects and is released only in destroy, so renderer and
        // decoder factory share one context across rebuilds.
        if (eglBase == null) {
            eglBase = EglBase.create();
        }


        EglBase.Context eglBaseContext = eglBase.getEglBaseContext();

        // Create peerConnectionFactory.
        PeerConnectionFactory.InitializationOptions initializationOptions = PeerConnectionFactory.InitializationOptions.builder(base.getApplicationContext()).createInitializationOptions();
        PeerConnectionFactory.initialize(initializationOptions);
        JavaAudioDeviceModule.Builder builder = JavaAudioDeviceModule.builder(base);
        builder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // Playback audio is tagged as media usage with movie content.
        builder.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
        AudioDeviceModule module = builder.createAudioDeviceModule();


        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        DefaultVideoEncoderFactory defaultVideoEncoderFactory = new DefaultVideoEncoderFactory(eglBaseContext, true, true);
        // The decoder factory uses the shared EGL context so decoded frames can go to the
        // renderer's surface.
        DefaultVideoDecoderFactory defaultVideoDecoderFactory = new DefaultVideoDecoderFactory(eglBaseContext);
        peerConnectionFactory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setVideoEncoderFactory(defaultVideoEncoderFactory)
                .setAudioDeviceModule(module)
                .setVideoDecoderFactory(defaultVideoDecoderFactory)
                .createPeerConnectionFactory();
        module.release();


        // Unlike onVideoInit, onFirstFrameRendered is forwarded to the caller after every rebuild.
        rtcRenderer.init(eglBaseContext, new RendererCommon.RendererEvents() {

            @Override
            public void onFirstFrameRendered() {
                if (videoPlayerEvents != null) {
                    videoPlayerEvents.onFirstFrameRendered();
                }
            }

            @Override
            public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {

            }
        });
        // No ICE servers are configured, so connectivity depends on local candidates and those
        // carried in the server's answer.
        rtcConfig = new PeerConnection.RTCConfiguration(new ArrayList<>());
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        MediaConstraints pcConstraints = new MediaConstraints();
        pcConstraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, new PeerConnection.Observer() {
            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
                DebugLog.logValues((Object) "rtcdddddd  onIceConnectionChange", newState);


                // A disconnect takes a snapshot before reconnecting, while a failure reconnects at
                // once on the main thread without a snapshot.
                if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                    getLastFrame();
                } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                    Observable.create(new ObservableOnSubscribe() {
                                @Override
                                public void subscribe(ObservableEmitter emitter) {
                                    emitter.onNext(1);
                                    emitter.onComplete();
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<Integer>() {
                                @Override
                                public void doNext(Integer integer) {
                                    DebugLog.log("开始重置Rtc连接。。。。。");
                                    reconnectRtc();
                                }
                            });
                }
            }

            @Override
            public void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState newState) {
                PeerConnection.Observer.super.onStandardizedIceConnectionChange(newState);
            }

            @Override
            public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
                PeerConnection.Observer.super.onConnectionChange(newState);
            }

            @Override
            public void onIceConnectionReceivingChange(boolean b) {
                DebugLog.logValues("rtcdddddd", "onIceConnectionReceivingChange");
            }

            @Override
            public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
                DebugLog.logValues("rtcdddddd", "onIceGatheringChange");
            }

            @Override
            public void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
                PeerConnection.Observer.super.onSelectedCandidatePairChanged(event);
            }

            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                DebugLog.logValues("rtcdddddd", "onIceCandidate");
            }

            @Override
            public void onIceCandidateError(IceCandidateErrorEvent event) {
                PeerConnection.Observer.super.onIceCandidateError(event);
            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
                DebugLog.logValues("rtcdddddd", "onIceCandidatesRemoved");
            }

            @Override
            public void onAddStream(MediaStream mediaStream) {
                DebugLog.logValues("rtcdddddd", "onAddStream", System.currentTimeMillis());
                // Kept for pause, resume and setMute, which act on its first video and audio
                // tracks.
                rtcMediaStream = mediaStream;
                if (mediaStream.videoTracks.size() > 0) {
                    attachVideoTrack(mediaStream.videoTracks.get(0));
                }
            }

            @Override
            public void onRemoveStream(MediaStream mediaStream) {
                DebugLog.logValues("rtcdddddd", "onRemoveStream");
            }

            @Override
            public void onDataChannel(DataChannel dataChannel) {
                DebugLog.logValues("rtcdddddd", "onDataChannel");
            }

            @Override
            public void onTrack(RtpTransceiver rtpTransceiver) {
                PeerConnection.Observer.super.onTrack(rtpTransceiver);
            }

            @Override
            public void onRemoveTrack(RtpReceiver receiver) {

            }

            @Override
            public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
                DebugLog.logValues("rtcdddddd", "onAddTrack");
                // onAddStream and onAddTrack may both report the same track; attachVideoTrack
                // ignores the repeat.
                if (rtpReceiver != null && rtpReceiver.track() instanceof VideoTrack) {
                    attachVideoTrack((VideoTrack) rtpReceiver.track());
                }
            }


            @Override
            public void onRenegotiationNeeded() {
                DebugLog.logValues("rtcdddddd9", "onRenegotiationNeeded");
            }
        });
        // Two receive-only transceivers, video first; the offer's media section order follows
        // this, and convertAnswerSdp relies on it.
        peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
                new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
        peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO,
                new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
        if (rtcAudioManager == null) {
            rtcAudioManager = RTCAudioManager.create(base);
        }
        // Device changes are routed to onAudioManagerDevicesChanged, which can force the speaker
        // again.
        rtcAudioManager.start(this::onAudioManagerDevicesChanged);
        forceSpeakerphone();
    }

    /**
     * Needs the context stored by init, so it returns early if init never ran; any error is only
     * logged.
     */
    private void forceSpeakerphone() {
        try {
            if (context == null) {
                return;
            }
            if (audioManager == null) {
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            }
            if (audioManager != null) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
                // On Android 12 and later the built-in speaker is also chosen as communication
                // device; setSpeakerphoneOn is applied on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    for (AudioDeviceInfo device : audioManager.getAvailableCommunicationDevices()) {
                        if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                            boolean selected = audioManager.setCommunicationDevice(device);
                            DebugLog.logValues("rtc audio", "setCommunicationDevice speaker", selected);
                            break;
                        }
                    }
                }
                audioManager.setSpeakerphoneOn(true);
            }
            // The RTC audio manager is pointed at the speaker both as default and as current
            // selection.
            if (rtcAudioManager != null) {
                rtcAudioManager.setDefaultAudioDevice(RTCAudioManager.AudioDevice.SPEAKER_PHONE);
                rtcAudioManager.selectAudioDevice(RTCAudioManager.AudioDevice.SPEAKER_PHONE);
            }
            DebugLog.logValues("rtc audio", "force speaker", audioManager == null ? "no audio manager" : audioManager.isSpeakerphoneOn());
        } catch (Throwable e) {
            logCallbackException("forceSpeakerphone", e);
        }
    }

    GlRectDrawer glRectDrawer;

    /**
     * Does nothing without a renderer or for the track already attached; otherwise the old track
     * loses the renderer sink first, so at most one track feeds it.
     */
    private void attachVideoTrack(VideoTrack videoTrack) {
        if (videoTrack == null || rtcRenderer == null || remoteVideoTrack == videoTrack) {
            return;
        }
        detachVideoTrack();
        remoteVideoTrack = videoTrack;
        remoteVideoTrack.setEnabled(true);
        remoteVideoTrack.addSink(rtcRenderer);
    }

    /**
     * Clears remoteVideoTrack even when no renderer is left to unhook.
     */
    private void detachVideoTrack() {
        if (remoteVideoTrack != null && rtcRenderer != null) {
            remoteVideoTrack.removeSink(rtcRenderer);
        }
        remoteVideoTrack = null;
    }


    private void onAudioManagerDevicesChanged(
            final RTCAudioManager.AudioDevice device, final Set<RTCAudioManager.AudioDevice> availableDevices) {
        DebugLog.logValues("TAG", "onAudioManagerDevicesChanged: " + availableDevices + ", "
                + "selected: " + device);
        // A re-force happens only when the earpiece got selected while a speaker is available;
        // other changes are just logged.
        if (availableDevices != null && availableDevices.contains(RTCAudioManager.AudioDevice.SPEAKER_PHONE) && device == RTCAudioManager.AudioDevice.EARPIECE) {
            forceSpeakerphone();
        }
    }


    /**
     * Teardown order: detach the track, release the renderer, dispose connection and factory,
     * release the drawer; eglBase and the audio manager are kept. The rebuilt renderer takes the
     * old one's place in its parent and a new offer starts.
     */
    private void reconnectRtc() {
        if (destroyed) {
            DebugLog.log("reconnect skip destroyed");
            return;
        }
        DebugLog.log("reconnect start");
        detachVideoTrack();
        if (rtcRenderer != null) {
            // The parent is read before release so the new renderer can be added to it below.
            parent = (ViewGroup) rtcRenderer.getParent();
            rtcRenderer.removeFrameListener(this);
            rtcRenderer.pauseVideo();
            rtcRenderer.release();
            rtcRenderer = null;
        }
        if (peerConnection != null) {
            this.peerConnection.dispose();
            // The factory goes with its connection because initRtc creates a new factory each
            // time.
            this.peerConnectionFactory.dispose();
            peerConnection = null;
            peerConnectionFactory = null;
            rtcMediaStream = null;
        }
        if (glRectDrawer != null) {
            glRectDrawer.release();
            glRectDrawer = null;
        }
        // If initRtc throws an Exception, a full reconnect is tried again after three seconds
        // unless destroyed by then; doPlay below still runs and does nothing when no peer
        // connection was built.
        boolean initOk = true;
        try {
            initRtc(context);
        } catch (Exception e) {
            initOk = false;
        }
        if (!initOk) {
            Observable.timer(3, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<Long>() {
                        @Override
                        public void doNext(Long aLong) {
                            if (destroyed) {
                                return;
                            }
                            reconnectRtc();
                        }
                    });
        }
        if (parent != null && rtcRenderer != null) {
            // removeAllViews leaves the parent holding only the new renderer.
            parent.removeAllViews();
            parent.addView(rtcRenderer);
        }
        if (!destroyed) {
            doPlay();
        }
    }

    @Override
    public void stop() {
    }

    /**
     * Disables the attached track and the stream's first video and audio tracks; the connection
     * itself stays up.
     */
    @Override
    public void pause() {
        if (remoteVideoTrack != null) remoteVideoTrack.setEnabled(false);
        if (rtcMediaStream != null) {
            if (rtcMediaStream.videoTracks.size() > 0) {
                rtcMediaStream.videoTracks.get(0).setEnabled(false);
            }
            if (rtcMediaStream.audioTracks.size() > 0) {
                rtcMediaStream.audioTracks.get(0).setEnabled(false);
            }
        }
    }

    @Override
    public void resume() {
        // Audio is turned back on only if the caller has not muted it.
        if (remoteVideoTrack != null) remoteVideoTrack.setEnabled(true);
        if (rtcMediaStream != null) {
            if (rtcMediaStream.videoTracks.size() > 0) {
                rtcMediaStream.videoTracks.get(0).setEnabled(true);
            }
            if (rtcMediaStream.audioTracks.size() > 0) {
                rtcMediaStream.audioTracks.get(0).setEnabled(!isMute);
            }
        }
    }

    @Override
    public void setScaleType(VideoPlayerBuilder.VideoScaleType scaleType) {
        // Read by initRtc, so a change shows when the renderer is next created.
        this.scaleType = scaleType;
    }

    @Override
    public void setVideoPlayerEvents(VideoPlayerEvents events) {
        videoPlayerEvents = events;
    }

    @Override
    public void init(Context context) {
        // Clearing destroyed lets the instance be initialised again after destroy.
        this.context = context;
        this.destroyed = false;
        try {
            initRtc(context);
        } catch (Throwable e) {
            logCallbackException("initRtc", e);
            destroy();
            // Partial state is torn down through destroy before the error reaches the caller.
            throw e;
        }
        try {
            // Registration routes NetState events to netChange; EventBus throws for an instance
            // already registered, which is only logged.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            DebugLog.logValues("EventBus register skipped", e.getMessage());
        }
    }

    @Override
    public void destroy() {
        // Set first so pending timers and later getLastFrame calls stop early.
        destroyed = true;
        detachVideoTrack();
        if (rtcRenderer != null) {
            rtcRenderer.removeFrameListener(this);
            rtcRenderer.pauseVideo();
            rtcRenderer.release();
            if (peerConnection != null) {
                this.peerConnection.dispose();
            }
            if (peerConnectionFactory != null) {
                this.peerConnectionFactory.dispose();
            }

            rtcRenderer = null;
            peerConnection = null;
            peerConnectionFactory = null;
            rtcMediaStream = null;
        }

        // Released after the renderer that draws with this context.
        if (eglBase != null) {
            eglBase.release();
            eglBase = null;
        }
        try {
            // Unregistering an instance that was never registered throws; it is caught and logged.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            DebugLog.logValues("EventBus unregister skipped", e.getMessage());
        }
        if (rtcAudioManager != null) {
            rtcAudioManager.stop();
            rtcAudioManager = null;
        }
        if (glRectDrawer != null) {
            glRectDrawer.release();
            glRectDrawer = null;
        }
    }

    /**
     * Clears the network-return guard, then acts at most once per second, e.g. a refresh at 0 ms
     * runs, one at 600 ms is dropped, one at 1200 ms runs.
     */
    @Override
    public void refresh() {
        isReconnect = false;
        if (System.currentTimeMillis() - lastRefreshTime < 1000) return;
        // A failed connection reconnects directly; otherwise a snapshot is taken first.
        if (peerConnection != null && peerConnection.connectionState() == PeerConnection.PeerConnectionState.FAILED) {
            reconnectRtc();
        } else {
            getLastFrame();
        }
        lastRefreshTime = System.currentTimeMillis();
    }

    /**
     * EventBus delivers this on the main thread. When the network is available, one reconnect is
     * scheduled a second later; if it is still available then, a kept snapshot plus a live
     * renderer lead to getLastFrame, otherwise to a direct reconnect. Events arriving while one is
     * pending are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netChange(NetState state) {
        DebugLog.log("netChange");
        if (NetState.isAvailable && !isReconnect) {
            isReconnect = true;
            Observable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<Long>() {
                        @Override
                        public void doNext(Long aLong) {
                            isReconnect = false;
                            if (NetState.isAvailable) {
                                if (lastFrame != null && rtcRenderer != null) {
                                    getLastFrame();
                                } else
                                    reconnectRtc();
                            }
                        }
                    });
        }
        lastNetStatus = NetState.isAvailable;
    }

    /**
     * Should be set before start: it is the play endpoint and the preferred base for the codec
     * lookup.
     */
    public void rtcUrl(String url) {
        rtc = url;
    }

    @Override
    public void setMute(boolean isMute) {
        this.isMute = isMute;
        // Without a known stream only the flag is stored, and resume applies it later.
        if (rtcMediaStream != null && rtcMediaStream.audioTracks.size() > 0) {
            if (isMute) {
                rtcMediaStream.audioTracks.get(0).setEnabled(false);
            } else {
                rtcMediaStream.audioTracks.get(0).setEnabled(true);
            }
        }
    }

    @Override
    public void setRotation(int rotation) {
        // Acts on the current renderer only, and is logged only when one exists.
        if (rtcRenderer != null) {
            rtcRenderer.setRotation(rotation);
            DebugLog.logValues("rotation ", rotation);
        }
    }

    @Override
    public void enableSpeakOn(boolean enable) {
        enableSpeakOn = enable;
    }

    @Override
    public SurfaceView getSurfaceView() {
        // Null before init and after destroy; each reconnect replaces it with a new view.
        return rtcRenderer;
    }

    /**
     * App and stream names taken from the stream URL's last two path segments.
     */
    private static class AppStream {
        final String app;
        final String stream;

        AppStream(String app, String stream) {
            this.app = app;
            this.stream = stream;
        }
    }

    /**
     * Receives hevc, h264 or null from resolvePlayCodec.
     */
    private interface PlayCodecCallback {
        void onCodecResolved(String webRtcCodec);
    }

    // Moves the answer's video section in front of its audio section when the order differs.
    private String convertAnswerSdp(String offerSdp, String answerSdp) {
        // An empty answer becomes an empty string; when either SDP lacks a video or audio section,
        // the answer is returned as is.
        if (TextUtils.isEmpty(answerSdp)) return "";
        int offV = offerSdp.indexOf("m=video");
        int offA = offerSdp.indexOf("m=audio");
        DebugLog.logValues("rtc", "off", offV, offA);
        if (offV == -1 || offA == -1) return answerSdp;

        int anV = answerSdp.indexOf("m=video");
        int anA = answerSdp.indexOf("m=audio");
        DebugLog.logValues("rtc", "an", anV, anA);
        if (anV == -1 || anA == -1) return answerSdp;
        boolean fOffSdp = offV < offA;
        boolean fAnSdp = anV < anA;
        DebugLog.logValues("rtc", "fr", fOffSdp, fAnSdp);

        // Returned unchanged when both list video before audio.
        if (fOffSdp && fAnSdp) return answerSdp;
        else {
            // Example: header ending at 100, m=audio at 100, m=video at 400, length 700 gives
            // header [0,100) + video [400,700) + audio [100,400), so video comes first as in the
            // offer.
            return answerSdp.substring(0, anA) + answerSdp.substring(anV, answerSdp.length()) + answerSdp.substring(anA, anV);
        }
    }

    /**
     * True from a snapshot request until a frame arrives; the one-second timer in getLastFrame
     * reconnects only while it is still set.
     */
    boolean userLastFrame = false;
    /**
     * When false, the next onFrame keeps the previous bitmap instead of recycling it.
     */
    boolean needReleaseLastFrame = true;

    /**
     * Recycles the previous snapshot unless marked to keep, stores the new one, then on the main
     * thread hands lastFrame to onLastFrame and reconnects. lastFrame is read when that
     * main-thread step runs, so a newer bitmap may be handed over.
     */
    @Override
    public void onFrame(Bitmap bitmap) {
        userLastFrame = false;
        if (lastFrame != null && !lastFrame.isRecycled() && needReleaseLastFrame) {
            lastFrame.recycle();
        }
        needReleaseLastFrame = true;
        lastFrame = bitmap;
        Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) {
                emitter.onNext(1);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Integer>() {
                    @Override
                    public void doNext(Integer integer) {
                        if (videoPlayerEvents != null) {
                            videoPlayerEvents.onLastFrame(lastFrame);
                        }
                        reconnectRtc();
                    }
                });
    }
}
