/*
 * Stand-in backend: shop endpoints of the old screens (app.net.codes.ApiUrls, legacy request
 * types 1500…1548): the user's won dolls, game records, appeals, addresses and shipping orders,
 * kept in memory per account. A won doll is stored (status 0) until it is shipped (2, or 1 while
 * its postage order is unpaid) or exchanged (3); a shipped doll leaves the doll lists and shows
 * in the orders. Replies use the {state, msg, result, data…} envelope the legacy task reads.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

public final class ShopRoutes {

    /** Postage of an order of fewer than two dolls (two or more ship free). */
    static final int POSTAGE = 10;

    static final class Doll {
        long id, optId, orderNum;
        String name;
        int status, goodsType, specType, payStatus = 1;
        long getTime;
        String remark, phone;
    }

    static final class Record {
        long optId;
        String name;
        int result;
        long getTime;
    }

    static final class Order {
        long orderNum, createTime;
        String address, receiver, phone, remark;
        int payStatus, amt;
        List<Doll> dolls = new ArrayList<>();
    }

    static final class Shop {
        final List<Doll> dolls = new ArrayList<>();
        final List<Record> records = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final Map<Long, JsonObject> appeals = new ConcurrentHashMap<>();
    }

    private static final Map<Long, Shop> shops = new ConcurrentHashMap<>();
    private static long nextId = 1001;

    private ShopRoutes() {
    }

    private static Shop shop(BackendServer.Account account) {
        return shops.computeIfAbsent(account.uid, k -> new Shop());
    }

    /** A finished game of the account: its record, and on a catch the won doll (stored). Returns the doll id, or the record's optId on a miss. */
    public static synchronized long play(BackendServer.Account account, String dollName, boolean caught, int goodsType, int specType) {
        Shop shop = shop(account);
        Record record = new Record();
        record.optId = nextId++;
        record.name = dollName;
        record.result = caught ? 1 : 0;
        record.getTime = System.currentTimeMillis();
        shop.records.add(record);
        if (!caught) {
            return record.optId;
        }
        Doll doll = new Doll();
        doll.id = nextId++;
        doll.optId = record.optId;
        doll.name = dollName;
        doll.goodsType = goodsType;
        doll.specType = specType;
        doll.getTime = record.getTime;
        shop.dolls.add(doll);
        return doll.id;
    }

    /** The doll's status (0 stored, 1 awaiting postage, 2 shipped, 3 exchanged), or -1. */
    public static int dollStatus(BackendServer.Account account, long dollId) {
        Doll doll = findDoll(shop(account), dollId);
        return doll == null ? -1 : doll.status;
    }

    /** Receivers of the account's addresses, default first. */
    public static List<String> addressReceivers(BackendServer.Account account) {
        return shop(account).addresses.stream()
                .sorted((a, b) -> b.get("isDefault").getAsInt() - a.get("isDefault").getAsInt())
                .map(a -> a.get("receiver").getAsString()).collect(Collectors.toList());
    }

    /** The appeal reason of a game record, or null. */
    public static String appealReason(BackendServer.Account account, long optId) {
        JsonObject appeal = shop(account).appeals.get(optId);
        return appeal == null ? null : appeal.get("reason").getAsString();
    }

    /**
     * The shop side of a postage order (api/recharge/submitShipping, served by UserRoutes): holds
     * the chosen dolls in an unpaid shipping order. Returns null, or what is wrong.
     */
    public static synchronized String holdForPostage(BackendServer.Account account, JsonObject body) {
        Object order = placeOrder(shop(account), body, true);
        return order instanceof String ? (String) order : null;
    }

    static void register(BackendServer server) {
        // My dolls: header, lists by status (lastId paging, newest first), shipping check.
        route(server, "api/user/info", (shop, a, body) -> {
            JsonObject data = new JsonObject();
            data.addProperty("uid", a.uid);
            data.addProperty("name", a.name);
            data.addProperty("head", "");
            data.addProperty("size", shop.dolls.size());
            JsonObject reply = BackendServer.ok();
            reply.add("data", data);
            reply.addProperty("inviteCode", String.valueOf(a.uid));
            return reply;
        });
        route(server, "api/userDoll/list", (shop, a, body) -> {
            int status = (int) num(body, "status", -1);
            long lastId = num(body, "lastId", 0);
            List<Doll> list = shop.dolls.stream()
                    .filter(d -> status == -1 ? d.status != 2 : d.status == status)
                    .sorted((x, y) -> Long.compare(y.id, x.id)).collect(Collectors.toList());
            JsonObject reply = BackendServer.ok();
            reply.add("data", dollArray(list.stream().filter(d -> lastId == 0 || d.id < lastId).limit(10).collect(Collectors.toList())));
            reply.addProperty("total", list.size());
            return reply;
        });
        route(server, "api/ship/check", (shop, a, body) -> shop.dolls.stream().anyMatch(d -> d.status == 0 && d.goodsType == 0)
                ? BackendServer.ok() : BackendServer.fail(133, "暂无可发货的娃娃"));
        route(server, "api/game/record", (shop, a, body) -> {
            long lastId = num(body, "lastId", 0);
            JsonArray data = new JsonArray();
            shop.records.stream().filter(r -> lastId == 0 || r.optId < lastId)
                    .sorted((x, y) -> Long.compare(y.optId, x.optId)).limit(10).forEach(r -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("optId", r.optId);
                        o.addProperty("name", r.name);
                        o.addProperty("path", "");
                        o.addProperty("result", r.result);
                        o.addProperty("getTime", r.getTime);
                        data.add(o);
                    });
            JsonObject reply = BackendServer.ok();
            reply.add("data", data);
            return reply;
        });

        // Appeals of a game record: one per record, status 0 (pending) until handled.
        route(server, "api/appeal/info", (shop, a, body) -> {
            JsonObject reply = BackendServer.ok();
            JsonObject appeal = shop.appeals.get(num(body, "optId", 0));
            reply.add("data", appeal == null ? JsonNull.INSTANCE : appeal);
            return reply;
        });
        route(server, "api/appeal/submit", (shop, a, body) -> {
            long optId = num(body, "optId", 0);
            String reason = BackendServer.text(body, "reason", "").trim();
            if (shop.records.stream().noneMatch(r -> r.optId == optId)) {
                return BackendServer.fail(1505, "游戏记录不存在");
            }
            if (reason.isEmpty()) {
                return BackendServer.fail(1505, "请填写申诉理由");
            }
            if (shop.appeals.containsKey(optId)) {
                return BackendServer.fail(1505, "该局已申诉");
            }
            JsonObject appeal = new JsonObject();
            appeal.addProperty("status", 0);
            appeal.addProperty("reason", reason);
            shop.appeals.put(optId, appeal);
            return message("申诉已提交");
        });

        // Addresses: the newest added one becomes the default.
        route(server, "api/address/add", (shop, a, body) -> {
            JsonObject address = new JsonObject();
            address.addProperty("id", nextId++);
            String error = fillAddress(address, body);
            if (error != null) {
                return BackendServer.fail(1514, error);
            }
            shop.addresses.add(address);
            makeDefault(shop, address, num(body, "isDefault", 0) == 1 || shop.addresses.size() == 1);
            return message("添加成功");
        });
        route(server, "api/address/update", (shop, a, body) -> {
            JsonObject address = findAddress(shop, num(body, "id", 0));
            if (address == null) {
                return BackendServer.fail(1516, "地址不存在");
            }
            JsonObject edited = address.deepCopy();
            String error = fillAddress(edited, body);
            if (error != null) {
                return BackendServer.fail(1516, error);
            }
            edited.entrySet().forEach(e -> address.add(e.getKey(), e.getValue()));
            makeDefault(shop, address, num(body, "isDefault", 0) == 1);
            return message("修改成功");
        });
        route(server, "api/address/default", (shop, a, body) -> {
            JsonObject reply = BackendServer.ok();
            reply.add("data", shop.addresses.stream().filter(x -> x.get("isDefault").getAsInt() == 1)
                    .findFirst().<JsonElement>map(JsonObject::deepCopy).orElse(JsonNull.INSTANCE));
            return reply;
        });
        route(server, "api/address/list", (shop, a, body) -> {
            JsonArray data = new JsonArray();
            shop.addresses.forEach(x -> data.add(x.deepCopy()));
            JsonObject reply = BackendServer.ok();
            reply.add("data", data);
            return reply;
        });
        route(server, "api/address/setDefault", (shop, a, body) -> {
            JsonObject address = findAddress(shop, num(body, "id", 0));
            if (address == null) {
                return BackendServer.fail(1548, "地址不存在");
            }
            makeDefault(shop, address, true);
            return BackendServer.ok();
        });

        // Shipping: stored real dolls, postage (free from two pieces), apply, orders, cancel.
        route(server, "api/ship/dollList", (shop, a, body) -> {
            JsonObject reply = BackendServer.ok();
            reply.add("data", dollArray(shop.dolls.stream().filter(d -> d.status == 0 && d.goodsType == 0)
                    .sorted((x, y) -> Long.compare(y.id, x.id)).collect(Collectors.toList())));
            return reply;
        });
        route(server, "api/ship/postage", (shop, a, body) -> {
            List<Doll> chosen = chosenDolls(shop, body);
            if (chosen == null) {
                return BackendServer.fail(1512, "娃娃不可发货");
            }
            JsonObject reply = BackendServer.ok();
            reply.addProperty("coin", a.coin);
            reply.addProperty("postage", postage(chosen));
            return reply;
        });
        route(server, "api/ship/apply", (shop, a, body) -> {
            Object order = placeOrder(shop, body, false);
            if (order instanceof String) {
                return BackendServer.fail(1545, (String) order);
            }
            JsonObject reply = message("申请发货成功");
            reply.addProperty("coin", a.coin);
            return reply;
        });
        route(server, "api/ship/orderList", (shop, a, body) -> {
            int page = Math.max(1, (int) num(body, "page", 1));
            JsonArray data = new JsonArray();
            shop.orders.stream().sorted((x, y) -> Long.compare(y.orderNum, x.orderNum))
                    .skip((page - 1) * 30L).limit(30).forEach(o -> {
                        JsonObject json = new JsonObject();
                        json.addProperty("orderNum", o.orderNum);
                        json.addProperty("uid", a.uid);
                        json.addProperty("address", o.address);
                        json.addProperty("receiver", o.receiver);
                        json.addProperty("phone", o.phone);
                        json.addProperty("status", 0);
                        json.addProperty("createTime", o.createTime);
                        json.addProperty("invalidTime", o.createTime + 30 * 60 * 1000L);
                        json.addProperty("userRemark", o.remark);
                        json.addProperty("payStatus", o.payStatus);
                        json.addProperty("amt", o.amt);
                        json.add("dollList", dollArray(o.dolls));
                        data.add(json);
                    });
            JsonObject reply = BackendServer.ok();
            reply.add("data", data);
            return reply;
        });
        route(server, "api/ship/cancel", (shop, a, body) -> {
            long orderNum = num(body, "orderNum", 0);
            Order order = shop.orders.stream().filter(o -> o.orderNum == orderNum).findFirst().orElse(null);
            if (order == null || order.payStatus != 0) {
                return BackendServer.fail(1547, "订单不可取消");
            }
            order.payStatus = 2;
            order.dolls.forEach(d -> {
                d.status = 0;
                d.payStatus = 1;
            });
            return message("订单已取消");
        });

        // Exchange of a stored doll: redeem card, phone credit / data, or manual check.
        BiFunction<Shop, JsonObject, JsonObject> tip = (shop, body) -> {
            Doll doll = shop.dolls.stream().filter(d -> d.id == num(body, "dollId", 0) || d.optId == num(body, "dollId", 0))
                    .findFirst().orElse(null);
            JsonObject reply = BackendServer.ok();
            reply.addProperty("data", doll == null ? "<p>兑换说明</p>" : "<p>兑换" + doll.name + "</p>");
            return reply;
        };
        route(server, "api/userDoll/info", (shop, a, body) -> tip.apply(shop, body));
        route(server, "api/userDoll/checkTip", (shop, a, body) -> tip.apply(shop, body));
        route(server, "api/userDoll/commit", (shop, a, body) -> {
            Doll doll = findDoll(shop, num(body, "id", 0));
            if (doll == null || doll.status != 0 || doll.goodsType != 1) {
                return BackendServer.fail(1535, "娃娃不可兑换");
            }
            String phone = BackendServer.text(body, "phone", "");
            if ((doll.specType == 3 || doll.specType == 4) && !phone.matches("1\\d{10}")) {
                return BackendServer.fail(1535, "手机号码不正确");
            }
            doll.status = 3;
            doll.phone = phone;
            return message("兑换成功");
        });
        route(server, "api/userDoll/checkCommit", (shop, a, body) -> {
            Doll doll = findDoll(shop, num(body, "id", 0));
            if (doll == null || doll.status != 0) {
                return BackendServer.fail(1535, "娃娃不可兑换");
            }
            doll.status = 3;
            doll.remark = BackendServer.text(body, "remark", "");
            return message("已提交审核");
        });
    }

    interface Handler {
        JsonObject handle(Shop shop, BackendServer.Account account, JsonObject body);
    }

    private static void route(BackendServer server, String path, Handler handler) {
        server.route(path, (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            synchronized (ShopRoutes.class) {
                return handler.handle(shop(account), account, body);
            }
        });
    }

    private static JsonObject message(String msg) {
        JsonObject reply = BackendServer.ok();
        reply.addProperty("msg", msg);
        return reply;
    }

    private static long num(JsonObject body, String key, long fallback) {
        try {
            return Long.parseLong(BackendServer.text(body, key, String.valueOf(fallback)).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Doll findDoll(Shop shop, long id) {
        return shop.dolls.stream().filter(d -> d.id == id).findFirst().orElse(null);
    }

    private static JsonObject findAddress(Shop shop, long id) {
        return shop.addresses.stream().filter(x -> x.get("id").getAsLong() == id).findFirst().orElse(null);
    }

    private static void makeDefault(Shop shop, JsonObject address, boolean makeDefault) {
        if (makeDefault) {
            shop.addresses.forEach(x -> x.addProperty("isDefault", 0));
            address.addProperty("isDefault", 1);
        } else if (!address.has("isDefault")) {
            address.addProperty("isDefault", 0);
        }
    }

    /** Copies the address fields of a request; returns what is wrong, or null. */
    private static String fillAddress(JsonObject address, JsonObject body) {
        String receiver = BackendServer.text(body, "receiver", "").trim();
        String phone = BackendServer.text(body, "phone", "").trim();
        String province = BackendServer.text(body, "province", "").trim();
        String full = BackendServer.text(body, "fullAddress", "").trim();
        if (receiver.isEmpty() || province.isEmpty() || full.isEmpty()) {
            return "请填写完整地址";
        }
        if (!phone.matches("\\d{6,20}")) {
            return "请填写正确的联系电话";
        }
        address.addProperty("receiver", receiver);
        address.addProperty("phone", phone);
        address.addProperty("province", province);
        address.addProperty("city", BackendServer.text(body, "city", ""));
        address.addProperty("district", BackendServer.text(body, "district", ""));
        address.addProperty("fullAddress", full);
        return null;
    }

    /** The stored real dolls a request's dollList names, or null if one is not shippable. */
    private static List<Doll> chosenDolls(Shop shop, JsonObject body) {
        List<Doll> chosen = new ArrayList<>();
        JsonElement list = body.get("dollList");
        if (list == null || list.isJsonNull()) {
            list = new JsonArray();
        } else if (list.isJsonPrimitive()) {
            list = JsonParser.parseString(list.getAsString().isEmpty() ? "[]" : list.getAsString());
        }
        for (JsonElement e : list.getAsJsonArray()) {
            Doll doll = findDoll(shop, e.getAsJsonObject().get("id").getAsLong());
            if (doll == null || doll.status != 0 || doll.goodsType != 0) {
                return null;
            }
            chosen.add(doll);
        }
        return chosen;
    }

    private static int postage(List<Doll> dolls) {
        return dolls.isEmpty() || dolls.size() >= 2 ? 0 : POSTAGE;
    }

    /** Places a shipping order; with postage due only as an unpaid order (paid later). Returns the order or an error text. */
    private static Object placeOrder(Shop shop, JsonObject body, boolean postagePaidLater) {
        List<Doll> chosen = chosenDolls(shop, body);
        if (chosen == null || chosen.isEmpty()) {
            return "请选择要发货的娃娃";
        }
        JsonObject address = findAddress(shop, num(body, "addressId", 0));
        if (address == null) {
            return "请选择收货地址";
        }
        int postage = postage(chosen);
        if (postage > 0 && !postagePaidLater) {
            return "请先支付邮费";
        }
        Order order = new Order();
        order.orderNum = nextId++;
        order.createTime = System.currentTimeMillis();
        order.receiver = address.get("receiver").getAsString();
        order.phone = address.get("phone").getAsString();
        order.address = address.get("province").getAsString() + address.get("city").getAsString()
                + address.get("district").getAsString() + address.get("fullAddress").getAsString();
        order.remark = BackendServer.text(body, "remark", "");
        order.amt = postage;
        order.payStatus = postage > 0 ? 0 : 1;
        for (Doll doll : chosen) {
            doll.status = postage > 0 ? 1 : 2;
            doll.payStatus = order.payStatus;
            doll.orderNum = order.orderNum;
            order.dolls.add(doll);
        }
        shop.orders.add(order);
        return order;
    }

    private static JsonArray dollArray(List<Doll> dolls) {
        JsonArray array = new JsonArray();
        for (Doll d : dolls) {
            JsonObject o = new JsonObject();
            o.addProperty("id", d.id);
            o.addProperty("dollId", d.id);
            o.addProperty("optId", d.optId);
            o.addProperty("name", d.name);
            o.addProperty("path", "");
            o.addProperty("status", d.status);
            o.addProperty("num", 1);
            o.addProperty("goodsType", d.goodsType);
            o.addProperty("specType", d.specType);
            o.addProperty("getTime", d.getTime);
            o.addProperty("orderNum", d.orderNum);
            o.addProperty("payStatus", d.payStatus);
            array.add(o);
        }
        return array;
    }
}
