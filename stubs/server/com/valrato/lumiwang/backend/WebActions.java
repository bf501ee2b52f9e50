/*
 * Part of the backend replacement (see Backend): the web screens, dialogs and push. Only the task
 * dialog asks the server: m=Lmw activity_receive (take a task) and activity_money (collect its reward). A user
 * works on one task at a time; a task's reward is due once the user's invitees reach its invite_amount, and goes
 * to the balance once.
 */
package com.valrato.lumiwang.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;

import static com.valrato.lumiwang.backend.Actions.fail2;
import static com.valrato.lumiwang.backend.Actions.first;
import static com.valrato.lumiwang.backend.Actions.ok2;
import static com.valrato.lumiwang.backend.Actions.rows;
import static com.valrato.lumiwang.backend.Actions.str;

final class WebActions {

    private WebActions() {
    }

    static void register(Backend b) {
        b.on("Lmw", "activity_receive", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            JsonObject task = task(b, call.get("id"));
            if (task == null) {
                return fail2("10004", "任务不存在");
            }
            String uid = str(user, "id");
            if (take(b, uid, str(task, "id")) != null) {
                return fail2("10005", "该任务已领取");
            }
            // the task in progress is given up for the new one
            for (Iterator<JsonElement> it = b.list("task_takes").iterator(); it.hasNext(); ) {
                JsonObject t = it.next().getAsJsonObject();
                if (uid.equals(str(t, "user")) && "1".equals(str(t, "state"))) {
                    it.remove();
                }
            }
            JsonObject taken = new JsonObject();
            taken.addProperty("user", uid);
            taken.addProperty("task", str(task, "id"));
            taken.addProperty("state", "1");
            b.list("task_takes").add(taken);
            return ok2("领取成功");
        });
        b.on("Lmw", "activity_money", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            JsonObject task = task(b, call.get("id"));
            if (task == null) {
                return fail2("10004", "任务不存在");
            }
            String uid = str(user, "id");
            JsonObject taken = take(b, uid, str(task, "id"));
            if (taken == null || !"1".equals(str(taken, "state"))) {
                return fail2("10005", "请先领取任务");
            }
            int invitees = rows(b.list("users"), u -> uid.equals(str(u, "inviter"))).size();
            if (invitees < Integer.parseInt(str(task, "invite_amount"))) {
                return fail2("10006", "任务未完成");
            }
            taken.addProperty("state", "3");
            BigDecimal money = new BigDecimal(str(user, "money")).add(new BigDecimal(str(task, "money")));
            user.addProperty("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
            return ok2("奖励已到账");
        });
    }

    private static JsonObject task(Backend b, String id) {
        return first(b.list("tasks"), t -> id.equals(str(t, "id")));
    }

    /** The user's record of that task (state "1" in progress, "3" reward collected), or null. */
    private static JsonObject take(Backend b, String user, String task) {
        return first(b.list("task_takes"), t -> user.equals(str(t, "user")) && task.equals(str(t, "task")));
    }
}
