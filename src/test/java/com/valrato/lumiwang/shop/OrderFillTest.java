/*
 * Tests the order form for product 31 from its field checks through order creation, the pay dialog
 * and the Alipay result. openForm launches the form and waits for its total; settle fills the
 * address fields, presses settle and returns the PayDialog that press must open. The backend's
 * orders list starts at 13 entries, so each test counts or indexes from there to find what a
 * settle created, and payments is read at its newest entry. PaidPayTask is a Robolectric shadow,
 * active only in the test whose @Config names it, that gives PayTask.payV2 a fixed result.
 */
package com.valrato.lumiwang.shop;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.valrato.lumiwang.AppTestBase;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.PostMine;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.ui.order.OrderFillActivity;
import com.valrato.lumiwang.utils.PayDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The order form: its checks, the order created on the replacement, the pay choice and its result. */
public class OrderFillTest extends AppTestBase {

    /** Alipay answering a payment made: test code alone (the stand-in itself always answers unpaid). */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        /**
         * Ignores the order string and the loading flag and returns status 9000 with the memo text
         * that paidOrderIsReported waits for in the latest dialog.
         */
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("memo", "支付成功");
            return result;
        }
    }

    private OrderFillActivity openForm() {
        // The product id goes in under SHOP_ID, the key the form reads it from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderFillActivity.class)
                .putExtra(OrderFillActivity.SHOP_ID, "31");
        OrderFillActivity fill = launch(OrderFillActivity.class, intent);
        TextView total = fill.findViewById(R.id.fill_order_txt_all_money);
        // 209.00 is the 199.00 price plus the 10.00 that the first test finds on screen; until
        // that total shows, the tests treat the product as not yet loaded.
        waitUntil("the product", () -> "209.00".equals(total.getText().toString()));
        return fill;
    }

    /** Fills the address and settles: answers the pay choice dialog. */
    private static Dialog settle(OrderFillActivity fill) {
        type(fill, R.id.fill_order_edit_received_name, "赵六");
        type(fill, R.id.fill_order_edit_phone, "13900000009");
        type(fill, R.id.fill_order_edit_address, "杭州市西湖区文三路9号");
        type(fill, R.id.fill_order_edit_note, "周末送货");
        click(fill.findViewById(R.id.fill_order_btn_balance));
        // getLatestDialog returns whichever dialog was shown last, so the assertion makes sure it
        // is a showing PayDialog and not an older one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PayDialog && dialog.isShowing());
        return dialog;
    }

    private static String message(Dialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        // Returns an empty string when the dialog has no android.R.id.message view, so a poll can
        // read any latest dialog, a PayDialog included, without a null check.
        return message == null ? "" : message.getText().toString();
    }

    private List<JsonObject> orders() {
        List<JsonObject> rows = new ArrayList<>();
        // Copies the backend's orders into a list of JsonObject so tests can index and count them.
        backend.list("orders").forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    private String lastPayType() {
        int n = backend.list("payments").size();
        // The newest payment is the last element; with no payments n - 1 is -1 and get throws.
        return backend.list("payments").get(n - 1).getAsJsonObject().get("txn_sub_type").getAsString();
    }

    @Test
    public void addressChecksAndAnOrderRefused() {
        OrderFillActivity fill = openForm();
        assertTrue(shownTexts(fill.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("智能手环", "199.00", "10.00")));
        // The form checks name, then phone, then address, one toast per press.
        click(fill.findViewById(R.id.fill_order_btn_balance));
        assertToast("请输入收货人");
        type(fill, R.id.fill_order_edit_received_name, "赵六");
        click(fill.findViewById(R.id.fill_order_btn_balance));
        assertToast("请输入联系电话");
        type(fill, R.id.fill_order_edit_phone, "13900000009");
        // An address of three spaces is refused like an empty one, so blank text does not count as
        // filled.
        type(fill, R.id.fill_order_edit_address, "   ");
        click(fill.findViewById(R.id.fill_order_btn_balance));
        assertToast("请输入详细地址");
        // not logged in: the replacement refuses the order, the form says so
        click(settle(fill).findViewById(R.id.btn_sure_pay));
        // Without a log-in the backend refuses the order and the form shows a request-failed
        // toast.
        waitUntil("the refusal", () -> "网络请求失败".equals(latestToast()));
        // Still 13 orders, so the refused request added none.
        assertEquals(13, orders().size());
    }

    @Test
    public void orderIsCreatedAndStaysUnpaid() {
        logIn("13800000001", "123456");
        OrderFillActivity fill = openForm();
        Dialog choice = settle(fill);
        // The dialog shows the same 209.00 as the form's total.
        assertEquals("209.00", ((TextView) choice.findViewById(R.id.tv_amount)).getText().toString());
        click(choice.findViewById(R.id.btn_sure_pay));
        // No Alipay client is present, so the dialog's message text is polled for that answer.
        waitUntil("the Alipay answer", () -> "支付宝客户端不可用".equals(message(ShadowDialog.getLatestDialog())));
        // Index 13 is the first order after the 13 already there.
        JsonObject order = orders().get(13);
        // Fields joined with spaces: user 1, product 31, price 209.00, paid 0, then the name,
        // phone, address and note exactly as typed.
        assertEquals("1 31 209.00 0 赵六 13900000009 杭州市西湖区文三路9号 周末送货", String.join(" ",
                order.get("user").getAsString(), order.get("product").getAsString(), order.get("price").getAsString(),
                order.get("paid").getAsString(), order.get("name").getAsString(), order.get("tel").getAsString(),
                order.get("address").getAsString(), order.get("remarks").getAsString()));
        // A payment paired with the default Alipay choice records txn_sub_type 08.
        assertEquals("08", lastPayType());

        // Settling again on the same form creates another order, so the count goes 13 + 1 + 1 =
        // 15.
        choice = settle(fill);
        click(choice.findViewById(R.id.ll_weixin_pay));
        click(choice.findViewById(R.id.btn_sure_pay));
        waitUntil("the WeChat answer", () -> "请前往应用商店下载微信".equals(latestToast()));
        assertEquals(15, orders().size());
        // The WeChat choice records txn_sub_type 04.
        assertEquals("04", lastPayType());
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void paidOrderIsReported() {
        logIn("13800000001", "123456");
        List<Integer> posted = new ArrayList<>();
        // Subscribed before the form opens so a PostMine sent after the paid result is caught;
        // each event's code is kept in order.
        LxBus.getDefault().toObservable(PostMine.class).subscribe(p -> posted.add(p.getCode()));
        OrderFillActivity fill = openForm();
        click(settle(fill).findViewById(R.id.btn_sure_pay));
        waitUntil("the Alipay answer", () -> "支付成功".equals(message(ShadowDialog.getLatestDialog())));
        // A paid result must post a PostMine with code 105.
        assertTrue(posted.contains(105));
    }
}
