/*
 * Robolectric tests of the pay-confirm screen for the 8.8 query fee. They cover the button and
 * route it offers for the logged-in account's state (unpaid, paid, authorised, holding a report),
 * the pay choice dialog, the orders the backend records per channel, and the report screen.
 * Payment results come without real payment apps: a toast saying no payment app is available, a
 * hand-built PayResp delivered to WXPayEntryActivity, or the PaidPayTask shadow. Orders are
 * compared as one space-joined string of seven fields from order(lastOrder()).
 */
package com.valrato.lumiwang.zhima;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valrato.lumiwang.AppTestBase;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.PostMine;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.shop.OrderFillTest;
import com.valrato.lumiwang.ui.zhimacredit.CreditMainActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.ZhiMaGrantActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.ZhiMaInfoActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.ZhiMaPayConfirmActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.ZhiMaServicePwdActivity;
import com.valrato.lumiwang.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Identity and the 8.8 payment, its routes, buying an update, viewing the report and showing it. */
public class ZhimaPayTest extends AppTestBase {

    /** The pay screen once the replacement's info has arrived (its pay button is labelled then). */
    private ZhiMaPayConfirmActivity openPay() {
        // The screen is launched with a null intent, and the helper waits until the pay button has
        // a label, which only appears once the info request has answered.
        ZhiMaPayConfirmActivity pay = launch(ZhiMaPayConfirmActivity.class, null);
        waitUntil("the info", () -> text(pay, R.id.btn_zhima_payconfirm).length() > 0);
        return pay;
    }

