/*
 * Exercises the log-in and register pages of the credit-centre screen. CreditTestBase.centre logs
 * the app user in and waits for the init request, so the forms start filled. Each test finds a
 * page fragment with page, types and clicks, and waits for the loading dialog to close with
 * answered. It then checks toasts, the next activity's extras and the records in the test backend.
 * The step after log-in depends on the fixture user: share and then a bank-card check, a refusal,
 * or a text-message check.
 */
package com.valrato.lumiwang.rmcredit;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.rmcredit.RmLRCreditActivity;
import com.valrato.lumiwang.ui.rmcredit.ui.LoginFragment;
import com.valrato.lumiwang.ui.rmcredit.ui.RegistFragment;
import com.valrato.lumiwang.ui.rmcredit.ui.RmBankIdentityActivity;
import com.valrato.lumiwang.ui.rmcredit.ui.RmMessageYzActivity;

import org.junit.Test;

import java.net.URLDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Logging in to the credit-centre account and registering one. */
public class CentreAccountTest extends CreditTestBase {

    @Test
    public void logInOfAnUnpaidUserSharesFirstThenOpensTheBankCardCheck() throws Exception {
        // The screen is started after the app log-in, so the init answer can fill the real name
        // and ID number.
        RmLRCreditActivity centre = centre("13800000002", "654321");
        View login = page(centre, LoginFragment.class);
        // filled from the user's real name; a user who hasn't paid shares to the Moments before logging in
        assertEquals("李杰", text(login, R.id.edt_rmlogin_realname));
        assertEquals("310101199001011234", text(login, R.id.edt_rmlogin_card));
        assertEquals("分享朋友圈免费查询", text(login, R.id.edt_rmlogin_next));
        type(login, R.id.edt_rmlogin_name, "lijie2018");
        type(login, R.id.edt_rmlogin_pwd, "Lj123456");
        click(login.findViewById(R.id.edt_rmlogin_next));
        // Once the share is done, log-in moves on to the bank-card check. The query id and the
        // mobile URL passed to it name the same query.
        Intent next = waitForStarted(RmBankIdentityActivity.class);
        assertEquals("q2001", next.getStringExtra("key_queryid"));
        // The URL extra arrives encoded, so it is decoded before its ending is compared.
        assertTrue(URLDecoder.decode(next.getStringExtra("key_mobileurl"), "UTF-8")
                .endsWith("/pages/credit_union.html?queryId=q2001"));
        // The credit-centre screen finishes once the next step has started.
        assertFinishing(centre);
        // The backend's credit_shares list now holds the string "2", and the code sent to this
        // phone is six characters long.
        assertTrue(backend.list("credit_shares").contains(new JsonPrimitive("2")));
        assertEquals(6, sentCode("13800000002").length());
    }

    @Test
    public void logInChecksItsFieldsAndTheCentreRefusesAWrongPassword() {
        View login = page(centre("13800000004", "444444"), LoginFragment.class);
        // a member logs in without sharing
        assertEquals("登录", text(login, R.id.edt_rmlogin_next));
        // Each row fills one more field than the row before, in the order name, ID number, log-in
        // name, password. The i-th toast names the i-th field as empty, so the form checks name
        // first and password last.
        String[][] steps = {{"", "", "", ""}, {"赵强", "", "", ""}, {"赵强", "330106198807071357", "", ""},
                {"赵强", "330106198807071357", "zhaoqiang", ""}};
        String[] toasts = {"姓名不能为空", "身份证号不能为空", "登录名不能为空", "密码不能为空"};
        int[] fields = {R.id.edt_rmlogin_realname, R.id.edt_rmlogin_card, R.id.edt_rmlogin_name, R.id.edt_rmlogin_pwd};
        for (int i = 0; i < steps.length; i++) {
            for (int f = 0; f < fields.length; f++) {
                // Every field is typed each round, empty strings included, so a round never keeps
                // values from the round before.
                type(login, fields[f], steps[i][f]);
            }
            click(login.findViewById(R.id.edt_rmlogin_next));
            assertToast(toasts[i]);
        }
        type(login, R.id.edt_rmlogin_pwd, "wrong1");
        // iv_is_select toggles the agreement tick. It starts ticked, so this click unticks it and
        // the next click stops at the agreement toast without a request.
        click(login.findViewById(R.id.iv_is_select));
        click(login.findViewById(R.id.edt_rmlogin_next));
        assertToast("请先同意服务协议");
        click(login.findViewById(R.id.iv_is_select));
        click(login.findViewById(R.id.edt_rmlogin_next));
        // Only with the tick restored is a request sent, and the backend refuses the password.
        answered();
        assertToast("登录名或密码错误");
    }

