package com.valrato.lumiwang.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.forum.ForumFragment;
import com.valrato.lumiwang.ui.main.loan.LoanFragment;
import com.valrato.lumiwang.ui.main.search.SearchFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** Searching the loan and forum tabs, with a history of up to five per tab. */
public class SearchTest extends TabTestBase {

    /** Opens the search screen from the tab's search box and searches for the text. */
    private static View search(MainActivity main, View tab, String text) {
        tap(tab.findViewById(R.id.edit_search));
        View search = shown(main).getView();
        assertEquals(SearchFragment.class, shown(main).getClass());
        ((EditText) search.findViewById(R.id.edit_search)).setText(text);
        tap(search.findViewById(R.id.form_tv_search));
        return search;
    }

    private static ListView history(MainActivity main, View tab) {
        tap(tab.findViewById(R.id.edit_search));
        return shown(main).getView().findViewById(R.id.layout_popup_list);
    }

    @Test
    public void loanSearchFiltersTheLoanTabAndKeepsFiveSearches() {
        MainActivity main = startApp();
        tap(main, R.id.main_bottom_loan);
        View tab = shown(main).getView();
        ListView loans = tab.findViewById(R.id.multiple_list);
        waitUntil("loans", () -> rows(loans).size() == 10);
        search(main, tab, "闪");
        assertEquals(LoanFragment.class, shown(main).getClass());
        assertEquals("闪", ((EditText) tab.findViewById(R.id.edit_search)).getText().toString());
        waitUntil("found loans", () -> column(loans, R.id.adapter_loan_text_title).equals(Arrays.asList("闪电贷", "闪借宝")));
        for (String text : new String[]{"借", "贷", "卡", "花", "宝"}) {
            search(main, tab, text);
        }
        // five kept: the fifth place took the newest
        ListView history = history(main, tab);
        assertEquals(Arrays.asList("闪", "借", "贷", "卡", "宝"), column(history, R.id.layout_popup_text));
        // a past search is searched again
        tap(rows(history).get(2));
        assertEquals(LoanFragment.class, shown(main).getClass());
        waitUntil("loans with 贷", () -> column(loans, R.id.adapter_loan_text_title).contains("学子贷")
                && !column(loans, R.id.adapter_loan_text_title).contains("闪借宝"));
        // clearing empties the history
        history = history(main, tab);
        tap(footer(history));
        assertEquals(Collections.emptyList(), rows(history));
        // back returns to the loan tab
        tap(shown(main).getView().findViewById(R.id.form_iv_back));
        assertEquals(LoanFragment.class, shown(main).getClass());
        assertEquals(0, rows(history(main, tab)).size());
    }

    @Test
    public void forumSearchHasItsOwnHistoryAndAnEmptySearchShowsAll() {
        MainActivity main = startApp();
        tap(main, R.id.main_bottom_forum);
        View tab = shown(main).getView();
        ListView articles = tab.findViewById(R.id.multiple_list);
        waitUntil("articles", () -> rows(articles).size() == 10);
        search(main, tab, "征信");
        assertEquals(ForumFragment.class, shown(main).getClass());
        waitUntil("found articles", () -> column(articles, R.id.forum_text_hot_cash_loan_title).equals(
                Arrays.asList("个人征信报告怎么查", "征信查询次数多有影响吗", "征信有污点如何修复")));
        // a search that ends like an earlier one is kept as a search of its own
        search(main, tab, "查征信");
        // an empty search stores nothing and lists everything again
        search(main, tab, " ");
        waitUntil("all articles", () -> rows(articles).size() == 10);
        assertEquals(Arrays.asList("征信", "查征信"), column(history(main, tab), R.id.layout_popup_text));
        tap(shown(main).getView().findViewById(R.id.form_iv_back));
        assertEquals(ForumFragment.class, shown(main).getClass());
        // the loan tab keeps its own, empty, history
        tap(main, R.id.main_bottom_loan);
        assertEquals(0, rows(history(main, shown(main).getView())).size());
    }
}
