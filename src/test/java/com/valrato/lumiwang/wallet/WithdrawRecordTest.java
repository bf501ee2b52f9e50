/*
 * Opens the withdraw records through the withdraw screen's record button and checks rows built
 * from backend data. Each row has a kind, a status with its amount, and a time line. The first
 * page brings at least ten rows. Scrolling to the tenth row fetches the next page, which for the
 * first seeded user brings the total to twelve. A user with no withdrawals gets the empty text and
 * no load-more frame.
 */
package com.valrato.lumiwang.wallet;

import android.view.View;
import android.widget.ListView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.withdraw.WithdrawActivity;
import com.valrato.lumiwang.ui.withdraw.record.WithdrawRecordActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The withdraw records, opened from the withdraw screen: newest first, ten a page, the next page on scrolling. */
public class WithdrawRecordTest extends WalletTestBase {

    /**
     * The withdraw screen is launched directly rather than through the Mine tab, since only its
     * record button is needed here.
     */
    private WithdrawRecordActivity openRecords() {
        WithdrawActivity withdraw = launch(WithdrawActivity.class, null);
        click(withdraw.findViewById(R.id.zhifubao_btn_record));
        return launch(WithdrawRecordActivity.class, waitForStarted(WithdrawRecordActivity.class));
    }

    private static int rows(ListView list) {
        // The adapter's count includes the load-more footer, so it is subtracted; a null adapter
        // means nothing has loaded and counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private static List<String> row(ListView list, int position) {
        // A fresh row is inflated for the position, so rows outside the visible area can be read
        // too.
        View row = list.getAdapter().getView(position, null, list);
        return Arrays.asList(text(row, R.id.withdraw_record_text_out), text(row, R.id.withdraw_record_text_deduct_money),
                text(row, R.id.withdraw_record_text_last_money));
    }

    @Test
    public void recordsComeNewestFirstAndPageOnScroll() {
        logIn("13800000001", "123456");
        WithdrawRecordActivity records = openRecords();
        ListView list = records.findViewById(R.id.withdraw_record_list);
        waitUntil("first page", () -> rows(list) >= 10);
        assertEquals(Arrays.asList("银行卡提现", "审核中 100.00 元", "提交时间：2025-06-01"), row(list, 0));
        assertEquals(Arrays.asList("支付宝提现", "已到账 150.00 元", "通过时间：2025-05-28"), row(list, 1));
        assertEquals("未通过 250.00 元", row(list, 3).get(1));
        // Position 9 is the last row of the ten-row first page; reaching it asks for the next
        // page, which adds the remaining two.
        list.smoothScrollToPosition(9);
        waitUntil("second page", () -> rows(list) == 12);
        assertEquals("未通过 650.00 元", row(list, 11).get(1));
    }

    @Test
    public void noRecordsShowEmpty() {
        logIn("13800000003", "888888");
        WithdrawRecordActivity records = openRecords();
        waitUntil("empty", () -> records.findViewById(R.id.withdraw_record_txt_empty).getVisibility() == View.VISIBLE);
        // Besides the empty text, the load-more frame must be hidden, so no further page is
        // offered.
        assertEquals(View.GONE, records.findViewById(R.id.withdraw_record_frame_more).getVisibility());
    }
}
