/*
 * Part of the backend replacement (see Backend): the PBOC credit-centre account and report (m=Reportsapi credit_*, checkIdentity, saveUser, applyUnionPost, applyPhonePost, resetPass, reSendCode, result).
 *
 * Each app user may register one credit-centre account (state "credit_accounts"; queryId = the account's id). Its
 * login answers the step it is at: "22" when its password is older than credit_center.password_days, "3" (bank card,
 * for a person with a card account on record) or "2" (text message) until its identity is verified, "1" while the
 * centre reviews the verification (credit_center.review_hours), then "4": the report's extraction code goes out by
 * text message and opens the report, which is computed from the person's record in "credit_reports".
 */
package com.valrato.lumiwang.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;

import static com.valrato.lumiwang.backend.Actions.fail2;
import static com.valrato.lumiwang.backend.Actions.first;
import static com.valrato.lumiwang.backend.Actions.ok2;
import static com.valrato.lumiwang.backend.Actions.str;

final class CreditActions {

    private static final String[] PUBLIC = {"compulsoryExecution", "owingTaxes", "telecomOwe", "civilJudgementDetail",
            "adminPenalty"};
    private static final String[] PUBLIC_STAT = {"compulsoryExecutionTotalNum", "owingTaxesTotalNum",
            "telecomOweTotalNum", "civilJudgementNumber", "adminPenaltyNumber"};

    private CreditActions() {
    }

