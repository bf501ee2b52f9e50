/*
 * Covers the credit report from its extraction code to the summary screen and the five detail
 * screens. report logs in and launches RmReportActivity directly, waiting for its first request.
 * The code test goes through CreditTestBase.centreLogIn, so the backend holds a centre session for
 * that user. Detail lists are read with the local rows helper, which builds each adapter row and
 * takes its first text view. open clicks a summary entry and launches the activity from the intent
 * it started. The backend's credit_reports and credit_emails lists show what the app sent.
 */
package com.valrato.lumiwang.rmcredit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.rmcredit.EmailDialog;
import com.valrato.lumiwang.ui.rmcredit.detail.RmCreditAccountDetailActivity;
import com.valrato.lumiwang.ui.rmcredit.detail.RmCreditAllCheckActivity;
import com.valrato.lumiwang.ui.rmcredit.detail.RmCreditFdDetailActivity;
import com.valrato.lumiwang.ui.rmcredit.detail.RmCreditOherActivity;
import com.valrato.lumiwang.ui.rmcredit.detail.RmCreditPublicActivity;
import com.valrato.lumiwang.ui.rmcredit.ui.RmReportActivity;
import com.valrato.lumiwang.ui.rmcredit.ui.RmReportCheckActivity;
import com.valrato.lumiwang.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The report's extraction code, the report summary with its email export, and the detail screens. */
public class ReportTest extends CreditTestBase {

