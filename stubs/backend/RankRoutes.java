/*
 * Stand-in backend: rank endpoints (the ranking boards and their rewards, sent by the legacy
 * BaseRequestTask builder with the session in the headKey header), SettingApi (version check,
 * closing the account, feedback) and JuvenileApi (young mode on/off with its password).
 * Ranking scores are the activity the server has recorded per user, board (rankType) and period
 * (rankClass 1 day, 2 week, 3 month); a board lists every user with a score there, highest first.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RankRoutes {

    /** Reward coins by place on a board (catalogue); places after the last get none. */
    private static final int[] REWARDS = {1000, 500, 300, 100, 100, 100, 100, 100, 100, 100};

    /** Score per "uid:rankType:rankClass". */
    private static final Map<String, Integer> scores = new ConcurrentHashMap<>();
    /** Claimed rewards as "uid:rankType:rankClass". */
    private static final Set<String> claimed = ConcurrentHashMap.newKeySet();
    /** Young-mode password per uid while the mode is on. */
    public static final Map<Long, String> youngPasswords = new ConcurrentHashMap<>();
    /** Feedback received: uid, email, content. */
    public static final List<JsonObject> feedbacks = new CopyOnWriteArrayList<>();
    /** The latest published release (versionCode, version), or null when none is published. */
    private static volatile JsonObject latestRelease;

    private RankRoutes() {
    }

    /** Records today's activity of a user on a board: it counts for the day, the week and the month. */
    public static void record(long uid, int rankType, int amount) {
        record(uid, rankType, amount, 1);
    }

    /** Records activity that counts from the period "since" on: 1 today, 2 earlier this week, 3 earlier this month. */
    public static void record(long uid, int rankType, int amount, int since) {
        for (int rankClass = since; rankClass <= 3; rankClass++) {
            scores.merge(uid + ":" + rankType + ":" + rankClass, amount, Integer::sum);
        }
    }

    /** Publishes a release that the version check offers to older app versions. */
    public static void publishRelease(int versionCode, String version) {
        JsonObject release = new JsonObject();
        release.addProperty("versionCode", versionCode);
        release.addProperty("version", version);
        release.addProperty("title", version);
        latestRelease = release;
    }

    static void register(BackendServer server) {
        server.route("api/ranking/getNewRanking", (body, head) -> {
            BackendServer.Account me = server.session(body, head);
            if (me == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            String board = BackendServer.text(body, "rankType", "") + ":" + BackendServer.text(body, "rankClass", "");
            List<long[]> ranked = ranking(server, board);
            JsonArray list = new JsonArray();
            JsonObject self = null;
            for (int i = 0; i < ranked.size(); i++) {
                JsonObject item = item(server, ranked.get(i), i + 1, board, me.uid);
                list.add(item);
                if (ranked.get(i)[0] == me.uid) {
                    self = item;
                }
            }
            if (self == null) {
                self = new JsonObject();
                self.addProperty("uid", me.uid);
                self.addProperty("name", me.name);
                self.addProperty("rank", 0);
                self.addProperty("amount", 0);
            }
            JsonObject reply = BackendServer.ok();
            reply.add("selfRank", self);
            reply.add("rankItemList", list);
            return reply;
        });
        server.route("api/ranking/getNewRankReward", (body, head) -> {
            BackendServer.Account me = server.session(body, head);
            String rankType = BackendServer.text(body, "rankType", "");
            String board = rankType + ":" + BackendServer.text(body, "rankClass", "");
            JsonObject reply;
            int place = me == null ? 0 : place(server, board, me.uid);
            if (me == null) {
                reply = BackendServer.fail(701, "登录已失效");
            } else if (place == 0 || place > REWARDS.length) {
                reply = BackendServer.fail(801, "没有可领取的奖励");
            } else if (!claimed.add(me.uid + ":" + board)) {
                reply = BackendServer.fail(802, "奖励已领取");
            } else {
                me.coin += REWARDS[place - 1];
                UserRoutes.addBill(me.uid, "排行榜奖励", 1, REWARDS[place - 1], "");
                reply = BackendServer.ok();
                reply.addProperty("coin", me.coin);
            }
            reply.addProperty("type", rankType.isEmpty() ? 0 : Integer.parseInt(rankType));
            return reply;
        });

        server.route("api/setting/checkVersion", (body, head) -> {
            JsonObject reply = BackendServer.ok();
            JsonObject release = latestRelease;
            int versionCode = Integer.parseInt(BackendServer.text(body, "versionCode", "0"));
            if (release != null && release.get("versionCode").getAsInt() > versionCode) {
                reply.add("versionInfo", release);
            }
            JsonObject about = new JsonObject();
            about.addProperty("version", BackendServer.text(body, "versionName", ""));
            about.addProperty("des", "娃娃机");
            about.addProperty("qrCode", server.baseUrl() + "static/qrcode.png");
            about.addProperty("qrCodeDes", "扫码加入官方群");
            about.addProperty("wxIdTag", "客服微信");
            about.addProperty("wxId", "aituibi_kefu");
            reply.add("aboutUs", about);
            return reply;
        });
        server.route("api/setting/closeAccount", (body, head) -> {
            BackendServer.Account me = server.session(body, head);
            if (me == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            server.accounts.remove(me.uid);
            scores.keySet().removeIf(key -> key.startsWith(me.uid + ":"));
            return BackendServer.ok();
        });
        server.route("api/setting/submitFeedback", (body, head) -> {
            String content = BackendServer.text(body, "content", "");
            if (content.trim().isEmpty()) {
                return BackendServer.fail(803, "反馈内容为空");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("uid", BackendServer.text(body, "uid", ""));
            feedback.addProperty("email", BackendServer.text(body, "email", ""));
            feedback.addProperty("content", content);
            feedbacks.add(feedback);
            return BackendServer.ok();
        });

        server.route("api/juvenile/setYoungMode", (body, head) -> {
            BackendServer.Account me = server.session(body, head);
            if (me == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            String password = BackendServer.text(body, "password", "");
            if ("1".equals(BackendServer.text(body, "young", ""))) {
                if (password.length() != 4) {
                    return BackendServer.fail(804, "请输入4位密码");
                }
                youngPasswords.put(me.uid, password);
                me.young = 1;
                return BackendServer.ok();
            }
            if (me.young == 1 && !password.equals(youngPasswords.get(me.uid))) {
                return BackendServer.fail(805, "密码错误");
            }
            youngPasswords.remove(me.uid);
            me.young = 0;
            return BackendServer.ok();
        });
    }

    /** The board's users as {uid, score}, highest score first (equal scores: earlier uid first). */
    private static List<long[]> ranking(BackendServer server, String board) {
        List<long[]> ranked = new ArrayList<>();
        for (Map.Entry<String, Integer> e : scores.entrySet()) {
            String key = e.getKey();
            int colon = key.indexOf(':');
            long uid = Long.parseLong(key.substring(0, colon));
            if (key.substring(colon + 1).equals(board) && server.accounts.containsKey(uid)) {
                ranked.add(new long[]{uid, e.getValue()});
            }
        }
        ranked.sort(Comparator.<long[]>comparingLong(a -> -a[1]).thenComparingLong(a -> a[0]));
        return ranked;
    }

    private static int place(BackendServer server, String board, long uid) {
        List<long[]> ranked = ranking(server, board);
        for (int i = 0; i < ranked.size(); i++) {
            if (ranked.get(i)[0] == uid) {
                return i + 1;
            }
        }
        return 0;
    }

    private static JsonObject item(BackendServer server, long[] entry, int place, String board, long self) {
        BackendServer.Account account = server.accounts.get(entry[0]);
        int reward = place <= REWARDS.length ? REWARDS[place - 1] : 0;
        JsonObject item = new JsonObject();
        item.addProperty("rank", place);
        item.addProperty("amount", entry[1]);
        item.addProperty("uid", entry[0]);
        item.addProperty("name", account.name);
        item.addProperty("rewardNum", reward);
        item.addProperty("hasReward", entry[0] == self && reward > 0 && !claimed.contains(self + ":" + board));
        return item;
    }
}
