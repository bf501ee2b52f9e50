/*
 * Part of the backend replacement (see Backend): the Zhima/carrier report flow (m=Reportsapi phone_*; m=Zmopsapi).
 * A query is paid (8.8) through an order that phone_pay records unpaid: payment is a billing service that isn't
 * rebuilt, so only the seed (or a test writing this state) holds paid orders, and no carrier query starts without one.
 * Zhima's consent page isn't rebuilt either: ZhimaAuthInfoAuthorize answers a page of this server and records the
 * consent, so the next request finds the user authorised (zmxy_open_id). The carrier's side (service password, the
 * SMS code it texts, bills and calls) comes from the seed key zhima_carriers; the reports are computed from it and
 * from zhima_scores, zhima_risks and zhima_rosters when they are asked for.
 */
package com.valrato.lumiwang.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.valrato.lumiwang.backend.Actions.fail2;
import static com.valrato.lumiwang.backend.Actions.first;
import static com.valrato.lumiwang.backend.Actions.ok2;
import static com.valrato.lumiwang.backend.Actions.rows;
import static com.valrato.lumiwang.backend.Actions.str;

final class ZhimaActions {

    private static final String PRICE = "8.8";

    private ZhimaActions() {
    }

    static void register(Backend b) {
        // ZhiMainfoBean: the identity last submitted for a query (else the account's), and how far the user is.
        b.on("Reportsapi", "phone_realname_info", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            String id = str(user, "id");
            JsonObject who = zhimaUser(b, id);
            JsonObject realname = user.has("realname") ? user.getAsJsonObject("realname") : new JsonObject();
            String phone = who == null ? str(user, "tel") : str(who, "phone");
            boolean paid = paidOrder(b, id) != null;
            JsonObject carrier = carrier(b, phone);
            JsonObject info = new JsonObject();
            info.addProperty("username", who == null ? str(user, "name") : str(who, "username"));
            info.addProperty("userid", who == null ? str(realname, "card") : str(who, "userid"));
            info.addProperty("phone", phone);
            info.addProperty("paid", paid ? "1" : "0");
            info.addProperty("isReport", String.valueOf(report(b, id, null) != null));
            info.addProperty("isZmxy", String.valueOf(paid && who != null && !str(who, "zmxy_open_id").isEmpty()));
            info.addProperty("province", carrier == null ? "" : str(carrier, "province"));
            info.addProperty("phonetype", carrier == null ? "" : str(carrier, "operator"));
            JsonObject answer = ok2("");
            answer.add("info", info);
            return answer;
        });
        // ZhiMaPayConfirmBean: records the query's identity and an unpaid order, answers its pay token.
        b.on("Reportsapi", "phone_pay", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            String id = str(user, "id");
            String name = call.get("userName").trim();
            String userId = call.get("userId").trim();
            String phone = call.get("phone").trim();
            String type = call.get("txn_sub_type");
            if (name.isEmpty() || userId.isEmpty() || phone.isEmpty()) {
                return fail2("10002", "请完善身份信息");
            }
            if (!Actions.payType(type)) {
                return fail2("10003", "支付方式不正确");
            }
            if ("1".equals(call.get("isReport")) && report(b, id, null) == null) {
                return fail2("10004", "暂无可更新的报告");
            }
            identify(b, id, name, userId, phone);
            JsonObject order = new JsonObject();
            String orderId = b.newId();
            order.addProperty("id", orderId);
            order.addProperty("user", id);
            order.addProperty("userName", name);
            order.addProperty("userId", userId);
            order.addProperty("phone", phone);
            order.addProperty("isReport", call.get("isReport"));
            order.addProperty("txn_sub_type", type);
            order.addProperty("amount", PRICE);
            order.addProperty("paid", 0);
            order.addProperty("used", 0);
            order.addProperty("report", "");
            order.addProperty("createtime", Actions.now());
            b.list("zhima_orders").add(order);
            JsonObject answer = ok2("");
            answer.addProperty("token_id", Actions.payToken(type, orderId, "芝麻信用查询", PRICE));
            return answer;
        });
        // GrantBean: the consent page, and the open id once the user has consented for this ID number.
        b.on("Zmopsapi", "ZhimaAuthInfoAuthorize", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            String name = call.get("userName").trim();
            String userId = call.get("userId").trim();
            if (name.isEmpty() || userId.isEmpty()) {
                return fail2("10002", "请完善身份信息");
            }
            JsonObject who = zhimaUser(b, str(user, "id"));
            JsonObject answer = ok2("");
            answer.addProperty("url", "@/pages/zhima_auth.html");
            if (who != null && userId.equals(str(who, "userid")) && !str(who, "zmxy_open_id").isEmpty()) {
                answer.addProperty("zmxy_open_id", str(who, "zmxy_open_id"));
            } else {
                who = identify(b, str(user, "id"), name, userId, call.get("phone").trim());
                who.addProperty("zmxy_open_id", "2688" + String.format("%012d", Long.parseLong(b.newId())));
                answer.addProperty("zmxy_open_id", "");
            }
            return answer;
        });
        // Adds the phone of the query to the user's Zhima authorisation.
        b.on("Zmopsapi", "zmxy_openadd", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            JsonObject who = zhimaUser(b, str(user, "id"));
            if (who == null || str(who, "zmxy_open_id").isEmpty()) {
                return fail2("10005", "请先完成芝麻授权");
            }
            if (call.get("phone").trim().isEmpty()) {
                return fail2("10002", "请输入手机号");
            }
            who.addProperty("phone", call.get("phone").trim());
            return ok2("授权成功");
        });
        // ZhiMaServiceBean: starts a carrier query with the service password; phone_status checks it.
        b.on("Reportsapi", "phone_realname_result", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            String id = str(user, "id");
            if (paidOrder(b, id) == null) {
                return fail2("10006", "请先支付查询费用");
            }
            JsonObject who = zhimaUser(b, id);
            if (who == null || str(who, "zmxy_open_id").isEmpty()) {
                return fail2("10005", "请先完成芝麻授权");
            }
            String phone = call.get("phone").trim();
            if (phone.isEmpty() || call.get("password").isEmpty()) {
                return fail2("10002", "请输入手机号和服务密码");
            }
            if (carrier(b, phone) == null) {
                return fail2("10007", "暂不支持该手机号码查询");
            }
            JsonObject query = new JsonObject();
            String token = UUID.randomUUID().toString().replace("-", "");
            query.addProperty("token", token);
            query.addProperty("user", id);
            query.addProperty("phone", phone);
            query.addProperty("password", call.get("password"));
            query.addProperty("otherInfo", call.get("otherInfo"));
            query.addProperty("stage", "login");
            query.addProperty("waited", false);
            query.addProperty("sms", "");
            query.addProperty("report", "");
            b.list("zhima_queries").add(query);
            JsonObject answer = ok2("提交成功");
            answer.addProperty("token", token);
            answer.addProperty("phone", phone);
            return answer;
        });
        // ZhiMaStaueBean: each step of the query answers "1111" (pending) once, then its outcome.
        b.on("Reportsapi", "phone_status", call -> {
            JsonObject query = query(b, call);
            if (query == null) {
                return fail2("10008", "查询不存在");
            }
            String stage = str(query, "stage");
            if ("failed".equals(stage)) {
                return fail2("9999", "服务密码错误，请重新输入");
            }
            if ("done".equals(stage)) {
                return status("result", "报告已生成");
            }
            if (!query.get("waited").getAsBoolean()) {
                query.addProperty("waited", true);
                return fail2("1111", "sms".equals(stage) ? "等待短信验证码"
                        : "login".equals(stage) ? "正在验证服务密码" : "正在获取运营商数据");
            }
            query.addProperty("waited", false);
            JsonObject carrier = carrier(b, str(query, "phone"));
            if ("login".equals(stage)) {
                if (!str(carrier, "service_password").equals(str(query, "password"))) {
                    query.addProperty("stage", "failed");
                    return fail2("9999", "服务密码错误，请重新输入");
                }
                String code = Actions.smsCode();
                query.addProperty("sms", code);
                query.addProperty("stage", "sms");
                b.sendText(str(query, "phone"), "【" + str(carrier, "operator") + "】您的详单查询验证码为" + code + "，请勿泄露。");
            }
            if ("sms".equals(str(query, "stage"))) {
                return status("smsCode", "请输入短信验证码");
            }
            JsonObject order = paidOrder(b, str(query, "user"));
            if (order == null) {
                return fail2("10006", "请先支付查询费用");
            }
            JsonObject who = zhimaUser(b, str(query, "user"));
            JsonObject report = new JsonObject();
            report.addProperty("id", b.newId());
            report.addProperty("user", str(query, "user"));
            report.addProperty("username", str(who, "username"));
            report.addProperty("userid", str(who, "userid"));
            report.addProperty("phone", str(query, "phone"));
            report.addProperty("createtime", Actions.now());
            b.list("zhima_reports").add(report);
            order.addProperty("used", 1);
            order.addProperty("report", str(report, "id"));
            query.addProperty("stage", "done");
            query.addProperty("report", str(report, "id"));
            return status("result", "报告已生成");
        });
        b.on("Reportsapi", "phone_smsCode", call -> {
            JsonObject query = query(b, call);
            if (query == null) {
                return fail2("10008", "查询不存在");
            }
            if (!"sms".equals(str(query, "stage"))) {
                return fail2("10009", "当前无需验证码");
            }
            if (!str(query, "sms").equals(call.get("smsCode").trim())) {
                return fail2("10010", "验证码错误");
            }
            query.addProperty("stage", "collect");
            query.addProperty("waited", false);
            return ok2("验证码验证成功");
        });
        // ZhiMaReportBean: the user's newest report of that phone.
        b.on("Reportsapi", "phone_result_report", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            JsonObject report = report(b, str(user, "id"), call.get("phone").trim());
            if (report == null) {
                return fail2("10011", "暂无报告");
            }
            JsonObject answer = ok2("");
            JsonObject score = new JsonObject();
            score.addProperty("id", str(report, "id"));
            score.addProperty("zm_score", score(b, str(report, "userid")));
            answer.add("rs_score", score);
            JsonObject info = info(b, report, true);
            info.addProperty("createtime", str(report, "createtime"));
            info.addProperty("userid", str(report, "userid"));
            answer.add("info", info);
            JsonArray risks = new JsonArray();
            for (JsonObject risk : risks(b, report)) {
                risks.add(str(risk, "name"));
            }
            answer.add("risk_code_name", risks);
            JsonArray bad = new JsonArray();
            for (JsonObject roster : rows(b.list("zhima_rosters"), r -> "g".equals(str(r, "roster"))
                    && str(r, "userid").equals(str(report, "userid")))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(roster, "id"));
                row.addProperty("code_name", str(roster, "name"));
                row.addProperty("level_name", str(roster, "level"));
                bad.add(row);
            }
            answer.add("rs_roster_g", bad);
            return answer;
        });
        // NewReportBean: the same report with a grade, the share of scores below it, every risk check and roster counts.
        b.on("Reportsapi", "phone_new_report", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            JsonObject report = report(b, str(user, "id"), call.get("phone").trim());
            if (report == null) {
                return fail2("10011", "暂无报告");
            }
            String zm = score(b, str(report, "userid"));
            JsonObject answer = ok2("");
            answer.addProperty("grade", grade(zm));
            answer.addProperty("rate", rate(b, zm));
            JsonObject score = new JsonObject();
            score.addProperty("zm_score", zm);
            answer.add("rs_score", score);
            answer.add("info", info(b, report, false));
            List<JsonObject> hits = risks(b, report);
            JsonObject checks = b.state().getAsJsonObject("zhima_risk_checks");
            for (String kind : new String[]{"card", "tel"}) {
                JsonArray list = new JsonArray();
                for (JsonElement name : checks.getAsJsonArray(kind)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("name", name.getAsString());
                    boolean hit = hits.stream().anyMatch(r -> kind.equals(str(r, "kind"))
                            && name.getAsString().equals(str(r, "name")));
                    row.addProperty("state", hit ? "命中" : "未命中");
                    list.add(row);
                }
                answer.add("risk_code_" + kind + "_name", list);
            }
            for (String roster : new String[]{"j", "g"}) {
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (JsonObject r : rows(b.list("zhima_rosters"), r -> roster.equals(str(r, "roster"))
                        && str(r, "userid").equals(str(report, "userid")))) {
                    counts.merge(str(r, "name"), 1, Integer::sum);
                }
                JsonArray list = new JsonArray();
                counts.forEach((name, count) -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("name", name);
                    row.addProperty("count", String.valueOf(count));
                    list.add(row);
                });
                answer.add("rs_roster_" + roster, list);
            }
            return answer;
        });
    }

    private static JsonObject zhimaUser(Backend b, String user) {
        return first(b.list("zhima_users"), u -> user.equals(str(u, "user")));
    }

    /** The user's Zhima identity, created or changed to the one given; another ID number needs a new consent. */
    private static JsonObject identify(Backend b, String user, String name, String userId, String phone) {
        JsonObject who = zhimaUser(b, user);
        if (who == null) {
            who = new JsonObject();
            who.addProperty("user", user);
            who.addProperty("zmxy_open_id", "");
            b.list("zhima_users").add(who);
        }
        if (!userId.equals(str(who, "userid"))) {
            who.addProperty("zmxy_open_id", "");
        }
        who.addProperty("username", name);
        who.addProperty("userid", userId);
        if (!phone.isEmpty()) {
            who.addProperty("phone", phone);
        }
        return who;
    }

    /** The user's oldest order that is paid and not yet turned into a report. */
    private static JsonObject paidOrder(Backend b, String user) {
        return first(b.list("zhima_orders"), o -> user.equals(str(o, "user"))
                && o.get("paid").getAsInt() == 1 && o.get("used").getAsInt() == 0);
    }

    /** The user's newest report (of that phone, unless phone is null). */
    private static JsonObject report(Backend b, String user, String phone) {
        List<JsonObject> found = rows(b.list("zhima_reports"), r -> user.equals(str(r, "user"))
                && (phone == null || phone.equals(str(r, "phone"))));
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private static JsonObject carrier(Backend b, String phone) {
        return first(b.list("zhima_carriers"), c -> phone.equals(str(c, "phone")));
    }

    /** The session user's carrier query of that token and phone. */
    private static JsonObject query(Backend b, Backend.Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return null;
        }
        return first(b.list("zhima_queries"), q -> str(q, "token").equals(call.get("token"))
                && str(q, "phone").equals(call.get("phone")) && str(q, "user").equals(str(user, "id")));
    }

    private static JsonObject status(String type, String msg) {
        JsonObject answer = ok2(msg);
        answer.addProperty("type", type);
        return answer;
    }

    private static String score(Backend b, String userId) {
        List<JsonObject> found = rows(b.list("zhima_scores"), s -> userId.equals(str(s, "userid")));
        return found.isEmpty() ? "" : str(found.get(0), "zm_score");
    }

    private static String grade(String score) {
        if (score.isEmpty()) {
            return "";
        }
        int value = Integer.parseInt(score);
        return value >= 700 ? "优秀" : value >= 650 ? "良好" : value >= 600 ? "中等" : "较差";
    }

    /** The share of known scores below this one. */
    private static String rate(Backend b, String score) {
        List<JsonObject> all = rows(b.list("zhima_scores"), s -> true);
        if (score.isEmpty() || all.isEmpty()) {
            return "";
        }
        long below = all.stream().filter(s -> Integer.parseInt(str(s, "zm_score")) < Integer.parseInt(score)).count();
        return Math.round(100.0 * below / all.size()) + "%";
    }

    /** The risk lists that name the report's ID number (card) or phone (tel). */
    private static List<JsonObject> risks(Backend b, JsonObject report) {
        return rows(b.list("zhima_risks"), r -> "card".equals(str(r, "kind")) && str(r, "key").equals(str(report, "userid"))
                || "tel".equals(str(r, "kind")) && str(r, "key").equals(str(report, "phone")));
    }

    /**
     * The report's info from the carrier's records: real-name match, basics, the last six bills (with the plan's cost
     * in the older report, with province and city in the newer), the most called numbers.
     */
    private static JsonObject info(Backend b, JsonObject report, boolean older) {
        JsonObject carrier = carrier(b, str(report, "phone"));
        if (carrier == null) {
            carrier = new JsonObject();
        }
        JsonObject info = new JsonObject();
        info.addProperty("username", str(report, "username"));
        info.addProperty("phone", str(report, "phone"));
        boolean same = str(carrier, "name").equals(str(report, "username"))
                && str(carrier, "userid").equals(str(report, "userid"));
        info.addProperty("realnames", same ? "已实名" : "未实名");
        if (!older) {
            info.addProperty("province", str(carrier, "province"));
            info.addProperty("city", str(carrier, "city"));
        }
        JsonObject basic = new JsonObject();
        basic.addProperty("registerDate", str(carrier, "registerDate"));
        basic.addProperty("address", str(carrier, "address"));
        basic.addProperty("vipLevelstr", str(carrier, "vipLevelstr"));
        info.add("bill_basicinfo", basic);
        JsonArray bills = new JsonArray();
        JsonArray all = carrier.has("bills") ? carrier.getAsJsonArray("bills") : new JsonArray();
        for (int i = all.size() - 1; i >= Math.max(0, all.size() - 6); i--) {
            JsonObject bill = all.get(i).getAsJsonObject();
            BigDecimal combo = bill.get("combo").getAsBigDecimal();
            JsonObject row = new JsonObject();
            row.addProperty("startTime", str(bill, "month") + "-01 00:00:00");
            if (older) {
                row.addProperty("comboCost", combo.setScale(2) + " 元");
            }
            row.addProperty("sumCost", combo.add(bill.get("extra").getAsBigDecimal()).setScale(2) + " 元");
            bills.add(row);
        }
        info.add("bill_bill", bills);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement number : carrier.has("calls") ? carrier.getAsJsonArray("calls") : new JsonArray()) {
            counts.merge(number.getAsString(), 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> most = new ArrayList<>(counts.entrySet());
        most.sort((x, y) -> y.getValue() - x.getValue() != 0 ? y.getValue() - x.getValue() : x.getKey().compareTo(y.getKey()));
        JsonArray stati = new JsonArray();
        for (Map.Entry<String, Integer> entry : most.subList(0, Math.min(5, most.size()))) {
            JsonObject row = new JsonObject();
            row.addProperty("mobileNo", entry.getKey());
            row.addProperty("callCount", String.valueOf(entry.getValue()));
            stati.add(row);
        }
        info.add("bill_stati", stati);
        return info;
    }
}
