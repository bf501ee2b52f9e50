/*
 * Covers the customer-service dialog, opened from the Mine and Home tabs, and the promoter's
 * customer lists. Tests log in either as a level-3 member (13800000001) or a level-0 member
 * (13800000002). mineTabOf opens the Mine tab first and checks the level MineFragment holds. The
 * expectations then depend on that level: the call icon dials for level 3, sends a level-0 member
 * to the VIP screen, and does nothing in MyCustomerActivity. Row counts come from the wrapped
 * adapter, so the load-more footer never counts.
 */
package com.valrato.lumiwang.loan;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.customer.CustomHomeActivity;
import com.valrato.lumiwang.ui.main.customer.MyCustomerActivity;
import com.valrato.lumiwang.ui.main.ditui.ExtendHomeActivity;
import com.valrato.lumiwang.ui.main.mine.MineFragment;
import com.valrato.lumiwang.ui.vip.NewVipActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer-service dialog and the promoter's customers (CustomHomeActivity's tabs, MyCustomerActivity). */
public class CustomerTest extends LoanTestBase {

    /** Logs in, starts the app and opens the Mine tab, which loads the member (and its level). */
    private MainActivity mineTabOf(String tel, String password, int level) {
        logIn(tel, password);
        MainActivity main = startApp();
        click(main.findViewById(R.id.main_bottom_mine));
        // The nickname stored in preferences showing up on screen is taken as the sign that the
        // member has loaded. The static level is checked only after that.
        waitUntil("member", () -> find(main.getWindow().getDecorView(), prefs().getString("nick_name", "-")) != null);
        assertEquals(level, MineFragment._level);
        return main;
    }

    @Test
    public void customerServiceDialogFromMineAndHomeTabs() {
        MainActivity main = mineTabOf("13800000001", "123456", 3);
        click(main.findViewById(R.id.mine_ll_zhifubao));
        waitUntil("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog mine = ShadowDialog.getLatestDialog();
        List<String> texts = shownTexts(mine.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("在线客服小鹿") && texts.contains("借款、还款问题请扫码咨询"));
        click(mine.findViewById(R.id.custom_btn_close));
        click(main.findViewById(R.id.main_bottom_home));
        click(main.findViewById(R.id.home_ll_zhifubao));
        // The latest dialog must be a new one, not the closed Mine dialog that would still be
        // returned before the Home dialog appears.
        waitUntil("dialog", () -> ShadowDialog.getLatestDialog() != mine && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("贷款咨询"));
    }

    @Test
    public void vipSeesCustomersByTypeAndDialsThem() {
        mineTabOf("13800000001", "123456", 3);
        CustomHomeActivity home = launch(CustomHomeActivity.class, null);
        // The all-customers tab shows 10 rows on its first page, and scrolling to the end loads 2
        // more for 12. The settled tab then shows 8 and the unsettled tab 4, so 8 + 4 = 12.
        ListView all = list(home, 0);
        waitUntil("first page", () -> rows(all) == 10);
        scrollToEnd(all);
        waitUntil("second page", () -> rows(all) == 12);
        TabLayout tabs = home.findViewById(R.id.vip_tab);
        tabs.getTabAt(1).select();
        waitUntil("settled", () -> rows(list(home, 1)) == 8);
        tabs.getTabAt(2).select();
        waitUntil("unsettled", () -> rows(list(home, 2)) == 4);
        // the newest customer, unsettled: no settlement date yet
        assertTrue(shownTexts(list(home, 2)).contains("结算时间 :"));

        // idle() runs pending work before the first unsettled row's call icon is tapped. For this
        // level-3 member the tap starts a dial intent to that customer's number.
        idle();
        click(list(home, 2).getChildAt(0).findViewById(R.id.iv_call));
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13910000075", dial.getAction() + " " + dial.getData());
        // The bottom button starts the promotion hub.
        click(home.findViewById(R.id.tv_extend_ok));
        assertEquals(ExtendHomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ordinaryMemberIsSentToVipInsteadOfDialling() {
        mineTabOf("13800000002", "654321", 0);
        // For level 0 the call icon starts NewVipActivity instead of dialling. It carries over the
        // newvip_url and newvip_money1 extras this screen was started with, here @vip and 30.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CustomHomeActivity.class)
                .putExtra("newvip_url", "@vip").putExtra("newvip_money1", "30");
        CustomHomeActivity home = launch(CustomHomeActivity.class, start);
        waitUntil("customers", () -> rows(list(home, 0)) == 1);
        click(list(home, 0).getChildAt(0).findViewById(R.id.iv_call));
        Intent vip = shadowOf(home).getNextStartedActivity();
        assertEquals(NewVipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("@vip 30", vip.getStringExtra("newvip_url") + " " + vip.getStringExtra("newvip_money1"));

        MyCustomerActivity mine = launch(MyCustomerActivity.class, null);
        ListView list = mine.findViewById(R.id.multiple_list);
        waitUntil("customers", () -> rows(list) == 1);
        assertTrue(shownTexts(list).contains("138****0003"));
        click(list.getChildAt(0).findViewById(R.id.iv_call));
        // MyCustomerActivity's call icon starts nothing for this member, so no activity is
        // recorded.
        assertNull(shadowOf(mine).getNextStartedActivity());
    }

    @Test
    public void customersNeedALogIn() {
        // Without a log-in the list fails: the footer shows the error text and the adapter holds
        // no rows.
        MyCustomerActivity mine = launch(MyCustomerActivity.class, null);
        ListView list = mine.findViewById(R.id.multiple_list);
        waitUntil("error in the footer", () -> find(list, "加载失败，请稍后重试") != null);
        assertEquals(0, rows(list));
    }

    /**
     * page() counts only fragments that already have a view, so a tab's list can be found only
     * after its fragment has been created, for example by selecting the tab.
     */
    private static ListView list(CustomHomeActivity home, int page) {
        return page(home, page).findViewById(R.id.multiple_list);
    }
}
