/*
 * Part of the backend replacement (see Backend): credit products, credit checks and the online-loan search (m=Reportsapi credit_list, credit_check; m=Credittoolapi).
 */
package com.valrato.lumiwang.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static com.valrato.lumiwang.backend.Actions.fail2;
import static com.valrato.lumiwang.backend.Actions.ok2;
import static com.valrato.lumiwang.backend.Actions.rows;
import static com.valrato.lumiwang.backend.Actions.str;

final class CreditToolActions {

    private CreditToolActions() {
    }

    /**
     * The credit products (credit_list, seed "credit_products"; their posters are the promotion rows of the same id
     * that m=Lmw a=extend_2wm draws), a check of one by name and phone, recorded for the user (credit_check, list
     * "credit_checks") and answering the product's page, and the online-loan search (is_loan_credit, seed
     * "online_loans").
     */
    static void register(Backend b) {
        b.on("Reportsapi", "credit_list", call -> {
            JsonArray results = b.list("credit_products").deepCopy();
            JsonObject answer = ok2("");
            answer.addProperty("isEmpty", results.size() == 0);
            answer.add("results", results);
            return answer;
        });
        b.on("Reportsapi", "credit_check", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            String loanId = call.get("loan_id");
            List<JsonObject> product = rows(b.list("credit_products"), p -> loanId.equals(str(p, "id")));
            if (product.isEmpty()) {
                return fail2("10004", "信用产品不存在");
            }
            if (call.get("name").trim().isEmpty()) {
                return fail2("10005", "请输入您的真实姓名");
            }
            if (!call.get("phone").matches("1\\d{10}")) {
                return fail2("10005", "手机号格式不正确");
            }
            JsonObject check = new JsonObject();
            check.addProperty("id", b.newId());
            check.addProperty("user", str(user, "id"));
            check.addProperty("loan_id", loanId);
            check.addProperty("name", call.get("name").trim());
            check.addProperty("phone", call.get("phone"));
            check.addProperty("createtime", Actions.now());
            b.list("credit_checks").add(check);
            JsonObject answer = ok2("提交成功");
            answer.addProperty("url", str(product.get(0), "applyurl"));
            return answer;
        });
        // A name matches the online loans whose name holds it; the first one answers.
        b.on("Credittoolapi", "is_loan_credit", call -> {
            String name = call.get("name").trim();
            List<JsonObject> found = rows(b.list("online_loans"), l -> !name.isEmpty() && str(l, "loan_name").contains(name));
            if (found.isEmpty()) {
                return fail2("10004", "未查到该网贷");
            }
            JsonObject answer = ok2("");
            answer.add("data", found.get(0).deepCopy());
            return answer;
        });
    }
}
