/*
 * Checks the profit share screens against the backend's seed data. The Mine tab leads to the
 * summary, whose total is fixed while the settleable figure animates up to the member's balance.
 * Its more link opens a detail list with the newest row first. The detail screen falls back to its
 * empty layout both for a user with no rows and after the backend is reset, when nobody is logged
 * in.
 */
package com.valrato.lumiwang.wallet;

import android.view.View;
import android.widget.ListView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.mylip.MyLipActivity;
import com.valrato.lumiwang.ui.mylip.liplist.MyLipListActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** My profit share from the Mine tab: the totals, the balance counting up, and the detail list. */
public class ProfitShareTest extends WalletTestBase {

    @Test
    public void mineWithdrawRowShowsTotalsCountsUpBalanceAndOpensDetail() {
        mineTab("13800000001", "123456", "1280.50");
        MyLipActivity lip = openProfitShare();
        assertEquals("100.50", text(lip, R.id.tv_mylip_allmoney));
        // the count-up ends on the balance
        waitUntil("the balance counted up", () -> "1280.50".equals(text(lip, R.id.tv_mylip_cansettler)));

        // The click only records a started intent; launch then builds the detail activity from
        // that intent so any extras carry over.
        click(lip.findViewById(R.id.head_text_more));
        MyLipListActivity detail = launch(MyLipListActivity.class, waitForStarted(MyLipListActivity.class));
        ListView list = detail.findViewById(R.id.listview_detail);
        // The adapter is set once the rows arrive, so a null adapter means the list is still
        // loading.
        waitUntil("detail rows", () -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, so any position can be read
        // whether or not it is laid out.
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals(Arrays.asList("好友阿杰开通会员分润", "58.00", "1280.50"), Arrays.asList(
                text(newest, R.id.tv_detail_in), text(newest, R.id.tv_detail_invalue), text(newest, R.id.tv_detail_all)));
        // Position 2 is the last of the three rows, the oldest one.
        assertEquals("30.00", text(list.getAdapter().getView(2, null, list), R.id.tv_detail_invalue));
    }

    @Test
    public void detailWithoutRowsOrLogInShowsEmpty() {
        logIn("13800000003", "888888");
        MyLipListActivity none = launch(MyLipListActivity.class, null);
        waitUntil("empty (no rows)", () -> none.findViewById(R.id.rel_lip_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.listview_detail).getVisibility());

        // Resetting the backend drops the logged-in user, so the next launch takes the
        // not-logged-in path to the same empty layout.
        backend.reset();
        MyLipListActivity loggedOut = launch(MyLipListActivity.class, null);
        waitUntil("empty (not logged in)", () -> loggedOut.findViewById(R.id.rel_lip_empty).getVisibility() == View.VISIBLE);
    }
}
