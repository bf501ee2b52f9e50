/*
 * Robolectric tests that drive the app's web screens through their shadow WebViews and check what
 * each screen loads and shows. Each test launches a screen from an intent that carries "url" and
 * "title" extras, either built here or taken from the app's own launcher through waitForStarted.
 * It then reads ShadowWebView's last loaded URL, the header text and the visibility of views. No
 * real page runs, so progress, title and page callbacks are fired by hand on the WebChromeClient
 * and WebViewClient that the screen registered. Page script calls are made by reflection on the
 * object registered as jsAndroidMethod. Shares, browser intents and toasts are read through
 * WebTestBase and its parent.
 */
package com.valrato.lumiwang.web;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.shop.OrderFillTest;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.detail.WebOpenActivity;
import com.valrato.lumiwang.ui.web.Web2Activity;
import com.valrato.lumiwang.ui.web.WebActivity;
import com.valrato.lumiwang.ui.web.WebCardActivity;
import com.valrato.lumiwang.ui.web.WebSpecial;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web screens: pages of the replacement under their titles, the header's buttons, and the page's script. */
public class WebScreensTest extends WebTestBase {

    /**
     * This lookup uses R.id.web_view, so it only fits layouts with that id; Web2Activity uses
     * R.id.content and is shadowed inside its own test.
     */
    private static ShadowWebView web(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.web_view));
    }

    /**
     * URLs are absolute against the test backend, so "faq_vip.html" becomes baseUrl +
     * "pages/faq_vip.html", and assertions compare whole URLs.
     */
    private static String page(String name) {
        return backend.baseUrl() + "pages/" + name;
    }

    /**
     * Either extra may be null; the no-address test relies on that to launch screens without a URL
     * or without a title.
     */
    private <T extends Activity> T open(Class<T> type, String url, String title) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("url", url).putExtra("title", title));
    }

    @Test
    public void openNormalShowsThePageUnderItsTitleWithItsProgressAndBackCloses() {
        MainActivity main = startApp();
        // openNormal only starts an intent; Robolectric creates the activity once that intent is
        // taken by waitForStarted and passed to launch.
        WebActivity.openNormal(main, page("faq_vip.html"), "会员说明");
        WebActivity screen = launch(WebActivity.class, waitForStarted(WebActivity.class));
        assertEquals(page("faq_vip.html"), web(screen).getLastLoadedUrl());
        assertEquals("会员说明", text(screen, R.id.head_text_title));
        WebView view = screen.findViewById(R.id.web_view);
        ProgressBar bar = screen.findViewById(R.id.web_progress_bar);
        WebChromeClient chrome = web(screen).getWebChromeClient();
        // A progress of 40 must make the bar visible and set it to 40, as the next asserts check.
        chrome.onProgressChanged(view, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        // a title given by the caller stays
        chrome.onReceivedTitle(view, "VIP");
        assertEquals("会员说明", text(screen, R.id.head_text_title));
        // Finishing the page hides the progress bar again.
        web(screen).getWebViewClient().onPageFinished(view, page("faq_vip.html"));
        assertEquals(View.GONE, bar.getVisibility());
        click(screen.findViewById(R.id.head_ll_back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSpeedLoanTileOfAVerifiedUserOpensTheLoanPageUnderThePagesOwnTitle() {
        logIn("13800000002", "654321");
        MainActivity main = startApp();
        // The tile is clicked only once the stored realname_verification flag reads "1", so the
        // click sees the verified state that the test name refers to.
        waitUntil("the verified state", () -> "1".equals(prefs().getString("realname_verification", "")));
        click(main.findViewById(R.id.home_ll_speed_loan));
        WebSpecial screen = launch(WebSpecial.class, waitForStarted(WebSpecial.class));
        assertEquals(page("speedloan.html"), web(screen).getLastLoadedUrl());
        // No title extra is passed on this route, so the header starts empty and is filled from
        // the page's own title, unlike the caller-titled WebActivity.
        assertEquals("", text(screen, R.id.head_text_title));
        web(screen).getWebChromeClient().onReceivedTitle(screen.findViewById(R.id.web_view), "极速贷款");
        assertEquals("极速贷款", text(screen, R.id.head_text_title));
    }

    @Test
    public void aLoanPageOpensInTheBrowserFromItsHeaderAndBackStepsThroughItsHistory() {
        WebOpenActivity screen = open(WebOpenActivity.class, page("loan12.html"), "贷款详情");
        assertEquals(page("loan12.html"), web(screen).getLastLoadedUrl());
        assertEquals("贷款详情", text(screen, R.id.head_text_title));
        // The more button hands the loaded URL to an ACTION_VIEW intent; waitForAction skips
        // started intents with other actions until it finds that one.
        click(screen.findViewById(R.id.head_ll_more));
        assertEquals(page("loan12.html"), waitForAction(Intent.ACTION_VIEW).getDataString());
        // With history present, back calls goBack once and keeps the screen open; with none, the
        // same click finishes it.
        web(screen).setCanGoBack(true);
        click(screen.findViewById(R.id.head_ll_back));
        assertEquals(1, web(screen).getGoBackInvocations());
        assertFalse(screen.isFinishing());
        web(screen).setCanGoBack(false);
        click(screen.findViewById(R.id.head_ll_back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCardPageOpensItsApplicationOnceAndShowsNoApplyButtonWithoutOne() {
        // The "applyurl" extra is what makes the apply button usable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebCardActivity.class)
                .putExtra("url", page("card21.html")).putExtra("title", "招财白金卡")
                .putExtra("applyurl", page("card21.html?apply=1"));
        WebCardActivity card = launch(WebCardActivity.class, intent);
        assertEquals(page("card21.html"), web(card).getLastLoadedUrl());
        View apply = card.findViewById(R.id.card_btn_apply);
        // One tap loads the apply URL in the same WebView and hides the button, so it can be
        // tapped only once.
        click(apply);
        assertEquals(page("card21.html?apply=1"), web(card).getLastLoadedUrl());
        assertEquals(View.GONE, apply.getVisibility());

        // Without "applyurl" the button starts hidden.
        WebCardActivity plain = open(WebCardActivity.class, page("card22.html"), "青春信用卡");
        assertEquals(View.GONE, plain.findViewById(R.id.card_btn_apply).getVisibility());
    }

    @Test
    public void thePlainWebScreenLoadsItsPageWithAProgressBar() {
        // This screen uses other view ids (content, pb_webview), and here its progress bar is
        // driven by onPageStarted rather than by the chrome client.
        Web2Activity screen = launch(Web2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Web2Activity.class).putExtra("url", page("credit.html")));
        ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.content));
        assertEquals(page("credit.html"), web.getLastLoadedUrl());
        ProgressBar bar = screen.findViewById(R.id.pb_webview);
        // The favicon argument is null, as no icon is involved.
        web.getWebViewClient().onPageStarted(screen.findViewById(R.id.content), page("credit.html"), null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        web.getWebViewClient().onPageFinished(screen.findViewById(R.id.content), page("credit.html"));
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void screensWithoutAnAddressCloseOrLoadNothing() {
        // A null URL with a title, and an empty URL with a null title, both make the screen finish
        // at once.
        assertTrue(open(WebActivity.class, null, "服务协议").isFinishing());
        assertTrue(open(Web2Activity.class, "", null).isFinishing());
        // WebOpenActivity stays open without an address and loads nothing.
        WebOpenActivity open = open(WebOpenActivity.class, null, "贷款详情");
        assertNull(web(open).getLastLoadedUrl());
        // nothing to hand to the browser either
        click(open.findViewById(R.id.head_ll_more));
        // A null next started activity shows the more button started no intent at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Calls a method of the object the page's script reaches as jsAndroidMethod, as the WebView would. */
    private static void script(Activity screen, String method, String... args) throws Exception {
        // This is the object the screen registered under jsAndroidMethod, the name page scripts
        // call.
        Object script = web(screen).getJavascriptInterface("jsAndroidMethod");
        Class<?>[] types = new Class<?>[args.length];
        // Every parameter is typed String, so a method is found by its name and argument count:
        // four strings for a share, one for startPay.
        java.util.Arrays.fill(types, String.class);
        Method m = script.getClass().getMethod(method, types);
        // The cast to Object[] spreads the strings as separate arguments instead of passing the
        // array as one argument.
        m.invoke(script, (Object[]) args);
        // Idling runs the work the call posted, so shares and toasts exist before the caller
        // asserts.
        idle();
    }

    @Test
    public void thePagesScriptSharesItsLinkToEachPlatformAndAnUnpaidPaymentIsTold() throws Exception {
        WebActivity screen = open(WebActivity.class, page("product31.html"), "智能手环");
        String icon = backend.baseUrl() + "images/product31.png";
        String[] methods = {"shareWeiXin", "shareWeiXinFriends", "shareQQ"};
        String[] platforms = {"微信", "微信朋友圈", "QQ"};
        // methods[i] pairs with platforms[i]; each call must yield a chooser titled for that
        // platform, and the intent inside it carries the title, description and link joined by
        // newlines, with the title alone as subject.
        for (int i = 0; i < methods.length; i++) {
            script(screen, methods[i], "智能手环", "心率睡眠监测，续航14天", icon, page("product31.html"));
            Intent sent = shared(platforms[i]);
            assertEquals("智能手环\n心率睡眠监测，续航14天\n" + page("product31.html"), sent.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals("智能手环", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        }
        // Alipay (a stand-in) answers unpaid
        script(screen, "startPay", "order_no=310001&total_fee=199.00");
        waitForToast("支付失败");
        // An unpaid answer leaves the page unreloaded.
        assertEquals(0, web(screen).getReloadInvocations());
    }

    @Test
    @Config(shadows = OrderFillTest.PaidPayTask.class)
    public void aPaymentMadeFromThePageReloadsIt() throws Exception {
        WebActivity screen = open(WebActivity.class, page("product31.html"), "智能手环");
        script(screen, "startPay", "order_no=310001&total_fee=199.00");
        waitForToast("支付成功");
        assertEquals(1, web(screen).getReloadInvocations());
    }
}
