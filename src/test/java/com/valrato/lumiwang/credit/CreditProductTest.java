/*
 * Drives the credit screens under Robolectric against the test backend. A tap on a row of the
 * product list yields the intent for the check screen, and later tests pass that intent to launch.
 * The check form sends a name and a phone number, which the backend records in its credit_checks
 * list before the product page opens. The agent screen is reached from the check screen's agent
 * button and starts the poster screen with the product id. The poster's share dialog copies a
 * short link to a page that the backend stores under pages. Tests that need a signed-in user call
 * logIn first, and the rest run as a guest.
 */
package com.valrato.lumiwang.credit;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valrato.lumiwang.AppTestBase;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.detail.WebOpenActivity;
import com.valrato.lumiwang.ui.rmcredit.ui.CreditCheckActivity;
import com.valrato.lumiwang.ui.rmcredit.ui.GenerateCreditImageActivity;
import com.valrato.lumiwang.ui.rmcredit.ui.MainCreditActivity;
import com.valrato.lumiwang.ui.rmcredit.ui.RecreditAgentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Credit products, the check by name and phone, the agent page and the share poster. */
public class CreditProductTest extends AppTestBase {

    /**
     * Set by tapProduct and read afterwards by the test that called it, so it always refers to the
     * list screen launched last.
     */
    private MainCreditActivity products;

