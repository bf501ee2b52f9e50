/*
 * Part of the backend replacement (see Backend): accounts, sessions and the profile (m=Lmw login, member, is_login).
 */
package com.valrato.lumiwang.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

import static com.valrato.lumiwang.backend.Actions.fail;
import static com.valrato.lumiwang.backend.Actions.notLoggedIn;
import static com.valrato.lumiwang.backend.Actions.ok;
import static com.valrato.lumiwang.backend.Actions.rows;
import static com.valrato.lumiwang.backend.Actions.str;

final class AccountActions {

    private AccountActions() {
    }

    static void register(Backend b) {
        b.on("Lmw", "login", call -> {
            JsonObject user = b.userByTel(call.get("tel"));
            if (user == null) {
                return fail(10003, "该手机号未注册");
            }
            if (!str(user, "password").equals(call.get("password"))) {
                return fail(10002, "密码错误");
            }
            user.addProperty("tokens_id", call.get("tokens_id"));
            return loggedIn(b, call, user, "登录成功");
        });
        b.on("Lmw", "member", call -> {
            JsonObject user = call.user();
            return user == null ? notLoggedIn() : member(b, user);
        });
        b.on("Lmw", "is_login", call -> {
            JsonObject user = b.user(call.get("user_id"));
            if (user == null || str(user, "token").isEmpty() || !str(user, "token").equals(call.get("user_token"))) {
                return Actions.fail2("9999", "登录已失效，请重新登录");
            }
            call.session = b.login(b.newSession(), str(user, "id"));
            JsonObject answer = Actions.fail2("201", "登录已刷新");
            answer.addProperty("sessionid", call.session.id);
            return answer;
        });
    }

    /** Logs the session in and answers LoginBean: a fresh user token, the session id and the level. */
    static JsonObject loggedIn(Backend b, Backend.Call call, JsonObject user, String msg) {
        b.login(call.session, str(user, "id"));
        user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        JsonObject results = new JsonObject();
        results.addProperty("user_id", str(user, "id"));
        results.addProperty("user_token", str(user, "token"));
        results.addProperty("sessionid", call.session.id);
        results.addProperty("level", user.get("level").getAsInt());
        JsonObject answer = ok(msg);
        answer.add("results", results);
        return answer;
    }

    /** MineBean: the profile, balance and profit totals, invitees, withdraw accounts and service accounts. */
    static JsonObject member(Backend b, JsonObject user) {
        String id = str(user, "id");
        JsonObject answer = ok("");
        JsonObject state = b.state();
        answer.addProperty("explain", str(state, "explain"));
        answer.addProperty("explain_alipay", str(state, "explain_alipay"));
        answer.addProperty("user_shops", String.valueOf(rows(b.list("orders"), o -> id.equals(str(o, "user"))).size()));
        answer.addProperty("isBank", user.has("bank_info"));
        JsonObject info = new JsonObject();
        for (String key : new String[]{"headimgurl", "nickname", "name", "tel", "address", "money", "level_name", "expireTime"}) {
            info.addProperty(key, str(user, key));
        }
        info.addProperty("level", user.get("level").getAsInt());
        long dayStart = System.currentTimeMillis() / 1000 / 86400 * 86400;
        double today = 0, yesterday = 0, total = 0;
        for (JsonObject profit : rows(b.list("profits"), p -> id.equals(str(p, "user")))) {
            double amount = Double.parseDouble(str(profit, "modify_money"));
            long time = Long.parseLong(str(profit, "createtime"));
            total += amount;
            if (time >= dayStart) {
                today += amount;
            } else if (time >= dayStart - 86400) {
                yesterday += amount;
            }
        }
        info.addProperty("today", money(today));
        info.addProperty("yesterday", money(yesterday));
        info.addProperty("totalAssets", money(total));
        answer.add("user_info", info);
        List<JsonObject> invitees = rows(b.list("users"), u -> id.equals(str(u, "inviter")));
        int indirect = 0;
        JsonArray list = new JsonArray();
        for (JsonObject invitee : invitees) {
            String inviteeId = str(invitee, "id");
            indirect += rows(b.list("users"), u -> inviteeId.equals(str(u, "inviter"))).size();
            JsonObject row = new JsonObject();
            for (String key : new String[]{"nickname", "tel", "createtime", "level_name"}) {
                row.addProperty(key, str(invitee, key));
            }
            list.add(row);
        }
        JsonObject commend = new JsonObject();
        commend.addProperty("count", invitees.size());
        commend.addProperty("jjcount", String.valueOf(indirect));
        commend.add("list", list);
        answer.add("user_commend", commend);
        if (user.has("alipay_info")) {
            answer.add("alipay_info", user.get("alipay_info").deepCopy());
        }
        if (user.has("bank_info")) {
            answer.add("bank_info", user.get("bank_info").deepCopy());
        }
        answer.add("weixin", state.get("weixin").deepCopy());
        answer.add("alipay", state.get("alipay").deepCopy());
        return answer;
    }

    static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f", amount);
    }
}
