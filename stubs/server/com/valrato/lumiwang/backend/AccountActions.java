/*
 * Part of the backend replacement (see Backend): accounts, sessions and the profile (m=Lmw login, member, is_login,
 * code, reg, forgot_code, forgot_pwd, login_out, uploadimg, userinfo, modify_tel), real-name verification and the bank
 * card (m=Lmw user_realname_*, m=Receivablesapi receivables_*), the FAQ (problem_list), the invitees
 * (user_commend_list) and the invitation (friends). Verification codes go to the outbox (Backend.sendText).
 */
package com.valrato.lumiwang.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import static com.valrato.lumiwang.backend.Actions.fail2;
import static com.valrato.lumiwang.backend.Actions.fail;
import static com.valrato.lumiwang.backend.Actions.first;
import static com.valrato.lumiwang.backend.Actions.notLoggedIn;
import static com.valrato.lumiwang.backend.Actions.ok2;
import static com.valrato.lumiwang.backend.Actions.ok;
import static com.valrato.lumiwang.backend.Actions.page;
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
        codes(b);
        profile(b);
        realName(b);
        b.on("Lmw", "problem_list", call -> page(ok(""), "results", rows(b.list("problems"), q -> true), call.page()));
        b.on("Lmw", "user_commend_list", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            String id = str(user, "id");
            List<JsonObject> invitees = rows(b.list("users"), u -> id.equals(str(u, "inviter")));
            // unix seconds as text, all of one length: the newest first
            invitees.sort((x, y) -> str(y, "createtime").compareTo(str(x, "createtime")));
            JsonArray list = new JsonArray();
            for (JsonObject invitee : invitees) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"nickname", "level_name", "tel", "createtime", "headimgurl"}) {
                    row.addProperty(key, str(invitee, key));
                }
                row.addProperty("paid", invitee.get("level").getAsInt() > 0 ? 1 : 0);
                list.add(row);
            }
            return page(ok(""), "list", rows(list, r -> true), call.page());
        });
        b.on("Lmw", "friends", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            JsonObject invite = b.state().getAsJsonObject("invite");
            JsonObject results = new JsonObject();
            for (String key : new String[]{"img", "title", "text"}) {
                results.addProperty(key, str(invite, key));
            }
            results.addProperty("url", str(invite, "url") + "?inviter=" + str(user, "id"));
            JsonObject posters = new JsonObject();
            posters.add("imgUrl", invite.get("posters").deepCopy());
            JsonObject answer = ok2("");
            answer.add("results", results);
            answer.add("friends_img", posters);
            return answer;
        });
    }

    /**
     * Text-message codes by type: "reg" (a new phone), "getwd" (a forgotten password), "modifytel" (the logged-in
     * user's new phone, signed with md5(tel + secret)). The code answers both heads: its callers read either.
     */
    private static void codes(Backend b) {
        b.on("Lmw", "code", call -> {
            String type = call.get("type");
            String tel = call.get("tel").trim();
            JsonObject answer;
            if (!tel.matches("1\\d{10}")) {
                answer = fail(10012, "请输入正确的手机号码");
            } else if (!Arrays.asList("reg", "getwd", "modifytel").contains(type)) {
                answer = fail(10015, "验证码类型不正确");
            } else if ("getwd".equals(type) && b.userByTel(tel) == null) {
                answer = fail(10003, "该手机号未注册");
            } else if (!"getwd".equals(type) && b.userByTel(tel) != null) {
                answer = fail(10013, "该手机号已注册");
            } else if ("modifytel".equals(type) && call.user() == null) {
                answer = notLoggedIn();
            } else if ("modifytel".equals(type) && !md5(tel + SIGN_SECRET).equalsIgnoreCase(call.get("sign"))) {
                answer = fail(10014, "签名错误");
            } else {
                String code = Actions.smsCode();
                b.list("sms_codes").remove(codeRow(b, type, tel));
                JsonObject row = new JsonObject();
                row.addProperty("type", type);
                row.addProperty("tel", tel);
                row.addProperty("code", code);
                b.list("sms_codes").add(row);
                b.sendText(tel, "您的验证码是" + code + "，请勿告诉他人");
                answer = ok("验证码已发送");
            }
            answer.addProperty("codes", answer.get("code").getAsString());
            return answer;
        });
        b.on("Lmw", "reg", call -> {
            String tel = call.get("tel").trim();
            if (tel.isEmpty() || call.get("password").isEmpty()) {
                return fail(10012, "请填写手机号和密码");
            }
            if (b.userByTel(tel) != null) {
                return fail(10013, "该手机号已注册");
            }
            if (!useCode(b, "reg", tel, call.get("code"), true)) {
                return fail(10011, "验证码错误");
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", b.newId());
            user.addProperty("tel", tel);
            user.addProperty("password", call.get("password"));
            for (String key : new String[]{"nickname", "name", "headimgurl", "address", "inviter"}) {
                user.addProperty(key, "");
            }
            user.addProperty("money", "0.00");
            user.addProperty("level", 0);
            user.addProperty("level_name", "普通会员");
            user.addProperty("expireTime", "0");
            user.addProperty("realname_verification", "0");
            user.addProperty("createtime", Actions.now());
            b.list("users").add(user);
            return loggedIn(b, call, user, "注册成功");
        });
        b.on("Lmw", "forgot_code", call -> useCode(b, "getwd", call.get("tel").trim(), call.get("code"), false)
                ? ok("验证成功") : fail(10011, "验证码错误"));
        b.on("Lmw", "forgot_pwd", call -> {
            JsonObject user = b.userByTel(call.get("tel").trim());
            if (call.get("password").isEmpty() || !call.get("password").equals(call.get("password1"))) {
                return fail(10016, "两次输入密码不一致");
            }
            if (user == null || !useCode(b, "getwd", str(user, "tel"), call.get("code"), true)) {
                return fail(10011, "验证码错误");
            }
            user.addProperty("password", call.get("password"));
            user.remove("token");
            return ok("修改密码成功");
        });
        b.on("Lmw", "modify_tel", call -> {
            JsonObject user = call.user();
            String tel = call.get("tel").trim();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            if (!str(user, "password").equals(call.get("password"))) {
                return fail2("10002", "密码错误");
            }
            if (b.userByTel(tel) != null) {
                return fail2("10013", "该手机号已注册");
            }
            if (!useCode(b, "modifytel", tel, call.get("code"), true)) {
                return fail2("10011", "验证码错误");
            }
            user.addProperty("tel", tel);
            return ok2("修改成功");
        });
    }

    /** The secret the app signs a new phone's code request with. */
    static final String SIGN_SECRET = "SIGN_SECRET_PLACEHOLDER";

    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static JsonObject codeRow(Backend b, String type, String tel) {
        return first(b.list("sms_codes"), c -> type.equals(str(c, "type")) && tel.equals(str(c, "tel")));
    }

    /** Whether code is the one last sent to tel for type; a used code is gone. */
    private static boolean useCode(Backend b, String type, String tel, String code, boolean consume) {
        JsonObject row = codeRow(b, type, tel);
        if (row == null || code.isEmpty() || !code.equals(str(row, "code"))) {
            return false;
        }
        if (consume) {
            b.list("sms_codes").remove(row);
        }
        return true;
    }

    /** The profile: log-out, the avatar and one field at a time. */
    private static void profile(Backend b) {
        b.on("Lmw", "login_out", call -> {
            JsonObject user = call.user();
            if (user != null) {
                user.remove("token");
            }
            call.session.userId = null;
            return ok("退出成功");
        });
        b.on("Lmw", "uploadimg", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            if (call.files.isEmpty()) {
                return fail(10006, "请选择图片");
            }
            user.addProperty("headimgurl", b.store(call.files.values().iterator().next()));
            JsonObject answer = ok("上传成功");
            answer.addProperty("headimgurl", str(user, "headimgurl"));
            return answer;
        });
        b.on("Lmw", "userinfo", call -> {
            JsonObject user = call.user();
            String key = call.get("postType");
            String value = call.get("values");
            if (user == null) {
                return notLoggedIn();
            }
            if (!Arrays.asList("nickname", "name", "tel", "address").contains(key)) {
                return fail(10005, "修改类型不正确");
            }
            if (value.trim().isEmpty()) {
                return fail(10008, "内容不能为空");
            }
            JsonObject holder = "tel".equals(key) ? b.userByTel(value.trim()) : null;
            if (holder != null && holder != user) {
                return fail(10013, "该手机号已注册");
            }
            user.addProperty(key, "tel".equals(key) ? value.trim() : value);
            return ok("修改成功");
        });
        b.on("Lmw", "user_realname_edit", call -> {
            JsonObject user = call.user();
            String key = call.get("postType");
            if (user == null) {
                return notLoggedIn();
            }
            if (!Arrays.asList("name", "tel", "card", "bank_no", "bank_name", "bank_no_area").contains(key)) {
                return fail(10005, "修改类型不正确");
            }
            if (call.get("values").trim().isEmpty()) {
                return fail(10008, "内容不能为空");
            }
            if ("1".equals(str(user, "realname_verification")) && ("name".equals(key) || "card".equals(key))) {
                return fail(10017, "禁止修改");
            }
            if (!user.has("realname")) {
                user.add("realname", new JsonObject());
            }
            user.getAsJsonObject("realname").addProperty(key, call.get("values").trim());
            return ok("修改成功");
        });
    }

    /** The four photos of a real-name verification, as the form fields name them. */
    static final String[] REALNAME_IMAGES = {"card_front_img", "card_back_img", "card_handheld_img", "bank_no_img"};

    /**
     * Real-name verification: the user's "realname" record and its status "realname_verification" ("0" not
     * submitted, "2" under review, "1" verified, "3" sent back), a submission (receivables_reg) and, once verified,
     * a change of the bank card (receivables_bank_card), which also becomes the withdraw account.
     */
    private static void realName(Backend b) {
        b.on("Lmw", "user_realname_info", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject form = b.state().getAsJsonObject("realname_form");
            JsonObject answer = ok("");
            answer.addProperty("explain", str(form, "explain"));
            answer.addProperty("btn_name", str(form, "btn_name"));
            answer.addProperty("btn_link", str(form, "btn_link"));
            answer.add("bank_name", form.get("banks").deepCopy());
            JsonObject info = user.has("realname") ? user.getAsJsonObject("realname").deepCopy() : new JsonObject();
            info.addProperty("status", str(user, "realname_verification"));
            answer.add("info", info);
            return answer;
        });
        b.on("Lmw", "user_realname_uploadimg", call -> {
            if (call.user() == null) {
                return notLoggedIn();
            }
            if (!Arrays.asList(REALNAME_IMAGES).contains(call.get("postType"))) {
                return fail(10005, "图片类型不正确");
            }
            if (call.files.isEmpty()) {
                return fail(10006, "请选择图片");
            }
            JsonObject answer = ok("上传成功");
            answer.addProperty("headimgurl", b.store(call.files.values().iterator().next()));
            return answer;
        });
        b.on("Receivablesapi", "receivables_reg", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            String status = str(user, "realname_verification");
            if ("1".equals(status) || "2".equals(status)) {
                return fail(10007, "1".equals(status) ? "已通过实名认证" : "实名资料审核中");
            }
            JsonObject record = new JsonObject();
            for (String key : new String[]{"name", "tel", "card", "bank_no", "bank_name", "bank_no_area",
                    REALNAME_IMAGES[0], REALNAME_IMAGES[1], REALNAME_IMAGES[2], REALNAME_IMAGES[3]}) {
                if (call.get(key).trim().isEmpty()) {
                    return fail(10008, "实名资料不完整");
                }
                record.addProperty(key, call.get(key).trim());
            }
            user.add("realname", record);
            user.addProperty("realname_verification", "2");
            return ok("提交成功，请等待审核");
        });
        b.on("Receivablesapi", "receivables_bank_card", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            if (!"1".equals(str(user, "realname_verification"))) {
                return fail(10010, "请先完成实名认证");
            }
            if (call.get("tel").trim().isEmpty() || call.get("bank_no").trim().isEmpty()) {
                return fail(10008, "请填写手机号和银行卡号");
            }
            JsonObject record = user.getAsJsonObject("realname");
            for (String key : new String[]{"tel", "bank_no", "bank_name", "card_handheld_img", "bank_no_img"}) {
                if (!call.get(key).trim().isEmpty()) {
                    record.addProperty(key, call.get(key).trim());
                }
            }
            JsonObject bank = new JsonObject();
            bank.addProperty("accounts", str(record, "bank_no"));
            bank.addProperty("name", str(record, "name"));
            bank.addProperty("openingbank", str(record, "bank_name"));
            user.add("bank_info", bank);
            return ok("银行卡修改成功");
        });
    }

    /**
     * Logs the session in and answers LoginBean: the user token (made at the first log-in and kept until log-out or a
     * password change, so the token an earlier log-in saved stays good for is_login), the session id and the level.
     */
    static JsonObject loggedIn(Backend b, Backend.Call call, JsonObject user, String msg) {
        b.login(call.session, str(user, "id"));
        if (str(user, "token").isEmpty()) {
            user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        }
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
