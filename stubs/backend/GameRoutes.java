/*
 * Stand-in backend: game endpoints (GameApi, ArcadeApi): the home page (banners, room classes,
 * room lists), the rooms' state kept in memory (who plays, seats, queue, chat, reward box,
 * watchers) and the coins the account spends there. What the real server publishes on the room
 * MQTT topics (chat lines, a seat taken, a box reward) is published to the broker named by the
 * system property app.mqttUri, when one is set.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GameRoutes {

    /** Seconds a player keeps the machine after the last coin. */
    static final int PLAY_SECONDS = 60;
    static final int BOX_TOTAL = 100;
    static final int PAGE_SIZE = 10;

    /** One machine: catalogue data plus its live state. */
    static final class Room {
        int busId;
        String name;
        int gameType;
        int tab;
        int price;
        int status;
        String tabCode = "";
        long player;
        long optId;
        long playUntil;
        /** Until when the game is a free one (a free-play card): coins inserted then cost nothing. */
        long freeUntil;
        int inserted;
        int outCoin;
        int box;
        long seatUid;
        int seatType;
        int fault;
        int jpData;
        final List<Long> winners = new ArrayList<>();
        final List<Long> queue = new ArrayList<>();
        final List<JsonObject> chat = new ArrayList<>();
        final Set<Long> watchers = new LinkedHashSet<>();
        final Map<Integer, Long> seats = new LinkedHashMap<>();

        Room(int busId, String name, int gameType, int tab, int price, int status) {
            this.busId = busId;
            this.name = name;
            this.gameType = gameType;
            this.tab = tab;
            this.price = price;
            this.status = status;
        }
    }

    static final Map<Integer, Room> rooms = new LinkedHashMap<>();
    static final List<JsonObject> records = new ArrayList<>();
    private static long nextOptId = 9001;
    private static MqttClient publisher;

    private GameRoutes() {
    }

    /** Fills the catalogue of rooms, all free (also used by tests to start from a fresh state). */
    public static synchronized void catalogue() {
        rooms.clear();
        records.clear();
        add(new Room(101, "推币机一号", 1, 1, 10, 0));
        Room linked = new Room(102, "推币机二号", 1, 1, 20, 0);
        linked.jpData = 1;
        add(linked);
        add(new Room(103, "推币机三号", 1, 1, 10, 2));
        add(new Room(201, "虚拟推币机", 11, 1, 10, 0));
        Room arcade = new Room(301, "街机捕鱼", 3, 2, 5, 0);
        arcade.tabCode = "fish-4-down-2-right-0-up-2-left-0";
        add(arcade);
    }

    private static void add(Room room) {
        rooms.put(room.busId, room);
    }

    static void register(BackendServer server) {
        catalogue();
        server.route("api/banner/list", (body, head) -> {
            JsonObject reply = BackendServer.ok();
            JsonArray banners = new JsonArray();
            JsonObject banner = new JsonObject();
            banner.addProperty("type", 0);
            banner.addProperty("id", 1);
            banner.addProperty("title", "每日活动");
            banner.addProperty("link", server.baseUrl() + "act");
            banner.addProperty("imageUrl", server.baseUrl() + "banner1.png");
            banners.add(banner);
            reply.add("banners", banners);
            reply.add("icons", new JsonArray());
            JsonArray list = new JsonArray();
            records.forEach(list::add);
            reply.add("records", list);
            return reply;
        });
        server.route("api/doll/classify", (body, head) -> {
            JsonObject reply = BackendServer.ok();
            JsonArray tabs = new JsonArray();
            tabs.add(tab("推币机", 1));
            tabs.add(tab("街机", 2));
            reply.add("classifyList", tabs);
            return reply;
        });
        server.route("api/doll/list", (body, head) -> {
            int type = num(body, "type");
            int page = Math.max(1, num(body, "page"));
            JsonArray list = new JsonArray();
            rooms.values().stream().filter(r -> r.tab == type).skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                    .forEach(r -> list.add(info(server, r)));
            JsonObject reply = BackendServer.ok();
            reply.add("list", list);
            return reply;
        });
        server.route("api/doll/query", (body, head) -> {
            Room room = rooms.get(num(body, "busId"));
            if (room == null) {
                return BackendServer.fail(0, "房间不存在");
            }
            JsonObject reply = BackendServer.ok();
            reply.add("info", info(server, room));
            return reply;
        });
        server.route("api/doll/enterable", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            Room room = rooms.get(num(body, "busId"));
            if (account == null || room == null) {
                return BackendServer.fail(0, account == null ? "请先登录" : "房间不存在");
            }
            if (room.status == 2) {
                return BackendServer.fail(2, "机器维护中");
            }
            JsonObject reply = BackendServer.ok();
            reply.addProperty("result", 100);
            return reply;
        });
        server.route("api/doll/enter", (body, head) -> withRoom(server, body, head, (account, room) -> {
            room.watchers.add(account.uid);
            JsonObject reply = BackendServer.ok();
            reply.add("info", info(server, room));
            reply.addProperty("coin", account.coin);
            return reply;
        }));
        server.route("api/doll/watchers", (body, head) -> withRoom(server, body, head, (account, room) -> {
            JsonArray list = new JsonArray();
            for (long uid : room.watchers) {
                BackendServer.Account watcher = server.accounts.get(uid);
                JsonObject w = new JsonObject();
                w.addProperty("uid", uid);
                w.addProperty("name", watcher == null ? "" : watcher.name);
                w.addProperty("head", server.baseUrl() + "head/" + uid + ".png");
                list.add(w);
            }
            JsonObject reply = BackendServer.ok();
            reply.add("watchers", list);
            reply.addProperty("watcherNum", room.watchers.size());
            return reply;
        }));
        server.route("api/pushCoin/queryAccount", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(0, "请先登录");
            }
            JsonObject reply = BackendServer.ok();
            reply.add("data", trade(account));
            return reply;
        });
        server.route("api/pushCoin/getStatus", (body, head) -> withRoom(server, body, head, (account, room) -> status(server, room)));
        server.route("api/game/status", (body, head) -> withRoom(server, body, head, (account, room) -> {
            JsonObject reply = status(server, room);
            JsonObject data = reply.getAsJsonObject("data");
            data.addProperty("timeRemain", remaining(room));
            return reply;
        }));
        server.route("api/pushCoin/apply", (body, head) -> withRoom(server, body, head, (account, room) -> apply(server, account, room, 0)));
        server.route("api/game/apply", (body, head) -> withRoom(server, body, head, (account, room) -> apply(server, account, room, 0)));
        server.route("api/pushCoin/push", (body, head) -> withRoom(server, body, head, (account, room) -> {
            JsonObject refused = refusePlay(account, room, body);
            if (refused != null) {
                return refused;
            }
            JsonObject spent = spend(account, room, 1);
            if (spent != null) {
                return spent;
            }
            JsonObject reply = BackendServer.ok();
            reply.add("data", trade(account));
            reply.addProperty("playTime", PLAY_SECONDS);
            reply.addProperty("optId", room.optId);
            return reply;
        }));
        server.route("api/game/pushCoin", (body, head) -> withRoom(server, body, head, (account, room) -> {
            JsonObject refused = refusePlay(account, room, body);
            if (refused != null) {
                return refused;
            }
            int times = Math.max(1, num(body, "times"));
            JsonObject spent = spend(account, room, times);
            if (spent != null) {
                return spent;
            }
            JsonObject reply = BackendServer.ok();
            reply.addProperty("result", 30);
            reply.addProperty("playTime", PLAY_SECONDS);
            return reply;
        }));
        server.route("api/pushCoin/operate", (body, head) -> withRoom(server, body, head, (account, room) -> {
            JsonObject refused = refusePlay(account, room, body);
            return refused != null ? refused : BackendServer.ok();
        }));
        server.route("api/game/operate", (body, head) -> withRoom(server, body, head, (account, room) -> {
            JsonObject refused = refusePlay(account, room, body);
            if (refused != null) {
                return refused;
            }
            int action = num(body, "optAction");
            if (action == 11) {
                end(room);
                return BackendServer.ok();
            }
            if (action == 8 && room.gameType == 11) {
                // a shot of the virtual machine costs one coin
                JsonObject spent = spend(account, room, 1);
                if (spent != null) {
                    return spent;
                }
            } else if (action == 5) {
                room.outCoin += room.inserted / 2;
            }
            JsonObject reply = BackendServer.ok();
            reply.addProperty("playTime", remaining(room));
            return reply;
        }));
        server.route("api/pushCoin/finish", (body, head) -> withRoom(server, body, head, (account, room) -> {
            if (room.player != account.uid) {
                return BackendServer.fail(1, "您不在游戏中");
            }
            end(room);
            JsonObject reply = BackendServer.ok();
            reply.addProperty("msg", "游戏结束");
            return reply;
        }));
        server.route("api/pushCoin/outRecord", (body, head) -> withRoom(server, body, head, (account, room) -> income(room)));
        server.route("api/game/income", (body, head) -> withRoom(server, body, head, (account, room) -> {
            JsonObject reply = income(room);
            reply.addProperty("result", 100);
            return reply;
        }));
        server.route("api/pushCoin/queryBoxValue", (body, head) -> withRoom(server, body, head, (account, room) -> {
            JsonObject reply = BackendServer.ok();
            reply.addProperty("total", BOX_TOTAL);
            reply.addProperty("value", Math.min(room.box, BOX_TOTAL));
            reply.addProperty("isOpen", room.box >= BOX_TOTAL ? 1 : 0);
            return reply;
        }));
        server.route("api/pushCoin/openBox", (body, head) -> withRoom(server, body, head, (account, room) -> {
            if (room.box < BOX_TOTAL) {
                return BackendServer.fail(1, "宝箱还未集满");
            }
            int value = BOX_TOTAL / 10;
            room.box = 0;
            account.coin += value;
            UserRoutes.addBill(account.uid, room.name + "宝箱奖励", 1, value, "");
            room.winners.remove(account.uid);
            room.winners.add(0, account.uid);
            JsonObject data = new JsonObject();
            data.addProperty("type", 4);
            data.addProperty("value", value);
            data.addProperty("uid", account.uid);
            data.addProperty("name", account.name);
            data.addProperty("head", "");
            data.addProperty("body", account.name + " +" + value);
            JsonObject msg = roomMsg(room, 14, account, data.get("body").getAsString());
            msg.add("data", data);
            publish(room, msg);
            JsonObject record = new JsonObject();
            record.addProperty("avatar", "");
            record.addProperty("nickname", account.name);
            record.addProperty("type", 0);
            record.addProperty("roomNumber", String.valueOf(room.busId));
            record.addProperty("content", value + "");
            record.addProperty("time", System.currentTimeMillis());
            records.add(0, record);
            JsonObject reply = BackendServer.ok();
            reply.addProperty("msg", "宝箱已打开");
            return reply;
        }));
        server.route("api/pushCoin/queryJP", (body, head) -> withRoom(server, body, head, (account, room) -> {
            JsonArray players = new JsonArray();
            for (long uid : room.winners.subList(0, Math.min(3, room.winners.size()))) {
                BackendServer.Account winner = server.accounts.get(uid);
                JsonObject p = new JsonObject();
                p.addProperty("uid", uid);
                p.addProperty("name", winner == null ? "" : winner.name);
                p.addProperty("head", server.baseUrl() + "head/" + uid + ".png");
                players.add(p);
            }
            JsonObject reply = BackendServer.ok();
            reply.add("player", players);
            return reply;
        }));
        server.route("api/room/getchat", (body, head) -> withRoom(server, body, head, (account, room) -> {
            JsonArray list = new JsonArray();
            room.chat.forEach(list::add);
            JsonObject reply = BackendServer.ok();
            reply.add("data", list);
            return reply;
        }));
        server.route("api/room/dochat", (body, head) -> withRoom(server, body, head, (account, room) -> {
            String content = BackendServer.text(body, "content", "");
            if (content.trim().isEmpty()) {
                return BackendServer.fail(1, "内容不能为空");
            }
            JsonObject line = new JsonObject();
            line.addProperty("name", account.name);
            line.addProperty("content", content);
            room.chat.add(line);
            publish(room, roomMsg(room, 30, account, content));
            return BackendServer.ok();
        }));
        server.route("api/pk/bus/card", (body, head) -> withRoom(server, body, head, (account, room) -> {
            if (room.gameType == 0) {
                return BackendServer.fail(1, "该房间不能开PK");
            }
            JsonObject reply = BackendServer.ok();
            reply.addProperty("cardType", 1);
            reply.addProperty("maxJoin", 10);
            return reply;
        }));
        server.route("api/seat/permission", (body, head) -> withRoom(server, body, head, (account, room) -> {
            if (room.player != account.uid) {
                return BackendServer.fail(0, "游戏中才能留座");
            }
            JsonObject reply = BackendServer.ok();
            reply.addProperty("result", account.coin >= room.price * 10 ? 2 : 1);
            reply.addProperty("msg", "请选择留座方式");
            return reply;
        }));
        server.route("api/seat/preset", (body, head) -> withRoom(server, body, head, (account, room) -> {
            if (room.player != account.uid) {
                return BackendServer.fail(0, "游戏中才能留座");
            }
            room.seatType = num(body, "seatType");
            JsonObject reply = BackendServer.ok();
            reply.addProperty("msg", "留座将花费" + room.price * room.seatType + "币，确定留座吗？");
            return reply;
        }));
        server.route("api/seat/set", (body, head) -> withRoom(server, body, head, (account, room) -> {
            if (room.player != account.uid) {
                return BackendServer.fail(0, "游戏中才能留座");
            }
            int cost = room.price * Math.max(1, num(body, "seatType"));
            if (account.coin < cost) {
                return BackendServer.fail(20, "余额不足");
            }
            account.coin -= cost;
            UserRoutes.addBill(account.uid, room.name + "留座", 0, cost, "");
            room.seatUid = account.uid;
            room.seatType = num(body, "seatType");
            JsonObject reply = BackendServer.ok();
            reply.addProperty("busId", 0);
            reply.addProperty("seatUid", account.uid);
            reply.addProperty("msg", "留座成功");
            return reply;
        }));
        server.route("api/doll/presubscribe", (body, head) -> withRoom(server, body, head, (account, room) -> {
            JsonObject reply = BackendServer.ok();
            Room queued = rooms.values().stream().filter(r -> r.queue.contains(account.uid)).findFirst().orElse(null);
            reply.addProperty("result", queued == null ? 0 : queued.busId);
            reply.addProperty("msg", queued == null ? "机器正在游戏中，是否预约排队？" : "您已预约" + queued.name);
            if (queued != null) {
                reply.add("dollBus", info(server, queued));
            }
            return reply;
        }));
        server.route("api/doll/subscribe", (body, head) -> withRoom(server, body, head, (account, room) -> {
            if (room.player == 0 || room.player == account.uid) {
                return BackendServer.fail(1, "机器空闲，可以直接开始");
            }
            if (!room.queue.contains(account.uid)) {
                room.queue.add(account.uid);
            }
            JsonObject reply = BackendServer.ok();
            reply.addProperty("msg", "预约成功，您排在第" + (room.queue.indexOf(account.uid) + 1) + "位");
            return reply;
        }));
        server.route("api/doll/cancle/subscribe", (body, head) -> withRoom(server, body, head, (account, room) -> {
            if (!room.queue.remove(account.uid)) {
                return BackendServer.fail(1, "您没有预约");
            }
            return BackendServer.ok();
        }));
        server.route("api/repair/report", (body, head) -> withRoom(server, body, head, (account, room) -> {
            room.fault++;
            JsonObject reply = BackendServer.ok();
            reply.addProperty("msg", "已通知维修");
            return reply;
        }));
        // Each free-play card the account holds is a permission; the stand-in offers no machine change.
        server.route("api/freeplay/permission", (body, head) -> withRoom(server, body, head, (account, room) -> {
            JsonArray data = new JsonArray();
            for (UserRoutes.Card card : UserRoutes.freePlayCards(account.uid)) {
                JsonObject permission = new JsonObject();
                permission.addProperty("id", card.id);
                permission.addProperty("name", card.title);
                permission.addProperty("changeBusTimes", 0);
                data.add(permission);
            }
            JsonObject reply = BackendServer.ok();
            reply.add("data", data);
            return reply;
        }));
        // A held card starts a free game of its limit (cardLimit) in minutes and is used up.
        server.route("api/freeplay", (body, head) -> withRoom(server, body, head, (account, room) -> {
            int id = num(body, "permissionId");
            UserRoutes.Card card = UserRoutes.freePlayCards(account.uid).stream().filter(c -> c.id == id).findFirst().orElse(null);
            if (card == null) {
                return BackendServer.fail(1, "没有免费次数");
            }
            JsonObject reply = apply(server, account, room, card.days * 60);
            if (reply.has("optId")) {
                card.status = 2;
            }
            return reply;
        }));
        server.route("api/game/seats", (body, head) -> withRoom(server, body, head, (account, room) -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, Long> seat : room.seats.entrySet()) {
                JsonObject s = new JsonObject();
                s.addProperty("seat", seat.getKey());
                s.addProperty("uid", seat.getValue());
                s.addProperty("head", "");
                s.addProperty("pk", 0);
                list.add(s);
            }
            JsonObject reply = BackendServer.ok();
            reply.addProperty("result", 1000);
            reply.add("data", list);
            return reply;
        }));
    }

    interface RoomCall {
        JsonObject apply(BackendServer.Account account, Room room);
    }

    private static JsonObject withRoom(BackendServer server, JsonObject body, JsonObject head, RoomCall call) {
        BackendServer.Account account = server.session(body, head);
        if (account == null) {
            return BackendServer.fail(0, "请先登录");
        }
        Room room = rooms.get(num(body, "busId"));
        if (room == null) {
            return BackendServer.fail(0, "房间不存在");
        }
        if (room.player != 0 && System.currentTimeMillis() > room.playUntil) {
            end(room);
        }
        return call.apply(account, room);
    }

    private static JsonObject apply(BackendServer server, BackendServer.Account account, Room room, int freeSeconds) {
        Room elsewhere = rooms.values().stream().filter(r -> r != room && r.player == account.uid).findFirst().orElse(null);
        if (elsewhere != null) {
            JsonObject reply = BackendServer.ok();
            reply.addProperty("result", 10);
            reply.addProperty("msg", "您正在" + elsewhere.name + "游戏中");
            reply.add("data", info(server, elsewhere));
            return reply;
        }
        if (room.status == 2) {
            return BackendServer.fail(2, "机器维护中");
        }
        if (room.player != 0 && room.player != account.uid) {
            return BackendServer.fail(1, "机器正在游戏中");
        }
        if (room.seatUid != 0 && room.seatUid != account.uid) {
            return BackendServer.fail(1, "机器已被留座");
        }
        if (freeSeconds == 0 && account.coin < room.price) {
            return BackendServer.fail(20, "余额不足，请充值");
        }
        if (room.player == 0) {
            room.player = account.uid;
            room.optId = nextOptId++;
            room.inserted = 0;
            room.outCoin = 0;
            room.seatUid = 0;
            room.queue.remove(account.uid);
            int seat = 1;
            while (room.seats.containsKey(seat)) {
                seat++;
            }
            room.seats.put(seat, account.uid);
            publish(room, roomMsg(room, 15, account, account.name + " 开始游戏"));
        }
        if (freeSeconds > 0) {
            room.freeUntil = System.currentTimeMillis() + freeSeconds * 1000L;
        }
        room.playUntil = Math.max(room.freeUntil, System.currentTimeMillis() + PLAY_SECONDS * 1000L);
        JsonObject reply = BackendServer.ok();
        reply.addProperty("optId", room.optId);
        reply.addProperty("playTime", PLAY_SECONDS);
        reply.addProperty("autoFireDelay", 500);
        reply.addProperty("isFreePlay", freeSeconds > 0 ? 1 : 0);
        reply.addProperty("freePlayCountDown", freeSeconds);
        return reply;
    }

    /** Refuses an action of someone who does not hold the machine (or an old optId). */
    private static JsonObject refusePlay(BackendServer.Account account, Room room, JsonObject body) {
        if (room.player != account.uid) {
            return BackendServer.fail(1, "您不在游戏中");
        }
        String optId = BackendServer.text(body, "optId", null);
        if (optId != null && !optId.equals(String.valueOf(room.optId))) {
            return BackendServer.fail(1, "游戏已结束");
        }
        return null;
    }

    /** Takes times x price coins from the account (none in a free game), fills the room's box and keeps the machine. */
    private static JsonObject spend(BackendServer.Account account, Room room, int times) {
        int cost = System.currentTimeMillis() < room.freeUntil ? 0 : room.price * times;
        if (account.coin < cost) {
            return BackendServer.fail(20, "余额不足，请充值");
        }
        account.coin -= cost;
        if (cost > 0) {
            UserRoutes.addBill(account.uid, room.name + "投币", 0, cost, "");
        }
        room.inserted += times;
        room.box += room.price * times;
        room.playUntil = Math.max(room.freeUntil, System.currentTimeMillis() + PLAY_SECONDS * 1000L);
        return null;
    }

    private static void end(Room room) {
        room.seats.values().remove(room.player);
        room.player = 0;
        room.optId = 0;
        room.freeUntil = 0;
    }

    private static int remaining(Room room) {
        return room.player == 0 ? 0 : (int) Math.max(0, (room.playUntil - System.currentTimeMillis()) / 1000);
    }

    private static JsonObject status(BackendServer server, Room room) {
        JsonObject reply = BackendServer.ok();
        JsonObject data = new JsonObject();
        data.addProperty("busId", room.busId);
        data.addProperty("uid", room.player);
        data.addProperty("playerUid", room.player);
        data.addProperty("optId", room.optId);
        data.addProperty("gameTime", remaining(room));
        reply.add("data", data);
        reply.addProperty("seatUid", room.seatUid);
        if (room.player != 0) {
            BackendServer.Account player = server.accounts.get(room.player);
            reply.addProperty("result", 100);
            reply.addProperty("gameTime", remaining(room));
            reply.addProperty("playerName", player == null ? "" : player.name);
            reply.addProperty("playerHeader", server.baseUrl() + "head/" + room.player + ".png");
            reply.addProperty("playerVIP", "vip1");
        } else if (room.seatUid != 0) {
            reply.addProperty("result", 3);
        }
        return reply;
    }

    private static JsonObject income(Room room) {
        JsonObject reply = BackendServer.ok();
        reply.addProperty("uid", room.player);
        reply.addProperty("outCoin", room.outCoin);
        return reply;
    }

    private static JsonObject trade(BackendServer.Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("uid", account.uid);
        data.addProperty("coin", account.coin);
        data.addProperty("freeCoin", 0);
        data.addProperty("time", System.currentTimeMillis());
        return data;
    }

    private static JsonObject tab(String text, int type) {
        JsonObject tab = new JsonObject();
        tab.addProperty("text", text);
        tab.addProperty("title", text);
        tab.addProperty("type", type);
        return tab;
    }

    static JsonObject info(BackendServer server, Room room) {
        JsonObject info = new JsonObject();
        info.addProperty("id", room.busId);
        info.addProperty("busId", room.busId);
        info.addProperty("deviceId", room.busId);
        info.addProperty("machineId", room.busId);
        info.addProperty("deviceCode", "dev" + room.busId);
        info.addProperty("roomId", room.busId);
        info.addProperty("optId", room.optId);
        info.addProperty("name", room.name);
        info.addProperty("description", "欢迎来到" + room.name);
        info.addProperty("title", room.name);
        info.addProperty("type", room.gameType);
        info.addProperty("gameType", room.gameType);
        info.addProperty("dollType", room.gameType);
        info.addProperty("price", room.price);
        info.addProperty("coinPrice", room.price);
        info.addProperty("status", room.status == 0 && room.player != 0 ? 1 : room.status);
        info.addProperty("lockState", 0);
        info.addProperty("roomMode", 1);
        info.addProperty("playMusic", 1);
        info.addProperty("jpData", room.jpData);
        info.addProperty("linkBus", room.jpData);
        info.addProperty("maxCoin", 1000);
        info.addProperty("tabCode", room.tabCode);
        info.addProperty("picUrl", "room/" + room.busId + ".png");
        info.addProperty("url", "rtmp://127.0.0.1/live/" + room.busId);
        return info;
    }

    private static JsonObject roomMsg(Room room, int type, BackendServer.Account from, String body) {
        JsonObject msg = new JsonObject();
        msg.addProperty("busId", room.busId);
        msg.addProperty("type", type);
        msg.addProperty("name", from.name);
        msg.addProperty("head", "");
        msg.addProperty("uid", from.uid);
        msg.addProperty("body", body);
        return msg;
    }

    /** Publishes on the room's broadcast topic, as the real server does. */
    static void publish(Room room, JsonObject msg) {
        String uri = System.getProperty("app.mqttUri");
        if (uri == null) {
            return;
        }
        try {
            if (publisher == null || !publisher.isConnected()) {
                publisher = new MqttClient(uri, "backend-game", new MemoryPersistence());
                publisher.connect();
            }
            MqttMessage message = new MqttMessage(msg.toString().getBytes(StandardCharsets.UTF_8));
            message.setQos(0);
            publisher.publish("machine/server/room/sys/" + room.busId + "/receive/0", message);
        } catch (Exception e) {
            System.err.println("game backend: mqtt publish failed: " + e);
        }
    }

    private static int num(JsonObject body, String key) {
        try {
            return Integer.parseInt(BackendServer.text(body, key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
