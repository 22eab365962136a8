/*
 * Stand-in backend: config, session and account endpoints (LoginApi, ConfigLoader).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class LoginRoutes {

    /** The last check code sent to each phone (the SMS the user would read). */
    static final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    private static final Set<String> verifiedTokens = new HashSet<>();
    private static final Random random = new Random();

    private LoginRoutes() {
    }

    static void register(BackendServer server) {
        server.route("api/app/config", (body, head) -> {
            JsonObject data = new JsonObject();
            data.addProperty("serverUrl", server.baseUrl());
            data.addProperty("webHost", server.baseUrl());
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
            BackendServer.Account account = server.byPhone(BackendServer.text(body, "phone", ""));
            if (account == null || !account.password.equals(BackendServer.text(body, "pwd", null))) {
                return BackendServer.fail(702, "账号或密码错误");
            }
            return loginReply(account);
        });
        server.route("api/user/thirdLogin", (body, head) -> BackendServer.fail(703, "第三方登录不可用"));
        server.route("api/user/wxLogin", (body, head) -> BackendServer.fail(703, "第三方登录不可用"));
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
            return !token.isEmpty() && verifiedTokens.add(token) ? BackendServer.ok() : BackendServer.fail(707, "订单无效");
        });
    }

    private static boolean checkCode(JsonObject body) {
        String code = sentCodes.get(BackendServer.text(body, "phone", ""));
        return code != null && code.equals(BackendServer.text(body, "checkNum", null));
    }

    static JsonObject loginReply(BackendServer.Account account) {
        JsonObject reply = BackendServer.ok();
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
