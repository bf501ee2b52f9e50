/*
 * Part of the backend replacement (see Backend): profit share, withdrawals and their records, bank cards
 * (m=Lmw share_list, withdrawals, withdrawals_list).
 */
package com.valrato.lumiwang.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static com.valrato.lumiwang.backend.Actions.fail;
import static com.valrato.lumiwang.backend.Actions.notLoggedIn;
import static com.valrato.lumiwang.backend.Actions.ok;
import static com.valrato.lumiwang.backend.Actions.page;
import static com.valrato.lumiwang.backend.Actions.rows;
import static com.valrato.lumiwang.backend.Actions.str;

final class WalletActions {

    private static final BigDecimal LEAST = new BigDecimal(100);

    private WalletActions() {
    }

    static void register(Backend b) {
        // MyLipListBean: the user's profit-share rows, newest first.
        b.on("Lmw", "share_list", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return Actions.fail2("10001", "请先登录");
            }
            String id = str(user, "id");
            JsonArray list = new JsonArray();
            for (JsonObject profit : newestFirst(rows(b.list("profits"), p -> id.equals(str(p, "user"))))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"msg", "modify_money", "createtime", "new_money"}) {
                    row.addProperty(key, str(profit, key));
                }
                list.add(row);
            }
            JsonObject answer = Actions.ok2("");
            answer.add("list", list);
            return answer;
        });
        // WithdrawBean: takes the amount from the balance and records the withdrawal for review.
        b.on("Lmw", "withdrawals", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            String type = call.get("type");
            if (!"alipay".equals(type) && !"bank".equals(type)) {
                return fail(10004, "提现方式不正确");
            }
            if (call.get("name").isEmpty() || call.get("account").isEmpty()
                    || ("bank".equals(type) && call.get("account_name").isEmpty())) {
                return fail(10004, "请填写完整的收款账户");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(call.get("withdrawals"));
            } catch (NumberFormatException e) {
                return fail(10004, "提现金额不正确");
            }
            BigDecimal money = new BigDecimal(str(user, "money"));
            if (amount.compareTo(LEAST) < 0) {
                return fail(10004, "提现金额不能少于100元");
            }
            if (amount.compareTo(money) > 0) {
                return fail(10005, "提现金额不能大于可提现金额");
            }
            String left = money.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
            user.addProperty("money", left);
            JsonObject record = new JsonObject();
            record.addProperty("id", b.newId());
            record.addProperty("user", str(user, "id"));
            record.addProperty("type", type);
            record.addProperty("type_name", "alipay".equals(type) ? "支付宝提现" : "银行卡提现");
            record.addProperty("account_name", call.get("account_name"));
            record.addProperty("name", call.get("name"));
            record.addProperty("account", call.get("account"));
            record.addProperty("withdrawals", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            record.addProperty("createtime", Actions.now());
            record.addProperty("updatetime", "");
            record.addProperty("state", 0);
            b.list("withdrawals").add(record);
            JsonObject answer = ok("提现申请已提交");
            answer.addProperty("money", left);
            return answer;
        });
        // WithdrawRecordBean: the user's withdrawals, newest first, 10 a page.
        b.on("Lmw", "withdrawals_list", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            String id = str(user, "id");
            List<JsonObject> records = newestFirst(rows(b.list("withdrawals"), w -> id.equals(str(w, "user"))));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject record : records) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"name", "type_name", "withdrawals", "createtime", "updatetime"}) {
                    row.addProperty(key, str(record, key));
                }
                row.addProperty("state", record.get("state").getAsInt());
                list.add(row);
            }
            return page(ok(""), "list", list, call.page());
        });
    }

    /** The rows by createtime, newest first; rows of the same second keep the newest added first. */
    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.reverse(sorted);
        sorted.sort(Comparator.comparingLong((JsonObject r) -> Long.parseLong(str(r, "createtime"))).reversed());
        return sorted;
    }
}
