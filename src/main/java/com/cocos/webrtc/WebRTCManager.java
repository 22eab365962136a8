/*
 * Process-wide manager of receive-only WebRTC pulls, keeping one session per instance name in a
 * concurrent map. startPull stops any old session of that name and lazily builds the shared
 * factory and EGL base. It then creates a session with its renderer and peer connection, creates
 * an offer asynchronously, sets it locally, POSTs it to the play API and sets the returned answer
 * remotely. The peer observer then attaches the received tracks: video goes to the renderer, and
 * audio is enabled according to the mute flag. Each outcome is reported as a status string through
 * WebRTCBridge, and the closed flag that stopPull sets on a session makes its later async
 * callbacks return early.
 */
package com.cocos.webrtc;

import android.content.Context;
import android.opengl.EGLContext;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.cocos.game.webrtc.CocosEglContext;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.module.player.RtcSdpBean;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoTrack;

/**
 * 按实例名拉流：每个实例一个只收不发的 PeerConnection，视频经 WebRTCVideoRenderer 画到实例纹理的 Surface 上。
 * Signalling is the SRS play API used by the native player: the offer is POSTed as JSON
 * {api, tid, streamurl, clientip, sdp} and the answer's sdp is set as remote description. A webrtc://
 * url is played through http://host:port/rtc/v1/play/ (port 1985 unless the url names one); an http(s) url is taken as the play API itself.
 */
public final class WebRTCManager {
    private static final String TAG = "WebRTCManager";
    private static final int SRS_DEFAULT_API_PORT = 1985;
    /**
     * Volatile so that the unlocked read in get sees a fully published instance; both peek and get
     * read it.
     */
    private static volatile WebRTCManager instance;

    private final Context appContext;
    /**
     * Keyed by instance name. startPull stops the previous session of a name first, so a name has
     * at most one live session.
     */
    private final ConcurrentHashMap<String, Session> sessions = new ConcurrentHashMap<>();
    private final OkHttpClient httpClient = new OkHttpClient();
    /**
     * eglBase and factory are built together, once, by ensureFactory and shared by all sessions;
     * every renderer is created on this EGL context.
     */
    private EglBase eglBase;
    private PeerConnectionFactory factory;

    private static final class Session {
        final String name;
        final WebRTCVideoRenderer renderer;
        PeerConnection peerConnection;
        VideoTrack videoTrack;
        MediaStreamTrack audioTrack;
        /**
         * Guards against binding the renderer to a surface more than once.
         */
        boolean surfaceBound;
        /**
         * muted and closed are written by callers and read on WebRTC and OkHttp callback threads,
         * hence volatile.
         */
        volatile boolean muted;
        volatile boolean closed;

        Session(String name, WebRTCVideoRenderer renderer) {
            this.name = name;
            this.renderer = renderer;
        }
    }

