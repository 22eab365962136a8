/*
 * Stand-in for the game's backend HTTP API: a small in-memory server that answers the app's form
 * POSTs (rewritten to JSON with a "headKey" header by ParamsInterceptor). Answers are computed from
 * the requests it gets: a registered phone can log in with its password, a session is the uid and
 * login key handed out at login. A few routes answer with PNG bytes instead (image()). Started
 * in-process by the tests and by the launcher.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public class BackendServer {

    /** A registered user with the session the server handed out. */
    public static class Account {
        public long uid;
        public String phone;
        public String password;
        public String loginKey;
        public String name;
        public int coin;
        public int young;
        public int gender;
        public String birthday = "";
        public String head = "";
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, BiFunction<JsonObject, JsonObject, JsonObject>> routes = new ConcurrentHashMap<>();
    private final Map<String, BiFunction<JsonObject, JsonObject, byte[]>> images = new ConcurrentHashMap<>();
    public final Map<Long, Account> accounts = new ConcurrentHashMap<>();
    private long nextUid = 10001;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        LoginRoutes.register(this);
        GameRoutes.register(this);
        PkRoutes.register(this);
        ChatRoutes.register(this);
        UserRoutes.register(this);
        RankRoutes.register(this);
        ShopRoutes.register(this);
        ProfileRoutes.register(this);
        MediaRoutes.register(this);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app is pointed at, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void route(String path, BiFunction<JsonObject, JsonObject, JsonObject> handler) {
        routes.put(path, handler);
    }

    /** A route answering with PNG bytes instead of JSON (null bytes: 404). */
    public void image(String path, BiFunction<JsonObject, JsonObject, byte[]> handler) {
        images.put(path, handler);
    }

    /** The handler registered for a path, or null (lets a later routes file extend an earlier one). */
    public BiFunction<JsonObject, JsonObject, JsonObject> handler(String path) {
        return routes.get(path);
    }

    public synchronized Account register(String phone, String password) {
        Account account = new Account();
        account.uid = nextUid++;
        account.phone = phone;
        account.password = password;
        account.loginKey = UUID.randomUUID().toString().replace("-", "");
        account.name = "user" + account.uid;
        accounts.put(account.uid, account);
        return account;
    }

    public Account byPhone(String phone) {
        return accounts.values().stream().filter(a -> a.phone != null && a.phone.equals(phone)).findFirst().orElse(null);
    }

    /** The account whose uid and login key the request carries (body first, then headKey), or null. */
    public Account session(JsonObject body, JsonObject head) {
        String uid = text(body, "uid", text(head, "uid", null));
        String key = text(body, "loginKey", text(head, "loginKey", null));
        if (uid == null || key == null) {
            return null;
        }
        try {
            Account account = accounts.get(Long.parseLong(uid));
            return account != null && key.equals(account.loginKey) ? account : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String text(JsonObject json, String key, String fallback) {
        JsonElement value = json == null ? null : json.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    public static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("state", true);
        reply.addProperty("result", 0);
        reply.addProperty("msg", "ok");
        return reply;
    }

    public static JsonObject fail(int result, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("state", false);
        reply.addProperty("result", result);
        reply.addProperty("msg", msg);
        return reply;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = parse(text);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                body.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        JsonObject head = parse(exchange.getRequestHeaders().getFirst("headKey"));
        if (images.containsKey(path)) {
            byte[] png;
            synchronized (this) {
                png = images.get(path).apply(body, head);
            }
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(png == null ? 404 : 200, png == null ? -1 : png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (png != null) {
                    out.write(png);
                }
            }
            return;
        }
        BiFunction<JsonObject, JsonObject, JsonObject> handler = routes.get(path);
        JsonObject reply;
        int status = 200;
        if (handler == null) {
            status = 404;
            reply = fail(404, "no such api: " + path);
        } else {
            synchronized (this) {
                reply = handler.apply(body, head);
            }
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject parse(String text) {
        if (text == null || text.isEmpty()) {
            return new JsonObject();
        }
        if (text.trim().startsWith("{")) {
            return JsonParser.parseString(text).getAsJsonObject();
        }
        // a plain form body
        JsonObject json = new JsonObject();
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            json.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return json;
    }
}
