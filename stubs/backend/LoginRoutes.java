/*
 * Stand-in backend: config, session and account endpoints (LoginApi, ConfigLoader), third-party
 * sign-in, the main screen's MainApi and real-name verification.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LoginRoutes {

    /** The last check code sent to each phone (the SMS the user would read). */
    public static final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    private static final Set<String> verifiedTokens = new HashSet<>();
    private static final Random random = new Random();
    /** Failed password attempts per phone; from the third on, a picture code is asked for. */
    static final Map<String, Integer> failedLogins = new ConcurrentHashMap<>();
    /** The picture code each phone was last shown. */
    static final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** Accounts made by third-party sign-in, by "type:thirdId" (type 7 Google, 8 Facebook, 1 WeChat). */
    static final Map<String, Long> thirdAccounts = new ConcurrentHashMap<>();
    /** WeChat access tokens the WeChat token stand-in handed out, with their openid. */
    static final Map<String, String> wxTokens = new ConcurrentHashMap<>();
    /** Users who passed real-name verification. */
    public static final Set<Long> certified = ConcurrentHashMap.newKeySet();
    /** Users who signed in today. */
    static final Set<Long> signedToday = ConcurrentHashMap.newKeySet();
    /** The device id each user registered for push delivery (api/device/register). */
    public static final Map<Long, String> devices = new ConcurrentHashMap<>();
    /** Server setting: whether users must pass real-name verification (anti-addiction rules). */
    static volatile boolean realNameRequired = false;
    /** The newest app version the server offers. */
    static final int LATEST_VERSION_CODE = 1;

    private LoginRoutes() {
    }

    static void register(BackendServer server) {
        server.route("api/app/config", (body, head) -> {
            JsonObject data = new JsonObject();
            data.addProperty("serverUrl", server.baseUrl());
            data.addProperty("webHost", server.baseUrl());
            data.addProperty("wxAppId", "wx5f1e3c0a2b7d9e41");
            data.addProperty("wxSecret", "3c39bcf2e2e8c1bb5cd90bf1deff7738");
            data.addProperty("contactGroup", "客服QQ群 700000001");
            JsonObject reply = BackendServer.ok();
            reply.add("data", data);
            return reply;
        });
        server.route("api/net/check", (body, head) -> {
            JsonObject reply = BackendServer.ok();
            reply.addProperty("data", "local");
            return reply;
        });
        server.route("api/user/autoLogin", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            return account == null ? BackendServer.fail(701, "登录已失效") : loginReply(account);
        });
        server.route("api/user/login", (body, head) -> {
            String phone = BackendServer.text(body, "phone", "");
            if (failedLogins.getOrDefault(phone, 0) >= 3) {
                String shown = captchas.remove(phone);
                String given = BackendServer.text(body, "captcha", "");
                if (shown == null || given.isEmpty()) {
                    return captchaReply(server, phone, 716, "请输入图形验证码");
                }
                if (!shown.equals(given)) {
                    return captchaReply(server, phone, 717, "图形验证码错误");
                }
            }
            BackendServer.Account account = server.byPhone(phone);
            if (account == null || !account.password.equals(BackendServer.text(body, "pwd", null))) {
                failedLogins.merge(phone, 1, Integer::sum);
                return BackendServer.fail(702, "账号或密码错误");
            }
            failedLogins.remove(phone);
            return loginReply(account);
        });
        server.image("api/user/captcha", (body, head) -> captchaImage(captchas.get(BackendServer.text(body, "phone", ""))));
        server.route("api/user/thirdLogin", (body, head) -> {
            String type = BackendServer.text(body, "type", "");
            String thirdId = BackendServer.text(body, "thirdId", "");
            if (!("7".equals(type) || "8".equals(type)) || thirdId.isEmpty() || BackendServer.text(body, "token", "").isEmpty()) {
                return BackendServer.fail(703, "授权无效");
            }
            return loginReply(thirdAccount(server, type + ":" + thirdId));
        });
        server.route("api/user/wxLogin", (body, head) -> {
            String openid = BackendServer.text(body, "openid", "");
            if (openid.isEmpty() || !openid.equals(wxTokens.get(BackendServer.text(body, "accessToken", "")))) {
                return BackendServer.fail(703, "微信授权无效");
            }
            return loginReply(thirdAccount(server, "1:" + openid));
        });
        // WeChat's token server (sns/oauth2/access_token): a code handed out by the WeChat SDK stand-in
        // ("wxcode-<user>") is exchanged for an access token bound to that WeChat user.
        server.route("sns/oauth2/access_token", (body, head) -> {
            String code = BackendServer.text(body, "code", "");
            JsonObject reply = new JsonObject();
            // Real WeChat rejects this exchange unless the appid and secret match a registered app
            // and grant_type is authorization_code, and each code can be exchanged only once. This
            // stub checks only that appid is non-empty and that the code starts with "wxcode-". It
            // ignores secret and grant_type, and it hands out a new token each time the same code
            // is sent again.
            if (!code.startsWith("wxcode-") || BackendServer.text(body, "appid", "").isEmpty()) {
                reply.addProperty("errcode", 40029);
                reply.addProperty("errmsg", "invalid code");
                return reply;
            }
            String openid = "wx-" + code.substring("wxcode-".length());
            String token = UUID.randomUUID().toString();
            wxTokens.put(token, openid);
            // Real WeChat also returns expires_in, refresh_token and scope, and its access tokens
            // lapse after a set time. This stub returns none of those and keeps each token in
            // wxTokens with no expiry, so api/user/wxLogin accepts the token for as long as the
            // server runs.
            reply.addProperty("access_token", token);
            reply.addProperty("openid", openid);
            reply.addProperty("unionid", "union-" + openid);
            return reply;
        });
        server.route("api/user/realNameAuth", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            if (BackendServer.text(body, "name", "").isEmpty() || BackendServer.text(body, "idCard", "").length() != 18) {
                return BackendServer.fail(708, "身份信息有误");
            }
            certified.add(account.uid);
            return BackendServer.ok();
        });
        server.route("api/device/register", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            devices.put(account.uid, BackendServer.text(body, "deviceId", ""));
            return BackendServer.ok();
        });
        // MainApi
        server.route("api/main/getSignInInfo", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            JsonObject reply = BackendServer.ok();
            reply.addProperty("signinStatus", signedToday.contains(account.uid) ? 1 : 0);
            reply.addProperty("playingDesc", "每日签到领金币");
            JsonArray awards = new JsonArray();
            for (int day = 1; day <= 12; day++) {
                JsonObject award = new JsonObject();
                award.addProperty("id", day);
                award.addProperty("num", day * 10);
                award.addProperty("content", day * 10 + "金币");
                award.addProperty("resultName", day * 10 + "金币");
                award.addProperty("url", server.baseUrl() + "award/" + day + ".png");
                award.addProperty("succDesc", "第" + day + "天签到成功");
                award.addProperty("succRemark", "明天再来可领" + (day + 1) * 10 + "金币");
                award.addProperty("type", 1);
                award.addProperty("times", day);
                awards.add(award);
            }
            reply.add("awards", awards);
            return reply;
        });
        server.route("api/main/checkAccount", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            JsonObject reply = BackendServer.ok();
            // 101: the account has no phone yet (third-party sign-in) and should bind one
            reply.addProperty("result", account.phone == null ? 101 : 0);
            return reply;
        });
        server.route("api/main/getAppVersion", (body, head) -> {
            JsonObject reply = BackendServer.ok();
            int versionCode = Integer.parseInt(BackendServer.text(body, "versionCode", "0"));
            if (versionCode < LATEST_VERSION_CODE) {
                JsonObject info = new JsonObject();
                info.addProperty("versionCode", LATEST_VERSION_CODE);
                info.addProperty("version", "1.0");
                info.addProperty("url", server.baseUrl() + "app/download");
                reply.add("versionInfo", info);
            }
            JsonObject about = new JsonObject();
            about.addProperty("version", "1.0");
            about.addProperty("des", "");
            about.addProperty("qrCode", "");
            about.addProperty("qrCodeDes", "");
            about.addProperty("wxId", "");
            about.addProperty("wxIdTag", "");
            reply.add("aboutUs", about);
            return reply;
        });
        server.route("api/main/checkPatch", (body, head) -> {
            JsonObject reply = BackendServer.ok();
            reply.addProperty("patch", 0);
            return reply;
        });
        server.route("api/user/sendCheckCode", (body, head) -> {
            String phone = BackendServer.text(body, "phone", "");
            boolean registered = server.byPhone(phone) != null;
            if ("1".equals(BackendServer.text(body, "type", "")) && registered) {
                return BackendServer.fail(704, "该手机号已注册");
            }
            if ("4".equals(BackendServer.text(body, "type", "")) && !registered) {
                return BackendServer.fail(705, "该手机号未注册");
            }
            sentCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
            return BackendServer.ok();
        });
        server.route("api/user/register", (body, head) -> {
            String phone = BackendServer.text(body, "phone", "");
            if (!checkCode(body)) {
                return BackendServer.fail(706, "验证码错误");
            }
            if (server.byPhone(phone) != null) {
                return BackendServer.fail(704, "该手机号已注册");
            }
            return loginReply(server.register(phone, BackendServer.text(body, "pwd", "")));
        });
        server.route("api/user/resetPassword", (body, head) -> {
            BackendServer.Account account = server.byPhone(BackendServer.text(body, "phone", ""));
            if (account == null) {
                return BackendServer.fail(705, "该手机号未注册");
            }
            if (!checkCode(body)) {
                return BackendServer.fail(706, "验证码错误");
            }
            account.password = BackendServer.text(body, "pwd", "");
            return BackendServer.ok();
        });
        server.route("api/pay/google/verify", (body, head) -> {
            String token = BackendServer.text(body, "purchaseToken", "");
            if (token.isEmpty() || !verifiedTokens.add(token)) {
                return BackendServer.fail(707, "订单无效");
            }
            UserRoutes.settleStorePurchase(server.session(body, head), BackendServer.text(body, "productId", ""));
            return BackendServer.ok();
        });
    }

    private static boolean checkCode(JsonObject body) {
        String code = sentCodes.get(BackendServer.text(body, "phone", ""));
        return code != null && code.equals(BackendServer.text(body, "checkNum", null));
    }

    private static JsonObject captchaReply(BackendServer server, String phone, int result, String msg) {
        captchas.put(phone, String.format("%04d", random.nextInt(10000)));
        JsonObject reply = BackendServer.fail(result, msg);
        reply.addProperty("data", server.baseUrl() + "api/user/captcha?phone=" + phone + "&n=" + random.nextInt(100000));
        return reply;
    }

    /** The picture of a code: four grey bars whose heights are its digits. */
    private static byte[] captchaImage(String code) {
        if (code == null) {
            return null;
        }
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

    private static BackendServer.Account thirdAccount(BackendServer server, String key) {
        Long uid = thirdAccounts.get(key);
        if (uid != null && server.accounts.containsKey(uid)) {
            return server.accounts.get(uid);
        }
        BackendServer.Account account = server.register(null, UUID.randomUUID().toString());
        thirdAccounts.put(key, account.uid);
        return account;
    }

    static JsonObject loginReply(BackendServer.Account account) {
        JsonObject reply = BackendServer.ok();
        reply.addProperty("certificate", certified.contains(account.uid) ? 2 : 0);
        reply.addProperty("checkRealName", realNameRequired);
        reply.addProperty("uid", account.uid);
        reply.addProperty("loginKey", account.loginKey);
        JsonObject user = new JsonObject();
        user.addProperty("uid", account.uid);
        user.addProperty("name", account.name);
        user.addProperty("coin", account.coin);
        user.addProperty("young", account.young);
        reply.add("user", user);
        return reply;
    }
}
