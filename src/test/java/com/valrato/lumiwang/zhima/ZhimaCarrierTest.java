/*
 * Robolectric tests of the authorisation and carrier verification chain, in which each screen
 * starts the next: grant, service password, status polling, SMS code and finally the report
 * screen. Each step is driven by taking the intent the previous step started with waitForStarted
 * and passing it to launch. Outcomes are checked on the UI, through toasts and finishing screens,
 * and in the test backend's lists zhima_users, zhima_queries, zhima_orders, zhima_reports and its
 * SMS outbox. Which branch a screen takes depends on the test account logged in with logIn
 * beforehand.
 */
package com.valrato.lumiwang.zhima;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.valrato.lumiwang.AppTestBase;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.web.WebActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.ZhiMaGrantActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.ZhiMaInfoActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.ZhiMaPayMessageActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.ZhiMaPayWaitStaueActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.ZhiMaServicePwdActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Zhima authorisation, the carrier service password, status polling, the carrier's SMS code. */
public class ZhimaCarrierTest extends AppTestBase {

    /**
     * Extras come as key/value pairs, so to(X, "key_phone", p) puts one string extra; the array
     * length must be even, or extras[i + 1] runs past the end.
     */
    private static Intent to(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /**
     * The backend's zhima_users list is scanned linearly for a matching "user" field; the result
     * is null when no record matches.
     */
    private JsonObject zhimaUser(String user) {
        for (com.google.gson.JsonElement e : backend.list("zhima_users")) {
            if (user.equals(e.getAsJsonObject().get("user").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The carrier service password for the paid and authorised 王晴: the password goes to the carrier, the polling screen comes next. */
    private Intent submitPassword(String password) {
        // The caller must log in first; the wait screen's intent is returned unlaunched, so each
        // test decides when polling starts.
        ZhiMaServicePwdActivity pwd = launch(ZhiMaServicePwdActivity.class, to(ZhiMaServicePwdActivity.class,
                "key_phone", "13800000003"));
        type(pwd, R.id.edt_zhimaservice_pwd, password);
        click(pwd.findViewById(R.id.btn_zhimaservice_next));
        return waitForStarted(ZhiMaPayWaitStaueActivity.class);
    }

    /** The authorisation as the payment screen sends it for 李杰, who has paid: first the consent page, then the phone is added. */
    @Test
    public void authorisationThenTheCarrierStep() {
        logIn("13800000002", "654321");
        // The grant screen takes name, id number and phone from extras and shows the first two in
        // its fields.
        ZhiMaGrantActivity grant = launch(ZhiMaGrantActivity.class, to(ZhiMaGrantActivity.class,
                "key_username", "李杰", "key_userid", "310101199001011234", "key_phone", "13800000012"));
        assertEquals("李杰 310101199001011234", text(grant, R.id.edt_zhimagrant_name) + " "
                + text(grant, R.id.edt_zhimagrant_card));
        // The first agree opens the consent page in WebActivity with the zhima_auth.html URL and
        // its title, while the grant screen stays open.
        click(grant.findViewById(R.id.btn_zhimagrant_agree));
        Intent page = waitForStarted(WebActivity.class);
        assertEquals(backend.baseUrl() + "pages/zhima_auth.html 芝麻授权", page.getStringExtra(WebActivity.URL) + " "
                + page.getStringExtra(WebActivity.TITLE));

        // A second agree on the same screen moves on to the password screen with the phone,
        // finishes the grant screen and stores that phone on backend user "2".
        click(grant.findViewById(R.id.btn_zhimagrant_agree));
        Intent next = waitForStarted(ZhiMaServicePwdActivity.class);
        assertEquals("13800000012", next.getStringExtra("key_phone"));
        assertTrue(grant.isFinishing());
        assertEquals("13800000012", zhimaUser("2").get("phone").getAsString());
    }

    @Test
    public void authorisationChecks() {
        logIn("13800000002", "654321");
        // With no extras, the checks fire in order: name first, then id number, then the
        // agreement.
        ZhiMaGrantActivity grant = launch(ZhiMaGrantActivity.class, to(ZhiMaGrantActivity.class));
        click(grant.findViewById(R.id.btn_zhimagrant_agree));
        assertToast("请返回输入姓名");
        grant = launch(ZhiMaGrantActivity.class, to(ZhiMaGrantActivity.class, "key_username", "李杰"));
        click(grant.findViewById(R.id.btn_zhimagrant_agree));
        assertToast("请返回输入身份证号");
        grant = launch(ZhiMaGrantActivity.class, to(ZhiMaGrantActivity.class, "key_username", "李杰",
                "key_userid", "310101199001011234"));
        // One tap on the select icon leaves the agreement unticked, which triggers the third
        // refusal.
        click(grant.findViewById(R.id.iv_zhimagrant_select));
        click(grant.findViewById(R.id.btn_zhimagrant_agree));
        assertToast("您未同意服务协议");
        // None of the refused attempts stores an open id for the user.
        assertEquals("", zhimaUser("2").get("zmxy_open_id").getAsString());
    }

    @Test
    public void servicePasswordStartsACarrierQuery() {
        logIn("13800000003", "888888");
        ZhiMaServicePwdActivity pwd = launch(ZhiMaServicePwdActivity.class, to(ZhiMaServicePwdActivity.class,
                "key_phone", "13800000003"));
        // A phone passed in key_phone is shown and locked against editing.
        assertFalse(pwd.findViewById(R.id.edt_zhimaservice_pho).isEnabled());
        assertEquals("13800000003", text(pwd, R.id.edt_zhimaservice_pho));
        type(pwd, R.id.edt_zhimaservice_pwd, "112233");
        click(pwd.findViewById(R.id.btn_zhimaservice_next));
        Intent wait = waitForStarted(ZhiMaPayWaitStaueActivity.class);
        // The first query record's token is the one handed to the polling screen in key_token.
        JsonObject query = backend.list("zhima_queries").get(0).getAsJsonObject();
        assertEquals(query.get("token").getAsString(), wait.getStringExtra("key_token"));
        assertEquals("13800000003", wait.getStringExtra("key_phone"));
        assertTrue(pwd.isFinishing());
    }

    /** The password's checks, the replacement's refusal of an unpaid query, and the polling's answer to a wrong password. */
    @Test
    public void servicePasswordChecksAndAWrongPassword() {
        logIn("13800000001", "123456");
        // Without key_phone the phone field is empty, so the phone check fires before the password
        // check.
        ZhiMaServicePwdActivity pwd = launch(ZhiMaServicePwdActivity.class, to(ZhiMaServicePwdActivity.class));
        click(pwd.findViewById(R.id.btn_zhimaservice_next));
        assertToast("请输入手机号");
        type(pwd, R.id.edt_zhimaservice_pho, "13800000001");
        click(pwd.findViewById(R.id.btn_zhimaservice_next));
        assertToast("请输入服务密码");
        type(pwd, R.id.edt_zhimaservice_pwd, "135790");
        click(pwd.findViewById(R.id.btn_zhimaservice_next));
        // This account has not paid, so the backend refuses the query; the toast arrives
        // asynchronously, hence waitForToast.
        waitForToast("请先支付查询费用");

        logIn("13800000003", "888888");
        // A wrong password goes through polling, which shows the verifying toast and then returns
        // to the password screen with the phone kept.
        launch(ZhiMaPayWaitStaueActivity.class, submitPassword("000000"));
        waitForToast("正在验证服务密码");
        Intent back = waitForStarted(ZhiMaServicePwdActivity.class);
        // latestToast is enough here because the error toast follows the verifying toast that was
        // already awaited.
        assertEquals("服务密码错误，请重新输入", latestToast());
        assertEquals("13800000003", back.getStringExtra("key_phone"));
    }

    /** The polling goes through the carrier's steps; the SMS screen sends the code it texted; the report follows. */
    @Test
    public void pollingAndTheSmsCodeLeadToTheReport() {
        logIn("13800000003", "888888");
        // The correct password makes polling move to the SMS screen and finish itself, after
        // exactly one SMS has reached the outbox.
        ZhiMaPayWaitStaueActivity wait = launch(ZhiMaPayWaitStaueActivity.class, submitPassword("112233"));
        waitForToast("正在验证服务密码");
        Intent sms = waitForStarted(ZhiMaPayMessageActivity.class);
        assertTrue(wait.isFinishing());
        List<String> outbox = backend.outbox();
        assertEquals(1, outbox.size());
        String code = sentCode("13800000003");

        ZhiMaPayMessageActivity message = launch(ZhiMaPayMessageActivity.class, sms);
        assertEquals("13800000003", text(message, R.id.edt_zhimamessage_pho));
        click(message.findViewById(R.id.btn_zhimamessage_next));
        assertToast("请输入验证码");
        // The wrong code is picked so it can never equal the one sent: 222222 if the sent code is
        // 111111, otherwise 111111.
        type(message, R.id.edt_zhimamessage_code, code.equals("111111") ? "222222" : "111111");
        click(message.findViewById(R.id.btn_zhimamessage_next));
        waitForToast("验证码错误");
        type(message, R.id.edt_zhimamessage_code, code);
        click(message.findViewById(R.id.btn_zhimamessage_next));
        waitForToast("验证码验证成功");

        // A successful code starts a new polling screen, which fetches carrier data and then opens
        // the report screen with the phone.
        launch(ZhiMaPayWaitStaueActivity.class, waitForStarted(ZhiMaPayWaitStaueActivity.class));
        waitForToast("正在获取运营商数据");
        assertEquals("13800000003", waitForStarted(ZhiMaInfoActivity.class).getStringExtra("key_phone"));
        // Index 1 is the second backend record of each list, the one this account uses; its order
        // is marked used ("1") and linked to the report's id.
        JsonObject order = backend.list("zhima_orders").get(1).getAsJsonObject();
        JsonObject report = backend.list("zhima_reports").get(1).getAsJsonObject();
        assertEquals("1 " + report.get("id").getAsString() + " 王晴 13800000003", order.get("used").getAsString()
                + " " + order.get("report").getAsString() + " " + report.get("username").getAsString() + " "
                + report.get("phone").getAsString());
    }
}