    /**
     * The intent has no extras, so whatever the screen shows comes from the logged-in user's
     * session. answered waits until the first request has returned.
     */
    private RmReportActivity report(String tel, String password) {
        logIn(tel, password);
        RmReportActivity report = launch(RmReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RmReportActivity.class));
        answered();
        return report;
    }

    /** The first column of each row that a detail list shows. */
    private static List<String> rows(Activity activity, int list) {
        // A list with no adapter gives an empty result instead of failing.
        ListAdapter adapter = ((ListView) activity.findViewById(list)).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Each row is built fresh, with no recycled view and no parent.
            View row = adapter.getView(i, null, null);
            // Detail rows use one of two layouts: tv_content when the row has it, otherwise
            // item_tv_title1.
            TextView first = row.findViewById(R.id.tv_content) != null ? row.findViewById(R.id.tv_content)
                    : row.findViewById(R.id.item_tv_title1);
            rows.add(first.getText().toString());
        }
        return rows;
    }

    /**
     * Clicks the summary entry and returns the detail activity built from the intent it started,
     * so its lists can be read.
     */
    private <T extends Activity> T open(RmReportActivity report, int entry, Class<T> detail) {
        click(report.findViewById(entry));
        return launch(detail, waitForStarted(detail));
    }

    @Test
    public void reportCodeFromTheTextOpensTheReport() {
        // For this user, logging in to the centre leads to the report code check.
        Intent intent = centreLogIn("13800000004", "444444", "赵强", "330106198807071357", "zhaoqiang", "Zq123456",
                RmReportCheckActivity.class);
        RmReportCheckActivity check = launch(RmReportCheckActivity.class, intent);
        // The code sent at log-in is kept. Once a new code has been asked for, this one is
        // refused.
        String first = sentCode("13800000004");
        click(check.findViewById(R.id.edt_report_check));
        // With the code field empty, the check stops before any request.
        assertToast("请先输入验证码");
        click(check.findViewById(R.id.edt_report_more));
        answered();
        assertToast("验证码请求成功,请输入验证码");
        type(check, R.id.edt_report_verifyCode, first);
        click(check.findViewById(R.id.edt_report_check));
        answered();
        assertToast("身份验证码错误");

        // The newest code is accepted even when typed in lower case.
        type(check, R.id.edt_report_verifyCode, sentCode("13800000004").toLowerCase());
        click(check.findViewById(R.id.edt_report_check));
        waitForStarted(RmReportActivity.class);
        // The check screen stays open after the report starts.
        assertFalse(check.isFinishing());
        // the centre keeps the extraction as the person's own query
        JsonArray own = backend.list("credit_reports").get(2).getAsJsonObject().getAsJsonArray("perQuery");
        // Index 2 is the third saved report. The last entry of its perQuery list is the query just
        // added, marked as made by the person.
        assertEquals("本人", own.get(own.size() - 1).getAsJsonObject().get("operator").getAsString());
    }

    @Test
    public void reportShowsItsCountsAndIsSentByEmail() {
        RmReportActivity report = report("13800000004", "444444");
        assertEquals("赵强", text(report, R.id.tv_report_name));
        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd");
        day.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // Today is formatted in GMT+8 and only the start of the text is compared, so the app's
        // date must fall on the same GMT+8 day.
        assertTrue(text(report, R.id.tv_date).startsWith("评估时间:" + day.format(new Date())));
        List<String> counts = new ArrayList<>();
        for (int id : new int[]{R.id.tv_credit_num, R.id.tv_fd_num, R.id.tv_other_num, R.id.tv_public_num, R.id.tv_check_num}) {
            counts.add(text(report, id));
        }
        // The counts are compared in the order of the ids above.
        assertEquals(Arrays.asList("共 4 条", "共 1 条", "共 1 条", "共 4 条", "共 3 条"), counts);

        click(report.findViewById(R.id.tv_check_oldreport));
        Intent original = waitForStarted(WebActivity.class);
        // The original report opens in WebActivity at a page the backend serves for query q2003,
        // and the served page holds the person's name.
        assertEquals(backend.baseUrl() + "pages/credit_report_q2003.html", original.getStringExtra(WebActivity.URL));
        assertTrue(backend.state().getAsJsonObject("pages").get("credit_report_q2003.html").getAsString().contains("赵强"));

        click(report.findViewById(R.id.tv_export_report));
        // Export opens the email dialog. Its confirm button is then tried empty, with a malformed
        // address, and with a valid one.
        Dialog email = ShadowDialog.getLatestDialog();
        assertTrue(email instanceof EmailDialog && email.isShowing());
        click(email.findViewById(R.id.bt_confirms));
        assertToast("请输入邮箱");
        // type is given the dialog's decor view as its root, because the address field lives in
        // the dialog, not the activity.
        type(email.getWindow().getDecorView(), R.id.tv_content, "zq.example.com");
        click(email.findViewById(R.id.bt_confirms));
        answered();
        // The malformed address is refused, and the same dialog takes the next address.
        assertToast("邮箱格式不正确");
        type(email.getWindow().getDecorView(), R.id.tv_content, "zq@example.com");
        click(email.findViewById(R.id.bt_confirms));
        answered();
        assertToast("提交成功,请及时查看邮箱");
        // A successful send closes the dialog. The backend records owner "4" with the address.
        assertFalse(email.isShowing());
        JsonObject sent = backend.list("credit_emails").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("4", "zq@example.com"), Arrays.asList(sent.get("owner").getAsString(), sent.get("email").getAsString()));
    }

    @Test
    public void withoutTheReportCodeTheReportStaysEmpty() {
        // This user has no report code, so the screen only toasts and leaves the name empty.
        RmReportActivity report = report("13800000002", "654321");
        assertToast("请先登录征信中心获取报告");
        assertEquals("", text(report, R.id.tv_report_name));
        click(report.findViewById(R.id.tv_check_oldreport));
        // idle runs the pending work; no activity start is recorded, so the original-report link
        // does nothing without a report.
        idle();
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void detailScreensListTheSavedReportAndHideEmptySections() {
        RmReportActivity report = report("13800000004", "444444");
        RmCreditAccountDetailActivity cards = open(report, R.id.lin_view1, RmCreditAccountDetailActivity.class);
        // Each row starts with its number from 1 and is one sentence built from the saved report's
        // fields.
        assertEquals(Collections.singletonList("1. 2011年6月30日 中国农业银行发放的准贷记卡（人民币账户），信用额度10000，截至2024年4月透支超过60天。"),
                rows(cards, R.id.account_lv1));
        assertEquals(Collections.singletonList("1. 2015年1月15日 中信银行发放的贷记卡（人民币账户），信用额度40000，截至2024年4月逾期3个月。"),
                rows(cards, R.id.account_lv2));
        // The third list holds two accounts; the second one's sentence starts with its number 2.
        assertEquals(2, rows(cards, R.id.account_lv3).size());
        assertTrue(rows(cards, R.id.account_lv3).get(1).startsWith("2. 2016年8月8日 中国银行"));

        RmCreditFdDetailActivity houses = open(report, R.id.grid_tv_2, RmCreditFdDetailActivity.class);
        // an empty section goes with its title
        assertFalse(shownTexts(houses.getWindow().getDecorView()).contains("发生过逾期的账户明细"));
        assertEquals(Collections.singletonList("1. 2016年6月1日 中国建设银行发放的800000元个人住房贷款，2036年6月1日到期，截至2024年4月余额620000。"),
                rows(houses, R.id.account_lv2));

        // The other-loans screen lists one account and hides the empty never-overdue section along
        // with its title.
        RmCreditOherActivity others = open(report, R.id.lin_view3, RmCreditOherActivity.class);
        assertEquals(1, rows(others, R.id.account_lv1).size());
        assertFalse(shownTexts(others.getWindow().getDecorView()).contains("从未发生过逾期的账户明细"));

        RmCreditPublicActivity records = open(report, R.id.lin_view4, RmCreditPublicActivity.class);
        // Public records show only non-empty sections: the telecom-arrears section is hidden while
        // the administrative-penalty one shows.
        assertEquals(Collections.singletonList("执行标的：12000"), rows(records, R.id.account_lv1));
        assertEquals(Collections.singletonList("立案法院：杭州市西湖区人民法院"), rows(records, R.id.account_lv4));
        List<String> shown = shownTexts(records.getWindow().getDecorView());
        assertFalse(shown.contains("电信欠费记录"));
        assertTrue(shown.contains("行政处罚记录"));

        RmCreditAllCheckActivity queries = open(report, R.id.grid_tv_5, RmCreditAllCheckActivity.class);
        // Query dates are listed newest first.
        assertEquals(Arrays.asList("查询日期：2024.04.02", "查询日期：2024.01.20", "查询日期：2023.12.05"), rows(queries, R.id.account_lv1));
        assertEquals(1, rows(queries, R.id.account_lv2).size());
    }

    @Test
    public void detailScreensWithNoSavedReportStayEmpty() {
        // The user is logged in to the app but no report has been loaded, so each detail screen
        // leaves its first list without an adapter.
        logIn("13800000004", "444444");
        for (Class<? extends Activity> detail : Arrays.asList(RmCreditAccountDetailActivity.class, RmCreditFdDetailActivity.class,
                RmCreditOherActivity.class, RmCreditPublicActivity.class, RmCreditAllCheckActivity.class)) {
            // Each detail screen is launched directly with a bare intent.
            Activity screen = launch(detail, new Intent(RuntimeEnvironment.getApplication(), detail));
            assertNull(((ListView) screen.findViewById(R.id.account_lv1)).getAdapter());
        }
    }
}
