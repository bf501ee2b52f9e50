/*
 * Covers the forum tab. Some class tabs switch the article list in place, others open a popup grid
 * of sub-classes, and a sub-class that has children of its own opens ForumMoreActivity. The tests
 * also check paging and the article screen with its click counter. openForumTab waits for a given
 * row count. popupGrid taps a top tab and returns the grid from the popup it opens. pick taps the
 * grid cell whose title matches. clicks reads a lecture's click count straight from the backend
 * state, so the test can compare the count before and after opening an article.
 */
package com.valrato.lumiwang.main;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.circle.activity.CircleActivity;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.forum.FormArticleActivity;
import com.valrato.lumiwang.ui.main.forum.secondary.ForumMoreActivity;
import com.valrato.lumiwang.ui.main.login.LoginFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The forum tab and the sub-class picker. */
public class ForumTabTest extends TabTestBase {

    /**
     * This is the article title view, so column(list, TITLE) gives the article titles in list
     * order.
     */
    private static final int TITLE = R.id.forum_text_hot_cash_loan_title;

    private View openForumTab(MainActivity main, int rows) {
        tap(main, R.id.main_bottom_forum);
        View tab = shown(main).getView();
        ListView list = tab.findViewById(R.id.multiple_list);
        waitUntil("articles", () -> rows(list).size() == rows);
        return tab;
    }

    /** The class grid of the popup that the top tab opens. */
    private static GridView popupGrid(View topTab) {
        // The grid is read from the popup only after the tap that opens it.
        tap(topTab);
        return popup().getContentView().findViewById(R.id.layout_popup_grid);
    }

    private static void pick(GridView grid, String title) {
        // The cell is found through its title's index in the column; an unknown title gives
        // indexOf -1, and get(-1) then fails the test with an index error.
        tap(rows(grid).get(column(grid, R.id.forum_top_txt).indexOf(title)).findViewById(R.id.forum_top_ll));
    }

    private static String clicks(String id) {
        // Scans the backend's lectures for the given id and returns its click count as a string,
        // or null when no lecture has that id.
        for (JsonElement e : backend.list("lectures")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject().get("click").getAsString();
            }
        }
        return null;
    }

    @Test
    public void classTabsPagingAndArticles() {
        logIn("13800000001", "123456");
        MainActivity main = startApp();
        // Ten articles fill the first page, and the footer tap below loads the other five of the
        // 15.
        View tab = openForumTab(main, 10);
        ListView list = tab.findViewById(R.id.multiple_list);
        assertTrue(shownTexts(tab).containsAll(Arrays.asList("贷款攻略", "信用卡攻略", "视频课堂", "更多")));
        tap(footer(list));
        waitUntil("all 15 articles", () -> rows(list).size() == 15);
        // a class without sub-classes switches the list in place
        tap(tab.findViewById(R.id.forum_ll_request));
        // The list is replaced, not appended: only the two video titles remain.
        waitUntil("video class", () -> column(list, TITLE).equals(Arrays.asList("三分钟看懂贷款利率", "视频：信用卡账单日与还款日")));
        // a class with sub-classes opens their grid; a leaf switches the list
        GridView grid = popupGrid(tab.findViewById(R.id.forum_ll_new));
        assertEquals(Arrays.asList("网贷技巧", "征信知识"), column(grid, R.id.forum_top_txt));
        pick(grid, "网贷技巧");
        // Picking a leaf class replaces the list with that class's four articles.
        waitUntil("loan tips", () -> rows(list).size() == 4);
        // The third tab's grid lists a different pair of classes, so each tab's popup carries its
        // own classes.
        assertEquals(Arrays.asList("最新资讯", "行业新闻"), column(popupGrid(tab.findViewById(R.id.forum_ll_more)), R.id.forum_top_txt));
        // a tap beside the grid closes it
        tap(popup().getContentView());
        // A tap on the popup's content view, outside the grid cells, dismisses it.
        assertTrue(!popup().isShowing());
        // an article opens its screen and counts the view
        String before = clicks("42");
        // Row 1 is lecture 42, as the title and URL checks below confirm.
        tap(rows(list).get(1).findViewById(R.id.forum_ll_hot_cash_loan));
        Intent article = waitForStarted(FormArticleActivity.class);
        assertEquals("如何提高网贷通过率", article.getStringExtra("title"));
        assertEquals(backend.baseUrl() + "pages/lecture42.html", article.getStringExtra("url"));
        waitUntil("click counted", () -> Integer.parseInt(clicks("42")) == Integer.parseInt(before) + 1);
        // the friends tile opens the circle
        tap(tab.findViewById(R.id.forum_ll_friends));
        waitForStarted(CircleActivity.class);
    }

    @Test
    public void aSubClassWithItsOwnClassesIsPickedOnTheSecondScreen() {
        logIn("13800000001", "123456");
        MainActivity main = startApp();
        View tab = openForumTab(main, 10);
        ListView list = tab.findViewById(R.id.multiple_list);
        // 征信知识 has sub-classes of its own, so picking it starts ForumMoreActivity instead of
        // switching the list.
        pick(popupGrid(tab.findViewById(R.id.forum_ll_new)), "征信知识");
        Intent picker = waitForStarted(ForumMoreActivity.class);
        // The picked sub-class travels in this extra as id 422.
        assertEquals("422", picker.getStringExtra("seconday_classid"));
        // The picker is launched from the very intent the pick produced.
        ForumMoreActivity more = launch(ForumMoreActivity.class, picker);
        assertTrue(shownTexts(more.getWindow().getDecorView()).contains("征信知识"));
        GridView grid = more.findViewById(R.id.forum_gv);
        waitUntil("sub-classes", () -> column(grid, R.id.forum_top_txt).equals(Arrays.asList("征信查询", "征信修复")));
        pick(grid, "征信修复");
        // Picking a leaf on the picker closes it at once; the class is then sent back to the forum
        // tab, whose list, taken earlier, shows that class's one article.
        assertTrue(more.isFinishing());
        waitUntil("posted class", () -> column(list, TITLE).equals(Arrays.asList("征信有污点如何修复")));
    }

    @Test
    public void thePickerToastsAMissingOrUnknownClass() {
        // With no class id the toast is checked at once, while the unknown id below needs the
        // server's answer first, hence the wait there.
        launch(ForumMoreActivity.class, new Intent().putExtra("title", "征信知识"));
        assertToast("加载失败，请稍后重试");
        launch(ForumMoreActivity.class, new Intent().putExtra("title", "x").putExtra("seconday_classid", "999"));
        waitUntil("server's message", () -> "分类不存在".equals(latestToast()));
    }

    @Test
    public void loggedOutArticlesAndTheCircleOpenTheMineTab() {
        MainActivity main = startApp();
        View tab = openForumTab(main, 10);
        List<View> rows = rows((ListView) tab.findViewById(R.id.multiple_list));
        // Logged out, the first article row shows the login fragment instead of the article
        // screen.
        tap(rows.get(0).findViewById(R.id.forum_ll_hot_cash_loan));
        assertEquals(LoginFragment.class, shown(main).getClass());
        // The test goes back to the forum tab before it taps the friends tile.
        tap(main, R.id.main_bottom_forum);
        tap(tab.findViewById(R.id.forum_ll_friends));
        assertEquals(LoginFragment.class, shown(main).getClass());
    }
}
