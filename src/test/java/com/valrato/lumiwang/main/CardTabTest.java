/*
 * Drives the card tab of the main screen and the ClassCardActivity list: each test starts the app
 * or launches the list with a hand-built Intent, waits for rows to load, then taps views and
 * checks texts, started intents and the shown fragment. openCardTab is the shared entry point, and
 * it returns the tab's view only once the subject grid holds three rows, so later lookups don't
 * race the load. Every expected title, count and URL comes from the fake backend's data and
 * changes with it. The last two tests cover the login gate: logged out, the shop banner and card
 * rows swap in LoginFragment, and logged in, the banner starts ShopActivity.
 */
package com.valrato.lumiwang.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.card.subject.ClassCardActivity;
import com.valrato.lumiwang.ui.main.login.LoginFragment;
import com.valrato.lumiwang.ui.shop.ShopActivity;
import com.valrato.lumiwang.ui.web.WebActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The card tab, a subject's paged list and the "more" list. */
public class CardTabTest extends TabTestBase {

    /**
     * If the backend's subject list changes size, every test that calls this helper times out here
     * instead of failing an assertion.
     */
    private View openCardTab(MainActivity main) {
        tap(main, R.id.main_bottom_card);
        View tab = shown(main).getView();
        waitUntil("subjects", () -> rows((GridView) tab.findViewById(R.id.card_theme_list)).size() == 3);
        return tab;
    }

    @Test
    public void cardTabShowsSubjectsAndHotCardsAndASubjectOpensItsPagedList() {
        MainActivity main = startApp();
        View tab = openCardTab(main);
        GridView subjects = tab.findViewById(R.id.card_theme_list);
        // The titles are read in grid order, so this also checks that the subjects keep the
        // server's order.
        assertEquals(Arrays.asList("白金卡专区", "新手办卡", "商旅出行"), column(subjects, R.id.card_ll_novice_title));
        ViewGroup cards = tab.findViewById(R.id.card_ll_add);
        assertEquals(3, cards.getChildCount());
        assertTrue(shownTexts(cards).containsAll(Arrays.asList("招财白金卡", "青春信用卡", "商旅金卡")));
        // The first subject is the platinum one, which the started intent below carries as
        // class_id "1".
        tap(rows(subjects).get(0).findViewById(R.id.card_ll_novice));
        Intent subject = waitForStarted(ClassCardActivity.class);
        assertEquals("1", subject.getStringExtra("class_id"));

        // The list is launched from the intent the tap produced, so it gets the same class_id and
        // title extras that the app passed.
        ClassCardActivity list = launch(ClassCardActivity.class, subject);
        assertTrue(shownTexts(list.getWindow().getDecorView()).contains("白金卡专区"));
        ListView rows = list.findViewById(R.id.multiple_list);
        // Ten rows make a page: the 12 platinum cards give a full first page of 10 and a second
        // page of 2.
        waitUntil("first page", () -> rows(rows).size() == 10);
        tap(footer(rows));
        // the 12 platinum cards, each once
        waitUntil("second page", () -> rows(rows).size() == 12);
        // The set drops repeated titles, so a size of 12 shows that the second page added new
        // cards instead of repeating the first page.
        assertEquals(12, new java.util.HashSet<>(column(rows, R.id.view_home_card_text_title)).size());
        assertEquals("没有更多了", footer(rows).getText().toString());
        tap(rows(rows).get(0).findViewById(R.id.view_home_card_ll));
        // The expected URL is built on backend.baseUrl(), so it matches whatever address the test
        // server has.
        assertEquals(backend.baseUrl() + "pages/card21.html", waitForStarted(WebActivity.class).getStringExtra("url"));
        tap(list.findViewById(R.id.head_ll_back));
        assertTrue(list.isFinishing());
    }

    @Test
    public void aSubjectWithoutCardsShowsTheEmptyView() {
        // This intent is built by hand instead of tapping the grid; class "3" has no cards in the
        // backend data, and the empty type selects the plain subject list.
        Intent intent = new Intent().putExtra("class_id", "3").putExtra("title", "商旅出行").putExtra("type", "");
        ClassCardActivity list = launch(ClassCardActivity.class, intent);
        waitUntil("empty view", () -> shownTexts(list.getWindow().getDecorView()).contains("暂无数据"));
    }

    @Test
    public void theMoreListPagesTheClassCards() {
        // Type "more" switches the same activity to another row layout, which is why the titles
        // are read from card_title here and not from view_home_card_text_title.
        Intent intent = new Intent().putExtra("class_id", "1").putExtra("title", "更多").putExtra("type", "more");
        ClassCardActivity list = launch(ClassCardActivity.class, intent);
        ListView rows = list.findViewById(R.id.multiple_list);
        waitUntil("first page", () -> rows(rows).size() == 10);
        tap(footer(rows));
        waitUntil("second page", () -> rows(rows).size() == 12);
        assertEquals(12, new java.util.HashSet<>(column(rows, R.id.card_title)).size());
    }

    @Test
    public void theShopBannerNeedsALogIn() {
        MainActivity main = startApp();
        View tab = openCardTab(main);
        tap(tab.findViewById(R.id.card_img_shop));
        // Logged out, the tap does not leave the main screen; it replaces the shown fragment with
        // the login one.
        assertEquals(LoginFragment.class, shown(main).getClass());
        // a card row leads there too
        tap(main, R.id.main_bottom_card);
        // The rows are looked up on the tab view taken before the switch, after going back to the
        // card tab.
        tap(((ViewGroup) tab.findViewById(R.id.card_ll_add)).getChildAt(0).findViewById(R.id.view_home_card_ll));
        assertEquals(LoginFragment.class, shown(main).getClass());
    }

    @Test
    public void loggedInTheShopBannerOpensTheShop() {
        // The test logs in before startApp so that the app starts with a session.
        logIn("13800000001", "123456");
        MainActivity main = startApp();
        View tab = openCardTab(main);
        tap(tab.findViewById(R.id.card_img_shop));
        waitForStarted(ShopActivity.class);
    }
}
