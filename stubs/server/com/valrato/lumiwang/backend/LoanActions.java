/*
 * Part of the backend replacement (see Backend): loan detail and applications, customers, promotion, marketing material, customer service.
 */
package com.valrato.lumiwang.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.valrato.lumiwang.backend.Actions.fail2;
import static com.valrato.lumiwang.backend.Actions.first;
import static com.valrato.lumiwang.backend.Actions.ok2;
import static com.valrato.lumiwang.backend.Actions.ok;
import static com.valrato.lumiwang.backend.Actions.page;
import static com.valrato.lumiwang.backend.Actions.rows;
import static com.valrato.lumiwang.backend.Actions.str;

final class LoanActions {

    private LoanActions() {
    }

    static void register(Backend b) {
        loans(b);
        promotion(b);
        b.on("Lmw", "customer_services", call -> {
            JsonObject services = new JsonObject();
            services.add("list", b.list("customer_services").deepCopy());
            JsonObject answer = ok("");
            answer.add("customer_services", services);
            return answer;
        });
        // Marketing material for WeChat moments: type "1" text, "2" pictures, "3" text with a picture; newest first.
        b.on("Lmw", "circle_friends_list", call -> {
            String type = call.get("type");
            List<JsonObject> list = rows(b.list("materials"), m -> type.equals(str(m, "type")));
            list.sort((x, y) -> Long.compare(Long.parseLong(str(y, "createtime")), Long.parseLong(str(x, "createtime"))));
            JsonObject answer = page(ok2(""), "list", list, call.page());
            for (JsonElement e : answer.getAsJsonArray("list")) {
                Date date = new Date(Long.parseLong(str(e.getAsJsonObject(), "createtime")) * 1000);
                e.getAsJsonObject().addProperty("day", new SimpleDateFormat("dd", Locale.ROOT).format(date));
                e.getAsJsonObject().addProperty("month", new SimpleDateFormat("M月", Locale.ROOT).format(date));
            }
            return answer;
        });
    }

    private static JsonObject loan(Backend b, String id) {
        return first(b.list("loans"), l -> id.equals(str(l, "id")));
    }

