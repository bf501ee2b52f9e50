/*
 * Part of the backend replacement (see Backend): articles and their comments, the friends circle, the leaderboard and the team.
 * Articles are the forum tab's "lectures"; their comments ("lecture_comments") hold the commenter, the replies and who
 * praised them; paying for an article records an unpaid order ("lecture_orders") and answers its pay token (payment is
 * a billing service that isn't rebuilt). The circle ("circle") holds posts with likes, replies and uploaded photos.
 */
package com.valrato.lumiwang.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.valrato.lumiwang.backend.Actions.fail2;
import static com.valrato.lumiwang.backend.Actions.fail;
import static com.valrato.lumiwang.backend.Actions.first;
import static com.valrato.lumiwang.backend.Actions.notLoggedIn;
import static com.valrato.lumiwang.backend.Actions.ok2;
import static com.valrato.lumiwang.backend.Actions.ok;
import static com.valrato.lumiwang.backend.Actions.page;
import static com.valrato.lumiwang.backend.Actions.rows;
import static com.valrato.lumiwang.backend.Actions.str;

/**
 * Registers the Lmw actions for articles, the friends circle and the leaderboard. Each action
 * reads and changes lists of the Backend state in place, so a change shows in later requests until
 * reset. Article actions and the leaderboard answer with the text head (ok2/fail2), while circle
 * actions answer with the int head (ok/fail). Records get their ids from Backend.newId and their
 * times as unix seconds in text.
 */
final class CircleActions {


    private CircleActions() {
    }

    static void register(Backend b) {
        articles(b);
        circle(b);
        b.on("Lmw", "ranking_list", call -> {
            JsonObject answer = ok2("");
            // Day windows use this machine's time zone: today is the last local midnight, and the
            // month windows run from the 1st of the previous month to the 1st of the current one.
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            long today = day.getTimeInMillis() / 1000;
            day.set(Calendar.DAY_OF_MONTH, 1);
            long monthStart = day.getTimeInMillis() / 1000;
            day.add(Calendar.MONTH, -1);
            long lastMonthStart = day.getTimeInMillis() / 1000;
            answer.add("yesterday", ranking(b, today - 86400, today));
            answer.add("lastmonth", ranking(b, lastMonthStart, monthStart));
            answer.add("total", ranking(b, 0, Long.MAX_VALUE));
            return answer;
        });
    }

