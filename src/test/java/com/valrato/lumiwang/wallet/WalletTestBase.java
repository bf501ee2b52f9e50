package com.valrato.lumiwang.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;


import com.valrato.lumiwang.AppTestBase;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.mylip.MyLipActivity;
import com.valrato.lumiwang.ui.splash.SplashActivity;
import com.valrato.lumiwang.ui.withdraw.WithdrawActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The way to the wallet screens: the app started logged in, its Mine tab, the profit share screen over it. */
abstract class WalletTestBase extends AppTestBase {
    private ActivityController<MainActivity> main;

    private boolean mainStopped;

    /** Starts the app logged in and opens the Mine tab; answers it once it shows the balance from member. */
    protected MainActivity mineTab(String tel, String password, String balance) {
        logIn(tel, password);
        launch(SplashActivity.class, null);
        main = Robolectric.buildActivity(MainActivity.class, waitForStarted(MainActivity.class)).setup();
        click(main.get().findViewById(R.id.main_bottom_mine));
        waitUntil("Mine tab's balance " + balance, () -> balance.equals(text(main.get(), R.id.mine_txt_used_withdraw)));
        return main.get();
    }

    /** Taps the Mine tab's withdraw row: the profit share screen opens and the main screen stops under it. */
    protected MyLipActivity openProfitShare() {
        click(main.get().findViewById(R.id.mine_rl_to_withdraw));
        Intent intent = waitForStarted(MyLipActivity.class);
        main.pause().stop();
        mainStopped = true;
        return launch(MyLipActivity.class, intent);
    }

    /** The settle icon of the profit share screen. */
    protected WithdrawActivity openWithdraw(MyLipActivity lip) {
        click(lip.findViewById(R.id.iv_mylip_settlement));
        return launch(WithdrawActivity.class, waitForStarted(WithdrawActivity.class));
    }

    /** Back on the main screen, which starts again. */
    protected MainActivity backToMain() {
        main.start().resume();
        mainStopped = false;
        return main.get();
    }

    /** The message of the dialog shown last. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    @After
    public void closeMain() {
        if (main != null) {
            (mainStopped ? main : main.pause().stop()).destroy();
        }
    }
}