    static void register(Backend b) {
        b.on("Reportsapi", "credit_init_info", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            JsonObject center = b.state().getAsJsonObject("credit_center");
            JsonObject account = accountOf(b, str(user, "id"));
            JsonObject realname = user.has("realname") ? user.getAsJsonObject("realname") : new JsonObject();
            JsonObject info = new JsonObject();
            info.addProperty("isShare", mustShare(b, user));
            info.addProperty("username", account != null ? str(account, "name")
                    : realname.has("name") ? str(realname, "name") : str(user, "name"));
            info.addProperty("userid", account != null ? str(account, "idno") : str(realname, "card"));
            JsonObject answer = ok2("");
            answer.addProperty("banner", str(center, "banner"));
            answer.add("userinfo", info);
            answer.add("shareInfo", center.get("share").deepCopy());
            return answer;
        });
        b.on("Reportsapi", "checkIdentity", call -> {
            JsonObject user = call.user();
            String name = call.get("userName").trim();
            String idno = call.get("userId").trim().toUpperCase();
            String phone = call.get("phone").trim();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            if (accountOf(b, str(user, "id")) != null) {
                return fail2("10020", "您已注册征信中心账户，请直接登录");
            }
            if (name.isEmpty() || !idno.matches("\\d{17}[\\dX]") || !phone.matches("1\\d{10}")) {
                return fail2("10021", "请填写正确的姓名、身份证号和手机号");
            }
            JsonObject record = record(b, idno);
            if (record != null && !name.equals(str(record, "name"))) {
                return fail2("10022", "姓名与身份证号不一致");
            }
            if (!Actions.rows(b.list("credit_accounts"), a -> idno.equals(str(a, "idno"))).isEmpty()) {
                return fail2("10023", "该身份证号已注册");
            }
            JsonArray registrations = b.list("credit_registrations");
            registrations.remove(find(registrations, "owner", str(user, "id")));
            JsonObject registration = new JsonObject();
            registration.addProperty("queryId", b.newId());
            registration.addProperty("owner", str(user, "id"));
            registration.addProperty("name", name);
            registration.addProperty("idno", idno);
            registration.addProperty("phone", phone);
            registration.addProperty("code", Actions.smsCode());
            registrations.add(registration);
            b.sendText(phone, "【征信中心】您的注册验证码是" + str(registration, "code") + "，请勿告诉他人");
            JsonObject answer = ok2("验证码已发送");
            answer.addProperty("queryId", str(registration, "queryId"));
            return answer;
        });
        b.on("Reportsapi", "saveUser", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            JsonObject registration = find(b.list("credit_registrations"), "queryId", call.get("queryId"));
            if (registration == null || !str(registration, "owner").equals(str(user, "id"))) {
                return fail2("10024", "请先获取验证码");
            }
            if (!str(registration, "code").equals(call.get("verifyCode").trim())) {
                return fail2("10025", "验证码错误");
            }
            if (!str(registration, "name").equals(call.get("userName").trim())
                    || !str(registration, "idno").equals(call.get("userId").trim().toUpperCase())
                    || !str(registration, "phone").equals(call.get("phone").trim())) {
                return fail2("10026", "身份信息与获取验证码时不一致");
            }
            String loginName = call.get("loginName").trim();
            if (loginName.isEmpty() || call.get("password").length() < 6) {
                return fail2("10027", "请填写登录名和至少6位的密码");
            }
            if (find(b.list("credit_accounts"), "loginName", loginName) != null) {
                return fail2("10028", "登录名已被使用");
            }
            JsonObject account = new JsonObject();
            account.addProperty("id", str(registration, "queryId"));
            account.addProperty("owner", str(user, "id"));
            account.addProperty("loginName", loginName);
            account.addProperty("password", call.get("password"));
            for (String key : new String[]{"name", "idno", "phone"}) {
                account.addProperty(key, str(registration, key));
            }
            account.addProperty("createtime", Actions.now());
            b.list("credit_accounts").add(account);
            b.list("credit_registrations").remove(registration);
            return ok2("注册成功，请登录");
        });
        b.on("Reportsapi", "credit_login", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            JsonObject account = find(b.list("credit_accounts"), "loginName", call.get("loginName").trim());
            if (account == null || !str(account, "password").equals(call.get("password"))) {
                return fail2("10030", "登录名或密码错误");
            }
            if (!str(account, "name").equals(call.get("userName").trim())
                    || !str(account, "idno").equals(call.get("userId").trim().toUpperCase())) {
                return fail2("10031", "姓名或身份证号与征信账户不符");
            }
            if (!str(account, "owner").equals(str(user, "id"))) {
                return fail2("10032", "该征信账户已绑定其他用户");
            }
            if (mustShare(b, user)) {
                if (!"0000".equals(call.get("sharemsg"))) {
                    return fail2("10033", "请先分享到朋友圈");
                }
                b.list("credit_shares").add(str(user, "id"));
            }
            JsonObject answer = ok2("");
            answer.addProperty("queryId", str(account, "id"));
            answer.addProperty("tel", str(account, "phone").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            answer.addProperty("mobileUrl", "");
            String step = step(b, account);
            if (step.equals("verify")) {
                if (!account.has("pending_code")) {
                    account.addProperty("pending_method", hasCard(record(b, str(account, "idno"))) ? "bank" : "sms");
                    account.addProperty("pending_code", Actions.smsCode());
                }
                boolean bank = str(account, "pending_method").equals("bank");
                b.sendText(str(account, "phone"), (bank ? "【银联】您的银行卡身份验证码是" : "【征信中心】您的身份验证码是")
                        + str(account, "pending_code") + "，请勿告诉他人");
                answer.addProperty("type", bank ? "3" : "2");
                if (bank) {
                    JsonObject center = b.state().getAsJsonObject("credit_center");
                    answer.addProperty("mobileUrl", URLEncoder.encode(b.baseUrl() + "pages/" + str(center, "union_page")
                            + "?queryId=" + str(account, "id"), "UTF-8"));
                }
            } else {
                answer.addProperty("type", step.equals("password") ? "22" : step.equals("review") ? "1" : "4");
                if (step.equals("ready") && !account.has("extract_code")) {
                    sendExtractCode(b, account);
                }
            }
            return answer;
        });
        b.on("Reportsapi", "applyUnionPost", call -> verify(b, call, "bank"));
        b.on("Reportsapi", "applyPhonePost", call -> verify(b, call, "sms"));
        b.on("Reportsapi", "resetPass", call -> {
            JsonObject account = owned(b, call);
            if (account == null) {
                return fail2("10034", "查询编号无效，请重新登录");
            }
            if (!str(account, "password").equals(call.get("oldPassword"))) {
                return fail2("10030", "原密码错误");
            }
            if (call.get("password").length() < 6 || call.get("password").equals(call.get("oldPassword"))) {
                return fail2("10027", "新密码至少6位且不能与原密码相同");
            }
            account.addProperty("password", call.get("password"));
            account.addProperty("createtime", Actions.now());
            return ok2("");
        });
        b.on("Reportsapi", "reSendCode", call -> {
            JsonObject account = owned(b, call);
            if (account == null) {
                return fail2("10034", "查询编号无效，请重新登录");
            }
            if (!step(b, account).equals("ready")) {
                return fail2("10035", "信用报告尚未生成，请稍后再试");
            }
            sendExtractCode(b, account);
            return ok2("");
        });
        b.on("Reportsapi", "result", call -> {
            JsonObject account = owned(b, call);
            if (account == null) {
                return fail2("10034", "查询编号无效，请重新登录");
            }
            if (!step(b, account).equals("ready")) {
                return fail2("10035", "信用报告尚未生成，请稍后再试");
            }
            if (!str(account, "extract_code").equalsIgnoreCase(call.get("vcode").trim())) {
                return fail2("10036", "身份验证码错误");
            }
            account.addProperty("unlocked", true);
            // the centre keeps the extraction as the person's own query
            JsonObject record = record(b, str(account, "idno"));
            if (record != null) {
                JsonObject query = new JsonObject();
                query.addProperty("queryTime", new SimpleDateFormat("yyyy.MM.dd").format(new Date()));
                query.addProperty("operator", "本人");
                query.addProperty("reason", "本人查询（互联网个人信用信息服务平台）");
                record.getAsJsonArray("perQuery").add(query);
            }
            return ok2("");
        });
        b.on("Reportsapi", "credit_generate", call -> {
            JsonObject user = call.user();
            JsonObject account = user == null ? null : accountOf(b, str(user, "id"));
            if (account == null || !account.has("unlocked")) {
                return fail2("10037", "请先登录征信中心获取报告");
            }
            return report(b, account);
        });
        b.on("Reportsapi", "credit_send_email", call -> {
            JsonObject user = call.user();
            JsonObject account = user == null ? null : accountOf(b, str(user, "id"));
            String email = call.get("email").trim();
            if (account == null || !account.has("unlocked")) {
                return fail2("10037", "请先登录征信中心获取报告");
            }
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return fail2("10038", "邮箱格式不正确");
            }
            JsonObject sent = new JsonObject();
            sent.addProperty("owner", str(user, "id"));
            sent.addProperty("email", email);
            sent.addProperty("url", "@/pages/" + reportPage(account));
            sent.addProperty("createtime", Actions.now());
            b.list("credit_emails").add(sent);
            return ok2("");
        });
    }

    /** "password" (expired), "verify" (identity not verified), "review" (the centre reviews) or "ready". */
    private static String step(Backend b, JsonObject account) {
        JsonObject center = b.state().getAsJsonObject("credit_center");
        long now = Long.parseLong(Actions.now());
        if (now - Long.parseLong(str(account, "createtime")) > center.get("password_days").getAsLong() * 86400) {
            return "password";
        }
        if (!account.has("verification")) {
            return "verify";
        }
        long verified = Long.parseLong(str(account.getAsJsonObject("verification"), "createtime"));
        return now - verified < center.get("review_hours").getAsLong() * 3600 ? "review" : "ready";
    }

    private static JsonObject verify(Backend b, Backend.Call call, String method) {
        JsonObject account = owned(b, call);
        if (account == null) {
            return fail2("10034", "查询编号无效，请重新登录");
        }
        if (!method.equals(str(account, "pending_method"))) {
            return fail2("10039", "当前无需此项验证，请重新登录");
        }
        if (!str(account, "pending_code").equals(call.get("vcode").trim())) {
            return fail2("10036", "验证码错误");
        }
        JsonObject verification = new JsonObject();
        verification.addProperty("method", method);
        verification.addProperty("createtime", Actions.now());
        account.add("verification", verification);
        account.remove("pending_method");
        account.remove("pending_code");
        return ok2("身份验证已提交，征信中心将在24小时内反馈结果");
    }

    private static void sendExtractCode(Backend b, JsonObject account) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            code.append(letters.charAt(ThreadLocalRandom.current().nextInt(letters.length())));
        }
        account.addProperty("extract_code", code.toString());
        b.sendText(str(account, "phone"), "【征信中心】您的身份验证码是" + code + "，请在7日内登录获取信用报告");
    }

    /** ReportBean: the person's accounts sorted into the report's sections, with the counts of each. */
    private static JsonObject report(Backend b, JsonObject account) {
        JsonObject record = record(b, str(account, "idno"));
        if (record == null) {
            record = new JsonObject();
            record.add("accounts", new JsonArray());
        }
        JsonObject profile = new JsonObject();
        JsonObject cardDetail = new JsonObject();
        JsonObject houseDetail = new JsonObject();
        JsonObject otherDetail = new JsonObject();
        for (String list : new String[]{"overdraft", "overdue", "unoverdue"}) {
            cardDetail.add(list, new JsonArray());
        }
        for (JsonObject detail : new JsonObject[]{houseDetail, otherDetail}) {
            detail.add("overdue", new JsonArray());
            detail.add("unoverdue", new JsonArray());
        }
        for (String kind : new String[]{"card", "house", "other"}) {
            int[] counts = new int[4];
            for (JsonElement e : record.getAsJsonArray("accounts")) {
                JsonObject source = e.getAsJsonObject();
                if (!kind.equals(str(source, "kind"))) {
                    continue;
                }
                int months = source.get("overdueMonths").getAsInt();
                int months90 = source.get("overdue90Months").getAsInt();
                counts[0]++;
                counts[1] += str(source, "status").contains("销户") ? 0 : 1;
                counts[2] += months > 0 ? 1 : 0;
                counts[3] += months90 > 0 ? 1 : 0;
                JsonObject row = source.deepCopy();
                row.remove("kind");
                row.remove("overdueMonths");
                row.remove("overdue90Months");
                String list = months == 0 ? "unoverdue" : "overdue";
                boolean semiCredit = str(source, "cardType").startsWith("准贷记卡");
                row.addProperty(semiCredit ? "overdraft5Month" : "overdue5Month", String.valueOf(months));
                row.addProperty(semiCredit ? "overdraft90Day" : "overdue90Day", String.valueOf(months90));
                if (kind.equals("card") && semiCredit && months > 0) {
                    list = "overdraft";
                }
                JsonObject detail = kind.equals("card") ? cardDetail : kind.equals("house") ? houseDetail : otherDetail;
                detail.getAsJsonArray(list).add(row);
            }
            JsonObject stats = new JsonObject();
            String[] keys = {"accountNo", "notCancelAcctNo", "overdueAcctNo", "overdue90AcctNo"};
            for (int i = 0; i < keys.length; i++) {
                stats.addProperty(keys[i], String.valueOf(counts[i]));
            }
            profile.add(kind, stats);
        }
        JsonObject publicRecord = new JsonObject();
        JsonObject records = record.has("publicRecord") ? record.getAsJsonObject("publicRecord") : new JsonObject();
        int publicCount = 0;
        for (int i = 0; i < PUBLIC.length; i++) {
            JsonElement rows = records.get(PUBLIC[i]);
            JsonArray result = rows == null ? new JsonArray() : rows.getAsJsonArray().deepCopy();
            publicCount += result.size();
            JsonObject stat = new JsonObject();
            stat.addProperty(PUBLIC_STAT[i], String.valueOf(result.size()));
            JsonObject section = new JsonObject();
            section.add("stat", stat);
            section.add("result", result);
            publicRecord.add(PUBLIC[i], section);
        }
        JsonObject infoArr = new JsonObject();
        String now = Actions.now();
        JsonObject basic = new JsonObject();
        basic.addProperty("name", str(account, "name"));
        basic.addProperty("certType", "身份证");
        basic.addProperty("certNo", str(account, "idno"));
        basic.addProperty("marriage", str(record, "marriage"));
        basic.addProperty("reportNo", new SimpleDateFormat("yyyyMMdd").format(new Date()) + str(account, "id"));
        basic.addProperty("reportTime", new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(new Date()));
        infoArr.add("basic", basic);
        infoArr.add("profile", profile);
        infoArr.add("cardDetail", cardDetail);
        infoArr.add("houseDetail", houseDetail);
        infoArr.add("otherDetail", otherDetail);
        infoArr.add("publicRecord", publicRecord);
        int insCount = 0;
        for (String query : new String[]{"insQuery", "perQuery"}) {
            JsonArray result = record.has(query) ? record.getAsJsonArray(query).deepCopy() : new JsonArray();
            insCount = query.equals("insQuery") ? result.size() : insCount;
            JsonObject stat = new JsonObject();
            stat.addProperty(query + "TotalNum", String.valueOf(result.size()));
            JsonObject section = new JsonObject();
            section.add("stat", stat);
            section.add("result", result);
            infoArr.add(query, section);
        }
        JsonObject info = new JsonObject();
        info.addProperty("userid", str(account, "idno"));
        info.addProperty("phone", str(account, "phone"));
        info.addProperty("status", "1");
        info.addProperty("createtime", now);
        info.addProperty("publicRecordsCount", String.valueOf(publicCount));
        info.addProperty("insQueryCount", String.valueOf(insCount));
        info.add("infoArr", infoArr);
        // the original report: a page of this server that shows the same sections
        String page = reportPage(account);
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>个人信用报告</title></head><body>")
                .append("<h2>个人信用报告</h2><p>报告编号：").append(str(basic, "reportNo")).append("</p><p>")
                .append(str(account, "name")).append(" 身份证 ").append(str(account, "idno")).append("</p><ul>");
        for (JsonElement e : record.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            html.append("<li>").append(str(a, "issueDate")).append(' ').append(str(a, "issueBank"))
                    .append(' ').append(str(a, "cardType")).append(' ').append(str(a, "status")).append("</li>");
        }
        html.append("</ul><p>公共记录 ").append(publicCount).append(" 条，机构查询 ").append(insCount).append(" 次</p></body></html>");
        b.state().getAsJsonObject("pages").addProperty(page, html.toString());
        JsonObject answer = ok2("");
        answer.addProperty("url", "@/pages/" + page);
        answer.add("info", info);
        return answer;
    }

    /** The page of the account's original report, which credit_generate writes. */
    private static String reportPage(JsonObject account) {
        return "credit_report_" + str(account, "id") + ".html";
    }

    private static boolean mustShare(Backend b, JsonObject user) {
        // members query free; others share to the Moments once
        return user.get("level").getAsInt() == 0 && !b.list("credit_shares").contains(user.get("id"));
    }

    private static boolean hasCard(JsonObject record) {
        return record != null && !Actions.rows(record.getAsJsonArray("accounts"), a -> "card".equals(str(a, "kind"))).isEmpty();
    }

    private static JsonObject record(Backend b, String idno) {
        return find(b.list("credit_reports"), "idno", idno);
    }

    private static JsonObject accountOf(Backend b, String userId) {
        return find(b.list("credit_accounts"), "owner", userId);
    }

    /** The session user's account named by the posted queryId. */
    private static JsonObject owned(Backend b, Backend.Call call) {
        JsonObject user = call.user();
        JsonObject account = find(b.list("credit_accounts"), "id", call.get("queryId"));
        return user == null || account == null || !str(account, "owner").equals(str(user, "id")) ? null : account;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        return first(list, r -> value.equals(str(r, key)));
    }
}