    /** Articles: comment count, paged comments, commenting and replying, praising a comment, paying for an article. */
    private static void articles(Backend b) {
        b.on("Lmw", "lecture_comment_count", call -> {
            JsonObject answer = ok2("");
            answer.addProperty("count", String.valueOf(comments(b, call.get("id")).size()));
            return answer;
        });
        b.on("Lmw", "lecture_comment_list", call -> {
            JsonObject user = call.user();
            String me = user == null ? "" : str(user, "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject comment : comments(b, call.get("id"))) {
                JsonObject row = commentInfo(b, comment);
                row.addProperty("praise", String.valueOf(comment.getAsJsonArray("praisers").size()));
                // True only for a logged-in user who has not yet praised this comment; a
                // logged-out caller always gets false.
                row.addProperty("isPraise", !me.isEmpty() && !contains(comment.getAsJsonArray("praisers"), me));
                JsonArray replies = new JsonArray();
                for (JsonElement e : comment.getAsJsonArray("replies")) {
                    JsonObject author = b.user(str(e.getAsJsonObject(), "user"));
                    JsonObject reply = new JsonObject();
                    reply.addProperty("content", str(e.getAsJsonObject(), "content"));
                    reply.addProperty("nickname", author == null ? "" : str(author, "nickname"));
                    reply.addProperty("level", author == null ? "0" : str(author, "level"));
                    replies.add(reply);
                }
                row.add("new_list_levy", replies);
                rows.add(row);
            }
            return page(ok2(""), "new_list", rows, call.page());
        });
        b.on("Lmw", "lecture_comment", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            if (lecture(b, call.get("id")) == null) {
                return fail2("10004", "文章不存在");
            }
            String content = call.get("content").trim();
            if (content.isEmpty()) {
                return fail2("10005", "评论不能为空");
            }
            // When lecture_comment_audit is true in the state, new comments are stored as auditing
            // and comments leaves them out, but replies to an existing comment are added at once.
            boolean auditing = b.state().has("lecture_comment_audit")
                    && b.state().get("lecture_comment_audit").getAsBoolean();
            JsonObject comment;
            if (call.get("from_id").isEmpty()) {
                comment = new JsonObject();
                comment.addProperty("id", b.newId());
                comment.addProperty("lecture", call.get("id"));
                comment.addProperty("user", str(user, "id"));
                comment.addProperty("content", content);
                comment.addProperty("phone_model", call.get("phone_model"));
                comment.addProperty("createtime", Actions.now());
                comment.addProperty("auditing", auditing);
                comment.add("praisers", new JsonArray());
                comment.add("replies", new JsonArray());
                b.list("lecture_comments").add(comment);
            } else {
                List<JsonObject> found = rows(b.list("lecture_comments"), c -> str(c, "id").equals(call.get("from_id"))
                        && str(c, "lecture").equals(call.get("id")));
                if (found.isEmpty()) {
                    return fail2("10006", "评论不存在");
                }
                comment = found.get(0);
                JsonObject reply = new JsonObject();
                reply.addProperty("user", str(user, "id"));
                reply.addProperty("content", content);
                reply.addProperty("createtime", Actions.now());
                comment.getAsJsonArray("replies").add(reply);
            }
            JsonObject answer = ok2(auditing ? "评论已提交，审核通过后显示" : "评论成功");
            JsonObject info = commentInfo(b, comment);
            info.addProperty("content", content);
            info.addProperty("level", str(user, "level"));
            answer.add("info", info);
            answer.addProperty("isAuditing", String.valueOf(auditing));
            return answer;
        });
        b.on("Lmw", "lecture_comment_praise", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            List<JsonObject> found = rows(b.list("lecture_comments"), c -> str(c, "id").equals(call.get("id")));
            if (found.isEmpty()) {
                return fail2("10006", "评论不存在");
            }
            JsonArray praisers = found.get(0).getAsJsonArray("praisers");
            if (contains(praisers, str(user, "id"))) {
                return fail2("10007", "已经赞过了");
            }
            praisers.add(str(user, "id"));
            return ok2("点赞成功");
        });
        b.on("Lmw", "lecture_pay", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return fail2("10001", "请先登录");
            }
            JsonObject lecture = lecture(b, call.get("id"));
            if (lecture == null || str(lecture, "amount").isEmpty() || Double.parseDouble(str(lecture, "amount")) <= 0) {
                return fail2("10004", "该文章无需购买");
            }
            if (lecture.has("paid_by") && lecture.getAsJsonArray("paid_by").contains(user.get("id"))) {
                return fail2("10009", "已购买该文章");
            }
            String type = call.get("txn_sub_type");
            if (!Actions.payType(type)) {
                return fail2("10008", "支付方式不正确");
            }
            String id = b.newId();
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("user", str(user, "id"));
            order.addProperty("lecture", str(lecture, "id"));
            order.addProperty("amount", str(lecture, "amount"));
            order.addProperty("txn_sub_type", type);
            order.addProperty("paid", 0);
            order.addProperty("createtime", Actions.now());
            b.list("lecture_orders").add(order);
            JsonObject answer = ok2("");
            answer.addProperty("token_id", Actions.payToken(type, id, str(lecture, "title"), str(lecture, "amount")));
            return answer;
        });
    }

    /**
     * The friends circle of the logged-in user: pages of all posts, newest first; posting with photos, deleting one's own
     * post, replies and replies to a reply, deleting one's own reply, and a like that toggles.
     */
    private static void circle(Backend b) {
        b.on("Lmw", "forums", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            String me = str(user, "id");
            List<JsonObject> posts = rows(b.list("circle"), p -> true);
            posts.sort(Comparator.comparing((JsonObject p) -> Long.parseLong(str(p, "createtime")))
                    .thenComparing(p -> Long.parseLong(str(p, "id"))).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject post : posts) {
                JsonObject author = b.user(str(post, "app_uid"));
                // The row is a deep copy, so removing the seen marks for the answer leaves them on
                // the stored replies.
                JsonObject row = post.deepCopy();
                row.addProperty("name", author == null ? "" : str(author, "nickname"));
                row.addProperty("headimgurl", author == null ? "" : str(author, "headimgurl"));
                for (JsonElement e : row.getAsJsonArray("reply")) {
                    e.getAsJsonObject().remove("seen");
                }
                row.addProperty("isLikeEmpty", row.getAsJsonArray("like").size() == 0);
                row.addProperty("isReplyNull", row.getAsJsonArray("reply").size() == 0);
                row.addProperty("isPhotosEmpty", row.getAsJsonArray("photos").size() == 0);
                rows.add(row);
            }
            JsonObject answer = ok("");
            answer.addProperty("bg_img", str(b.state(), "circle_bg"));
            answer.addProperty("headimgurl", str(user, "headimgurl"));
            page(answer, "lists", rows, call.page());
            answer.remove("isEmpty");
            // The screen asks for the count of new replies (reply_count) together with the page: waiting lets that
            // paired request be answered first; then the replies to the user's posts on this page count as seen.
            b.wait(300);
            int from = Math.min(posts.size(), (call.page() - 1) * Backend.PAGE_SIZE);
            for (JsonObject post : posts.subList(from, Math.min(posts.size(), from + Backend.PAGE_SIZE))) {
                if (me.equals(str(post, "app_uid"))) {
                    for (JsonElement e : post.getAsJsonArray("reply")) {
                        e.getAsJsonObject().addProperty("seen", true);
                    }
                }
            }
            return answer;
        });
        b.on("Lmw", "forums_add", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            String content = call.get("content").trim();
            if (content.isEmpty()) {
                return fail(10005, "请输入这一刻想法");
            }
            if (call.files.size() > 9) {
                return fail(10006, "最多上传9张图片");
            }
            JsonArray photos = new JsonArray();
            for (Backend.Upload file : call.files.values()) {
                photos.add(b.store(file));
            }
            JsonObject post = new JsonObject();
            post.addProperty("id", b.newId());
            post.addProperty("app_uid", str(user, "id"));
            post.addProperty("content", content);
            post.addProperty("createtime", Actions.now());
            post.add("like", new JsonArray());
            post.add("reply", new JsonArray());
            post.add("photos", photos);
            b.list("circle").add(post);
            return ok("发表成功");
        });
        b.on("Lmw", "forums_del", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject post = post(b, p -> str(p, "id").equals(call.get("id")));
            if (post == null) {
                return fail(10006, "动态不存在");
            }
            if (!str(post, "app_uid").equals(str(user, "id"))) {
                return fail(10007, "只能删除自己的动态");
            }
            b.list("circle").remove(post);
            return ok("删除成功");
        });
        b.on("Lmw", "reply_add", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject post = post(b, p -> str(p, "id").equals(call.get("id")));
            if (post == null) {
                return fail(10006, "动态不存在");
            }
            return reply(b, post, user, call.get("content"), null);
        });
        b.on("Lmw", "comment_reply_add", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject post = post(b, p -> replyOf(p, call.get("id")) != null);
            if (post == null) {
                return fail(10006, "回复不存在");
            }
            return reply(b, post, user, call.get("content"), replyOf(post, call.get("id")));
        });
        b.on("Lmw", "reply_del", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject post = post(b, p -> replyOf(p, call.get("id")) != null);
            if (post == null) {
                return fail(10006, "回复不存在");
            }
            JsonObject reply = replyOf(post, call.get("id"));
            if (!str(reply, "app_uid").equals(str(user, "id"))) {
                return fail(10007, "只能删除自己的回复");
            }
            post.getAsJsonArray("reply").remove(reply);
            return ok("删除成功");
        });
        b.on("Lmw", "reply_like_add", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject post = post(b, p -> str(p, "id").equals(call.get("id")));
            if (post == null) {
                return fail(10006, "动态不存在");
            }
            JsonArray likes = post.getAsJsonArray("like");
            for (JsonElement e : likes) {
                if (str(e.getAsJsonObject(), "app_uid").equals(str(user, "id"))) {
                    likes.remove(e);
                    return ok("已取消");
                }
            }
            JsonObject like = new JsonObject();
            like.addProperty("id", b.newId());
            like.addProperty("app_uid", str(user, "id"));
            like.addProperty("name", str(user, "nickname"));
            likes.add(like);
            return ok("点赞成功");
        });
    }

    private static JsonObject reply(Backend b, JsonObject post, JsonObject user, String content, JsonObject to) {
        if (content.trim().isEmpty()) {
            return fail(10005, "请输入回复内容");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("id", b.newId());
        reply.addProperty("app_uid", str(user, "id"));
        reply.addProperty("name", str(user, "nickname"));
        reply.addProperty("content", content.trim());
        reply.addProperty("app_replyuid", to == null ? "0" : str(to, "app_uid"));
        reply.addProperty("replyname", to == null ? "" : str(to, "name"));
        post.getAsJsonArray("reply").add(reply);
        return ok("回复成功");
    }

    private static JsonObject post(Backend b, Predicate<JsonObject> filter) {
        return first(b.list("circle"), filter);
    }

    private static JsonObject replyOf(JsonObject post, String id) {
        return first(post.getAsJsonArray("reply"), r -> str(r, "id").equals(id));
    }

    private static JsonObject lecture(Backend b, String id) {
        return first(b.list("lectures"), l -> str(l, "id").equals(id));
    }

    /** The shown comments of an article (those waiting for audit left out), newest first. */
    private static List<JsonObject> comments(Backend b, String lecture) {
        List<JsonObject> comments = rows(b.list("lecture_comments"), c -> str(c, "lecture").equals(lecture)
                && !(c.has("auditing") && c.get("auditing").getAsBoolean()));
        comments.sort(Comparator.comparing((JsonObject c) -> Long.parseLong(str(c, "createtime")))
                .thenComparing(c -> Long.parseLong(str(c, "id"))).reversed());
        return comments;
    }

    /** CommentBean.info / an ArticleBean row: the comment with its author; the time as the screens show it. */
    private static JsonObject commentInfo(Backend b, JsonObject comment) {
        JsonObject author = b.user(str(comment, "user"));
        JsonObject info = new JsonObject();
        info.addProperty("id", str(comment, "id"));
        info.addProperty("nickname", author == null ? "" : str(author, "nickname"));
        info.addProperty("headimgurl", author == null ? "" : str(author, "headimgurl"));
        info.addProperty("level", author == null ? "0" : str(author, "level"));
        String address = author == null ? "" : str(author, "address");
        info.addProperty("address", address.contains("市") ? address.substring(0, address.indexOf('市') + 1) : address);
        info.addProperty("content", str(comment, "content"));
        info.addProperty("phone_model", str(comment, "phone_model"));
        info.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm")
                .format(new Date(Long.parseLong(str(comment, "createtime")) * 1000)));
        return info;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Leaderboard rows: the members who invited the most new members registered in [from, to), first 10. */
    private static JsonArray ranking(Backend b, long from, long to) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject u : rows(b.list("users"), u -> !str(u, "inviter").isEmpty() && u.has("createtime"))) {
            long time = Long.parseLong(str(u, "createtime"));
            if (time >= from && time < to && b.user(str(u, "inviter")) != null) {
                counts.merge(str(u, "inviter"), 1, Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(counts.entrySet());
        // List.sort is stable, so inviters with equal counts keep the order in which their first
        // counted invitee appears in users.
        ranked.sort((x, y) -> y.getValue() - x.getValue());
        JsonArray rows = new JsonArray();
        for (int i = 0; i < Math.min(10, ranked.size()); i++) {
            JsonObject member = b.user(ranked.get(i).getKey());
            String tel = str(member, "tel");
            JsonObject row = new JsonObject();
            row.addProperty("ranking", String.valueOf(i + 1));
            row.addProperty("nickname", str(member, "nickname"));
            // Masks the middle of an 11-digit number: 13812345678 gives 138****5678. Any other
            // length is shown unchanged.
            row.addProperty("tel", tel.length() == 11 ? tel.substring(0, 3) + "****" + tel.substring(7) : tel);
            row.addProperty("headimgurl", str(member, "headimgurl"));
            row.addProperty("num", ranked.get(i).getValue() + "人");
            rows.add(row);
        }
        return rows;
    }
}
