/*
 * Opens forum articles through the forum tab and checks the article screen and its comment list
 * against the test backend's state. openArticle finds the row by title in the forum fragment's
 * list, taps it, and launches the article screen from the intent that tap starts. The tests then
 * post comments, praises and replies, and they read each result both on screen and in the
 * backend's lecture_comments and lecture_orders arrays. Paid articles show a pay bar in place of
 * the comment bar, and the pay attempts made here leave the article unpaid.
 */
package com.valrato.lumiwang.forum;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.forum.ArticlCommentListActivity;
import com.valrato.lumiwang.ui.main.forum.FormArticleActivity;
import com.valrato.lumiwang.ui.main.forum.ForumFragment;
import com.valrato.lumiwang.ui.vip.VipNewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An article opened from the forum tab: its page, comment count, commenting, paying; its comment list. */
public class ArticleTest extends ForumTestBase {

    /** Taps the forum tab's row of that title: answers the article screen it opens. */
    private FormArticleActivity openArticle(String title) {
        // The forum fragment is found by its type among the main screen's fragments, and get
        // throws if none of them is a ForumFragment.
        MainActivity main = forumTab();
        View forum = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ForumFragment).findFirst().get().getView();
        ListView rows = forum.findViewById(R.id.multiple_list);
        // Rows arrive after the launch, so the test waits for the title first. Every row whose
        // texts contain the title is tapped, so two matching rows would start two screens.
        waitUntil("the article rows", () -> shownTexts(rows).contains(title));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shownTexts(rows.getChildAt(i)).contains(title)) {
                click(rows.getChildAt(i).findViewById(R.id.forum_ll_hot_cash_loan));
            }
        }
        // Launches from the started intent, so the article screen gets the extras that the row put
        // into it.
        return launch(FormArticleActivity.class, waitForStarted(FormArticleActivity.class));
    }

    /**
     * Reads the live backend state on each call, so counts and the newest entry include comments
     * added during the test.
     */
    private static JsonArray comments() {
        return backend.state().getAsJsonArray("lecture_comments");
    }

    private static JsonObject newestComment() {
        // Takes the last element as the newest comment, which holds while the backend appends. An
        // empty array throws.
        return comments().get(comments().size() - 1).getAsJsonObject();
    }

    @Test
    public void articlePageCountAndComment() {
        FormArticleActivity article = openArticle("网贷申请前必看的五件事");
        assertEquals("网贷技巧", text(article.getWindow().getDecorView(), R.id.head_text_title));
        assertEquals(backend.baseUrl() + "pages/lecture41.html",
                shadowOf((android.webkit.WebView) article.findViewById(R.id.web_view)).getLastLoadedUrl());
        // A free article hides the pay bar.
        assertEquals(View.GONE, article.findViewById(R.id.form_lin_pay).getVisibility());
        TextView count = article.findViewById(R.id.form_tv_messagenum);
        // The count stays hidden until its value arrives, so the test waits for it to show before
        // reading 12.
        waitUntil("the comment count", () -> count.getVisibility() == View.VISIBLE);
        assertEquals("12", count.getText().toString());

        // The input gets focus first, and with no text in it a send must be refused at once.
        article.findViewById(R.id.edt_form_content).requestFocus();
        click(article.findViewById(R.id.form_tv_send));
        assertToast("评论不能为空");
        type(article, R.id.edt_form_content, "收藏了，很实用");
        click(article.findViewById(R.id.form_tv_send));
        // The count goes from 12 to 13 only after the server accepts the comment, and then the
        // toast is checked.
        waitUntil("the count with the new comment", () -> "13".equals(count.getText().toString()));
        assertToast("评论成功");
        assertEquals("收藏了，很实用", newestComment().get("content").getAsString());
        // The stored comment links to article 41, the same id as in the page URL checked above.
        assertEquals("41", newestComment().get("lecture").getAsString());

        click(article.findViewById(R.id.form_iv_message));
        Intent list = waitForStarted(ArticlCommentListActivity.class);
        // The list screen receives the article's id and title as plain string extras named id and
        // title.
        assertEquals("41", list.getStringExtra("id"));
        assertEquals("网贷申请前必看的五件事", list.getStringExtra("title"));
    }

    @Test
    public void paidArticlePaysThroughAlipayOrWeChatWhichAnswerUnpaid() {
        FormArticleActivity article = openArticle("如何提高网贷通过率");
        assertEquals(View.VISIBLE, article.findViewById(R.id.form_lin_pay).getVisibility());
        // A paid article shows the pay bar and hides the bottom comment bar.
        assertEquals(View.GONE, article.findViewById(R.id.form_lin_bom).getVisibility());
        assertEquals("¥9.90 购买", text(article.getWindow().getDecorView(), R.id.tv_money));

        click(article.findViewById(R.id.tv_money));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        waitUntil("Alipay's answer", () -> "支付宝客户端不可用".equals(latestToast()));
        click(article.findViewById(R.id.tv_money));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitUntil("WeChat's answer", () -> "请前往应用商店下载微信".equals(latestToast()));
        // still unpaid: the pay bar stays, the two orders are recorded unpaid
        assertEquals(View.VISIBLE, article.findViewById(R.id.form_lin_pay).getVisibility());
        // Each pay attempt records one order, in the order of the attempts: the first choice has
        // subtype 08 and the second has 04.
        JsonArray orders = backend.state().getAsJsonArray("lecture_orders");
        assertEquals(2, orders.size());
        assertEquals("08", orders.get(0).getAsJsonObject().get("txn_sub_type").getAsString());
        assertEquals("04", orders.get(1).getAsJsonObject().get("txn_sub_type").getAsString());
        assertEquals(0, orders.get(1).getAsJsonObject().get("paid").getAsInt());

        // The other button of the pay bar opens the VIP screen.
        click(article.findViewById(R.id.tv_confirm));
        waitForStarted(VipNewActivity.class);
    }

    /** The list's row at that position (0 the header, then the comments), as the list would show it. */
    private static View rowAt(ListView list, int position) {
        // Builds a fresh row from the adapter instead of reading a child view, so rows that are
        // scrolled off screen can still be checked.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void commentListPagesCommentsRepliesAndPraises() {
        // the first comment's id is the end of the second's: each praise and reply still finds its own
        row("lecture_comments", "301").addProperty("id", "2");
        FormArticleActivity article = openArticle("网贷申请前必看的五件事");
        click(article.findViewById(R.id.form_iv_message));
        ArticlCommentListActivity screen = launch(ArticlCommentListActivity.class,
                waitForStarted(ArticlCommentListActivity.class));
        ListView list = screen.findViewById(R.id.multiple_list);
        // the header (the article's title), ten comments and the footer
        waitUntil("the first page", () -> list.getAdapter().getCount() == 12);
        // getChildAt(0) is the header while the list is scrolled to the top.
        assertEquals("网贷申请前必看的五件事", text(list.getChildAt(0), R.id.form_title));
        View first = rowAt(list, 1);
        assertEquals("小鹿", text(first, R.id.comment_name));
        assertEquals("写得很清楚，收藏了", text(first, R.id.comment_content));
        assertEquals("HUAWEI P30", text(first, R.id.phone_type));
        assertTrue(text(first, R.id.comment_add).startsWith("北京市   "));
        // The first comment has three replies. The view for its third reply is built hidden, while
        // the link to all replies shows the full count.
        assertEquals("查看全部3条回复", text(first, R.id.comment_checkall));
        ListView replies = first.findViewById(R.id.comment_listview);
        assertEquals(View.GONE, replies.getAdapter().getView(2, null, replies).getVisibility());

        // scrolling to the end asks for the next page
        waitUntil("the second page", () -> {
            // Scrolls a little on each poll until the end of the list asks for the next page. That
            // page adds two comments, so the count goes from 12 to 14.
            list.scrollListBy(200);
            return list.getAdapter().getCount() == 14;
        });
        // Position 12 is the second comment of the new page: the header is at 0, the first page at
        // 1 to 10, the second page at 11 and 12, and the footer at 13.
        assertEquals("已按文章操作，通过了", text(rowAt(list, 12), R.id.comment_content));

        // praise: the count goes up once; the server keeps who praised
        click(rowAt(list, 1).findViewById(R.id.comment_iv_zan));
        waitUntil("praised", () -> "3".equals(text(rowAt(list, 1), R.id.comment_tv_zan)));
        assertToast("点赞成功");
        // A second praise from the same user changes nothing, and the server still lists three
        // praisers for the comment whose id is now 2.
        click(rowAt(list, 1).findViewById(R.id.comment_iv_zan));
        assertEquals(3, row("lecture_comments", "2").getAsJsonArray("praisers").size());
        // Praising the second comment, whose id ends in the first comment's id, must change only
        // its own count.
        click(rowAt(list, 2).findViewById(R.id.comment_iv_zan));
        waitUntil("praised", () -> "1".equals(text(rowAt(list, 2), R.id.comment_tv_zan)));
        assertEquals("3", text(rowAt(list, 1), R.id.comment_tv_zan));

        click(screen.findViewById(R.id.form_tv_send));
        assertToast("评论不能为空");
        type(screen, R.id.edt_form_content, "我也来说两句");
        click(screen.findViewById(R.id.form_tv_send));
        // The new comment goes in just before the footer at 13, which makes 15 items.
        waitUntil("the comment added last", () -> list.getAdapter().getCount() == 15);
        assertEquals("我也来说两句", text(rowAt(list, 13), R.id.comment_content));
        assertEquals("我也来说两句", newestComment().get("content").getAsString());

        // a reply to 阿杰's comment goes under it
        click(rowAt(list, 2).findViewById(R.id.article_lin_item));
        type(screen, R.id.edt_form_content, "同意");
        click(screen.findViewById(R.id.form_tv_send));
        // The input clearing shows that the reply was sent.
        waitUntil("the reply under it", () -> !((TextView) screen.findViewById(R.id.edt_form_content)).getText().toString()
                .equals("同意"));
        ListView under = rowAt(list, 2).findViewById(R.id.comment_listview);
        // The second comment's reply list now has one entry, which is stored in the backend under
        // comment 302.
        assertEquals(1, under.getAdapter().getCount());
        assertEquals("同意", row("lecture_comments", "302").getAsJsonArray("replies").get(0).getAsJsonObject()
                .get("content").getAsString());
        // A reply adds no top-level row, so the count stays at 15.
        assertEquals(15, list.getAdapter().getCount());

        // while comments are audited, a new one waits and the list stays
        backend.state().addProperty("lecture_comment_audit", true);
        type(screen, R.id.edt_form_content, "待审核的评论");
        click(screen.findViewById(R.id.form_tv_send));
        // The server's text is shown as it stands, and no row is added.
        waitUntil("the server's message", () -> "评论已提交，审核通过后显示".equals(latestToast()));
        assertEquals(15, list.getAdapter().getCount());
    }
}
