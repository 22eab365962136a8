/*
 * Stand-in backend: chat endpoints (app.core.im.chat.api.ChatApi, lib.core.data.chat.friend.FriendApi,
 * lib.common.support.remote.api.ImApi). Every account chats with the customer service; messages are
 * kept per conversation in memory, newest last. Ids as the app uses them: requests name the account
 * by uid (markRead, history, friends), sendText names both sides by game uid, and history tells the
 * sender by uid. Images and videos reach a conversation through the upload storage's callback
 * (Qiniu put policy): the token handed out names api/chat/uploadCallback, and the stored file is then
 * served as http://files.example/<key>. A customer-service message (serviceSays) is stored and
 * published on the user's customer topic of the MQTT broker (system property app.mqttUri).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChatRoutes {

    public static final int PAGE_SIZE = 20;
    /** The customer service every account can chat with. */
    public static final long SERVICE_UID = 100;
    public static final String FILE_PREFIX = "http://files.example/";
    /** How long an upload token is valid (server setting). */
    public static long tokenSeconds = 3600;

    /** One stored message; msgType 0 text, 1 image, 2 video; createTime in seconds. */
    public static final class Msg {
        public int id;
        public long senderUid;
        public int msgType;
        public String content;
        public long createTime;
        public boolean read;
    }

    /** Conversations by "uid-friendGameUid". */
    public static final Map<String, List<Msg>> conversations = new ConcurrentHashMap<>();
    /** Upload tokens handed out: token to the uid it was given to. */
    static final Map<String, Long> uploadTokens = new ConcurrentHashMap<>();
    private static final AtomicInteger nextId = new AtomicInteger(1);

    private ChatRoutes() {
    }

    public static long gameUid(long uid) {
        return 800000000L + uid;
    }

    public static List<Msg> conversation(long uid, long friendGameUid) {
        return conversations.computeIfAbsent(uid + "-" + friendGameUid, k -> new ArrayList<>());
    }

    static void register(BackendServer server) {
        server.route("api/chat/userInfo", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            JsonObject data = new JsonObject();
            data.addProperty("uid", account.uid);
            data.addProperty("gameUid", gameUid(account.uid));
            data.addProperty("name", account.name);
            JsonObject reply = BackendServer.ok();
            reply.add("data", data);
            return reply;
        });
        server.route("api/chat/friends", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            List<Msg> msgs = conversation(account.uid, gameUid(SERVICE_UID));
            JsonObject user = new JsonObject();
            user.addProperty("uid", SERVICE_UID);
            user.addProperty("gameUid", gameUid(SERVICE_UID));
            user.addProperty("name", "在线客服");
            user.addProperty("avatar", "");
            user.addProperty("online", 1);
            JsonObject friend = new JsonObject();
            friend.add("user", user);
            friend.addProperty("lastMsgContent", msgs.isEmpty() ? "" : msgs.get(msgs.size() - 1).content);
            friend.addProperty("unMsgCount", msgs.stream().filter(m -> !m.read && m.senderUid != account.uid).count());
            JsonArray list = new JsonArray();
            list.add(friend);
            JsonObject reply = BackendServer.ok();
            reply.add("data", list);
            return reply;
        });
        server.route("api/chat/markRead", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            long friend = Long.parseLong(BackendServer.text(body, "friendGameUid", "0"));
            conversation(account.uid, friend).forEach(m -> m.read = true);
            return BackendServer.ok();
        });
        server.route("api/chat/history", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            long friend = Long.parseLong(BackendServer.text(body, "friendGameUid", "0"));
            int page = Math.max(1, Integer.parseInt(BackendServer.text(body, "page", "1")));
            List<Msg> msgs = conversation(account.uid, friend);
            JsonArray list = new JsonArray();
            // newest first, PAGE_SIZE a page
            for (int i = msgs.size() - 1 - (page - 1) * PAGE_SIZE, n = 0; i >= 0 && n < PAGE_SIZE; i--, n++) {
                Msg m = msgs.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("id", m.id);
                item.addProperty("uid", account.uid);
                item.addProperty("tid", friend);
                item.addProperty("senderUid", m.senderUid);
                item.addProperty("msgType", m.msgType);
                item.addProperty("content", m.content);
                item.addProperty("createTime", m.createTime);
                list.add(item);
            }
            JsonObject reply = BackendServer.ok();
            reply.add("data", list);
            return reply;
        });
        server.route("api/chat/sendText", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            if (!String.valueOf(gameUid(account.uid)).equals(BackendServer.text(body, "fromGameUid", ""))) {
                return BackendServer.fail(730, "发送者不符");
            }
            String content = BackendServer.text(body, "content", "");
            if (content.trim().isEmpty()) {
                return BackendServer.fail(731, "消息不能为空");
            }
            add(account.uid, Long.parseLong(BackendServer.text(body, "toGameUid", "0")), account.uid, 0, content);
            return BackendServer.ok();
        });
        // IM upload token (type 1); a Qiniu-style token whose put policy names the callback below.
        server.route("api/qiniu/getToken", (body, head) -> {
            // the body's uid is the game uid here: the session is the headKey's
            BackendServer.Account account = server.session(new JsonObject(), head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            if (!String.valueOf(gameUid(account.uid)).equals(BackendServer.text(body, "uid", ""))) {
                return BackendServer.fail(730, "用户不符");
            }
            if (!"1".equals(BackendServer.text(body, "type", ""))) {
                return BackendServer.fail(404, "no such upload type");
            }
            String msgType = BackendServer.text(body, "msgType", "1");
            JsonObject policy = new JsonObject();
            policy.addProperty("scope", "chat");
            policy.addProperty("deadline", System.currentTimeMillis() / 1000 + tokenSeconds);
            policy.addProperty("callbackUrl", server.baseUrl() + "api/chat/uploadCallback");
            policy.addProperty("callbackBody", "key=$(key)&uid=$(x:uid)&ext=$(x:ext)&msgType=$(x:msgType)&token=$(x:token)");
            String token = "standin:" + UUID.randomUUID().toString().replace("-", "") + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
            uploadTokens.put(token, account.uid);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            data.addProperty("key", "chat/" + account.uid + "/");
            data.addProperty("fileName", UUID.randomUUID().toString().replace("-", "") + ("1".equals(msgType) ? ".jpg" : ".mp4"));
            JsonObject reply = BackendServer.ok();
            reply.add("data", data);
            return reply;
        });
        // Called by the upload storage once a file is stored: the file becomes an image/video message.
        server.route("api/chat/uploadCallback", (body, head) -> {
            Long uid = uploadTokens.remove(BackendServer.text(body, "token", ""));
            String[] ext = BackendServer.text(body, "ext", "").split("-");
            if (uid == null || ext.length != 2 || !String.valueOf(gameUid(uid)).equals(ext[0])) {
                return BackendServer.fail(732, "invalid upload");
            }
            int msgType = "1".equals(BackendServer.text(body, "msgType", "")) ? 1 : 2;
            add(uid, Long.parseLong(ext[1]), uid, msgType, FILE_PREFIX + BackendServer.text(body, "key", ""));
            JsonObject reply = BackendServer.ok();
            reply.addProperty("key", BackendServer.text(body, "key", ""));
            return reply;
        });
    }

    private static synchronized Msg add(long uid, long friendGameUid, long senderUid, int msgType, String content) {
        Msg m = new Msg();
        m.id = nextId.getAndIncrement();
        m.senderUid = senderUid;
        m.msgType = msgType;
        m.content = content;
        m.createTime = System.currentTimeMillis() / 1000;
        m.read = senderUid == uid;
        conversation(uid, friendGameUid).add(m);
        return m;
    }

    /**
     * The customer service writes to a user (an operator's action): the message is stored in the
     * conversation, unread, and published on the user's customer topic as the app's ImMsg JSON.
     * msgType 0 text (content), 1 image / 2 video (content = media URL).
     */
    public static Msg serviceSays(long uid, int msgType, String content) throws Exception {
        Msg m = add(uid, gameUid(SERVICE_UID), SERVICE_UID, msgType, content);
        JsonObject msg = new JsonObject();
        msg.addProperty("type", 1);
        msg.addProperty("subType", msgType);
        msg.addProperty("msgId", m.id);
        msg.addProperty("time", m.createTime * 1000);
        msg.addProperty("fromUid", SERVICE_UID);
        JsonObject from = new JsonObject();
        from.addProperty("uid", SERVICE_UID);
        from.addProperty("name", "在线客服");
        from.addProperty("head", "");
        msg.add("fromUser", from);
        msg.addProperty("content", msgType == 0 ? content : "");
        if (msgType != 0) {
            JsonObject attachment = new JsonObject();
            attachment.addProperty("mediaUrl", content);
            attachment.addProperty("data", content);
            msg.add("attachment", attachment);
        }
        String broker = System.getProperty("app.mqttUri");
        if (broker != null) {
            MqttClient client = new MqttClient(broker, "backend-" + UUID.randomUUID(), new MemoryPersistence());
            client.connect();
            client.publish("machine/server/unicast/customer/" + uid + "/receive/0", msg.toString().getBytes(StandardCharsets.UTF_8), 0, false);
            client.disconnect();
            client.close();
        }
        return m;
    }
}
