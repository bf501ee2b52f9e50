/*
 * Goes from the Mine tab into the order list and checks its four tabs, paying an unpaid order and
 * confirming receipt. tab reaches each tab's ListView through the pager adapter's fragments, and
 * row and button turn a list position into a laid-out child, so they read only rows currently on
 * screen. The test waits for every tab's first page, scrolls the first tab to load a second, then
 * acts on the first row of the second and third tabs and checks the backend's payments and orders
 * lists.
 */
package com.valrato.lumiwang.shop;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valrato.lumiwang.AppTestBase;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.order.list.OrderListActivity;
import com.valrato.lumiwang.ui.shop.commodity.CommodityDetailsActivity;
import com.valrato.lumiwang.utils.PayDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.valrato.lumiwang.shop.ShopTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My orders in four tabs: pages by state, paying an unpaid order, confirming receipt. */
public class OrderListTest extends AppTestBase {

    private static ListView tab(OrderListActivity orders, int index) {
        ViewPager pager = orders.findViewById(R.id.order_list_pager);
        // Takes the list from the view of the fragment getItem(index) returns; a fragment whose
        // view is not created yet gives null and the lookup throws.
        View page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
        return page.findViewById(R.id.multiple_list);
    }

    /** Texts of the laid-out row at position i. */
    private static List<String> row(ListView list, int i) {
        // Subtracting the first visible position turns an adapter position into a child index:
        // position 3 with row 2 first on screen is child 1. getChildAt gives null for a row not
        // laid out.
        return shownTexts(list.getChildAt(i - list.getFirstVisiblePosition()));
    }

    private static Button button(ListView list, int i) {
        // Same position-to-child mapping, then the row's action button.
        return list.getChildAt(i - list.getFirstVisiblePosition()).findViewById(R.id.order_btn_submit);
    }

    private JsonObject lastPayment() {
        int n = backend.list("payments").size();
        // Newest payment the backend recorded; every pay attempt below adds one.
        return backend.list("payments").get(n - 1).getAsJsonObject();
    }

    @Test
    public void ordersByStatePayAndConfirm() {
        logIn("13800000001", "123456");
        MainActivity main = startApp();
        click(main.findViewById(R.id.main_bottom_mine));
        // The Mine tab's order link must be shown before it can be clicked.
        waitUntil("mine tab", () -> main.findViewById(R.id.mine_ll_order) != null
                && main.findViewById(R.id.mine_ll_order).isShown());
        click(main.findViewById(R.id.mine_ll_order));
        // waitForStarted hands back the started Intent, which is then launched as the activity.
        OrderListActivity orders = launch(OrderListActivity.class, waitForStarted(OrderListActivity.class));
        TabLayout tabs = orders.findViewById(R.id.order_list_tab);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // Tab order sets the indexes used below: 0 all, 1 to pay, 2 to receive, 3 done.
        assertEquals(Arrays.asList("全部", "待付款", "待收货", "已完成"), titles);
        ListView all = tab(orders, 0), toPay = tab(orders, 1), toReceive = tab(orders, 2), done = tab(orders, 3);
        // First pages give 10 rows in the first tab and 4 in each other; the child counts make
        // sure the other three lists are laid out, since row and button read children.
        waitUntil("four tabs", () -> rows(all) == 10 && rows(toPay) == 4 && rows(toReceive) == 4 && rows(done) == 4
                && toPay.getChildCount() > 0 && toReceive.getChildCount() > 0 && done.getChildCount() > 0);
        // the second page of all orders comes when the list is scrolled to its end
        all.setSelection(rows(all) - 1);
        // Selecting the last row loads the next page, which adds 2 rows: 10 + 2 = 12.
        waitUntil("page 2", () -> rows(all) == 12);

        assertTrue(row(toPay, 0).containsAll(Arrays.asList("买家未付款", "付款", "智能手环", "209.00")));
        assertTrue(row(toReceive, 0).containsAll(Arrays.asList("卖家已发货", "顺丰速运", "确认收货")));
        assertTrue(row(toReceive, 1).contains("等待卖家发货"));
        assertTrue(row(done, 0).containsAll(Arrays.asList("买家已收货", "已完成")));
        // A completed order's button stays disabled.
        assertFalse(button(done, 0).isEnabled());

        // paying an unpaid order again: WeChat, then Alipay; neither is paid here
        click(button(toPay, 0));
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice instanceof PayDialog);
        // The pay dialog shows the order's 209.00.
        assertEquals("209.00", ((TextView) choice.findViewById(R.id.tv_amount)).getText().toString());
        click(choice.findViewById(R.id.ll_weixin_pay));
        click(choice.findViewById(R.id.btn_sure_pay));
        waitUntil("the WeChat answer", () -> "请前往应用商店下载微信".equals(latestToast()));
        // Kind order with ref 501 for this unpaid order, and 04 for the WeChat choice.
        assertEquals("order 501 04", lastPayment().get("kind").getAsString() + " "
                + lastPayment().get("ref").getAsString() + " " + lastPayment().get("txn_sub_type").getAsString());
        // The second attempt keeps the dialog's default choice and gets the Alipay answer,
        // recording 08.
        click(button(toPay, 0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure_pay));
        waitUntil("the Alipay answer", () -> "支付宝客户端不可用".equals(latestToast()));
        assertEquals("08", lastPayment().get("txn_sub_type").getAsString());

        // confirming receipt completes the order and the tab reloads without it
        click(button(toReceive, 0));
        // The confirmed order leaves the to-receive tab after its reload, taking it from 4 rows to
        // 3.
        waitUntil("receipt", () -> rows(toReceive) == 3);
        // Order index 1 is the one confirmed, now with sent set to 1.
        assertEquals(1, backend.list("orders").get(1).getAsJsonObject().get("sent").getAsInt());

        // The shop area of the first row in the first tab opens that order's product page, id 31.
        click(all.getChildAt(0).findViewById(R.id.order_ll_shop));
        assertEquals("31", waitForStarted(CommodityDetailsActivity.class).getStringExtra("shop_id"));
    }
}
