/*
 * Runs the online-loan search screen against the test backend. The search helper types a name,
 * taps search and waits for the intent of the result screen. That intent's extras carry the
 * matched loan's id, title, two labels, image URL and page URL. The result screen is then launched
 * from that intent to check its apply button, which opens the loan detail, and its page link,
 * which opens a web page. Empty and unmatched names stop at a toast.
 */
package com.valrato.lumiwang.credit;

import android.content.Intent;
import android.view.View;

import com.valrato.lumiwang.AppTestBase;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.credit.CreditHomeActivity;
import com.valrato.lumiwang.ui.credit.CreditSearchActivity;
import com.valrato.lumiwang.ui.main.detail.HomeLoadDetailActivity;
import com.valrato.lumiwang.ui.web.WebActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The online-loan search (nothing in the app starts it) and its result. */
public class LoanCreditSearchTest extends AppTestBase {

    /**
     * Does not launch the result screen: callers either read the extras of the returned intent or
     * pass it to launch.
     */
    private Intent search(CreditSearchActivity screen, String name) {
        type(screen, R.id.credit_name, name);
        click(screen.findViewById(R.id.credit_search));
        return waitForStarted(CreditHomeActivity.class);
    }

    @Test
    public void searchFindsTheLoanByPartOfItsName() {
        CreditSearchActivity screen = launch(CreditSearchActivity.class, null);
        assertEquals("网贷查询", text(screen, R.id.head_text_title));
        // Surrounding spaces and a partial name still match, so the search trims the text and
        // matches part of the title; loan 12 is the expected match.
        Intent result = search(screen, " 随心 ");
        assertEquals("12 随心借 不上征信 查征信 " + backend.baseUrl() + "images/loan12.png " + backend.baseUrl() + "pages/loan12.html",
                String.join(" ", result.getStringExtra(CreditHomeActivity.LOANID), result.getStringExtra(CreditHomeActivity.TITLE),
                        result.getStringExtra(CreditHomeActivity.VALUEONE), result.getStringExtra(CreditHomeActivity.VALUETWO),
                        result.getStringExtra(CreditHomeActivity.IMAGEURL), result.getStringExtra(CreditHomeActivity.MOREURL)));
    }

    @Test
    public void resultShowsTheLoanAndOpensItsDetailAndItsPage() {
        // Nests the search inside launch so that the result screen runs with the exact intent the
        // search produced.
        CreditHomeActivity result = launch(CreditHomeActivity.class, search(launch(CreditSearchActivity.class, null), "闪电贷"));
        List<String> shown = shownTexts(result.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("闪电贷", "上征信", "查征信", "立即申请")));
        click(result.findViewById(R.id.loantool_request));
        HomeLoadDetailActivity detail = launch(HomeLoadDetailActivity.class, waitForStarted(HomeLoadDetailActivity.class));
        // The detail screen fills in the loan name later, so the test waits for it instead of
        // reading it at once.
        waitUntil("loan info", () -> "闪电贷".equals(text(detail, R.id.tv_bar_name)));

        // Reuses the same result screen after the detail was started. Its page link must open loan
        // 11's page with the title extra shown.
        click(result.findViewById(R.id.loantool_url));
        Intent page = waitForStarted(WebActivity.class);
        assertEquals(backend.baseUrl() + "pages/loan11.html 示例贷款",
                page.getStringExtra(WebActivity.URL) + " " + page.getStringExtra(WebActivity.TITLE));
    }

    @Test
    public void searchRefusesAnEmptyOrUnknownNameAndALoanWithoutProductHasNoApplyButton() {
        CreditSearchActivity screen = launch(CreditSearchActivity.class, null);
        // A name of only spaces counts as empty and is refused with a toast at once.
        type(screen, R.id.credit_name, "  ");
        click(screen.findViewById(R.id.credit_search));
        assertToast("请输入网贷名称");
        type(screen, R.id.credit_name, "不存在的贷");
        click(screen.findViewById(R.id.credit_search));
        waitForToast("未查到该网贷");
        // Neither refusal may queue an activity.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The screen is reused for a search that does match. That loan has no product, so its
        // apply button is hidden.
        CreditHomeActivity result = launch(CreditHomeActivity.class, search(screen, "速贷通"));
        assertEquals(View.GONE, result.findViewById(R.id.loantool_request).getVisibility());
    }
}
