/*
 * Drives the loan tab: the first page and load-more over the backend's 18 loans, the amount and
 * type filter popups that narrow the list, row taps that open the detail screen, and the login
 * gate when logged out. pick opens a filter tile's popup list and taps the entry whose text
 * matches. The filters combine: the type applies on top of the chosen amount, and a later amount
 * choice keeps that type.
 */
package com.valrato.lumiwang.main;

import android.view.View;
import android.widget.ListView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.detail.HomeLoadDetailActivity;
import com.valrato.lumiwang.ui.main.login.LoginFragment;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The loan tab. */
public class LoanTabTest extends TabTestBase {

    private static final int TITLE = R.id.adapter_loan_text_title;

    /** Picks the popup entry with that text, from the popup that the filter tile opens. */
    private static void pick(View tile, String entry) {
        tap(tile);
        ListView entries = popup().getContentView().findViewById(R.id.layout_popup_list);
        // An entry text that is missing gives index -1, and the get below then fails with an index
        // error.
        int i = column(entries, R.id.layout_popup_text).indexOf(entry);
        tap(rows(entries).get(i).findViewById(R.id.layout_popup_ll_body));
    }

    @Test
    public void filtersPagingAndRowsOfTheLoanTab() {
        logIn("13800000001", "123456");
        MainActivity main = startApp();
        waitUntil("home", () -> texts(main).contains("闪电贷"));
        tap(main, R.id.main_bottom_loan);
        View tab = shown(main).getView();
        ListView list = tab.findViewById(R.id.multiple_list);
        waitUntil("first page", () -> rows(list).size() == 10);
        assertEquals("输入贷款产品名称", ((android.widget.EditText) tab.findViewById(R.id.edit_search)).getHint().toString());
        // load-more appends the last 8 of the 18 loans
        assertEquals("点击加载更多", footer(list).getText().toString());
        tap(footer(list));
        // 10 on the first page plus the last 8 make 18.
        waitUntil("second page", () -> rows(list).size() == 18);
        assertEquals("没有更多了", footer(list).getText().toString());
        // the amount popup, then the type popup, narrow the list
        pick(tab.findViewById(R.id.loan_ll_money), "5000元以上");
        // Eight of the 18 loans are in the over-5000 range.
        waitUntil("amount filter", () -> rows(list).size() == 8);
        pick(tab.findViewById(R.id.loan_ll_type), "大额分期");
        // The type filter keeps the amount filter, so five of those eight remain.
        waitUntil("type filter", () -> rows(list).size() == 5);
        assertEquals(Arrays.asList("安心分期", "经营贷", "小鹿分期", "安居贷", "车主贷"), column(list, TITLE));
        // a row opens the loan's detail screen
        tap(rows(list).get(2).findViewById(R.id.adapter_loan_ll_body));
        // Row 2 is 小鹿分期, whose loan id is 64.
        assertEquals("64", waitForStarted(HomeLoadDetailActivity.class).getStringExtra("loan_id"));
        // no loan of that type and amount: the empty view
        pick(tab.findViewById(R.id.loan_ll_money), "5000元以下");
        waitUntil("empty list", () -> shownTexts(tab).contains("暂无数据"));
    }

    @Test
    public void loggedOutALoanRowOpensTheMineTab() {
        MainActivity main = startApp();
        tap(main, R.id.main_bottom_loan);
        ListView list = shown(main).getView().findViewById(R.id.multiple_list);
        waitUntil("first page", () -> rows(list).size() == 10);
        tap(rows(list).get(0).findViewById(R.id.adapter_loan_ll_body));
        assertEquals(LoginFragment.class, shown(main).getClass());
        // Tapping a row while logged out stores no session.
        assertTrue(prefs().getString("login_session_id", "").isEmpty());
    }
}
