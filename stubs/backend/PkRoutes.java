/*
 * Stand-in backend: PK endpoints (core.app.api.PkService). State in memory: the PKs created and
 * the players who joined each. Creating or joining a PK of a card tier costs that tier's fee in
 * coins; without enough coins the server refuses (result 20, the app then offers a recharge). A
 * player already in a running PK is sent back to its machine (result 10). A PK runs for DURATION
 * seconds from its creation; joining a PK with a password needs that password. The machines and
 * prices are plain catalogue data.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class PkRoutes {

    static final int PAGE_SIZE = 10;
    /** How long a PK runs, in seconds. */
    static final int DURATION = 24 * 60 * 60;
    /** Coins a player pays to create or join a PK of tier 1..4. */
    static final int[] TIER_FEE = {0, 10, 50, 100, 200};
    /** Machine prices per tier 1..4: [min, max]. */
    static final int[][] TIER_PRICE = {null, {2, 10}, {10, 50}, {50, 100}, {100, 200}};
    static final int[] MAX_JOIN = {2, 3, 5, 10, 0};

    /** Machines: busId, type (1 coin pusher, 11 virtual coin, 2 arcade), name, nickName, price. */
    static final Object[][] MACHINES = {
            {101, 1, "推币机101", "金币王", 2},
            {102, 1, "推币机102", "财神到", 5},
            {103, 11, "推币机103", "好运来", 10},
            {104, 1, "推币机104", "聚宝盆", 50},
            {105, 1, "推币机105", "摇钱树", 100},
            {106, 1, "推币机106", "大富翁", 200},
            {201, 2, "街机201", "三国", 2},
            {202, 2, "街机202", "水浒", 5},
            {203, 2, "街机203", "西游", 10},
            {204, 2, "街机204", "封神", 20},
    };

    static final class Player {
        long uid;
        String name;
        int busId;
        long joinTime;
        int result;
    }

    static final class Pk {
        int id;
        long uid;
        String name;
        int cardType;
        int envType;
        int price;
        int maxJoin;
        String password;
        long start;
        final List<Player> players = new ArrayList<>();

        boolean running() {
            return now() < start + DURATION * 1000L;
        }
    }

    private static final List<Pk> pks = new ArrayList<>();
    private static int nextId = 1001;
    /** Time the server's clock has been moved forward (for tests simulating a day passing). */
    private static long shift;

    private PkRoutes() {
    }

    static long now() {
        return System.currentTimeMillis() + shift;
    }

    /** Moves the server's clock forward, so PKs whose time is up are finished. */
    public static synchronized void passTime(long seconds) {
        shift += seconds * 1000L;
    }

    static void register(BackendServer server) {
        server.route("api/pk/list", (body, head) -> {
            int page = Math.max(1, intOf(body, "page"));
            String search = BackendServer.text(body, "pkRoomId", "").trim();
            BackendServer.Account me = server.session(body, head);
            List<Pk> play = new ArrayList<>();
            List<Pk> finish = new ArrayList<>();
            for (int i = pks.size() - 1; i >= 0; i--) {
                Pk pk = pks.get(i);
                if (!search.isEmpty() && !search.equals(String.valueOf(pk.id))) {
                    continue;
                }
                (pk.running() ? play : finish).add(pk);
            }
            JsonObject reply = BackendServer.ok();
            reply.add("play", page(server, play, page, me));
            reply.add("finish", page(server, finish, page, me));
            return reply;
        });
        server.route("api/pk/baseInfo", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            JsonObject reply = BackendServer.ok();
            // how many PKs of each tier the account's coins pay for
            reply.addProperty("initial", account.coin / TIER_FEE[1]);
            reply.addProperty("middle", account.coin / TIER_FEE[2]);
            reply.addProperty("senior", account.coin / TIER_FEE[3]);
            reply.addProperty("highest", account.coin / TIER_FEE[4]);
            JsonArray maxJoin = new JsonArray();
            for (int n : MAX_JOIN) {
                maxJoin.add(n);
            }
            reply.add("maxJoin", maxJoin);
            reply.add("pushPrice", prices(true));
            reply.add("gamePrice", prices(false));
            String[] names = {null, "initialPrice", "middlePrice", "seniorPrice", "highestPrice"};
            for (int tier = 1; tier <= 4; tier++) {
                JsonArray range = new JsonArray();
                range.add(TIER_PRICE[tier][0]);
                range.add(TIER_PRICE[tier][1]);
                reply.add(names[tier], range);
            }
            return reply;
        });
        server.route("api/pk/busList", (body, head) -> {
            int busType = intOf(body, "busType");
            int price = intOf(body, "price");
            Pk pk = find(intOf(body, "pkRoomId"));
            if (pk != null) {
                busType = pk.envType;
                price = pk.price;
            }
            JsonArray list = new JsonArray();
            for (Object[] machine : MACHINES) {
                if ((busType == 0 || envType(machine) == busType) && (price == 0 || (int) machine[4] == price)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("busId", (int) machine[0]);
                    row.addProperty("type", (int) machine[1]);
                    row.addProperty("name", (String) machine[2]);
                    row.addProperty("nickName", (String) machine[3]);
                    row.addProperty("price", (int) machine[4]);
                    list.add(row);
                }
            }
            JsonObject reply = BackendServer.ok();
            reply.add("list", list);
            return reply;
        });
        server.route("api/pk/create", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            int cardType = intOf(body, "cardType");
            Object[] machine = machine(intOf(body, "busId"));
            if (cardType < 1 || cardType > 4 || machine == null) {
                return BackendServer.fail(901, "参数错误");
            }
            JsonObject playing = playing(account);
            if (playing != null) {
                return playing;
            }
            int price = (int) machine[4];
            if (price < TIER_PRICE[cardType][0] || price > TIER_PRICE[cardType][1]) {
                return BackendServer.fail(902, "该机台不能用于此等级的PK");
            }
            if (account.coin < TIER_FEE[cardType]) {
                return BackendServer.fail(20, "金币不足");
            }
            account.coin -= TIER_FEE[cardType];
            UserRoutes.addBill(account.uid, "创建PK", 0, TIER_FEE[cardType], "");
            Pk pk = new Pk();
            pk.id = nextId++;
            pk.uid = account.uid;
            pk.name = account.name;
            pk.cardType = cardType;
            pk.envType = envType(machine);
            pk.price = price;
            pk.maxJoin = intOf(body, "maxJoin");
            pk.password = BackendServer.text(body, "password", "");
            pk.start = now();
            pks.add(pk);
            pk.players.add(player(account, (int) machine[0]));
            JsonObject reply = BackendServer.ok();
            reply.addProperty("msg", "创建成功");
            reply.addProperty("optId", pk.id);
            reply.add("dollBus", device(machine));
            return reply;
        });
        server.route("api/pk/join", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            Pk pk = find(intOf(body, "pkRoomId"));
            Object[] machine = machine(intOf(body, "busId"));
            if (pk == null || !pk.running()) {
                return BackendServer.fail(903, "PK不存在或已结束");
            }
            if (machine == null || envType(machine) != pk.envType || (int) machine[4] != pk.price) {
                return BackendServer.fail(904, "该机台不属于此PK");
            }
            if (!pk.password.isEmpty() && !pk.password.equals(BackendServer.text(body, "password", ""))) {
                return BackendServer.fail(905, "密码错误");
            }
            JsonObject playing = playing(account);
            if (playing != null) {
                return playing;
            }
            if (pk.maxJoin > 0 && pk.players.size() >= pk.maxJoin) {
                return BackendServer.fail(906, "PK人数已满");
            }
            if (account.coin < TIER_FEE[pk.cardType]) {
                // the app reads "no card" from a successful reply
                JsonObject reply = BackendServer.ok();
                reply.addProperty("result", 20);
                reply.addProperty("msg", "金币不足");
                return reply;
            }
            account.coin -= TIER_FEE[pk.cardType];
            UserRoutes.addBill(account.uid, "参加PK", 0, TIER_FEE[pk.cardType], "");
            pk.players.add(player(account, (int) machine[0]));
            JsonObject reply = BackendServer.ok();
            reply.addProperty("msg", "加入成功");
            reply.add("dollBus", device(machine));
            return reply;
        });
        server.route("api/pk/detail", (body, head) -> {
            Pk pk = find(intOf(body, "pkRoomId"));
            if (pk == null) {
                return BackendServer.fail(903, "PK不存在");
            }
            JsonObject reply = BackendServer.ok();
            room(server, pk, reply, server.session(body, head));
            long left = (pk.start + DURATION * 1000L - now()) / 1000L;
            reply.addProperty("countdown", Math.max(0, left));
            reply.addProperty("shareTitle", "PK " + pk.id);
            reply.addProperty("shareContent", pk.name + " 邀请你来PK");
            reply.addProperty("shareUrl", server.baseUrl() + "app/pk/share.html?id=" + pk.id);
            JsonArray users = new JsonArray();
            List<Player> ranked = ranked(pk);
            for (int i = 0; i < ranked.size(); i++) {
                Player p = ranked.get(i);
                JsonObject user = new JsonObject();
                user.addProperty("uid", p.uid);
                user.addProperty("name", p.name);
                user.addProperty("head", "");
                user.addProperty("joinTime", date(p.joinTime));
                user.addProperty("result", p.result);
                user.addProperty("rank", pk.running() ? 0 : i + 1);
                user.addProperty("reward", pk.running() || i > 0 ? 0 : reward(pk));
                user.addProperty("status", pk.running() ? 1 : 2);
                users.add(user);
            }
            reply.add("joinUser", users);
            return reply;
        });
    }

    private static JsonArray page(BackendServer server, List<Pk> list, int page, BackendServer.Account me) {
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            JsonObject row = new JsonObject();
            room(server, list.get(i), row, me);
            rows.add(row);
        }
        return rows;
    }

    /** The fields a list row and the detail share. */
    private static void room(BackendServer server, Pk pk, JsonObject row, BackendServer.Account me) {
        row.addProperty("pkRoomId", pk.id);
        row.addProperty("uid", pk.uid);
        row.addProperty("name", pk.name);
        row.addProperty("head", "");
        row.addProperty("status", pk.running() ? 1 : 2);
        row.addProperty("busType", pk.envType == 1 ? "推币机" : "街机");
        row.addProperty("roomPrice", pk.price);
        row.addProperty("official", 0);
        row.addProperty("cardType", pk.cardType);
        row.addProperty("maxUser", pk.maxJoin);
        row.addProperty("reward", reward(pk));
        row.addProperty("rewardExtra", "");
        row.addProperty("needPassword", pk.password.isEmpty() ? 0 : 1);
        row.addProperty("hasJoin", me != null && joined(pk, me.uid) ? 1 : 0);
        row.addProperty("startTime", date(pk.start));
        row.addProperty("endTime", date(pk.start + DURATION * 1000L));
        if (!pk.running()) {
            Player winner = ranked(pk).get(0);
            row.addProperty("winner", winner.uid);
            row.addProperty("winnerName", winner.name);
            row.addProperty("winnerHead", "");
            row.addProperty("winnerReward", reward(pk));
        }
    }

    /** The players by score, highest first; equal scores keep the joining order. */
    private static List<Player> ranked(Pk pk) {
        List<Player> list = new ArrayList<>(pk.players);
        list.sort((a, b) -> Integer.compare(b.result, a.result));
        return list;
    }

    /** The prize pool: every player's fee. */
    private static int reward(Pk pk) {
        return TIER_FEE[pk.cardType] * pk.players.size();
    }

    private static boolean joined(Pk pk, long uid) {
        for (Player p : pk.players) {
            if (p.uid == uid) {
                return true;
            }
        }
        return false;
    }

    /** Result 10 with the machine of the running PK the account is in, or null. */
    private static JsonObject playing(BackendServer.Account account) {
        for (Pk pk : pks) {
            if (!pk.running()) {
                continue;
            }
            for (Player p : pk.players) {
                if (p.uid == account.uid) {
                    JsonObject reply = BackendServer.fail(10, "你正在PK" + pk.id + "中，是否进入机台？");
                    reply.add("data", device(machine(p.busId)));
                    return reply;
                }
            }
        }
        return null;
    }

    private static Player player(BackendServer.Account account, int busId) {
        Player p = new Player();
        p.uid = account.uid;
        p.name = account.name;
        p.busId = busId;
        p.joinTime = now();
        return p;
    }

    private static Pk find(int id) {
        for (Pk pk : pks) {
            if (pk.id == id) {
                return pk;
            }
        }
        return null;
    }

    private static Object[] machine(int busId) {
        for (Object[] machine : MACHINES) {
            if ((int) machine[0] == busId) {
                return machine;
            }
        }
        return null;
    }

    /** 1 coin room (pusher or virtual coin), 2 arcade. */
    private static int envType(Object[] machine) {
        int type = (int) machine[1];
        return type == 1 || type == 11 ? 1 : 2;
    }

    private static JsonArray prices(boolean coin) {
        List<Integer> seen = new ArrayList<>();
        JsonArray prices = new JsonArray();
        for (Object[] machine : MACHINES) {
            int price = (int) machine[4];
            if ((envType(machine) == 1) == coin && !seen.contains(price)) {
                seen.add(price);
                prices.add(price);
            }
        }
        return prices;
    }

    private static JsonObject device(Object[] machine) {
        JsonObject device = new JsonObject();
        device.addProperty("id", (int) machine[0]);
        device.addProperty("busId", (int) machine[0]);
        device.addProperty("type", (int) machine[1]);
        device.addProperty("name", (String) machine[2]);
        device.addProperty("price", (int) machine[4]);
        device.addProperty("coinPrice", (int) machine[4]);
        return device;
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    private static int intOf(JsonObject body, String key) {
        try {
            return Integer.parseInt(BackendServer.text(body, key, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
