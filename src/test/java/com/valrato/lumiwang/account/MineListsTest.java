/*
 * Checks the two paged lists reached from the Mine tab: the FAQ and the invitees list. Each test
 * logs in, opens its screen, and waits for a full first page of ten rows. It then scrolls to the
 * last row so that a second page is appended, and checks the new row count. The FAQ test also
 * edits the backend's list and pulls to refresh, then opens one row's web page. The invitees test
 * checks the order and the fields shown on each row.
 */
package com.valrato.lumiwang.account;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.mine.MineFragment;
import com.valrato.lumiwang.ui.question.QuestionActivity;
import com.valrato.lumiwang.ui.recommend.RecommendActivity;
import com.valrato.lumiwang.ui.web.WebActivity;
import com.valrato.lumiwang.utils.TimeUtils;

import org.junit.Test;

import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Mine tab's paged lists: the FAQ and the invitees ("my recommendations"). */
public class MineListsTest extends AccountTestBase {

    /**
     * Logs in first, so the Mine tab that `startApp` shows is the member view and not the log-in
     * form.
     */
    private View openMine(String tel, String password) {
        logIn(tel, password);
        return mineTab(startApp(), MineFragment.class).getView();
    }

    /**
     * The ListView wraps its adapter in a HeaderViewListAdapter. Counting the wrapped adapter
     * gives only data rows, leaving out headers and footers, so 10 means one full page.
     */
    private static int rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void faqRefreshesPagesAndOpensARowsPage() {
        click(openMine("13800000001", "123456").findViewById(R.id.mine_ll_question));
        QuestionActivity faq = launch(QuestionActivity.class, waitForStarted(QuestionActivity.class));
        ListView list = faq.findViewById(R.id.multiple_list);
        waitUntil("first page", () -> rows(list) == 10);
        assertShows(list, "如何注册账号？");
        // a question added on the server shows after a pull-down
        JsonObject added = new JsonObject();
        added.addProperty("title", "新问题");
        added.addProperty("text", "新回答");
        // The first FAQ entry on the server is replaced, so it only shows after the list reloads.
        backend.list("problems").set(0, added);
        PtrFrameLayout pull = faq.findViewById(R.id.multiple_frame);
        // Any refresh still running from the first load has to end first, so that `autoRefresh`
        // starts a fresh load.
        waitUntil("first refresh over", () -> !pull.isRefreshing());
        pull.autoRefresh();
        waitUntil("refreshed", () -> shownTexts(list).contains("新问题"));
        // Selecting row 9, the last of the ten, asks for the next page. Ten rows going to twelve
        // means the second page holds two entries.
        list.setSelection(9);
        waitUntil("second page", () -> rows(list) == 12);

        list.setSelection(0);
        // After scrolling back to the top, the looper is drained so that the visible children are
        // the first rows again before one is tapped.
        idle();
        // Child 2 is the third visible row. Its page URL and title extra have to match that FAQ
        // entry.
        click(list.getChildAt(2).findViewById(R.id.question_ll));
        Intent web = waitForStarted(WebActivity.class);
        assertEquals(backend.baseUrl() + "pages/faq_withdraw.html", web.getStringExtra("url"));
        assertEquals("分润满100元即可提现，1-3个工作日到账。", web.getStringExtra("title"));
    }

    @Test
    public void recommendationsListTheInviteesNewestFirstAndPage() {
        // This account is used because its invitees fill more than one page.
        click(openMine("13800000004", "444444").findViewById(R.id.mine_ll_recommend));
        RecommendActivity recommend = launch(RecommendActivity.class, waitForStarted(RecommendActivity.class));
        ListView list = recommend.findViewById(R.id.multiple_list);
        waitUntil("first page", () -> rows(list) == 10);
        View first = list.getChildAt(0);
        // The paid date is worked out from the invitee's createtime on the server, using the same
        // formatter and pattern the row uses, for example "2023.05.01".
        String joined = TimeUtils.stringToDateFormat(backend.userByTel("13900000041").get("createtime").getAsString(),
                "yyyy.MM.dd");
        for (String shown : new String[]{"小林", "月费VIP", "13900000041", "付费时间：" + joined}) {
            assertShows(first, shown);
        }
        assertShows(list.getChildAt(1), "阿芳");
        // The second invitee's row shows a registration time label instead of a paid date.
        assertTrue(shownTexts(list.getChildAt(1)).toString().contains("注册时间："));
        list.setSelection(9);
        // Ten rows going to eleven means the second page holds one invitee, and that invitee has
        // to show once it is scrolled into view.
        waitUntil("second page", () -> rows(list) == 11);
        list.setSelection(10);
        idle();
        assertShows(list, "明明");
    }
}
