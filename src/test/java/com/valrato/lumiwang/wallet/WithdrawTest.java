/*
 * Exercises withdrawing the profit share balance through the Mine tab and the profit share screen
 * to the withdraw screen. Its pager has an Alipay page and, for a user with a bound card, a bank
 * page. A successful withdrawal is checked through the success dialog, the balance on the page,
 * the last record the backend stored and, after returning, the Mine tab. The input checks run
 * before any request, so failed attempts leave the backend's withdrawal count at twelve. The last
 * test withdraws on a screen opened after an earlier one was destroyed, collecting RxJava errors
 * that would otherwise crash the run.
 */
package com.valrato.lumiwang.wallet;

import android.support.v4.view.ViewPager;

import com.google.gson.JsonObject;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.withdraw.WithdrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Withdrawing the balance to Alipay (tab 0) and to the bound bank card (tab 1), and the checks before asking. */
public class WithdrawTest extends WalletTestBase {

    /**
     * The backend appends withdrawals, so the last element is the newest; on an empty list the
     * index would be -1 and throw, and every caller here has just withdrawn.
     */
    private JsonObject lastWithdrawal() {
        return backend.list("withdrawals").get(backend.list("withdrawals").size() - 1).getAsJsonObject();
    }

    @Test
    public void alipayWithdrawalLowersBalanceAndMineTabShowsIt() {
        mineTab("13800000001", "123456", "1280.50");
        WithdrawActivity withdraw = openWithdraw(openProfitShare());
        // prefilled from the member's Alipay account
        assertEquals("张明", text(withdraw, R.id.zhifubao_edit_name));
        assertEquals("13800000001", text(withdraw, R.id.zhifubao_edit_account));
        // 300 taken from 1280.50 leaves 980.50, which the page, the backend and the Mine tab must
        // each show.
        type(withdraw, R.id.zhifubao_edit_cash, "300");
        click(withdraw.findViewById(R.id.zhifubao_btn_withdraw));
        waitUntil("withdrawn", () -> "提现成功".equals(dialogMessage()));
        // idle runs the UI work still pending after the dialog, so the refreshed balance and the
        // cleared amount are on screen.
        idle();
        assertEquals("980.50", text(withdraw, R.id.zhifubao_txt_money));
        assertEquals("", text(withdraw, R.id.zhifubao_edit_cash));
        assertEquals("980.50", backend.user("1").get("money").getAsString());
        JsonObject record = lastWithdrawal();
        assertEquals(Arrays.asList("alipay", "张明", "13800000001", "300.00"), Arrays.asList(record.get("type").getAsString(),
                record.get("name").getAsString(), record.get("account").getAsString(), record.get("withdrawals").getAsString()));

        // backToMain starts and resumes the main screen stopped under the profit share; its Mine
        // tab must then catch up with the lowered balance.
        MainActivity main = backToMain();
        waitUntil("Mine tab's new balance", () -> "980.50".equals(text(main, R.id.mine_txt_used_withdraw)));
    }