    /** Taps the button and answers the pay choice dialog it opens. */
    private static Dialog payDialog(ZhiMaPayConfirmActivity pay, int button) {
        // Whichever button is passed must open the pay choice dialog, since the latest dialog is
        // taken and its amount asserted as "8.8".
        click(pay.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("8.8", ((TextView) dialog.findViewById(R.id.tv_amount)).getText().toString());
        return dialog;
    }

    private JsonObject lastOrder() {
        // The newest order is the one at the highest index; an empty list would make get(-1)
        // throw.
        int n = backend.list("zhima_orders").size();
        return backend.list("zhima_orders").get(n - 1).getAsJsonObject();
    }

    private static String order(JsonObject o) {
        List<String> values = new ArrayList<>();
        // The keys are read in a fixed order, and an empty field still adds an empty value, so an
        // empty isReport shows as two spaces, as in "13800000001  08 0".
        for (String key : new String[]{"user", "userName", "userId", "phone", "isReport", "txn_sub_type", "paid"}) {
            values.add(o.get(key).getAsString());
        }
        return String.join(" ", values);
    }

    @Test
    public void identityAndPaymentFromTheCreditTile() {
        logIn("13800000001", "123456");
        CreditMainActivity credit = launch(CreditMainActivity.class, null);
        click(credit.findViewById(R.id.credit_zm));
        ZhiMaPayConfirmActivity pay = launch(ZhiMaPayConfirmActivity.class, waitForStarted(ZhiMaPayConfirmActivity.class));
        // Waiting for the priced label, not just any label, confirms the unpaid state before the
        // tests go on.
        waitUntil("the info", () -> "支付查询(8.8元)".equals(text(pay, R.id.btn_zhima_payconfirm)));
        assertEquals("张明 13800000001", text(pay, R.id.edt_zhima_name) + " " + text(pay, R.id.edt_zhima_phone));
        // With no report yet, the check button is not shown.
        assertFalse(pay.findViewById(R.id.btn_zhima_check).isShown());
        type(pay, R.id.edt_zhima_card, "110105198805051234");

        // Alipay (chosen first): the order is recorded, the stand-in leaves it unpaid
        click(payDialog(pay, R.id.btn_zhima_payconfirm).findViewById(R.id.btn_sure_pay));
        waitForToast("支付宝客户端不可用");
        // The default channel records txn_sub_type "08" with paid "0"; isReport stays empty.
        assertEquals("1 张明 110105198805051234 13800000001  08 0", order(lastOrder()));

        // WeChat: no WeChat app here; when WeChat answers paid, the flow goes on to the authorisation
        Dialog choice = payDialog(pay, R.id.btn_zhima_payconfirm);
        // Choosing the WeChat row changes the recorded txn_sub_type to "04".
        click(choice.findViewById(R.id.ll_weixin_pay));
        click(choice.findViewById(R.id.btn_sure_pay));
        waitForToast("请前往应用商店下载微信");
        assertEquals("1 张明 110105198805051234 13800000001  04 0", order(lastOrder()));
        PayResp paid = new PayResp();
        // errCode 0 is the WeChat SDK's success code, so onResp takes the paid branch and moves on
        // to the grant screen.
        paid.errCode = 0;
        launch(WXPayEntryActivity.class, new Intent()).onResp(paid);
        Intent grant = waitForStarted(ZhiMaGrantActivity.class);
        // key_isopen arrives as an empty string on this route (a missing extra would read "null"),
        // unlike "1" after buying an update.
        assertEquals("张明 110105198805051234 13800000001 ", grant.getStringExtra("key_username") + " "
                + grant.getStringExtra("key_userid") + " " + grant.getStringExtra("key_phone") + " "
                + grant.getStringExtra("key_isopen"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void paidOrAuthorisedUsersGoOn() {
        // paid, not yet authorised: "下一步" goes to the authorisation with the typed values
        logIn("13800000002", "654321");
        // For a paid but not authorised account, the button reads the next-step label and name and
        // id come prefilled; the typed phone is what goes to the grant screen.
        ZhiMaPayConfirmActivity pay = openPay();
        assertEquals("下一步 李杰 310101199001011234", text(pay, R.id.btn_zhima_payconfirm) + " "
                + text(pay, R.id.edt_zhima_name) + " " + text(pay, R.id.edt_zhima_card));
        type(pay, R.id.edt_zhima_phone, "13800000012");
        click(pay.findViewById(R.id.btn_zhima_payconfirm));
        Intent grant = waitForStarted(ZhiMaGrantActivity.class);
        assertEquals("李杰 13800000012", grant.getStringExtra("key_username") + " " + grant.getStringExtra("key_phone"));

        // paid and authorised: the fields are locked and the carrier step comes next
        logIn("13800000003", "888888");
        // For an authorised account the fields are disabled, and the button goes to the password
        // screen with phone, id, province and carrier type.
        ZhiMaPayConfirmActivity locked = openPay();
        assertFalse(locked.findViewById(R.id.edt_zhima_name).isEnabled());
        click(locked.findViewById(R.id.btn_zhima_payconfirm));
        Intent next = waitForStarted(ZhiMaServicePwdActivity.class);
        assertEquals("13800000003 440106199505054321 广东 中国电信", next.getStringExtra("key_phone") + " "
                + next.getStringExtra("key_userid") + " " + next.getStringExtra("key_province") + " "
                + next.getStringExtra("key_phonetype"));
    }

    @Test
    public void checksAndAFailedInfoRequest() {
        // not logged in: the info request is refused, the fields stay empty
        ZhiMaPayConfirmActivity pay = launch(ZhiMaPayConfirmActivity.class, null);
        // The info request's dialog closing marks the refused request as finished, so the checks
        // below run against empty fields.
        waitUntil("the refused info", () -> !ShadowDialog.getLatestDialog().isShowing());
        click(pay.findViewById(R.id.btn_zhima_payconfirm));
        assertToast("请输入姓名");
        type(pay, R.id.edt_zhima_name, "张明");
        click(pay.findViewById(R.id.btn_zhima_payconfirm));
        assertToast("请输入身份证号");
        type(pay, R.id.edt_zhima_card, "110105198805051234");
        click(pay.findViewById(R.id.btn_zhima_payconfirm));
        assertToast("请输入手机号");
        type(pay, R.id.edt_zhima_phone, "13800000001");
        // This tap unticks the agreement to trigger its check, and the tap below ticks it again.
        click(pay.findViewById(R.id.iv_is_select));
        click(pay.findViewById(R.id.btn_zhima_payconfirm));
        assertToast("您未同意服务协议");
        click(pay.findViewById(R.id.iv_is_select));
        // without the info the query counts as unpaid: the pay dialog, and the replacement records no order
        int orders = backend.list("zhima_orders").size();
        // Counting the orders first lets the test show that the refused payment adds none.
        click(payDialog(pay, R.id.btn_zhima_payconfirm).findViewById(R.id.btn_sure_pay));
        waitUntil("the refused payment", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(orders, backend.list("zhima_orders").size());
    }

    @Test
    @Config(shadows = OrderFillTest.PaidPayTask.class)
    public void updateIsBoughtForTheExistingReport() {
        logIn("13800000004", "444444");
        List<Integer> posted = new ArrayList<>();
        // The subscription starts before the screen opens, so the PostMine code 105 posted after a
        // successful payment is captured.
        LxBus.getDefault().toObservable(PostMine.class).subscribe(p -> posted.add(p.getCode()));
        ZhiMaPayConfirmActivity pay = openPay();
        // An account that already has a report gets no pay-confirm button, and the update is
        // bought through the paymore button instead.
        assertFalse(pay.findViewById(R.id.btn_zhima_payconfirm).isShown());
        click(payDialog(pay, R.id.btn_zhima_paymore).findViewById(R.id.btn_sure_pay));
        waitForToast("支付成功");
        assertTrue(posted.contains(105));
        // An update purchase is recorded with isReport "1".
        assertEquals("4 赵强 330106198707078888 13800000004 1 08 0", order(lastOrder()));
        assertEquals("1", waitForStarted(ZhiMaGrantActivity.class).getStringExtra("key_isopen"));
    }

    /** Viewing the report, then showing the saved report with what the carrier and the risk lists hold. */
    @Test
    public void theExistingReportIsShown() {
        logIn("13800000004", "444444");
        ZhiMaPayConfirmActivity pay = openPay();
        // The check button opens the report screen with the phone and finishes the pay screen.
        click(pay.findViewById(R.id.btn_zhima_check));
        Intent intent = waitForStarted(ZhiMaInfoActivity.class);
        assertEquals("13800000004", intent.getStringExtra("key_phone"));
        assertTrue(pay.isFinishing());

        ZhiMaInfoActivity info = launch(ZhiMaInfoActivity.class, intent);
        // A score of "598" in the score field marks the saved report as loaded and shown.
        waitUntil("the report", () -> "598".equals(text(info, R.id.edt_info_core)));
        assertEquals(Arrays.asList("801", "赵强", "13800000004", "330106198707078888", "已实名", "2009-06-30",
                "浙江省杭州市", "五星", "网贷黑名单\n催收号码\n"), Arrays.asList(text(info, R.id.edt_info_num),
                text(info, R.id.edt_info_name), text(info, R.id.edt_info_phone), text(info, R.id.edt_info_card),
                text(info, R.id.edt_info_realname), text(info, R.id.edt_info_innet), text(info, R.id.edt_info_phoadd),
                text(info, R.id.edt_info_xj), text(info, R.id.edt_identy_xl)));
        // shownTexts collects the visible texts under the window's decor view, so the bill, call
        // and risk entries can be found wherever they are laid out.
        List<String> shown = shownTexts(info.getWindow().getDecorView());
        // the newest bill first (combo and total), the most called number first, the bad record
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("2024-03-01", "128.00", "158.00",
                "13900000041", "2", "欠费停机", "轻微")));
        // The newer bill's month must come before the older one's in the shown order.
        assertTrue(shown.indexOf("2024-03-01") < shown.indexOf("2024-02-01"));
    }
}
