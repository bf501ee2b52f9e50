/*
 * Robolectric tests that start zhima screens straight from an intent through the AppTestBase
 * helpers (launch, text, shownTexts, waitUntil, waitForToast, click) and check what each screen
 * shows. The report test logs in first, waits for the report screen to fill its fields, and then
 * compares those fields and the texts found in its view tree. The web view test reads what the
 * shadowed WebView recorded and then fires its chrome client's title callback by hand.
 */
package com.valrato.lumiwang.zhima;

import android.content.Intent;
import android.webkit.WebView;

import com.valrato.lumiwang.AppTestBase;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.zhimacredit.WebViewActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.ZhiMaPayNewInfoActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.ZhiMaPayStaueActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens that nothing in the app starts, and the plain web view, each from its own start. */
public class ZhimaScreensTest extends AppTestBase {

    @Test
    public void newStyleReport() {
        // The report is opened only after a log-in with the same phone that the intent names
        // below.
        logIn("13800000004", "444444");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhiMaPayNewInfoActivity.class)
                .putExtra("key_phone", "13800000004");
        ZhiMaPayNewInfoActivity report = launch(ZhiMaPayNewInfoActivity.class, intent);
        // The fields are filled later, so the asserts below run only once the score field reads
        // 598.
        waitUntil("the report", () -> "598".equals(text(report, R.id.edt_info_core)));
        assertEquals(Arrays.asList("较差", "0%", "赵强", "13800000004", "已实名", "浙江杭州"), Arrays.asList(
                text(report, R.id.edt_info_grade), text(report, R.id.edt_info_rate),
                text(report, R.id.mine_txt_nickname), text(report, R.id.mine_txt_level_name),
                text(report, R.id.edt_info_realname), text(report, R.id.edt_info_phoadd)));
        List<String> shown = shownTexts(report.getWindow().getDecorView());
        // monthly totals, each risk check with its state, the overdue and bad records counted by kind
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("158.00", "2024-02-01", "网贷黑名单:   ",
                "命中", "法院失信名单:   ", "未命中", "催收号码:   ", "信用卡逾期", "网贷逾期", "欠费停机")));
        // Each record's count is the text right after its kind's label in view order, so the
        // credit-card overdue count here is 2.
        assertEquals("2", shown.get(shown.indexOf("信用卡逾期") + 1));

        // a phone without a report: the replacement's answer is shown
        launch(ZhiMaPayNewInfoActivity.class, intent.putExtra("key_phone", "13800000001"));
        // The same intent is launched again with its key_phone extra overwritten, and only the
        // toast is checked for this phone.
        waitForToast("暂无报告");
    }

    @Test
    public void paymentStatusScreenShowsTheWaitingLayout() {
        // Started with no extras at all, this screen is checked only for its title bar and the
        // back label.
        ZhiMaPayStaueActivity status = launch(ZhiMaPayStaueActivity.class, null);
        assertNotNull(status.findViewById(R.id.head_text_title));
        assertTrue(shownTexts(status.getWindow().getDecorView()).contains("返回"));
    }

    @Test
    public void webViewShowsThePageUnderItsTitle() {
        // The address is built on the test backend's base URL, so the loaded URL can be compared
        // exactly.
        String url = backend.baseUrl() + "pages/zhima_auth.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.PARAM_URL, url);
        WebViewActivity web = launch(WebViewActivity.class, intent);
        WebView view = web.findViewById(R.id.content);
        // Robolectric's ShadowWebView records the last URL loaded and each JavaScript interface
        // added, and the asserts below read those records back.
        ShadowWebView shadow = shadowOf(view);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertNotNull(shadow.getJavascriptInterface("jsAndroidMethod"));
        // No page really renders under Robolectric, so the title callback is called directly on
        // the chrome client that the screen installed.
        shadow.getWebChromeClient().onReceivedTitle(view, "芝麻信用授权");
        assertEquals("芝麻信用授权", text(web, R.id.titleView_title_common));
        click(web.findViewById(R.id.btnBack_title_common));
        // Pressing the title bar's back button ends the screen, which shows as isFinishing.
        assertTrue(web.isFinishing());

        // no address: the screen closes at once
        assertTrue(launch(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WebViewActivity.class)).isFinishing());
    }
}
