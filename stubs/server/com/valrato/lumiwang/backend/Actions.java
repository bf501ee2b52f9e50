/*
 * Part of the backend replacement (see Backend): registers every action, and the answer shapes they share.
 */
package com.valrato.lumiwang.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;

final class Actions {

    private Actions() {
    }

    static void registerAll(Backend backend) {
        AccountActions.register(backend);
        HomeActions.register(backend);
        TabActions.register(backend);
        LoanActions.register(backend);
        CircleActions.register(backend);
        ShopActions.register(backend);
        WalletActions.register(backend);
        CreditActions.register(backend);
        CreditToolActions.register(backend);
        ZhimaActions.register(backend);
        WebActions.register(backend);
    }

    /** An answer with the int head the beans extending bean.BaseBean read. */
    static JsonObject ok(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("msg", msg);
        return answer;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** An answer with the text head the beans extending bean.BaseBean2 read. */
    static JsonObject ok2(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("codes", "200");
        answer.addProperty("msg", msg);
        return answer;
    }

    static JsonObject fail2(String codes, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("codes", codes);
        answer.addProperty("msg", msg);
        return answer;
    }

    static JsonObject notLoggedIn() {
        return fail(10001, "请先登录");
    }

    /** The rows of a list that pass the filter. */
    static List<JsonObject> rows(JsonArray list, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list) {
            if (filter.test(e.getAsJsonObject())) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The first row of a list that passes the filter, or null. */
    static JsonObject first(JsonArray list, Predicate<JsonObject> filter) {
        List<JsonObject> found = rows(list, filter);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Page p (1 first) of the rows: writes the rows under key, and isEmpty/isMore, into answer. */
    static JsonObject page(JsonObject answer, String key, List<JsonObject> rows, int p) {
        int from = Math.min(rows.size(), (p - 1) * Backend.PAGE_SIZE);
        int to = Math.min(rows.size(), from + Backend.PAGE_SIZE);
        JsonArray page = new JsonArray();
        for (JsonObject row : rows.subList(from, to)) {
            page.add(row.deepCopy());
        }
        answer.add(key, page);
        answer.addProperty("isEmpty", rows.isEmpty());
        answer.addProperty("isMore", to < rows.size());
        return answer;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Rows of the seed with "days_ago" get a createtime that many days before now (unix seconds, as text). */
    static void datesFromNow(JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                datesFromNow(e);
            }
        } else if (element.isJsonObject()) {
            JsonObject o = element.getAsJsonObject();
            if (o.has("days_ago")) {
                long seconds = System.currentTimeMillis() / 1000 - (long) (o.get("days_ago").getAsDouble() * 86400);
                o.addProperty("createtime", String.valueOf(seconds));
            }
            for (String key : o.keySet()) {
                datesFromNow(o.get(key));
            }
        }
    }

    /** A plain placeholder picture for /images/<name>: one solid colour, picked from the name. */
    static byte[] image(String path) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 80,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x406080 + (path.hashCode() & 0x3f3f3f);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 80; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The pay types the app sends as txn_sub_type: Alipay and WeChat. */
    static final String ALIPAY = "08";
    static final String WEIXIN = "04";

    static boolean payType(String type) {
        return ALIPAY.equals(type) || WEIXIN.equals(type);
    }

    /** The pay token of payment id: an Alipay order string for "08", WeChat's "key=value&..." request for "04". */
    static String payToken(String type, String id, String subject, String amount) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        return ALIPAY.equals(type)
                ? "app_id=lumiwang&out_trade_no=" + id + "&subject=" + subject + "&total_amount=" + amount
                : "appid=lumiwang&partnerid=lumiwang&prepayid=" + id + "&noncestr=" + nonce
                + "&stimestamp=" + now() + "&sign=" + Integer.toHexString((id + nonce).hashCode());
    }

    /** A six-digit code for a text message. */
    static String smsCode() {
        return String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
