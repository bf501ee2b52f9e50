/*
 * Part of the backend replacement (see Backend): the main screen's tabs (loan, card, forum lists), search and WeChat log-in.
 */
package com.valrato.lumiwang.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

import static com.valrato.lumiwang.backend.Actions.fail;
import static com.valrato.lumiwang.backend.Actions.ok;
import static com.valrato.lumiwang.backend.Actions.page;
import static com.valrato.lumiwang.backend.Actions.rows;
import static com.valrato.lumiwang.backend.Actions.str;

final class TabActions {

    private TabActions() {
    }

    static void register(Backend b) {
        // loan tab: page 1 with both filter lists (the picked entry checked), then loan_list pages
        b.on("Lmw", "loan", call -> {
            JsonObject answer = ok("");
            answer.add("list", page(new JsonObject(), "list", loans(b, call), 1));
            answer.add("loantype", checked(b.list("loan_types"), call.get("classid")));
            answer.add("moneytype", checked(b.list("loan_amounts"), call.get("amount")));
            return answer;
        });
        b.on("Lmw", "loan_list", call -> page(ok(""), "results", loans(b, call), call.page()));
        // card tab: banks, banner, subjects and the hot cards; card_list pages a subject's cards
        b.on("Lmw", "card", call -> {
            JsonObject state = b.state();
            JsonObject answer = ok("");
            answer.add("top", part(rows(b.list("card_banks"), r -> true)));
            answer.add("banner", state.get("card_banner").deepCopy());
            answer.add("subject", state.get("card_subjects").deepCopy());
            answer.add("card", part(rows(b.list("cards"), c -> c.has("hot") && c.get("hot").getAsBoolean())));
            return answer;
        });
        b.on("Lmw", "card_list", call -> {
            String classid = call.get("classid");
            List<JsonObject> cards = rows(b.list("cards"), c -> classid.isEmpty() || classid.equals(str(c, "classid")));
            JsonObject answer = page(ok(""), "results", cards, call.page());
            for (JsonElement e : answer.getAsJsonArray("results")) {
                e.getAsJsonObject().addProperty("uptatetime", str(e.getAsJsonObject(), "createtime"));
            }
            return answer;
        });
        // forum tab: the four top classes with their sub-class lists, and page 1 of the articles
        b.on("Lmw", "lecture", call -> {
            JsonObject answer = ok("");
            List<JsonObject> top = children(b, "");
            answer.add("top", classes(b, top));
            String[] keys = {"loanList", "cardList", "voideList", "classList"};
            for (int i = 0; i < keys.length; i++) {
                answer.add(keys[i], classes(b, i < top.size() ? children(b, str(top.get(i), "classid")) : top.subList(0, 0)));
            }
            answer.add("list", lecturePage(b, call, new JsonObject(), "list", 1));
            return answer;
        });
        b.on("Lmw", "lecture_list", call -> lecturePage(b, call, ok(""), "results", call.page()));
        b.on("Lmw", "class_list", call -> {
            String classid = call.get("classid");
            if (rows(b.list("lecture_classes"), c -> classid.equals(str(c, "classid"))).isEmpty()) {
                return fail(10004, "分类不存在");
            }
            JsonObject answer = ok("");
            answer.add("list", classes(b, children(b, classid)));
            return answer;
        });
        b.on("Lmw", "onclick", call -> {
            List<JsonObject> found = rows(b.list("lectures"), l -> call.get("id").equals(str(l, "id")));
            if (found.isEmpty()) {
                return fail(10004, "文章不存在");
            }
            JsonObject lecture = found.get(0);
            lecture.addProperty("click", String.valueOf(Integer.parseInt(str(lecture, "click")) + 1));
            return ok("");
        });
        // WeChat log-in: an openid bound before logs its account in; else tel and password name the account to bind
        b.on("Weixin", "wxlogin", call -> {
            String openid = call.get("openid");
            if (openid.isEmpty() || call.get("access_token").isEmpty()) {
                return fail(10005, "微信授权失败");
            }
            List<JsonObject> bound = rows(b.list("users"), u -> openid.equals(str(u, "openid")));
            if (!bound.isEmpty()) {
                return AccountActions.loggedIn(b, call, bound.get(0), "登录成功");
            }
            if (call.get("tel").isEmpty() || call.get("password").isEmpty()) {
                return fail(10006, "请先输入手机号和密码以绑定微信");
            }
            JsonObject user = b.userByTel(call.get("tel"));
            if (user == null) {
                return fail(10003, "该手机号未注册");
            }
            if (!str(user, "password").equals(call.get("password"))) {
                return fail(10002, "密码错误");
            }
            user.addProperty("openid", openid);
            return AccountActions.loggedIn(b, call, user, "绑定微信成功");
        });
    }

