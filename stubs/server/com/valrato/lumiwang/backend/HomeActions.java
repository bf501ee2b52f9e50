/*
 * Part of the backend replacement (see Backend): the home tab (m=Lmw index, reply_count, upgrade_android).
 */
package com.valrato.lumiwang.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static com.valrato.lumiwang.backend.Actions.fail;
import static com.valrato.lumiwang.backend.Actions.ok;
import static com.valrato.lumiwang.backend.Actions.rows;
import static com.valrato.lumiwang.backend.Actions.str;

final class HomeActions {

    private HomeActions() {
    }

    static void register(Backend b) {
        b.on("Lmw", "index", call -> {
            JsonObject state = b.state();
            JsonObject answer = ok("");
            answer.add("banner", state.get("banners").deepCopy());
            answer.add("roll", state.get("rolls").deepCopy());
            answer.add("loan", homeRows(rows(b.list("loans"), l -> l.has("home") && l.get("home").getAsBoolean())));
            answer.add("card", homeRows(rows(b.list("cards"), c -> c.has("home") && c.get("home").getAsBoolean())));
            answer.add("weixin", state.get("weixin").deepCopy());
            answer.add("alipay", state.get("alipay").deepCopy());
            for (String key : new String[]{"crediturl", "moneysurl", "loan_search_keywords", "lecture_search_keywords"}) {
                answer.addProperty(key, str(state, key));
            }
            JsonObject user = call.user();
            answer.addProperty("realname_verification", user == null ? "0" : str(user, "realname_verification"));
            return answer;
        });
        b.on("Lmw", "reply_count", call -> {
            JsonObject user = call.user();
            int count = 0;
            if (user != null) {
                String id = str(user, "id");
                for (JsonObject post : rows(b.list("circle"), p -> id.equals(str(p, "app_uid")))) {
                    count += rows(post.getAsJsonArray("reply"), r -> !id.equals(str(r, "app_uid"))
                            && !r.has("seen")).size();
                }
            }
            JsonObject answer = ok("");
            answer.addProperty("count", count);
            return answer;
        });
        b.on("Lmw", "upgrade_android", call -> {
            JsonObject app = b.state().getAsJsonObject("app");
            int version;
            try {
                version = Integer.parseInt(call.get("version"));
            } catch (NumberFormatException e) {
                return fail(10004, "版本号不正确");
            }
            if (app.get("version").getAsInt() <= version) {
                return fail(201, "已是最新版本");
            }
            JsonObject answer = ok("发现新版本");
            answer.addProperty("isForce", app.get("isForce").getAsBoolean());
            JsonObject bean = new JsonObject();
            bean.addProperty("android_content", str(app, "android_content"));
            bean.addProperty("android_link", str(app, "android_link"));
            bean.addProperty("android_size", app.get("android_size").getAsLong());
            answer.add("app", bean);
            return answer;
        });
    }

    /** {isEmpty, list} of the rows shown on the home tab. */
    private static JsonObject homeRows(List<JsonObject> rows) {
        JsonObject part = new JsonObject();
        part.addProperty("isEmpty", rows.isEmpty());
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(row.deepCopy());
        }
        part.add("list", list);
        return part;
    }
}