    /** Loan detail (loan_info), the short application that registers the user with the lender (loan_reg), the full application form (loan_request). */
    private static void loans(Backend b) {
        b.on("Lmw", "loan_info", call -> {
            JsonObject loan = loan(b, call.get("id"));
            if (loan == null) {
                return fail2("10004", "贷款产品不存在");
            }
            JsonObject info = new JsonObject();
            for (String key : new String[]{"title", "pic", "loan_rate", "loan_amount", "loan_term", "apply_conditions", "applyurl", "click"}) {
                info.addProperty(key, str(loan, key));
            }
            JsonObject applyArray = new JsonObject();
            applyArray.add("apply_explain", loan.has("apply_explain") ? loan.get("apply_explain").deepCopy() : new JsonArray());
            applyArray.add("apply_content", loan.has("apply_content") ? loan.get("apply_content").deepCopy() : new JsonArray());
            info.add("apply_array", applyArray);
            JsonObject answer = ok2("");
            answer.add("info", info);
            answer.add("userInfo", applicant(b, call.user()));
            return answer;
        });
        b.on("Lmw", "loan_reg", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            JsonObject loan = loan(b, call.get("loan_id"));
            if (loan == null) {
                return fail2("10004", "贷款产品不存在");
            }
            String error = checkPerson(call.get("name"), call.get("tel"), call.get("card"));
            if (error != null) {
                return fail2("10005", error);
            }
            JsonObject reg = new JsonObject();
            reg.addProperty("id", b.newId());
            reg.addProperty("user", str(user, "id"));
            reg.addProperty("loan_id", str(loan, "id"));
            for (String key : new String[]{"name", "tel", "card"}) {
                reg.addProperty(key, call.get(key));
            }
            reg.addProperty("createtime", Actions.now());
            b.list("loan_regs").add(reg);
            loan.addProperty("click", String.valueOf(Long.parseLong("0" + str(loan, "click")) + 1));
            // The inviter of the applicant gets a customer, unsettled until the lender pays the commission.
            if (!str(user, "inviter").isEmpty()) {
                JsonObject customer = new JsonObject();
                customer.addProperty("promoter", str(user, "inviter"));
                customer.addProperty("loan_name", str(loan, "title"));
                customer.addProperty("name", call.get("name"));
                customer.addProperty("tel_all", call.get("tel"));
                customer.addProperty("createtime", Actions.now());
                customer.addProperty("applicationtime", "0");
                customer.addProperty("sharing", "0.00");
                b.list("customers").add(customer);
            }
            return ok2("申请成功");
        });
        b.on("Lmw", "loan_request", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            if (loan(b, call.get("loanId")) == null) {
                return fail2("10004", "贷款产品不存在");
            }
            String error = checkPerson(call.get("name"), call.get("phone"), call.get("idCard"));
            for (String key : new String[]{"loanMoney", "loanType", "city", "income"}) {
                if (error == null && call.get(key).trim().isEmpty()) {
                    error = "请填写完整信息";
                }
            }
            if (error == null && !call.get("loanMoney").matches("\\d+(\\.\\d+)?")) {
                error = "贷款额度不正确";
            }
            if (error != null) {
                return fail2("10005", error);
            }
            JsonObject request = new JsonObject();
            request.addProperty("id", b.newId());
            request.addProperty("user", str(user, "id"));
            for (String key : call.params.keySet()) {
                if (!key.equals("g") && !key.equals("m") && !key.equals("a")) {
                    request.addProperty(key, call.get(key));
                }
            }
            request.addProperty("createtime", Actions.now());
            b.list("loan_requests").add(request);
            return ok2("提交成功，请等待审核");
        });
    }

    /** The name, phone and ID number an application starts with: the user's last application, else the real-name record. */
    private static JsonObject applicant(Backend b, JsonObject user) {
        JsonObject person = new JsonObject();
        String id = user == null ? "" : str(user, "id");
        List<JsonObject> regs = rows(b.list("loan_regs"), r -> id.equals(str(r, "user")));
        JsonObject from = user == null ? new JsonObject() : !regs.isEmpty() ? regs.get(regs.size() - 1)
                : user.has("realname") ? user.getAsJsonObject("realname") : user;
        for (String key : new String[]{"name", "tel", "card"}) {
            person.addProperty(key, str(from, key));
        }
        return person;
    }

    private static String checkPerson(String name, String tel, String card) {
        if (name.trim().isEmpty() || tel.trim().isEmpty() || card.trim().isEmpty()) {
            return "请填写完整信息";
        }
        if (!tel.matches("1\\d{10}")) {
            return "手机号格式不正确";
        }
        if (!card.matches("\\d{15}|\\d{17}[\\dXx]")) {
            return "身份证号格式不正确";
        }
        return null;
    }

    /**
     * The promoter's side: customers who applied through the promoter (extend_user_commend_list), the products a
     * promoter can share by list (extend_list by cid, extend_black_list for the small-loan list) and the poster with
     * the promoter's short link (extend_2wm).
     */
    private static void promotion(Backend b) {
        b.on("Lmw", "extend_user_commend_list", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            String id = str(user, "id");
            String type = call.get("type");
            List<JsonObject> list = rows(b.list("customers"), c -> id.equals(str(c, "promoter"))
                    && (!type.equals("1") || !"0".equals(str(c, "applicationtime")))
                    && (!type.equals("2") || "0".equals(str(c, "applicationtime"))));
            list.sort((x, y) -> Long.compare(Long.parseLong(str(y, "createtime")), Long.parseLong(str(x, "createtime"))));
            JsonObject answer = page(ok2(""), "list", list, call.page());
            for (JsonElement e : answer.getAsJsonArray("list")) {
                JsonObject row = e.getAsJsonObject();
                String tel = str(row, "tel_all");
                row.addProperty("tel", tel.length() == 11 ? tel.substring(0, 3) + "****" + tel.substring(7) : tel);
            }
            return answer;
        });
        b.on("Lmw", "extend_list", call -> {
            String cid = call.get("cid");
            JsonObject answer = listHead(b, cid);
            return page(answer, "results", rows(b.list("extends"), e -> cid.equals(str(e, "cid"))), call.page());
        });
        b.on("Lmw", "extend_black_list", call -> {
            List<JsonObject> list = rows(b.list("extends"), e -> "602".equals(str(e, "cid")));
            JsonObject answer = listHead(b, "602");
            JsonArray tops = new JsonArray();
            for (JsonObject e : list) {
                if ("1".equals(str(e, "tops"))) {
                    tops.add(e.deepCopy());
                }
            }
            answer.add("results_new", tops);
            return page(answer, "results", list, call.page());
        });
        b.on("Lmw", "extend_2wm", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            String cid = call.get("cid");
            List<JsonObject> product = rows(b.list("extends"), e -> cid.equals(str(e, "id")));
            List<JsonObject> list = rows(b.list("extend_lists"), e -> cid.equals(str(e, "cid")));
            if (product.isEmpty() && list.isEmpty()) {
                return fail2("10004", "推广产品不存在");
            }
            String title = product.isEmpty() ? str(list.get(0), "list_title") : str(product.get(0), "title");
            // One short link a promoter and product: a page on this server naming the product and the promoter's invite code.
            String page = "s" + Integer.toString((str(user, "id") + "/" + cid).hashCode() & 0xfffffff, 36) + ".html";
            b.state().getAsJsonObject("pages").addProperty(page, "<html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h3>" + title + "</h3><p>邀请码 " + str(user, "id") + "</p></body></html>");
            JsonObject answer = ok2("");
            answer.addProperty("friends_img", "@/images/poster_" + cid + "_" + str(user, "id") + ".png");
            answer.addProperty("link_s", "@/pages/" + page);
            return answer;
        });
    }

    /** The share head of a promotion list: title, time, picture and views (ExtendBean, NewBackBean). */
    private static JsonObject listHead(Backend b, String cid) {
        JsonObject answer = ok2("");
        List<JsonObject> head = rows(b.list("extend_lists"), e -> cid.equals(str(e, "cid")));
        for (String key : new String[]{"list_title", "list_time", "list_img", "list_hits"}) {
            answer.addProperty(key, head.isEmpty() ? "" : str(head.get(0), key));
        }
        return answer;
    }
}