    @Test
    public void registeringSendsACodeThenTheNewAccountLogsInToTheTextCheck() {
        RmLRCreditActivity centre = centre("13800000001", "123456");
        ViewPager pager = centre.findViewById(R.id.fragment_vp);
        click(centre.findViewById(R.id.tv_rmlr_reg));
        // The register link leaves the pager on item 0, the register page. After a successful
        // registration it moves to item 1, the log-in page.
        assertEquals(0, pager.getCurrentItem());
        View regist = page(centre, RegistFragment.class);
        type(regist, R.id.edt_rmregisdt_name, "张明");
        // The ID number ends in a lower-case x; the stored account has it upper-cased.
        type(regist, R.id.edt_rmregisdt_card, "11010519861212567x");
        type(regist, R.id.edt_rmregisdt_phone, "13800000001");
        click(regist.findViewById(R.id.register_btn_time_code));
        answered();
        // The send-code button is disabled once a code has been sent.
        assertFalse(regist.findViewById(R.id.register_btn_time_code).isEnabled());
        type(regist, R.id.edt_rmregisdt_logname, "zhangming");
        type(regist, R.id.edt_rmregisdt_pwd, "Zm123456");
        type(regist, R.id.edt_rmregist_verifyCode, sentCode("13800000001"));
        click(regist.findViewById(R.id.edt_rmregisdt_next));
        answered();
        assertToast("注册成功，请登录");
        assertEquals(1, pager.getCurrentItem());
        // The fixture holds five accounts (the next test checks that size), so index 5 is the new
        // one. Its owner is "1".
        JsonObject account = backend.list("credit_accounts").get(5).getAsJsonObject();
        assertEquals("1", account.get("owner").getAsString());
        assertEquals("11010519861212567X", account.get("idno").getAsString());

        // no credit record with a card: the identity is checked by a text message
        View login = page(centre, LoginFragment.class);
        // The real-name field is not typed here.
        type(login, R.id.edt_rmlogin_card, "11010519861212567X");
        type(login, R.id.edt_rmlogin_name, "zhangming");
        type(login, R.id.edt_rmlogin_pwd, "Zm123456");
        click(login.findViewById(R.id.edt_rmlogin_next));
        // The text-check screen gets the phone masked to its first three and last four digits, and
        // the new account's id as its query id.
        Intent next = waitForStarted(RmMessageYzActivity.class);
        assertEquals("138****0001", next.getStringExtra("key_msgphone"));
        assertEquals(account.get("id").getAsString(), next.getStringExtra("key_queryid"));
    }

    @Test
    public void registeringNeedsTheCodeFirstAndTheCentreChecksIdentityAndCode() {
        RmLRCreditActivity centre = centre("13800000001", "123456");
        View regist = page(centre, RegistFragment.class);
        click(regist.findViewById(R.id.register_btn_time_code));
        // With no name, asking for a code stops at the name toast before any request.
        assertToast("请先输入姓名");
        type(regist, R.id.edt_rmregisdt_name, "张明");
        type(regist, R.id.edt_rmregisdt_card, "110105198612125678");
        click(regist.findViewById(R.id.register_btn_time_code));
        // Name and ID number alone are not enough to ask for a code; the phone is needed too.
        assertToast("请先完善用户信息");
        type(regist, R.id.edt_rmregisdt_phone, "13800000001");
        type(regist, R.id.edt_rmregisdt_logname, "zhangming");
        type(regist, R.id.edt_rmregisdt_pwd, "Zm123456");
        click(regist.findViewById(R.id.edt_rmregisdt_next));
        // Submitting before any code was asked for fails locally, since no query id exists yet.
        assertToast("请先完善用户信息-->queryId==null");
        // another person's ID number
        type(regist, R.id.edt_rmregisdt_card, "310101199001011234");
        click(regist.findViewById(R.id.register_btn_time_code));
        answered();
        assertToast("姓名与身份证号不一致");
        // The refused identity sends no text message.
        assertTrue(backend.outbox().isEmpty());

        // With the matching ID number the code request goes through. Submitting with the code
        // field empty is then stopped before any request.
        type(regist, R.id.edt_rmregisdt_card, "110105198612125678");
        click(regist.findViewById(R.id.register_btn_time_code));
        answered();
        click(regist.findViewById(R.id.edt_rmregisdt_next));
        assertToast("请先输入验证码");
        // codes run from 100000 up
        type(regist, R.id.edt_rmregist_verifyCode, "000000");
        click(regist.findViewById(R.id.edt_rmregisdt_next));
        answered();
        assertToast("验证码错误");
        // The wrong code leaves the five fixture accounts as they were.
        assertEquals(5, backend.list("credit_accounts").size());
        // with the agreement unticked the centre is not asked, even with the right code
        click(regist.findViewById(R.id.iv_is_select));
        // The right code is typed only after the tick is removed, so the refusal can come only
        // from the agreement check.
        type(regist, R.id.edt_rmregist_verifyCode, sentCode("13800000001"));
        click(regist.findViewById(R.id.edt_rmregisdt_next));
        answered();
        assertToast("请先同意服务协议");
        assertEquals(5, backend.list("credit_accounts").size());
    }
}
