/*
 * Stand-in backend: media endpoints. Stands in for the SRS video server the machines publish to
 * (codec probe GET api/v1/streams/codec, WebRTC play POST rtc/v1/play/ answering the player's SDP
 * offer) and for the picture-captcha image the Cocos login asks for (GET api/captcha/image).
 */
package backend;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class MediaRoutes {

    /** Published streams ("app/stream") and their video codec ("h264" or "hevc"). */
    static final Map<String, String> STREAMS = new ConcurrentHashMap<>();
    /** Play sessions handed out: session id to stream. */
    static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();
    /** The code each captcha image shows, by the uid of the headKey that asked for it ("0" when none). */
    static final Map<String, String> CAPTCHAS = new ConcurrentHashMap<>();

    private static final Random RANDOM = new Random();

    static {
        for (int i = 1; i <= 8; i++) {
            STREAMS.put("live/doll" + i, "h264");
        }
        STREAMS.put("live/coin1", "hevc");
    }

    private MediaRoutes() {
    }

    static void register(BackendServer server) {
        server.route("api/v1/streams/codec", (body, head) -> {
            String codec = STREAMS.get(BackendServer.text(body, "app", "") + "/" + BackendServer.text(body, "stream", ""));
            JsonObject reply = new JsonObject();
            if (codec == null) {
                reply.addProperty("code", 2001);
                return reply;
            }
            reply.addProperty("code", 0);
            JsonObject data = new JsonObject();
            data.addProperty("webrtc_codec", codec);
            JsonObject video = new JsonObject();
            video.addProperty("codec", "hevc".equals(codec) ? "HEVC" : "H264");
            data.add("video", video);
            reply.add("data", data);
            return reply;
        });
        server.route("rtc/v1/play/", (body, head) -> play(body));
        server.image("api/captcha/image", (body, head) -> captcha(BackendServer.text(head, "uid", "0")));
    }

    private static JsonObject play(JsonObject body) {
        JsonObject reply = new JsonObject();
        String stream = streamOf(BackendServer.text(body, "streamurl", ""));
        String codec = stream == null ? null : STREAMS.get(stream);
        String offer = BackendServer.text(body, "sdp", "");
        if (codec == null) {
            reply.addProperty("code", 5014);
            return reply;
        }
        String answer = answer(offer, "hevc".equals(codec) ? "H265" : "H264");
        if (answer == null) {
            reply.addProperty("code", 5018);
            return reply;
        }
        String session = UUID.randomUUID().toString().substring(0, 8);
        SESSIONS.put(session, stream);
        reply.addProperty("code", 0);
        reply.addProperty("server", "standin-srs");
        reply.addProperty("sessionid", session);
        reply.addProperty("sdp", answer);
        return reply;
    }

    /** "app/stream" of webrtc://host/app/stream, or null. */
    private static String streamOf(String url) {
        try {
            String[] parts = new URI(url).getPath().split("/");
            return parts.length >= 3 ? parts[parts.length - 2] + "/" + parts[parts.length - 1] : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A send-only answer with one section per offered section, in the offer's order: video keeps the
     * offered payload of the stream's codec (null when the offer has none), audio keeps opus.
     */
    private static String answer(String offer, String videoCodec) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=SRS/standin 1 2 IN IP4 127.0.0.1\r\ns=SRSPlaySession\r\nt=0 0\r\n");
        for (String section : offer.split("(?=m=)")) {
            if (!section.startsWith("m=")) {
                continue;
            }
            String kind = section.substring(2, section.indexOf(' '));
            String codec = "video".equals(kind) ? videoCodec : "opus";
            String payload = null;
            String rtpmap = null;
            String mid = "0";
            for (String line : section.split("\r\n")) {
                if (line.startsWith("a=mid:")) {
                    mid = line.substring(6);
                } else if (payload == null && line.startsWith("a=rtpmap:") && line.toUpperCase().contains(" " + codec.toUpperCase() + "/")) {
                    payload = line.substring(9, line.indexOf(' '));
                    rtpmap = line;
                }
            }
            if (payload == null) {
                return null;
            }
            sdp.append("m=").append(kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(payload).append("\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=ice-ufrag:").append(Integer.toHexString(RANDOM.nextInt())).append("\r\n")
                    .append("a=setup:passive\r\n")
                    .append("a=mid:").append(mid).append("\r\n")
                    .append("a=sendonly\r\n")
                    .append(rtpmap).append("\r\n")
                    .append("a=candidate:0 1 udp 2130706431 127.0.0.1 8000 typ host generation 0\r\n");
        }
        return sdp.toString();
    }

    /** A new 4-digit code for the asker, drawn as four grey bars whose heights are the digits. */
    private static byte[] captcha(String uid) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(RANDOM.nextInt(10));
        }
        CAPTCHAS.put(uid, code.toString());
        BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 80; x++) {
            int digit = code.charAt(x / 20) - '0';
            for (int y = 0; y < 30; y++) {
                image.setRGB(x, y, x % 20 >= 4 && x % 20 < 16 && y >= 27 - digit * 3 ? 0x404040 : 0xF0F0F0);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
