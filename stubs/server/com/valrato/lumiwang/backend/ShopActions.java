/*
 * Part of the backend replacement (see Backend): the shop, orders and their payment, VIP purchase.
 * Payment itself is a billing service that isn't rebuilt: an action only records a payment and answers its pay
 * token; nothing here ever marks a payment made (no payment notification exists), so paid states come from the seed.
 */
package com.valrato.lumiwang.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.valrato.lumiwang.backend.Actions.fail;
import static com.valrato.lumiwang.backend.Actions.first;
import static com.valrato.lumiwang.backend.Actions.notLoggedIn;
import static com.valrato.lumiwang.backend.Actions.ok;
import static com.valrato.lumiwang.backend.Actions.rows;
import static com.valrato.lumiwang.backend.Actions.str;

final class ShopActions {


    private ShopActions() {
    }

    static void register(Backend b) {
        b.on("Lmw", "shops", call -> {
            JsonArray lists = new JsonArray();
            for (JsonObject product : rows(b.list("products"), p -> true)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "name", "content", "price", "logourl", "url"}) {
                    row.addProperty(key, str(product, key));
                }
                lists.add(row);
            }
            JsonObject answer = ok("");
            answer.addProperty("isListEmpty", lists.size() == 0);
            answer.add("lists", lists);
            return answer;
        });
        b.on("Lmw", "shop_cart", call -> {
            JsonObject product = product(b, call.get("id"));
            if (product == null) {
                return fail(10005, "商品不存在");
            }
            JsonObject info = new JsonObject();
            for (String key : new String[]{"name", "content", "price", "mailprice", "logourl"}) {
                info.addProperty(key, str(product, key));
            }
            info.addProperty("total_price", total(product));
            JsonObject answer = ok("");
            answer.add("info", info);
            return answer;
        });
        b.on("Lmw", "shop_cart_add", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject product = product(b, call.get("id"));
            if (product == null) {
                return fail(10005, "商品不存在");
            }
            for (String key : new String[]{"name", "tel", "address"}) {
                if (call.get(key).trim().isEmpty()) {
                    return fail(10006, "请填写收货信息");
                }
            }
            if (!payType(call)) {
                return fail(10007, "支付方式不正确");
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", b.newId());
            order.addProperty("user", str(user, "id"));
            order.addProperty("product", str(product, "id"));
            order.addProperty("price", total(product));
            order.addProperty("paid", 0);
            order.addProperty("sent", 0);
            order.addProperty("logistics_name", "");
            for (String key : new String[]{"name", "tel", "address", "remarks"}) {
                order.addProperty(key, call.get(key));
            }
            order.addProperty("createtime", Actions.now());
            b.list("orders").add(order);
            return payToken(b, call, user, "order", str(order, "id"), str(order, "price"), str(product, "name"));
        });
        b.on("Lmw", "user_shop_cart_list", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            String id = str(user, "id");
            String type = call.get("type");
            List<JsonObject> orders = rows(b.list("orders"), o -> id.equals(str(o, "user")) && inTab(o, type));
            orders.sort(Comparator.comparing((JsonObject o) -> Long.parseLong(str(o, "createtime"))).reversed());
            List<JsonObject> lists = new ArrayList<>();
            for (JsonObject order : orders) {
                lists.add(orderRow(b, order));
            }
            return Actions.page(ok(""), "lists", lists, call.page());
        });
        b.on("Lmw", "user_shop_cart_paid", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject order = order(b, user, call.get("id"));
            if (order == null) {
                return fail(10008, "订单不存在");
            }
            if (order.get("paid").getAsInt() != 0) {
                return fail(10009, "订单已付款");
            }
            if (!payType(call)) {
                return fail(10007, "支付方式不正确");
            }
            JsonObject product = product(b, str(order, "product"));
            return payToken(b, call, user, "order", str(order, "id"), str(order, "price"),
                    product == null ? "" : str(product, "name"));
        });
        b.on("Lmw", "user_shop_cart_sent", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject order = order(b, user, call.get("id"));
            if (order == null) {
                return fail(10008, "订单不存在");
            }
            if (order.get("paid").getAsInt() == 0 || order.get("sent").getAsInt() != 0) {
                return fail(10010, "订单不能确认收货");
            }
            order.addProperty("sent", 1);
            order.addProperty("receivetime", Actions.now());
            return ok("已确认收货");
        });
        b.on("Lmw", "payment", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            List<JsonObject> levels = rows(b.list("vip_levels"), l -> str(l, "level").equals(call.get("level")));
            if (levels.isEmpty()) {
                return fail(10011, "会员类型不正确");
            }
            if (!payType(call)) {
                return fail(10007, "支付方式不正确");
            }
            JsonObject level = levels.get(0);
            return payToken(b, call, user, "vip", str(level, "level"), str(level, "price"), str(level, "name"));
        });
    }

    private static boolean payType(Backend.Call call) {
        return Actions.payType(call.get("txn_sub_type"));
    }

    /** Tab of the order list: "1" all, "2" to pay, "3" paid and not yet received, "4" received. */
    private static boolean inTab(JsonObject order, String type) {
        int paid = order.get("paid").getAsInt();
        int sent = order.get("sent").getAsInt();
        switch (type) {
            case "2":
                return paid == 0;
            case "3":
                return paid != 0 && sent == 0;
            case "4":
                return paid != 0 && sent != 0;
            default:
                return true;
        }
    }

    private static JsonObject product(Backend b, String id) {
        return first(b.list("products"), p -> str(p, "id").equals(id));
    }

    private static JsonObject order(Backend b, JsonObject user, String id) {
        return first(b.list("orders"), o -> str(o, "id").equals(id)
                && str(o, "user").equals(str(user, "id")));
    }

    private static String total(JsonObject product) {
        return String.format(Locale.ROOT, "%.2f", Double.parseDouble(str(product, "price"))
                + Double.parseDouble(str(product, "mailprice")));
    }

    /** OrderListBean row: the order with its product. */
    private static JsonObject orderRow(Backend b, JsonObject order) {
        JsonObject row = new JsonObject();
        row.addProperty("id", str(order, "id"));
        row.addProperty("paid", order.get("paid").getAsInt());
        row.addProperty("sent", order.get("sent").getAsInt());
        row.addProperty("price", str(order, "price"));
        row.addProperty("time", str(order, "createtime"));
        row.addProperty("logistics_name", str(order, "logistics_name"));
        JsonObject product = product(b, str(order, "product"));
        row.addProperty("url", product == null ? "" : str(product, "url"));
        if (product != null) {
            JsonObject p = new JsonObject();
            for (String key : new String[]{"id", "name", "content", "price", "mailprice", "logourl"}) {
                p.addProperty(key, str(product, key));
            }
            row.add("product", p);
        }
        return row;
    }

    /**
     * Records an unpaid payment of what (an order or a VIP level) and answers its pay token: an Alipay order string for
     * "08", WeChat's "key=value&..." request for "04".
     */
    private static JsonObject payToken(Backend b, Backend.Call call, JsonObject user, String kind, String ref,
                                       String amount, String subject) {
        JsonObject payment = new JsonObject();
        String id = b.newId();
        String type = call.get("txn_sub_type");
        payment.addProperty("id", id);
        payment.addProperty("user", str(user, "id"));
        payment.addProperty("kind", kind);
        payment.addProperty("ref", ref);
        payment.addProperty("amount", amount);
        payment.addProperty("txn_sub_type", type);
        payment.addProperty("paid", 0);
        payment.addProperty("createtime", Actions.now());
        b.list("payments").add(payment);
        JsonObject answer = ok("");
        answer.addProperty("token_id", Actions.payToken(type, id, subject, amount));
        return answer;
    }
}
