/*
 * Pays for VIP from two screens, VipNewActivity with three tabs and NewVipActivity with three
 * tiers handed in as extras, and checks the level and pay type each payment records. No payment
 * completes: each test waits for the toast or dialog message that a missing WeChat or Alipay
 * client produces, then reads the newest entry of the backend's payments list. Across the tests
 * the level runs opposite to position: first tab 3, second tab 2, third tier 1.
 */
package com.valrato.lumiwang.shop;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valrato.lumiwang.AppTestBase;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.VipBean;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.vip.NewVipActivity;
import com.valrato.lumiwang.ui.vip.VipNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying VIP by tabs and by tiers: the level of the page chosen goes to the payment, which stays unpaid. */
public class VipTest extends AppTestBase {

    private static String amount(Dialog choice) {
        // The price shown in a pay dialog, compared as a plain string such as 98.
        return ((TextView) choice.findViewById(R.id.tv_amount)).getText().toString();
    }

    private static String message(Dialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        // Empty string when the dialog has no message view, so a poll never meets null.
        return message == null ? "" : message.getText().toString();
    }

    /** "level txn_sub_type" of the newest payment the replacement recorded. */
    private String lastPayment() {
        // Joins kind, ref and txn_sub_type with spaces, giving strings such as vip 3 04; with no
        // payments get(-1) throws.
        int n = backend.list("payments").size();
        JsonObject payment = backend.list("payments").get(n - 1).getAsJsonObject();
        return payment.get("kind").getAsString() + " " + payment.get("ref").getAsString() + " "
                + payment.get("txn_sub_type").getAsString();
    }

    @Test
    public void vipTabsPayTheChosenLevel() {
        logIn("13800000001", "123456");
        MainActivity main = startApp();
        click(main.findViewById(R.id.main_bottom_mine));
        // Waits for the member's name as well as the link, so the click comes after the profile
        // data has loaded.
        waitUntil("the member's profile", () -> main.findViewById(R.id.mine_text_to_vip) != null
                && main.findViewById(R.id.mine_text_to_vip).isShown()
                && shownTexts(main.getWindow().getDecorView()).contains("小鹿"));
        click(main.findViewById(R.id.mine_text_to_vip));
        VipNewActivity vip = launch(VipNewActivity.class, waitForStarted(VipNewActivity.class));
        TabLayout tabs = vip.findViewById(R.id.vip_tab);
        assertEquals("月费会员 年费会员 终身会员", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText()
                + " " + tabs.getTabAt(2).getText());

        // The first tab is selected on opening, so its price of 98 reaches the dialog.
        click(vip.findViewById(R.id.vip_btn_to_pay));
        Dialog choice = ShadowDialog.getLatestDialog();
        assertEquals("98", amount(choice));
        click(choice.findViewById(R.id.ll_weixin_pay));
        click(choice.findViewById(R.id.btn_sure_pay));
        waitUntil("the WeChat answer", () -> "请前往应用商店下载微信".equals(latestToast()));
        // Level 3 for the first tab, and 04 for the WeChat choice.
        assertEquals("vip 3 04", lastPayment());

        tabs.getTabAt(1).select();
        // idle lets the tab selection take effect before the pay button is pressed.
        idle();
        click(vip.findViewById(R.id.vip_btn_to_pay));
        choice = ShadowDialog.getLatestDialog();
        assertEquals("198", amount(choice));
        // Alipay is chosen explicitly this time and records 08.
        click(choice.findViewById(R.id.ll_zhifubao_pay));
        click(choice.findViewById(R.id.btn_sure_pay));
        waitUntil("the Alipay answer", () -> "支付宝客户端不可用".equals(message(ShadowDialog.getLatestDialog())));
        assertEquals("vip 2 08", lastPayment());
    }

    @Test
    public void vipPaymentNeedsLogIn() {
        // An empty VipBean with no log-in: the pay dialog still opens, and only confirming is
        // refused with a log-in toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipNewActivity.class)
                .putExtra(VipNewActivity.USER_BEAN, new VipBean());
        VipNewActivity vip = launch(VipNewActivity.class, intent);
        click(vip.findViewById(R.id.vip_btn_to_pay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure_pay));
        waitUntil("the refusal", () -> "请先登录".equals(latestToast()));
    }

    /** Buying by tiers as CustomHomeActivity.goVip hands its tiers over. */
    @Test
    public void vipTiersPayTheChosenLevel() {
        logIn("13800000001", "123456");
        String url = backend.baseUrl() + "pages/banner1.html";
        // Each tier gets a value of name and description split by | and a price string, under keys
        // numbered 1 to 3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewVipActivity.class)
                .putExtra("newvip_url", url)
                .putExtra("newvip_value1", "月度会员|每月资料包").putExtra("newvip_money1", "98")
                .putExtra("newvip_value2", "年度会员|全年资料包").putExtra("newvip_money2", "198")
                .putExtra("newvip_value3", "终身会员|永久资料包").putExtra("newvip_money3", "398");
        NewVipActivity vip = launch(NewVipActivity.class, intent);
        assertEquals(url, shadowOf((WebView) vip.findViewById(R.id.vip_web)).getLastLoadedUrl());
        // Tier 1 is shown first; its value's | becomes a line break and each line ends in a
        // newline.
        assertTrue(shownTexts(vip.getWindow().getDecorView()).containsAll(
                Arrays.asList("付费 : 98元", "月度会员\n每月资料包\n")));

        // Choosing tier 3 swaps in its price and text before paying.
        click(vip.findViewById(R.id.btn_vip_3));
        assertTrue(shownTexts(vip.getWindow().getDecorView()).containsAll(
                Arrays.asList("付费 : 398元", "终身会员\n永久资料包\n")));
        click(vip.findViewById(R.id.vip_btn_pay));
        Dialog choice = ShadowDialog.getLatestDialog();
        assertEquals("398", amount(choice));
        // No pay choice is made, so the default Alipay answer is awaited.
        click(choice.findViewById(R.id.btn_sure_pay));
        waitUntil("the Alipay answer", () -> "支付宝客户端不可用".equals(message(ShadowDialog.getLatestDialog())));
        // The third tier records level 1 and Alipay's 08.
        assertEquals("vip 1 08", lastPayment());
    }
}