    @Test
    public void boundCardAddsPrefilledBankTabThatWithdrawsToTheCard() {
        mineTab("13800000001", "123456", "1280.50");
        WithdrawActivity withdraw = openWithdraw(openProfitShare());
        ViewPager pager = withdraw.findViewById(R.id.withdraw_pager);
        // This user has a bound card, so the pager has two pages; the user without a card below
        // gets one.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("银行卡", pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(1);
        idle();
        assertEquals(Arrays.asList("招商银行", "张明", "6225880112345678"), Arrays.asList(text(withdraw, R.id.bank_edit_bank_name),
                text(withdraw, R.id.bank_edit_name), text(withdraw, R.id.bank_edit_account)));

        type(withdraw, R.id.bank_edit_cash, "200");
        // Fields are emptied one at a time to reach each check in turn: bank name first, then the
        // holder's name.
        type(withdraw, R.id.bank_edit_bank_name, "");
        click(withdraw.findViewById(R.id.bank_btn_withdraw));
        assertToast("请输入开户行");
        type(withdraw, R.id.bank_edit_bank_name, "招商银行");
        type(withdraw, R.id.bank_edit_name, "");
        click(withdraw.findViewById(R.id.bank_btn_withdraw));
        assertToast("请输入开户名");
        // Neither refused attempt reached the backend: the count is still the seeded twelve.
        assertEquals(12, backend.list("withdrawals").size());

        type(withdraw, R.id.bank_edit_name, "张明");
        click(withdraw.findViewById(R.id.bank_btn_withdraw));
        waitUntil("withdrawn", () -> "提现成功".equals(dialogMessage()));
        idle();
        // 200 taken from 1280.50 leaves 1080.50.
        assertEquals("1080.50", text(withdraw, R.id.bank_txt_money));
        JsonObject record = lastWithdrawal();
        assertEquals(Arrays.asList("bank", "招商银行", "6225880112345678", "200.00"), Arrays.asList(record.get("type").getAsString(),
                record.get("account_name").getAsString(), record.get("account").getAsString(), record.get("withdrawals").getAsString()));
        // the Alipay tab takes the new balance when it is shown again
        pager.setCurrentItem(0);
        idle();
        assertEquals("1080.50", text(withdraw, R.id.zhifubao_txt_money));
    }

    @Test
    public void withoutCardOnlyAlipayAndAmountAndAccountAreCheckedFirst() {
        // This user has no card and a 0.00 balance, so a valid 150 passes the minimum but fails
        // the balance check.
        mineTab("13800000003", "888888", "0.00");
        WithdrawActivity withdraw = openWithdraw(openProfitShare());
        assertEquals(1, ((ViewPager) withdraw.findViewById(R.id.withdraw_pager)).getAdapter().getCount());
        // Each case is amount, name, account and the expected toast, ordered as the checks run:
        // amount given, name, account, at least 100, then no more than the balance. 50 fails the
        // minimum; 150 exceeds 0.00.
        List<String[]> cases = Arrays.asList(
                new String[]{"", "王晴", "wq@example.com", "请输入提现金额"},
                new String[]{"150", "", "wq@example.com", "请输入户名"},
                new String[]{"150", "王晴", "", "请输入账号"},
                new String[]{"50", "王晴", "wq@example.com", "提现金额不能少于100元"},
                new String[]{"150", "王晴", "wq@example.com", "提现金额不能大于可体现金额"});
        // All three fields are retyped on each pass, so no case inherits the input of the one
        // before.
        for (String[] c : cases) {
            type(withdraw, R.id.zhifubao_edit_cash, c[0]);
            type(withdraw, R.id.zhifubao_edit_name, c[1]);
            type(withdraw, R.id.zhifubao_edit_account, c[2]);
            click(withdraw.findViewById(R.id.zhifubao_btn_withdraw));
            assertToast(c[3]);
        }
        assertEquals(12, backend.list("withdrawals").size());
    }

    @Test
    public void reopenedWithdrawScreenTakesTheNextWithdrawal() {
        List<Throwable> crashes = new ArrayList<>();
        // RxJava errors that cannot be delivered go into this list instead of crashing the thread;
        // the list must stay empty.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            logIn("13800000001", "123456");
            // Saves the balance the withdraw screen shows, since here it is launched without
            // passing through the Mine tab.
            savePrefs("account_withdraw_money", "1280.50");
            // a first visit, closed: its tabs no longer take the balance
            Robolectric.buildActivity(WithdrawActivity.class).setup().pause().stop().destroy();
            WithdrawActivity withdraw = launch(WithdrawActivity.class, null);
            type(withdraw, R.id.zhifubao_edit_cash, "300");
            type(withdraw, R.id.zhifubao_edit_name, "张明");
            type(withdraw, R.id.zhifubao_edit_account, "13800000001");
            click(withdraw.findViewById(R.id.zhifubao_btn_withdraw));
            waitUntil("withdrawn", () -> "提现成功".equals(dialogMessage()));
            idle();
            assertEquals("980.50", text(withdraw, R.id.zhifubao_txt_money));
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            // Puts back RxJava's default error handling so later tests are not collected into this
            // list.
            RxJavaPlugins.reset();
        }
    }
}
