/*
 * Drives the bank screen as the user logged in with the second seeded phone number. The add row
 * only answers with a toast. The update row opens the edit screen prefilled with the bound card.
 * An emptied number is refused with a toast. Picking a bank from the dialog list and submitting a
 * new number must change the card stored on the backend for that user.
 */
package com.valrato.lumiwang.wallet;

import android.app.Dialog;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.bank.BankManager;
import com.valrato.lumiwang.ui.bank.UpdateBankActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Bank card management: changing the verified user's withdraw card, the bank picked from the list. */
public class BankCardTest extends WalletTestBase {

    @Test
    public void managerChangesTheCardPickedFromTheBankList() {
        logIn("13800000002", "654321");
        BankManager manager = launch(BankManager.class, null);
        click(manager.findViewById(R.id.mine_ll_add));
        assertToast("正在开发中");
        click(manager.findViewById(R.id.mine_ll_bankupdate));
        UpdateBankActivity update = launch(UpdateBankActivity.class, waitForStarted(UpdateBankActivity.class));
        // The bound card arrives asynchronously, so the test waits for its number before reading
        // the bank name that comes with it.
        waitUntil("the bound card", () -> "6222020200112233445".equals(text(update, R.id.bank_num)));
        assertEquals("中国工商银行", text(update, R.id.bank_name));

        type(update, R.id.bank_num, "");
        click(update.findViewById(R.id.btn_real_name));
        assertToast("请输入银行卡号");

        click(update.findViewById(R.id.ll_bank_name));
        Dialog banks = ShadowDialog.getLatestDialog();
        ListView list = banks.findViewById(R.id.listview_city);
        // performItemClick runs the list's item listener as a tap would, with no row view needed;
        // position 4 is expected to name 招商银行.
        list.performItemClick(null, 4, 4);
        assertEquals("招商银行", text(update, R.id.bank_name));
        type(update, R.id.bank_num, "6225889900001111");
        click(update.findViewById(R.id.btn_real_name));
        waitUntil("card changed", () -> "银行卡修改成功".equals(latestToast()));
        // The backend keys users by id; the record under "2" is expected to be the one just logged
        // in, so its bank_info must hold both new values.
        JsonObject card = backend.user("2").getAsJsonObject("bank_info");
        assertEquals("6225889900001111", card.get("accounts").getAsString());
        assertEquals("招商银行", card.get("openingbank").getAsString());
    }
}
