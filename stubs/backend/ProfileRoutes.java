/*
 * Stand-in backend: profile endpoints of the old screens (bind phone, edit profile and avatar
 * token, invite code / invite rewards, daily activities, machine winners and a user's dolls, share
 * texts). State is in memory: a bound phone, a saved profile field, a submitted invite code, a
 * claimed reward or activity is what the next request reads.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public final class ProfileRoutes {

    /** One doll a user won on a machine. */
    static final class Win {
        long id;
        long uid;
        int busId;
        String dollName;
        String dollImg;
        long time;
    }

    /** Official invite codes (catalogue). */
    static final Set<String> OFFICIAL_CODES = Set.of("888888");
    static final int INVITE_REWARD = 100;

    static final List<Win> WINS = new ArrayList<>();
    /** uid -> code of the friend who invited that user (0 none). */
    static final Map<Long, Long> INVITED_BY = new ConcurrentHashMap<>();
    /** uid -> official code used. */
    static final Map<Long, String> OFFICIAL_USED = new ConcurrentHashMap<>();
    /** Invite rewards: id -> {id, uid (inviter), inviteUid, reward, type, state, time}. */
    static final Map<Long, JsonObject> REWARDS = new ConcurrentHashMap<>();
    /** "uid/activityId" claimed. */
    static final Set<String> CLAIMED = ConcurrentHashMap.newKeySet();
    /** Upload tokens handed out for avatars. */
    static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    private static long nextId = 1;

    private ProfileRoutes() {
    }

    /** Records a doll won by a user on a machine (what a finished game reports). */
    public static synchronized long recordWin(long uid, int busId, String dollName) {
        Win win = new Win();
        win.id = nextId++;
        win.uid = uid;
        win.busId = busId;
        win.dollName = dollName;
        win.dollImg = "static/doll/" + busId + ".png";
        win.time = System.currentTimeMillis();
        WINS.add(win);
        return win.id;
    }

    /** The check code last sent to a number (the SMS the user reads). */
    public static String sentCode(String number) {
        return LoginRoutes.sentCodes.get(number);
    }

    static void register(BackendServer server) {
        // Bind phone: the code request carries "number" (the login forms send "phone").
        BiFunction<JsonObject, JsonObject, JsonObject> loginCode = server.handler("api/user/sendCheckCode");
        server.route("api/user/sendCheckCode", (body, head) -> {
            if (!body.has("number")) {
                return loginCode == null ? BackendServer.fail(404, "no such api") : loginCode.apply(body, head);
            }
            String number = BackendServer.text(body, "number", "");
            if (server.byPhone(number) != null) {
                return BackendServer.fail(708, "该手机号已绑定");
            }
            LoginRoutes.sentCodes.put(number, String.format("%06d", new java.util.Random().nextInt(1000000)));
            return BackendServer.ok();
        });
        server.route("api/user/verifyMobile", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            String number = BackendServer.text(body, "number", "");
            String code = LoginRoutes.sentCodes.get(number);
            if (code == null || !code.equals(BackendServer.text(body, "checkCode", null))) {
                return BackendServer.fail(706, "验证码错误");
            }
            account.phone = number;
            return BackendServer.ok();
        });

        server.route("api/user/edit", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            if (body.has("name")) {
                String name = BackendServer.text(body, "name", "").trim();
                if (name.isEmpty()) {
                    return BackendServer.fail(720, "昵称不能为空");
                }
                account.name = name;
            }
            if (body.has("birday")) {
                account.birthday = BackendServer.text(body, "birday", "");
            }
            if (body.has("gender")) {
                account.gender = Integer.parseInt(BackendServer.text(body, "gender", "0"));
            }
            JsonObject reply = BackendServer.ok();
            reply.add("data", user(account));
            return reply;
        });
        BiFunction<JsonObject, JsonObject, JsonObject> chatToken = server.handler("api/qiniu/getToken");
        server.route("api/qiniu/getToken", (body, head) -> {
            if (!"2".equals(BackendServer.text(body, "type", ""))) {
                return chatToken == null ? BackendServer.fail(404, "no such api") : chatToken.apply(body, head);
            }
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            JsonObject data = new JsonObject();
            data.addProperty("key", "head/");
            data.addProperty("fileName", account.uid + "_" + System.currentTimeMillis() + ".jpg");
            String token = UUID.randomUUID().toString();
            TOKENS.add(token);
            data.addProperty("token", token);
            JsonObject reply = BackendServer.ok();
            reply.add("data", data);
            return reply;
        });

        // Invite code: a user's own code is the uid.
        server.route("api/invite/info", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            long invitedBy = INVITED_BY.getOrDefault(account.uid, 0L);
            JsonObject data = new JsonObject();
            data.addProperty("showInput", invitedBy == 0);
            data.addProperty("invitedCode", invitedBy);
            data.addProperty("invitedHtml", "邀请码已填写");
            data.addProperty("officalHtml", "我的邀请码：" + account.uid);
            JsonObject reply = BackendServer.ok();
            reply.add("data", data);
            return reply;
        });
        server.route("api/invite/submit", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            String code = BackendServer.text(body, "inviteCode", "");
            if ("2".equals(BackendServer.text(body, "type", ""))) {
                if (!OFFICIAL_CODES.contains(code)) {
                    return BackendServer.fail(721, "邀请码无效");
                }
                if (OFFICIAL_USED.putIfAbsent(account.uid, code) != null) {
                    return BackendServer.fail(722, "已填写过官方邀请码");
                }
                return message("官方邀请码填写成功");
            }
            long inviter;
            try {
                inviter = Long.parseLong(code);
            } catch (NumberFormatException e) {
                return BackendServer.fail(721, "邀请码无效");
            }
            if (inviter == account.uid || !server.accounts.containsKey(inviter)) {
                return BackendServer.fail(721, "邀请码无效");
            }
            if (INVITED_BY.putIfAbsent(account.uid, inviter) != null) {
                return BackendServer.fail(722, "已填写过邀请码");
            }
            synchronized (ProfileRoutes.class) {
                JsonObject reward = new JsonObject();
                long id = nextId++;
                reward.addProperty("id", id);
                reward.addProperty("uid", inviter);
                reward.addProperty("inviteUid", account.uid);
                reward.addProperty("name", account.name);
                reward.addProperty("head", account.head);
                reward.addProperty("reward", INVITE_REWARD);
                reward.addProperty("type", 1);
                reward.addProperty("state", 0);
                reward.addProperty("time", System.currentTimeMillis());
                REWARDS.put(id, reward);
            }
            return message("邀请码填写成功");
        });
        server.route("api/invite/image", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            JsonObject reply = BackendServer.ok();
            reply.addProperty("data", server.baseUrl() + "static/invite/" + account.uid + ".png");
            reply.addProperty("shareCode", "invite");
            return reply;
        });
        server.route("api/invite/data", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            JsonObject mine = new JsonObject();
            mine.addProperty("invitedCode", account.uid);
            mine.addProperty("invitedHtml", "每邀请一位好友填写邀请码，奖励" + INVITE_REWARD + "币");
            mine.addProperty("qrcode", server.baseUrl() + "static/qr/" + account.uid + ".png");
            mine.addProperty("inviteRewardDes", "邀请好友得" + INVITE_REWARD + "币");
            mine.addProperty("shareRewardDes", "扫码下载，填写邀请码" + account.uid);
            mine.addProperty("invitesuccessDes", "还没有好友助力");
            JsonArray rewards = new JsonArray();
            REWARDS.values().stream().filter(r -> r.get("uid").getAsLong() == account.uid)
                    .sorted((a, b) -> Long.compare(a.get("id").getAsLong(), b.get("id").getAsLong()))
                    .forEach(rewards::add);
            JsonObject reply = BackendServer.ok();
            reply.add("data", mine);
            reply.add("rewards", rewards);
            reply.add("assists", new JsonArray());
            reply.addProperty("shareDesc", "invite");
            return reply;
        });
        server.route("api/invite/claim", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            JsonObject reward = REWARDS.get(Long.parseLong(BackendServer.text(body, "rewardId", "0")));
            if (reward == null || reward.get("uid").getAsLong() != account.uid) {
                return BackendServer.fail(723, "奖励不存在");
            }
            if (reward.get("state").getAsInt() != 0) {
                return BackendServer.fail(724, "奖励已领取");
            }
            reward.addProperty("state", 1);
            account.coin += reward.get("reward").getAsInt();
            UserRoutes.addBill(account.uid, "邀请奖励", 1, reward.get("reward").getAsInt(), "");
            return message("领取成功，获得" + reward.get("reward").getAsInt() + "币");
        });

        // Daily activities (catalogue), each claimable once per user.
        server.route("api/activity/list", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            JsonArray list = new JsonArray();
            for (JsonObject act : activities(server.baseUrl())) {
                int id = act.get("id").getAsInt();
                if (account != null && act.get("status").getAsInt() == 0 && CLAIMED.contains(account.uid + "/" + id)) {
                    act.addProperty("status", 1);
                }
                list.add(act);
            }
            JsonObject reply = BackendServer.ok();
            reply.add("activitiesList", list);
            return reply;
        });
        server.route("api/activity/receive", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            String target = BackendServer.text(body, "target", "");
            String targetId = BackendServer.text(body, "targetId", "");
            for (JsonObject act : activities(server.baseUrl())) {
                if (act.get("target").getAsString().equals(target) && act.get("targetId").getAsString().equals(targetId)) {
                    if (act.get("status").getAsInt() == 2) {
                        return BackendServer.fail(731, "活动已结束");
                    }
                    if (!CLAIMED.add(account.uid + "/" + act.get("id").getAsInt())) {
                        return BackendServer.fail(732, "已领取");
                    }
                    account.coin += act.get("reward").getAsInt();
                    UserRoutes.addBill(account.uid, "活动奖励", 1, act.get("reward").getAsInt(), act.get("title").getAsString());
                    return message("领取成功");
                }
            }
            return BackendServer.fail(733, "活动不存在");
        });

        // Machine winners and a user's dolls, from the recorded wins.
        server.route("api/doll/record", (body, head) -> {
            if (server.session(body, head) == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            int busId = Integer.parseInt(BackendServer.text(body, "busId", "0"));
            JsonArray data = new JsonArray();
            List<Win> wins;
            synchronized (ProfileRoutes.class) {
                wins = new ArrayList<>(WINS);
            }
            for (int i = wins.size() - 1; i >= 0; i--) {
                Win win = wins.get(i);
                if (win.busId != busId) {
                    continue;
                }
                BackendServer.Account winner = server.accounts.get(win.uid);
                JsonObject row = new JsonObject();
                row.addProperty("uid", win.uid);
                row.addProperty("name", winner == null ? "" : winner.name);
                row.addProperty("head", winner == null ? "" : winner.head);
                row.addProperty("time", win.time);
                data.add(row);
            }
            JsonObject banner = new JsonObject();
            banner.addProperty("imgUrl", server.baseUrl() + "static/banner/" + busId + ".png");
            banner.addProperty("title", "机器" + busId);
            JsonArray banners = new JsonArray();
            banners.add(banner);
            JsonObject reply = BackendServer.ok();
            reply.add("data", data);
            reply.add("banners", banners);
            reply.addProperty("dollImg", server.baseUrl() + "static/doll/" + busId + ".png");
            return reply;
        });
        server.route("api/userDoll/others", (body, head) -> {
            if (server.session(body, head) == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            long userId = Long.parseLong(BackendServer.text(body, "userId", "0"));
            long lastId = Long.parseLong(BackendServer.text(body, "lastId", "0"));
            List<Win> mine = new ArrayList<>();
            synchronized (ProfileRoutes.class) {
                for (int i = WINS.size() - 1; i >= 0; i--) {
                    if (WINS.get(i).uid == userId) {
                        mine.add(WINS.get(i));
                    }
                }
            }
            JsonArray data = new JsonArray();
            for (Win win : mine) {
                if ((lastId == 0 || win.id < lastId) && data.size() < 10) {
                    JsonObject doll = new JsonObject();
                    doll.addProperty("id", win.id);
                    doll.addProperty("name", win.dollName);
                    doll.addProperty("path", server.baseUrl() + win.dollImg);
                    doll.addProperty("busId", win.busId);
                    doll.addProperty("getTime", win.time);
                    data.add(doll);
                }
            }
            BackendServer.Account user = server.accounts.get(userId);
            JsonObject rank = new JsonObject();
            rank.addProperty("uid", userId);
            rank.addProperty("name", user == null ? "" : user.name);
            rank.addProperty("head", user == null ? "" : user.head);
            rank.addProperty("num", mine.size());
            JsonObject reply = BackendServer.ok();
            reply.add("data", data);
            reply.add("rank", rank);
            return reply;
        });

        // Share texts by share code (catalogue).
        server.route("api/share/config", (body, head) -> {
            String code = BackendServer.text(body, "code", "");
            if (code.isEmpty()) {
                return BackendServer.fail(741, "分享配置不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", Math.abs(code.hashCode() % 1000));
            data.addProperty("code", code);
            data.addProperty("title", "娃娃多App");
            data.addProperty("content", "一款让人感兴趣的在线抓娃娃APP");
            data.addProperty("url", server.baseUrl() + "app/share.html?code=" + code);
            data.addProperty("image", server.baseUrl() + "static/share/" + code + ".png");
            JsonObject reply = BackendServer.ok();
            reply.add("data", data);
            return reply;
        });
    }

    private static JsonObject message(String msg) {
        JsonObject reply = BackendServer.ok();
        reply.addProperty("msg", msg);
        return reply;
    }

    private static JsonObject user(BackendServer.Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("uid", account.uid);
        user.addProperty("name", account.name);
        user.addProperty("head", account.head);
        user.addProperty("gender", account.gender);
        user.addProperty("birday", account.birthday);
        user.addProperty("coin", account.coin);
        return user;
    }

    /** The activity catalogue: a claim reward, a link activity and an ended one. */
    private static List<JsonObject> activities(String baseUrl) {
        List<JsonObject> list = new ArrayList<>();
        list.add(activity(baseUrl, 1, "每日签到礼", "登录即可领取10币", 1, 1, 0, 0, 10, ""));
        list.add(activity(baseUrl, 2, "新机器上线", "去看看新机器", 1, 3, 0, 1, 0, baseUrl + "app/activity.html"));
        list.add(activity(baseUrl, 3, "周末狂欢", "活动已结束", 1, 2, 2, 0, 50, ""));
        return list;
    }

    private static JsonObject activity(String baseUrl, int id, String title, String describe, int target, int targetId, int status,
                                       int action, int reward, String url) {
        JsonObject act = new JsonObject();
        act.addProperty("id", id);
        act.addProperty("title", title);
        act.addProperty("describe", describe);
        act.addProperty("imgUrl", baseUrl + "static/activity/" + id + ".png");
        act.addProperty("target", target);
        act.addProperty("targetId", targetId);
        act.addProperty("url", url);
        act.addProperty("status", status);
        act.addProperty("action", action);
        act.addProperty("reward", reward);
        act.addProperty("startTime", "2026-01-01");
        act.addProperty("endTime", "2026-12-31");
        return act;
    }
}
