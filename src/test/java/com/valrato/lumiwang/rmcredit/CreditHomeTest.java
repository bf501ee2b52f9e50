/*
 * Opens the credit-query home from the home tab's tile as a logged-in user and checks its title,
 * that its banner image has loaded, and where each entry leads. Three entries only show a
 * not-yet-open toast; the other two start the credit-centre log-in and the pay-confirm screen.
 */
package com.valrato.lumiwang.rmcredit;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.rmcredit.RmLRCreditActivity;
import com.valrato.lumiwang.ui.zhimacredit.CreditMainActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.ZhiMaPayConfirmActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The credit-query home, from the home tab's credit-report tile. */
public class CreditHomeTest extends CreditTestBase {

    @Test
    public void homeTileOpensTheCreditHomeWithItsBannerAndEntries() {
        logIn("13800000002", "654321");
        MainActivity main = startApp();
        // Waiting for a loan row's text ensures the home tab has loaded before its tile is
        // clicked.
        waitUntil("home loan rows", () -> shownTexts(main.getWindow().getDecorView()).contains("闪电贷"));
        click(main.findViewById(R.id.home_ll_credit_report));
        // The tile's started intent is used to launch the credit home, so its views can be read.
        CreditMainActivity home = launch(CreditMainActivity.class, waitForStarted(CreditMainActivity.class));
        assertEquals("征信查询", text(home, R.id.head_text_title));
        ImageView banner = home.findViewById(R.id.credit_iv);
        // The drawable becomes a GlideBitmapDrawable only once Glide has loaded the banner, so
        // this wait covers the image request.
        waitUntil("banner", () -> banner.getDrawable() instanceof GlideBitmapDrawable);

        for (int entry : new int[]{R.id.credit_gjj, R.id.credit_xyk, R.id.credit_sb}) {
            click(home.findViewById(entry));
            assertToast("暂未开放");
        }
        click(home.findViewById(R.id.credit_yh));
        waitForStarted(RmLRCreditActivity.class);
        click(home.findViewById(R.id.credit_zm));
        waitForStarted(ZhiMaPayConfirmActivity.class);
    }
}
