/*
 * Drives each step a credit-centre log-in can lead to, then reads the backend's credit_accounts
 * list to check what that step stored. Every test starts with centreLogIn, given phone, code,
 * identity and account details plus the activity class expected next, and launches the Intent it
 * returns. The bank-card and text-code tests are first refused for an empty code and then a wrong
 * one, then type the code sentCode reports for that phone and reach the waiting screen. The reset
 * tests cover both an accepted change and each field rule, reading the stored password afterwards.
 */
package com.valrato.lumiwang.rmcredit;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.rmcredit.ui.RmBankIdentityActivity;
import com.valrato.lumiwang.ui.rmcredit.ui.RmMessageYzActivity;
import com.valrato.lumiwang.ui.rmcredit.ui.RmReportCheckActivity;
import com.valrato.lumiwang.ui.rmcredit.ui.RmResetPwdActivity;
import com.valrato.lumiwang.ui.rmcredit.ui.RmWaitStaueActivity;
import com.valrato.lumiwang.ui.zhimacredit.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The steps a credit-centre log-in routes to: bank-card check, text check, waiting, password reset. */
public class VerificationTest extends CreditTestBase {

    /**
     * Linear search of credit_accounts by id that re-reads the list on each pass, so it sees the
     * backend's current state; an unknown id fails the test with an AssertionError carrying the id
     * instead of returning null.
     */
    private static JsonObject account(String id) {
        for (int i = 0; i < backend.list("credit_accounts").size(); i++) {
            JsonObject account = backend.list("credit_accounts").get(i).getAsJsonObject();
            if (account.get("id").getAsString().equals(id)) {
                return account;
            }
        }
        throw new AssertionError(id);
    }

    /**
     * Shared by both bank-card tests: this log-in must route to RmBankIdentityActivity, and the
     * returned Intent is what each test launches.
     */
    private Intent bankCheck() {
        return centreLogIn("13800000002", "654321", "李杰", "310101199001011234", "lijie2018", "Lj123456",
                RmBankIdentityActivity.class);
    }

    @Test
    public void bankCardCodeVerifiesTheIdentityAndOpensTheWaitingScreen() {
        RmBankIdentityActivity bank = launch(RmBankIdentityActivity.class, bankCheck());
        click(bank.findViewById(R.id.edt_rmidenty_next));
        assertToast("请输入验证码");
        // All zeros serves as a wrong code; the refusal must leave account q2001 without a
        // verification object.
        type(bank, R.id.edt_rmidenty_verifyCode, "000000");
        click(bank.findViewById(R.id.edt_rmidenty_next));
        // answered() comes before the toast check because the wrong-code message follows a backend
        // reply, unlike the empty-field toast above, which is checked straight after the click.
        answered();
        assertToast("验证码错误");
        assertFalse(account("q2001").has("verification"));

        // sentCode supplies the code recorded for this phone, so the right code is typed without
        // being written into the test.
        type(bank, R.id.edt_rmidenty_verifyCode, sentCode("13800000002"));
        click(bank.findViewById(R.id.edt_rmidenty_next));
        waitForStarted(RmWaitStaueActivity.class);
        // Success both starts the waiting screen and finishes the bank screen, and the stored
        // verification method is bank.
        assertFinishing(bank);
        assertEquals("bank", account("q2001").getAsJsonObject("verification").get("method").getAsString());
    }

    @Test
    public void bankCardGetCodeOpensTheUnionPageAndLeaves() {
        RmBankIdentityActivity bank = launch(RmBankIdentityActivity.class, bankCheck());
        // The get-code button sends no text here; it opens WebViewActivity on the union page for
        // this account's query id and finishes the bank screen.
        click(bank.findViewById(R.id.register_btn_time_code));
        Intent page = waitForStarted(WebViewActivity.class);
        // Matched as a pattern because the local backend's port is not fixed; the first argument
        // prints the actual URL if the match fails.
        assertTrue(page.getStringExtra(".PARAM_URL"), page.getStringExtra(".PARAM_URL")
                .matches("http://127\\.0\\.0\\.1:\\d+/pages/credit_union\\.html\\?queryId=q2001"));
        assertFinishing(bank);
    }

