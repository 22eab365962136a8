/*
 * Stand-in backend: user endpoints (lib.core.api.user.UserApi, core.base.service.user.recharge.RechargeApi,
 * the card endpoints of com.app.service.remote.api.Router). State in memory per account: coin bills,
 * cards, orders. The recharge catalogue is plain data. An order is made by payOrder/payOrderFree/
 * payForm/submitShipping and only an order made for this account can be paid; the payment services
 * themselves (WeChat, Alipay, UnionPay, Google Play) are stand-ins that answer unpaid, so no order
 * here is ever settled by them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class UserRoutes {

    static final int PAGE_SIZE = 20;
    /** Postage of one shipment, in the shop's currency. */
    static final int POSTAGE = 10;

    /** A coin bill record, newest first in each account's list. */
    static final class Bill {
        String remark;
        int recordType;
        int cost;
        long time;
        String desc;
    }

    /** A card of the card package. status 0 not activated, 1 in use, 2 used up. */
    public static final class Card {
        public int id;
        public int cardType;
        public String title;
        public String rule;
        public int days;
        public String addDate;
        public String validDate;
        public String useDate;
        public int status;
    }

    /** An order waiting for its payment. */
    static final class Order {
        String orderNum;
        long uid;
        int code;
        int price;
        int payType;
        boolean paid;
    }

    private static final Map<Long, List<Bill>> bills = new ConcurrentHashMap<>();
    private static final Map<Long, List<Card>> cards = new ConcurrentHashMap<>();
    private static final Map<String, Order> orders = new ConcurrentHashMap<>();
    private static final AtomicInteger nextCardId = new AtomicInteger(1);
    private static final AtomicInteger nextOrder = new AtomicInteger(1);

    private UserRoutes() {
    }

    /** Adds a coin bill record to an account (a coin spent or gained elsewhere). */
    public static synchronized void addBill(long uid, String remark, int recordType, int cost, String desc) {
        Bill bill = new Bill();
        bill.remark = remark;
        bill.recordType = recordType;
        bill.cost = cost;
        bill.time = System.currentTimeMillis();
        bill.desc = desc;
        bills.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, bill);
    }

    /** Gives an account a card (bought or won elsewhere); it starts not activated. */
    public static synchronized Card addCard(long uid, int cardType, String title, int days) {
        Card card = new Card();
        card.id = nextCardId.getAndIncrement();
        card.cardType = cardType;
        card.title = title;
        card.days = days;
        card.rule = days + "天";
        card.addDate = date(System.currentTimeMillis());
        card.validDate = "";
        card.useDate = "";
        cards.computeIfAbsent(uid, k -> new ArrayList<>()).add(card);
        return card;
    }

    /** The free-play cards (charter 1-5, trial 10) an account holds and has not used up. */
    public static synchronized List<Card> freePlayCards(long uid) {
        List<Card> held = new ArrayList<>();
        for (Card card : cards.getOrDefault(uid, new ArrayList<>())) {
            if ((card.cardType >= 1 && card.cardType <= 5 || card.cardType == 10) && card.status != 2) {
                held.add(card);
            }
        }
        return held;
    }

    /** The catalogue: section, code, name, price (yuan), isFirst, cardTitle, freePlay, coins given, card type given (0 none). */
    private static final Object[][] CATALOGUE = {
            {"catalogs", 2001, "60金币", 6, 0, "", 0, 60, 0},
            {"catalogs", 2002, "300金币", 30, 0, "", 0, 300, 0},
            {"catalogs", 2003, "680金币", 68, 2, "推荐", 0, 680, 0},
            {"specialCatalogs", 2010, "首充120金币", 6, 1, "首充", 0, 120, 0},
            {"pkCatalogs", 2020, "PK初级卡", 10, 3, "PK", 0, 0, 20},
            {"acrPlayCatalogs", 2030, "包机卡", 30, 1, "包机", 0, 0, 1},
            {"freePlayCatalogs", 2040, "试玩卡", 0, 4, "试玩", 1, 0, 10},
    };

    /** Charter options of the catalogue codes that open the free-play list: code, id, name, price, minutes. */
    private static final Object[][] CHARTERS = {
            {2030, 3001, "包机10分钟", 30, 10},
            {2030, 3002, "包机30分钟", 80, 30},
            {2040, 3101, "试玩5分钟", 5, 5},
    };

    static void register(BackendServer server) {
        server.route("api/user/coinInfo", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            JsonObject reply = BackendServer.ok();
            reply.addProperty("level", "LV" + (1 + paidTotal(account.uid) / 100));
            reply.addProperty("coin", account.coin);
            return reply;
        });
        server.route("api/recharge/catalogs", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            JsonObject reply = BackendServer.ok();
            reply.addProperty("coin", account.coin);
            boolean firstDone = paidTotal(account.uid) > 0;
            for (Object[] row : CATALOGUE) {
                if (firstDone && (int) row[4] == 1 && "specialCatalogs".equals(row[0])) {
                    continue;
                }
                if (!reply.has((String) row[0])) {
                    reply.add((String) row[0], new JsonArray());
                }
                reply.getAsJsonArray((String) row[0]).add(item(row));
            }
            return reply;
        });
        server.route("api/recharge/code", (body, head) -> {
            if (server.session(body, head) == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            Object[] row = catalogue(intOf(body, "code"));
            if (row == null) {
                return BackendServer.fail(801, "充值码无效");
            }
            JsonObject reply = BackendServer.ok();
            reply.add("catalogs", item(row));
            return reply;
        });
        server.route("api/recharge/charterList", (body, head) -> {
            if (server.session(body, head) == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            int code = intOf(body, "type");
            JsonArray data = new JsonArray();
            for (Object[] row : CHARTERS) {
                if ((int) row[0] == code) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", (int) row[1]);
                    item.addProperty("name", (String) row[2]);
                    item.addProperty("showName", (String) row[2]);
                    item.addProperty("showTitle", (String) row[2]);
                    item.addProperty("showSubTitle", row[4] + "分钟");
                    item.addProperty("price", (int) row[3]);
                    item.addProperty("devicePrice", (int) row[3]);
                    item.addProperty("minutes", (int) row[4]);
                    item.addProperty("recommend", data.size() == 0 ? 1 : 0);
                    data.add(item);
                }
            }
            if (data.size() == 0) {
                return BackendServer.fail(802, "没有可选的包机");
            }
            JsonObject reply = BackendServer.ok();
            reply.add("data", data);
            return reply;
        });
        server.route("api/recharge/bills", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            List<Bill> all = bills.getOrDefault(account.uid, new ArrayList<>());
            JsonArray list = new JsonArray();
            int page = Math.max(1, intOf(body, "page"));
            synchronized (UserRoutes.class) {
                for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                    Bill bill = all.get(i);
                    JsonObject row = new JsonObject();
                    row.addProperty("remark", bill.remark);
                    row.addProperty("recordType", bill.recordType);
                    row.addProperty("cost", bill.cost);
                    row.addProperty("time", String.valueOf(bill.time));
                    row.addProperty("desc", bill.desc);
                    list.add(row);
                }
            }
            JsonObject reply = BackendServer.ok();
            reply.addProperty("coin", account.coin);
            reply.add("list", list);
            return reply;
        });
        server.route("api/recharge/payOrder", (body, head) -> payOrder(server, body, head, false));
        server.route("api/recharge/payOrderFree", (body, head) -> payOrder(server, body, head, true));
        server.route("api/recharge/payForm", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            Object[] row = catalogue(intOf(body, "code"));
            if (row == null) {
                return BackendServer.fail(801, "充值码无效");
            }
            Order order = order(account.uid, (int) row[1], (int) row[3], intOf(body, "payType"));
            JsonObject reply = BackendServer.ok();
            reply.addProperty("orderNum", order.orderNum);
            return reply;
        });
        server.route("api/recharge/submitShipping", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            String held = ShopRoutes.holdForPostage(account, body); // the dolls and the address are the shop's
            if (held != null) {
                return BackendServer.fail(803, held);
            }
            Order order = order(account.uid, 0, POSTAGE, 0);
            JsonObject reply = BackendServer.ok();
            reply.addProperty("needPay", true);
            reply.addProperty("orderNum", order.orderNum);
            reply.addProperty("coin", account.coin);
            return reply;
        });
        server.route("api/recharge/payByOrderNum", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            Order order = orders.get(BackendServer.text(body, "orderNum", ""));
            if (order == null || order.uid != account.uid) {
                return BackendServer.fail(805, "订单不存在");
            }
            if (order.paid) {
                return BackendServer.fail(806, "订单已支付");
            }
            order.payType = intOf(body, "payType");
            return payReply(server, order);
        });
        // The stand-in payment page: no payment service is here, every order stays unpaid.
        server.route("pay/h5", (body, head) -> {
            Order order = orders.get(BackendServer.text(body, "orderNum", ""));
            return order == null ? BackendServer.fail(805, "订单不存在") : BackendServer.fail(807, "未支付");
        });
        server.route("api/card/list", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            List<Card> all = cards.getOrDefault(account.uid, new ArrayList<>());
            int page = Math.max(1, intOf(body, "page"));
            JsonArray list = new JsonArray();
            synchronized (UserRoutes.class) {
                for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                    Card card = all.get(i);
                    JsonObject row = new JsonObject();
                    row.addProperty("id", card.id);
                    row.addProperty("cardType", card.cardType);
                    row.addProperty("title", card.title);
                    row.addProperty("rule", card.rule);
                    row.addProperty("cardLimit", card.days);
                    row.addProperty("validDate", card.validDate);
                    row.addProperty("addDate", card.addDate);
                    row.addProperty("useDate", card.useDate);
                    row.addProperty("status", card.status);
                    list.add(row);
                }
            }
            JsonObject reply = BackendServer.ok();
            reply.add("cardList", list);
            return reply;
        });
        server.route("api/card/activate", (body, head) -> {
            BackendServer.Account account = server.session(body, head);
            if (account == null) {
                return BackendServer.fail(701, "登录已失效");
            }
            int id = intOf(body, "cardId");
            Card card = cards.getOrDefault(account.uid, new ArrayList<>()).stream()
                    .filter(c -> c.id == id).findFirst().orElse(null);
            if (card == null) {
                return BackendServer.fail(808, "卡券不存在");
            }
            if (card.status != 0) {
                return BackendServer.fail(809, card.status == 1 ? "卡券已激活" : "卡券已用完");
            }
            long now = System.currentTimeMillis();
            card.status = 1;
            card.useDate = date(now);
            card.validDate = date(now + card.days * 86400000L);
            JsonObject reply = BackendServer.ok();
            reply.addProperty("msg", "激活成功");
            return reply;
        });
    }

    private static JsonObject payOrder(BackendServer server, JsonObject body, JsonObject head, boolean free) {
        BackendServer.Account account = server.session(body, head);
        if (account == null) {
            return BackendServer.fail(701, "登录已失效");
        }
        Object[] row = catalogue(intOf(body, "code"));
        if (row == null) {
            return BackendServer.fail(801, "充值码无效");
        }
        if (free && (int) row[6] != 1 && intOf(body, "block") != 1) {
            return BackendServer.fail(810, "该商品不能试玩");
        }
        return payReply(server, order(account.uid, (int) row[1], (int) row[3], intOf(body, "payType")));
    }

    /** The pay answer of an order: UnionPay gets a tn, the others the stand-in pay page. */
    private static JsonObject payReply(BackendServer server, Order order) {
        JsonObject reply = BackendServer.ok();
        reply.addProperty("orderNum", order.orderNum);
        reply.addProperty("openInBrowser", false);
        if (order.payType == 9) {
            JsonObject union = new JsonObject();
            union.addProperty("tn", order.orderNum);
            reply.add("unionPayData", union);
        } else {
            reply.addProperty("payUrl", server.baseUrl() + "pay/h5?orderNum=" + order.orderNum);
            reply.addProperty("payReferer", server.baseUrl());
        }
        return reply;
    }

    private static synchronized Order order(long uid, int code, int price, int payType) {
        Order order = new Order();
        order.orderNum = "U" + uid + "-" + nextOrder.getAndIncrement();
        order.uid = uid;
        order.code = code;
        order.price = price;
        order.payType = payType;
        orders.put(order.orderNum, order);
        return order;
    }

    /**
     * A store purchase the store confirmed (Google Play verify): settles the account's newest unpaid
     * in-app order of that product, giving its coins (with a bill) or its card. False if no such order.
     */
    public static synchronized boolean settleStorePurchase(BackendServer.Account account, String productId) {
        Order order = orders.values().stream()
                .filter(o -> account != null && o.uid == account.uid && !o.paid && o.payType == 10
                        && productId.equals("coin_" + o.code))
                .max((a, b) -> Integer.compare(seq(a), seq(b))).orElse(null);
        if (order == null) {
            return false;
        }
        Object[] row = catalogue(order.code);
        order.paid = true;
        if ((int) row[7] > 0) {
            account.coin += (int) row[7];
            addBill(account.uid, "充值" + row[2], 1, (int) row[7], "");
        } else {
            addCard(account.uid, (int) row[8], (String) row[2], 7);
        }
        return true;
    }

    /** Yuan paid by an account over its settled orders. */
    private static int paidTotal(long uid) {
        return orders.values().stream().filter(o -> o.uid == uid && o.paid).mapToInt(o -> o.price).sum();
    }

    /** The orders an account has made, oldest first: the pay forms and shipments it opened. */
    public static List<String> ordersOf(long uid) {
        List<String> list = new ArrayList<>();
        orders.values().stream().filter(o -> o.uid == uid).sorted((a, b) -> Integer.compare(seq(a), seq(b)))
                .forEach(o -> list.add(o.orderNum + ":" + o.code + ":" + o.payType + (o.paid ? ":paid" : ":unpaid")));
        return list;
    }

    private static int seq(Order order) {
        return Integer.parseInt(order.orderNum.substring(order.orderNum.lastIndexOf('-') + 1));
    }

    /** A catalogue item by its code; a charter option counts as a free-play item under its id. */
    private static Object[] catalogue(int code) {
        for (Object[] row : CATALOGUE) {
            if ((int) row[1] == code) {
                return row;
            }
        }
        for (Object[] row : CHARTERS) {
            if ((int) row[1] == code) {
                return new Object[]{"charters", row[1], row[2], row[3], 2, row[2], 1, 0, 10};
            }
        }
        return null;
    }

    private static JsonObject item(Object[] row) {
        JsonObject item = new JsonObject();
        item.addProperty("code", (int) row[1]);
        item.addProperty("name", (String) row[2]);
        item.addProperty("des", (String) row[2]);
        item.addProperty("price", (int) row[3]);
        item.addProperty("isFirst", (int) row[4]);
        item.addProperty("cardTitle", (String) row[5]);
        item.addProperty("repayText", "");
        item.addProperty("itemDetail", "");
        item.addProperty("applePayPID", "coin_" + row[1]);
        item.addProperty("freePlay", (int) row[6]);
        return item;
    }

    private static int intOf(JsonObject body, String key) {
        try {
            return (int) Double.parseDouble(BackendServer.text(body, key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String date(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(millis));
    }
}