    /** The product list (nothing in the app starts it); a tap on a product's row answers the check screen it starts. */
    private Intent tapProduct(String title) {
        products = launch(MainCreditActivity.class, null);
        ListView list = products.findViewById(R.id.credit_lis);
        // The rows appear some time after the launch, so without this wait the loop below would
        // find nothing. The count of three matches the backend's product fixture.
        waitUntil("products", () -> list.getChildCount() == 3);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches on the visible name text, not on the position. A title with no row clicks
            // nothing, and then the check below fails on a null intent.
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.credit_name)).getText().toString())) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        // Takes the intent that the click queued on the list activity without running it, so
        // launching it is left to the caller.
        Intent check = shadowOf(products).getNextStartedActivity();
        assertEquals(CreditCheckActivity.class.getName(), check.getComponent().getClassName());
        return check;
    }

    /**
     * Consumes the next intent queued on the application's shadow and fails unless it targets the
     * given class. Each call removes one intent, so calls must follow the order in which the
     * screens were started.
     */
    private Intent started(Class<?> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void productListShowsTheProductsAndATapOpensTheirCheck() {
        // The extras of this product carry id 82, so the expected page URL, image URL and loan id
        // below all derive from that id.
        Intent check = tapProduct("大数据信用");
        List<String> shown = shownTexts(products.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("星云信用",
                "个人征信报告", "央行征信 一键查询", "￥19.9", "大数据信用", "网贷记录 多头借贷", "￥9.9")));
        // Joins the three extras with spaces so that a failure shows all of them at once.
        assertEquals(backend.baseUrl() + "pages/credit82.html " + backend.baseUrl() + "images/credit82_agent.png 82",
                check.getStringExtra(CreditCheckActivity.URL) + " " + check.getStringExtra(CreditCheckActivity.IMAGESRC)
                        + " " + check.getStringExtra(CreditCheckActivity.LOAN_ID));
    }

    @Test
    public void checkByNameAndPhoneIsRecordedAndOpensTheProductPage() {
        // Logs in as user 1, which is the value the stored record must hold in its user field.
        logIn("13800000001", "123456");
        CreditCheckActivity check = launch(CreditCheckActivity.class, tapProduct("大数据信用"));
        assertEquals("征信查询", text(check, R.id.head_text_title));
        // The name is typed with spaces around it, and the record must hold it trimmed.
        type(check, R.id.edt_pwd_old, " 张明 ");
        type(check, R.id.edt_pwd_new, "13800000001");
        click(check.findViewById(R.id.edt_pwd_com));
        Intent page = waitForStarted(WebOpenActivity.class);
        assertEquals(backend.baseUrl() + "pages/credit82.html", page.getStringExtra(WebOpenActivity.URL));
        assertEquals("征信查询", page.getStringExtra(WebOpenActivity.TITLE));
        // Reads the first record, so the backend's credit_checks list must start empty for this
        // test.
        JsonObject record = backend.list("credit_checks").get(0).getAsJsonObject();
        assertEquals("1 82 张明 13800000001", record.get("user").getAsString() + " " + record.get("loan_id").getAsString()
                + " " + record.get("name").getAsString() + " " + record.get("phone").getAsString());
    }

    @Test
    public void checkRefusesEmptyFieldsAndGuestsAndHasNoAgentPageWithoutAnImage() {
        // Built by hand with no IMAGESRC extra, which is why the agent button starts nothing
        // further down.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreditCheckActivity.class)
                .putExtra(CreditCheckActivity.URL, backend.baseUrl() + "pages/credit81.html")
                .putExtra(CreditCheckActivity.LOAN_ID, "81");
        CreditCheckActivity check = launch(CreditCheckActivity.class, start);
        click(check.findViewById(R.id.edt_pwd_com));
        assertToast("请输入您的真实姓名");
        type(check, R.id.edt_pwd_old, "张明");
        // A phone field holding only spaces counts as empty and gets the phone message instead of
        // a send.
        type(check, R.id.edt_pwd_new, "   ");
        click(check.findViewById(R.id.edt_pwd_com));
        assertToast("请输入您的11位手机号");
        type(check, R.id.edt_pwd_new, "13800000001");
        click(check.findViewById(R.id.edt_pwd_com));
        // Waits instead of asserting at once because the guest refusal comes later than the tap,
        // and no check may be stored for it.
        waitForToast("请先登录");
        assertEquals(0, backend.list("credit_checks").size());

        // This is the same screen, still without an image extra, so the agent button must start no
        // activity.
        click(check.findViewById(R.id.edt_pwd_enry));
        assertNull(shadowOf(check).getNextStartedActivity());
    }

    @Test
    public void agentPageShowsTheProductPictureAndStartsItsPoster() {
        // Uses the other product, so the poster intent below must carry its id, 81.
        CreditCheckActivity check = launch(CreditCheckActivity.class, tapProduct("个人征信报告"));
        click(check.findViewById(R.id.edt_pwd_enry));
        RecreditAgentActivity agent = launch(RecreditAgentActivity.class, started(RecreditAgentActivity.class));
        assertEquals("推广赚佣金", text(agent, R.id.head_text_title));
        ImageView picture = agent.findViewById(R.id.extend_detail_iv);
        // the loading dialog closes once the picture is in
        waitUntil("product picture", () -> !ShadowDialog.getLatestDialog().isShowing() && picture.getDrawable() != null);
        click(agent.findViewById(R.id.tv_extend_ok));
        // The poster screen receives the product id that came through the tapped product's extras.
        assertEquals("81", started(GenerateCreditImageActivity.class).getStringExtra(GenerateCreditImageActivity.CID));
    }

    @Test
    public void posterOfTheProductOpensTheShareDialogWithTheShortLink() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GenerateCreditImageActivity.class)
                .putExtra(GenerateCreditImageActivity.CID, "82");
        // Launched first as a guest, the poster screen refuses with a login message, and its share
        // button then opens nothing.
        GenerateCreditImageActivity guest = launch(GenerateCreditImageActivity.class, start);
        waitForToast("请先登录");
        click(guest.findViewById(R.id.tv_extend_ok));
        // the loading dialog closed, and no share dialog opened
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        logIn("13800000001", "123456");
        // After logging in, the same intent is launched again as a new screen instance.
        GenerateCreditImageActivity poster = launch(GenerateCreditImageActivity.class, start);
        assertEquals("分享", text(poster, R.id.head_text_more));
        ImageView picture = poster.findViewById(R.id.sharextend_detail_iv);
        // Waits for both conditions because the share button is tapped only once the poster is
        // ready.
        waitUntil("poster", () -> !ShadowDialog.getLatestDialog().isShowing() && picture.getDrawable() != null);
        click(poster.findViewById(R.id.head_ll_more));
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.share_lin_link);
        click(dialog);
        assertToast("复制短链成功");
        String link = ((ClipboardManager) poster.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
        // The part of the link after the base URL plus pages/ is the key of the stored page. The
        // page must contain both expected texts, and the second ties it to user 1.
        String page = backend.state().getAsJsonObject("pages").get(link.substring((backend.baseUrl() + "pages/").length())).getAsString();
        assertTrue(page, page.contains("大数据信用代理") && page.contains("邀请码 1"));
    }
}