    @Test
    public void textCodeVerifiesTheIdentityAndOpensTheWaitingScreen() {
        Intent intent = centreLogIn("13800000003", "888888", "王晴", "440106199505054321", "wangqing95", "Wq123456",
                RmMessageYzActivity.class);
        RmMessageYzActivity message = launch(RmMessageYzActivity.class, intent);
        // The phone is shown masked, keeping the first three and last four digits: 13800000003
        // becomes 138****0003.
        assertEquals("138****0003", text(message, R.id.edt_telyz_code));
        click(message.findViewById(R.id.edt_telyz_next));
        assertToast("请先输入验证码");
        type(message, R.id.edt_telyz_verifyCode, "000000");
        click(message.findViewById(R.id.edt_telyz_next));
        answered();
        assertToast("验证码错误");

        type(message, R.id.edt_telyz_verifyCode, sentCode("13800000003"));
        click(message.findViewById(R.id.edt_telyz_next));
        waitForStarted(RmWaitStaueActivity.class);
        assertFinishing(message);
        // The text route stores sms as the method, against bank for the other route.
        assertEquals("sms", account("q2002").getAsJsonObject("verification").get("method").getAsString());
    }

    @Test
    public void anAccountUnderReviewWaitsAndBothButtonsClose() {
        Intent intent = centreLogIn("13900000045", "000000", "周建国", "420102198511112468", "zhoujg", "Zj123456",
                RmWaitStaueActivity.class);
        RmWaitStaueActivity waiting = launch(RmWaitStaueActivity.class, intent);
        assertEquals("个人征信报告", text(waiting, R.id.head_text_title));
        click(waiting.findViewById(R.id.edt_rminfo_next));
        assertFinishing(waiting);
        // The same Intent is launched again because the first screen is already finishing, so the
        // back button is checked on a fresh instance.
        RmWaitStaueActivity again = launch(RmWaitStaueActivity.class, intent);
        click(again.findViewById(R.id.head_ll_back));
        assertFinishing(again);
    }

    @Test
    public void anExpiredPasswordIsResetAndThenLogsInToTheReportCode() {
        Intent intent = centreLogIn("13900000044", "000000", "陈思", "320102199203034567", "chensi92", "Cs123456",
                RmResetPwdActivity.class);
        // The query id passed to the reset screen is the account, q2004, whose stored password is
        // checked after the change.
        assertEquals("q2004", intent.getStringExtra("key_queryid"));
        RmResetPwdActivity reset = launch(RmResetPwdActivity.class, intent);
        type(reset, R.id.edt_pwd_old, "Cs123456");
        type(reset, R.id.edt_pwd_new, "Cs654321");
        type(reset, R.id.edt_confirmpwd_new, "Cs654321");
        click(reset.findViewById(R.id.edt_pwd_com));
        answered();
        assertToast("修改成功");
        assertFinishing(reset);
        // The backend now holds the new password, which the later log-in below uses.
        assertEquals("Cs654321", account("q2004").get("password").getAsString());

        // verified long ago: the log-in now goes on to the report's code
        centreLogIn("13900000044", "000000", "陈思", "320102199203034567", "chensi92", "Cs654321",
                RmReportCheckActivity.class);
    }

    @Test
    public void resetChecksItsFieldsAndTheCentreTheOldPassword() {
        Intent intent = centreLogIn("13900000044", "000000", "陈思", "320102199203034567", "chensi92", "Cs123456",
                RmResetPwdActivity.class);
        RmResetPwdActivity reset = launch(RmResetPwdActivity.class, intent);
        // Each row gives old, new and confirm passwords, and row i must raise toasts[i]. The first
        // four fail in field order: empty old, empty new, empty confirm, then a confirm of
        // Cs654320 that differs from Cs654321. The last passes those checks with a wrong old
        // password, so only the backend can refuse it.
        String[][] steps = {{"", "", ""}, {"Cs123456", "", ""}, {"Cs123456", "Cs654321", ""},
                {"Cs123456", "Cs654321", "Cs654320"}, {"Cs000000", "Cs654321", "Cs654321"}};
        String[] toasts = {"请输入原密码", "请输入新密码", "请确认新密码", "确认密码不一致", "原密码错误"};
        for (int i = 0; i < steps.length; i++) {
            type(reset, R.id.edt_pwd_old, steps[i][0]);
            type(reset, R.id.edt_pwd_new, steps[i][1]);
            type(reset, R.id.edt_confirmpwd_new, steps[i][2]);
            click(reset.findViewById(R.id.edt_pwd_com));
            // Waiting for an answer on every round lets the fifth round's backend reply arrive
            // before its toast is checked.
            answered();
            assertToast(toasts[i]);
        }
        // No round may close the screen or change the stored password.
        assertFalse(reset.isFinishing());
        assertEquals("Cs123456", account("q2004").get("password").getAsString());
    }
}
