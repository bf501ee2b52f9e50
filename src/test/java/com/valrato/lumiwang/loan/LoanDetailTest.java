/*
 * Follows a loan from a home-tab row to its detail screen, where the month picker and the apply
 * dialog are exercised, and then checks what the backend recorded. A second test covers the
 * small-loan grid, first for a guest and then for a logged-in user. The apply dialog is checked
 * field by field on the device first: empty name, blank phone, empty card. The server then rejects
 * a malformed card. Only a valid submission opens the loan's web page, finishes the detail and
 * adds one loan_regs row.
 */
package com.valrato.lumiwang.loan;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.detail.HomeLoadDetailActivity;
import com.valrato.lumiwang.ui.main.loan.MineLoanActivity;
import com.valrato.lumiwang.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The loan detail from a home loan row, its month picker and the apply dialog that registers the application; the small-loan grid. */
public class LoanDetailTest extends LoanTestBase {

    @Test
    public void homeRowOpensDetailAndApplyRegistersTheApplicant() {
        logIn("13800000003", "888888");
        MainActivity main = startApp();
        View root = main.getWindow().getDecorView();
        waitUntil("home rows", () -> find(root, "闪电贷") != null);
        // The tap goes to the row body holding the loan name, found by walking up from the name's
        // text view to adapter_loan_ll_body.
        click(parentWithId(find(root, "闪电贷"), R.id.adapter_loan_ll_body));
        // The detail screen is created by launching the intent the row click recorded.
        HomeLoadDetailActivity detail = launch(HomeLoadDetailActivity.class, waitForStarted(HomeLoadDetailActivity.class));
        View screen = detail.getWindow().getDecorView();
        waitUntil("loan info", () -> "闪电贷".equals(text(screen, R.id.tv_bar_name)));
        assertEquals("申请人数 :  12580人", text(screen, R.id.tv_loan_people));
        assertEquals("额度范围 :  1000~50000", text(screen, R.id.tv_loan_fw));
        ListView explain = screen.findViewById(R.id.lv_to_explain);
        assertEquals(3, explain.getAdapter().getCount());

        // Position 3 of the month picker is 12个月, which is written into the month field.
        click(screen.findViewById(R.id.rel_loan_omnth));
        ListView months = ShadowDialog.getLatestDialog().findViewById(R.id.listview_city);
        months.performItemClick(null, 3, 3);
        assertEquals("12个月", text(screen, R.id.edt_value_month));

        click(screen.findViewById(R.id.btn_request_now));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.tv_user);
        EditText phone = dialog.findViewById(R.id.tv_phone);
        EditText card = dialog.findViewById(R.id.tv_card);
        // prefilled from the real-name record the replacement holds for the user
        assertEquals("王晴", name.getText().toString());
        assertEquals("440106199505054321", card.getText().toString());
        View apply = dialog.findViewById(R.id.btn_dialog_now);
        // Each submit blanks one field while the others stay filled. A phone of a single space
        // counts as missing, just like an empty name.
        name.setText("");
        click(apply);
        assertToast("请输入姓名");
        name.setText("王晴");
        phone.setText(" ");
        click(apply);
        assertToast("请输入电话号码");
        phone.setText("13800000003");
        card.setText("");
        click(apply);
        assertToast("请输入身份证号码");
        // A five-digit card passes the local check but the server rejects it. The dialog stays
        // open for another try.
        card.setText("12345");
        click(apply);
        waitUntil("server's answer", () -> "身份证号格式不正确".equals(latestToast()));
        assertTrue(dialog.isShowing());

        // With a valid card, loan 11's web page opens, the detail finishes, and exactly one
        // registration holding loan id, name, phone and card is stored.
        card.setText("440106199505054321");
        click(apply);
        Intent web = waitForStarted(WebActivity.class);
        assertEquals(backend.baseUrl() + "pages/loan11.html", web.getStringExtra("url"));
        assertToast("申请成功");
        assertTrue(detail.isFinishing());
        JsonArray regs = backend.state().getAsJsonArray("loan_regs");
        assertEquals(1, regs.size());
        JsonObject reg = regs.get(0).getAsJsonObject();
        assertEquals("11 王晴 13800000003 440106199505054321", reg.get("loan_id").getAsString() + " "
                + reg.get("name").getAsString() + " " + reg.get("tel").getAsString() + " " + reg.get("card").getAsString());
    }

    @Test
    public void smallLoanGridSendsGuestsBackAndOpensDetailWhenLoggedIn() {
        // A guest tapping a small loan does not open it: the grid finishes with BACK_RESULTCODE.
        MineLoanActivity guest = launch(MineLoanActivity.class, null);
        waitUntil("grid", () -> find(guest.getWindow().getDecorView(), "小额极速贷") != null);
        click(rowOf(find(guest.getWindow().getDecorView(), "小额极速贷")));
        assertEquals(MineLoanActivity.BACK_RESULTCODE, shadowOf(guest).getResultCode());
        assertTrue(guest.isFinishing());

        // After log-in, a freshly launched grid opens the detail with the loan's id, 16.
        logIn("13800000001", "123456");
        MineLoanActivity grid2 = launch(MineLoanActivity.class, null);
        waitUntil("grid", () -> find(grid2.getWindow().getDecorView(), "小额极速贷") != null);
        click(rowOf(find(grid2.getWindow().getDecorView(), "小额极速贷")));
        assertEquals("16", shadowOf(grid2).getNextStartedActivity().getStringExtra(HomeLoadDetailActivity.ID));
    }
}
