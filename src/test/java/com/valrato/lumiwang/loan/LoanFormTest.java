/*
 * Exercises HomeCreditActivity, which after the apply dialog either opens a web page (loan 12) or
 * hands over to the in-app form LoanRequestActivity (loan 15). applyOnCreditDetail launches the
 * detail for a loan id, waits for the loan name, taps apply and submits the dialog with its
 * prefilled values. The form test then walks the validation in order, one toast for each missing
 * field or choice. Only when everything is filled does the post reach the backend's loan_requests.
 */
package com.valrato.lumiwang.loan;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.HomeCreditActivity;
import com.valrato.lumiwang.ui.main.detail.LoanRequestActivity;
import com.valrato.lumiwang.ui.main.detail.WebOpenActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The loan detail variant (HomeCreditActivity) and the application form it hands over to. */
public class LoanFormTest extends LoanTestBase {

    /**
     * The loan id goes in as the "loan_id" extra. Apply is tapped only once the loan name is on
     * screen, so the loan info has loaded.
     */
    private HomeCreditActivity applyOnCreditDetail(String loanId) {
        HomeCreditActivity credit = launch(HomeCreditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeCreditActivity.class).putExtra("loan_id", loanId));
        View screen = credit.getWindow().getDecorView();
        waitUntil("loan info", () -> !text(screen, R.id.tv_bar_name).isEmpty());
        click(screen.findViewById(R.id.btn_request_now));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_now));
        return credit;
    }

    @Test
    public void webLoanOpensItsPageAfterRegistering() {
        logIn("13800000003", "888888");
        // Loan 12 is a web loan: its page opens, the credit screen finishes and one registration
        // is recorded.
        HomeCreditActivity credit = applyOnCreditDetail("12");
        Intent web = waitForStarted(WebOpenActivity.class);
        assertEquals(backend.baseUrl() + "pages/loan12.html", web.getStringExtra("url"));
        assertTrue(credit.isFinishing());
        assertEquals(1, backend.state().getAsJsonArray("loan_regs").size());
    }

    @Test
    public void inAppLoanHandsOverToTheFormWhichChecksAndPostsIt() {
        logIn("13800000003", "888888");
        HomeCreditActivity credit = applyOnCreditDetail("15");
        assertEquals("经营贷", text(credit.getWindow().getDecorView(), R.id.tv_bar_name));
        // The form arrives prefilled with the user's real name, phone and card, plus the loan's
        // name.
        LoanRequestActivity form = launch(LoanRequestActivity.class, waitForStarted(LoanRequestActivity.class));
        View screen = form.getWindow().getDecorView();
        assertEquals("王晴", text(screen, R.id.edt_info_realname));
        assertEquals("13800000003", text(screen, R.id.edt_phone_realname));
        assertEquals("440106199505054321", text(screen, R.id.edt_card_realname));
        assertEquals("经营贷", text(screen, R.id.mine_txt_nickname));

        View submit = screen.findViewById(R.id.edt_rmlogin_next);
        int[] fields = {R.id.edt_info_realname, R.id.edt_phone_realname, R.id.edt_card_realname};
        String[] kept = new String[fields.length];
        String[] messages = {"请输入姓名", "请输入手机号", "请输入身份证号"};
        // Blanks name, phone and card in turn and restores each after its toast, so every submit
        // fails on exactly one field. For example, i = 1 empties the phone and expects 请输入手机号.
        for (int i = 0; i < fields.length; i++) {
            EditText field = screen.findViewById(fields[i]);
            kept[i] = field.getText().toString();
            field.setText("");
            click(submit);
            assertToast(messages[i]);
            field.setText(kept[i]);
        }
        // With the three fields back, the checks continue in the form's order: amount, credit
        // record, city, income.
        click(submit);
        assertToast("请输入贷款额度");
        ((EditText) screen.findViewById(R.id.edt_loanmoney_realname)).setText("50000");
        click(submit);
        assertToast("请选择征信记录");
        // Row 1 of the credit-record picker is 有贷款无逾期.
        pick(screen, R.id.tv_loan_type, 1);
        assertEquals("有贷款无逾期", text(screen, R.id.tv_loan_type));
        click(submit);
        assertToast("请选择城市");
        // The city picker is confirmed with 确定 without changing anything, which yields 北京市北京市东城区.
        click(screen.findViewById(R.id.lin_city));
        waitUntil("city picker", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("北京市北京市东城区", text(screen, R.id.tv_city_name));
        click(submit);
        assertToast("请输入您的收入");
        ((EditText) screen.findViewById(R.id.edt_inmoney_realname)).setText("8000");
        // Fills the remaining choices, loan date row 4 and work type row 2, and taps the two left
        // icons before the final submit.
        pick(screen, R.id.edt_date_realname, 4);
        pick(screen, R.id.tv_worktype, 2);
        click(screen.findViewById(R.id.iv_house_left));
        click(screen.findViewById(R.id.iv_soc_left));
        click(submit);
        // The posted fields are joined in a fixed order, so one assertion checks the whole record,
        // down to loan id 15. The success toast is awaited afterwards.
        waitUntil("posted", () -> backend.state().has("loan_requests"));
        JsonObject request = backend.state().getAsJsonArray("loan_requests").get(0).getAsJsonObject();
        assertEquals("王晴 13800000003 440106199505054321 50000 有贷款无逾期 北京市北京市东城区 8000 18个月  国有企业 有 没有 否 是 15",
                String.join(" ", field(request, "name"), field(request, "phone"), field(request, "idCard"),
                        field(request, "loanMoney"), field(request, "loanType"), field(request, "city"),
                        field(request, "income"), field(request, "loanDate"), field(request, "workType"),
                        field(request, "hasHouse"), field(request, "hasCar"), field(request, "hasFund"),
                        field(request, "hasSocialInsurance"), field(request, "loanId")));
        waitUntil("answer", () -> "提交成功，请等待审核".equals(latestToast()));
    }

    /** Opens a select dialog by tapping the view and picks the row at the position. */
    private static void pick(View screen, int id, int position) {
        // Every select dialog here uses the same listview_city list, so one helper serves the
        // credit record, the loan date and the work type. The position is passed as both position
        // and id.
        click(screen.findViewById(id));
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listview_city);
        list.performItemClick(null, position, position);
    }

    private static String field(JsonObject o, String key) {
        // Gson returns null for a missing key, so a field absent from the request fails here with
        // a NullPointerException.
        return o.get(key).getAsString();
    }
}