    private WebRTCManager(Context context) {
        // Falls back to the given context if it returns no application context.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The manager if one was created, without creating it. */
    public static WebRTCManager peek() {
        return instance;
    }

    /**
     * Double-checked locking: only the call that creates the manager uses its context; later calls
     * ignore their argument.
     */
    public static WebRTCManager get(Context context) {
        WebRTCManager current = instance;
        if (current == null) {
            synchronized (WebRTCManager.class) {
                current = instance;
                if (current == null) {
                    current = new WebRTCManager(context);
                    instance = current;
                }
            }
        }
        return current;
    }

    /**
     * Synchronized so that concurrent first pulls initialise WebRTC and create the factory only
     * once; initialize has to run before the factory builder.
     */
    private synchronized PeerConnectionFactory ensureFactory() {
        if (factory == null) {
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(appContext)
                    .createInitializationOptions());
            // 与 Cocos 共享 EGL context，拿不到时用独立的 context
            EGLContext shared = CocosEglContext.getCurrent();
            eglBase = shared != null ? EglBase.createEgl14(shared, EglBase.CONFIG_PLAIN) : EglBase.create();
            factory = PeerConnectionFactory.builder()
                    .setOptions(new PeerConnectionFactory.Options())
                    .setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(), true, true))
                    .setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglBase.getEglBaseContext()))
                    .createPeerConnectionFactory();
        }
        return factory;
    }

    public void startPull(String name, String url, WebRTCTexture texture, String clientId) {
        // Stopping first closes any earlier session of this name, so its pending callbacks are
        // ignored.
        stopPull(name);
        final Session session;
        try {
            PeerConnectionFactory pcFactory = ensureFactory();
            // texture must be non-null, because its mute flag, adapt mode and view size seed the
            // new session.
            session = new Session(name, new WebRTCVideoRenderer(name, eglBase.getEglBaseContext()));
            session.muted = texture.muted;
            session.renderer.setAdaptMode(texture.adaptMode, texture.viewW, texture.viewH);
            // The session is put into the map before binding because bindSurfaceIfReady looks it
            // up by name. If the texture has no surface yet, a later bindSurfaceIfReady call binds
            // it.
            sessions.put(name, session);
            bindSurfaceIfReady(name, texture);
            // No ICE servers are configured. Unified plan is the semantics under which
            // addTransceiver is available.
            PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(new ArrayList<>());
            config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
            session.peerConnection = pcFactory.createPeerConnection(config, new SessionObserver(session));
            // 先视频后音频，offer 里 m=video 在前
            session.peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
                    new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
            session.peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO,
                    new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
        } catch (Throwable e) {
            // Any failure while building reports the error, and stopPull removes the half-built
            // session from the map.
            Log.e(TAG, "start pull failed: " + name, e);
            WebRTCBridge.setStatus(name, "失败: " + e.getMessage());
            stopPull(name);
            return;
        }
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        // Offer creation is asynchronous; the closed check drops the result if stopPull ran in the
        // meantime.
        session.peerConnection.createOffer(new SimpleSdpObserver(session) {
            @Override
            public void onCreateSuccess(SessionDescription offer) {
                if (session.closed) {
                    return;
                }
                // The offer is sent without waiting for setLocalDescription to succeed; a failure
                // there only shows up as a status through the observer.
                session.peerConnection.setLocalDescription(new SimpleSdpObserver(session), offer);
                requestPlay(session, url, clientId, offer);
            }
        }, constraints);
    }

    private void requestPlay(Session session, String url, String clientId, SessionDescription offer) {
        // A null API url, from an empty or hostless address, ends the pull here with a status. The
        // peer connection stays in the map until stopPull.
        String api = playApiUrl(url);
        if (api == null) {
            WebRTCBridge.setStatus(session.name, "失败: 地址无效");
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("api", api);
        // Without a client id, the tid is the first seven hex digits of the current time in
        // milliseconds; for example, an 11-digit hex value abcdef01234 gives abcdef0.
        data.addProperty("tid", TextUtils.isEmpty(clientId)
                ? Long.toHexString(System.currentTimeMillis()).substring(0, 7) : clientId);
        data.addProperty("streamurl", url);
        // clientip is sent as an explicit JSON null rather than being left out.
        data.add("clientip", JsonNull.INSTANCE);
        data.addProperty("sdp", offer.description);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data.toString());
        httpClient.newCall(new Request.Builder().url(api).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure only reports a status; the session stays registered until
                // stopPull.
                WebRTCBridge.setStatus(session.name, "失败: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read before the closed check so that it is consumed either way.
                String text = response.body() == null ? null : response.body().string();
                if (session.closed) {
                    return;
                }
                RtcSdpBean bean = null;
                try {
                    bean = TextUtils.isEmpty(text) ? null : new Gson().fromJson(text, RtcSdpBean.class);
                } catch (Exception e) {
                    Log.w(TAG, "bad play response: " + text);
                }
                // A non-2xx status, an unparsable or empty body, a non-zero code or a missing sdp
                // all count as a refusal, and the status reports the HTTP code.
                if (!response.isSuccessful() || bean == null || bean.getCode() != 0 || TextUtils.isEmpty(bean.sdp)) {
                    WebRTCBridge.setStatus(session.name, "失败: 服务器拒绝 " + response.code());
                    return;
                }
                // The server's sdp is applied as the answer to the offer; the tracks then arrive
                // through onAddTrack.
                session.peerConnection.setRemoteDescription(new SimpleSdpObserver(session),
                        new SessionDescription(SessionDescription.Type.ANSWER, bean.sdp));
            }
        });
    }

    private static String playApiUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        try {
            URI uri = new URI(url.trim());
            if (TextUtils.isEmpty(uri.getHost())) {
                return null;
            }
            return "http://" + uri.getHost() + ":" + (uri.getPort() > 0 ? uri.getPort() : SRS_DEFAULT_API_PORT) + "/rtc/v1/play/";
        } catch (Exception e) {
            return null;
        }
    }

    public void stopPull(String name) {
        stopPull(name, null);
    }

    /** Stops the stream of this instance, then runs afterStop (e.g. releasing the texture's Surface). */
    public void stopPull(String name, Runnable afterStop) {
        // remove makes teardown happen once per session, and the closed flag makes callbacks still
        // in flight return early.
        Session session = name == null ? null : sessions.remove(name);
        if (session != null) {
            session.closed = true;
            session.renderer.release();
            if (session.peerConnection != null) {
                session.peerConnection.dispose();
            }
        }
        // afterStop runs even when no session existed for the name.
        if (afterStop != null) {
            afterStop.run();
        }
    }

    /**
     * Does nothing until the session exists and the texture has a surface, so callers can call
     * again once the surface appears.
     */
    public void bindSurfaceIfReady(String name, WebRTCTexture texture) {
        Session session = sessions.get(name);
        if (session == null || texture == null || texture.surface == null) {
            return;
        }
        // Locking on the session keeps two concurrent calls from both binding.
        synchronized (session) {
            if (!session.surfaceBound) {
                session.renderer.bindSurface(texture.surface);
                session.surfaceBound = true;
            }
        }
    }

    public void setMuted(String name, boolean mute) {
        Session session = sessions.get(name);
        if (session == null) {
            return;
        }
        // The flag is stored first so that an audio track arriving later in onAddTrack starts in
        // this state.
        session.muted = mute;
        if (session.audioTrack != null) {
            session.audioTrack.setEnabled(!mute);
        }
    }

    public void setAdaptMode(String name, int mode, int viewW, int viewH) {
        Session session = sessions.get(name);
        // Ignored when no session of that name is running.
        if (session != null) {
            session.renderer.setAdaptMode(mode, viewW, viewH);
        }
    }

    /**
     * Base observer whose success callbacks do nothing and whose failures are reported as the
     * session's status; subclasses override what they need.
     */
    private static class SimpleSdpObserver implements SdpObserver {
        final Session session;

        SimpleSdpObserver(Session session) {
            this.session = session;
        }

        @Override
        public void onCreateSuccess(SessionDescription sdp) {
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String error) {
            WebRTCBridge.setStatus(session.name, "失败: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            WebRTCBridge.setStatus(session.name, "失败: " + error);
        }
    }

    /**
     * Acts only on ICE connection changes and added tracks; the other callbacks are empty.
     */
    private static final class SessionObserver implements PeerConnection.Observer {
        private final Session session;

        SessionObserver(Session session) {
            this.session = session;
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
            // A stopped session's late state changes leave the status of its name untouched.
            if (session.closed) {
                return;
            }
            // Only connected, failed and disconnected produce a status; all other states are
            // ignored.
            if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                WebRTCBridge.setStatus(session.name, "已连接");
            } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                WebRTCBridge.setStatus(session.name, "失败: ICE");
            } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                WebRTCBridge.setStatus(session.name, "已断开");
            }
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        }

        @Override
        public void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
        }

        @Override
        public void onAddStream(MediaStream stream) {
        }

        @Override
        public void onRemoveStream(MediaStream stream) {
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {
        }

        @Override
        public void onRenegotiationNeeded() {
        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
            if (session.closed || receiver == null) {
                return;
            }
            // A video track is attached to the renderer. Any other non-null track is kept as the
            // audio track and enabled unless the session is muted.
            MediaStreamTrack track = receiver.track();
            if (track instanceof VideoTrack) {
                session.videoTrack = (VideoTrack) track;
                session.renderer.attachTrack(session.videoTrack);
            } else if (track != null) {
                session.audioTrack = track;
                track.setEnabled(!session.muted);
            }
        }
    }
}