    /** The loans that pass the classid and amount filters ("0" or none: any) and contain the search text. */
    private static List<JsonObject> loans(Backend b, Backend.Call call) {
        String classid = call.get("classid");
        String amount = call.get("amount");
        String text = call.get("searchtext");
        return rows(b.list("loans"), l -> (classid.isEmpty() || "0".equals(classid) || classid.equals(str(l, "classid")))
                && (amount.isEmpty() || "0".equals(amount) || amount.equals(str(l, "amount")))
                && (str(l, "title") + str(l, "key1") + str(l, "key2")).contains(text));
    }

    /** A copy of the filter entries with isCheck on the picked one (the first when none is picked). */
    private static JsonArray checked(JsonArray entries, String picked) {
        JsonArray list = new JsonArray();
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject().deepCopy();
            String id = str(entry, "id");
            entry.addProperty("isCheck", id.equals(picked) || list.size() == 0 && picked.isEmpty());
            list.add(entry);
        }
        return list;
    }

    /** {isEmpty, list} of all the rows. */
    private static JsonObject part(List<JsonObject> rows) {
        JsonObject part = new JsonObject();
        part.addProperty("isEmpty", rows.isEmpty());
        JsonArray list = new JsonArray();
        rows.forEach(r -> list.add(r.deepCopy()));
        part.add("list", list);
        return part;
    }

    private static List<JsonObject> children(Backend b, String parent) {
        return rows(b.list("lecture_classes"), c -> parent.equals(str(c, "parent")));
    }

    /** TopBean rows: classid, title, scr and isSubclass (the class has sub-classes). */
    private static JsonArray classes(Backend b, List<JsonObject> list) {
        JsonArray answer = new JsonArray();
        for (JsonObject c : list) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"classid", "title", "scr"}) {
                row.addProperty(key, str(c, key));
            }
            row.addProperty("isSubclass", !children(b, str(c, "classid")).isEmpty());
            answer.add(row);
        }
        return answer;
    }

    /** Whether the class is the given one or lies under it; an empty or "0" class holds every class. */
    private static boolean inClass(Backend b, String classid, String wanted) {
        if (wanted.isEmpty() || "0".equals(wanted) || wanted.equals(classid)) {
            return true;
        }
        List<JsonObject> found = rows(b.list("lecture_classes"), c -> classid.equals(str(c, "classid")));
        return !found.isEmpty() && !str(found.get(0), "parent").isEmpty() && inClass(b, str(found.get(0), "parent"), wanted);
    }

    /** Page p of the articles of the class (and its sub-classes) that contain the search text. */
    private static JsonObject lecturePage(Backend b, Backend.Call call, JsonObject answer, String key, int p) {
        String text = call.get("searchtext");
        Predicate<JsonObject> filter = l -> inClass(b, str(l, "classid"), call.get("classid"))
                && (str(l, "title") + str(l, "text")).contains(text);
        page(answer, key, rows(b.list("lectures"), filter), p);
        JsonObject user = call.user();
        for (JsonElement e : answer.getAsJsonArray(key)) {
            JsonObject row = e.getAsJsonObject();
            String classid = str(row, "classid");
            row.addProperty("classname", str(rows(b.list("lecture_classes"), c -> classid.equals(str(c, "classid"))).get(0), "title"));
            row.addProperty("uptatetime", str(row, "createtime"));
            boolean paid = user != null && row.has("paid_by") && row.getAsJsonArray("paid_by").contains(user.get("id"));
            row.addProperty("is_pay_order", String.valueOf(paid));
            row.remove("paid_by");
        }
        return answer;
    }
}
