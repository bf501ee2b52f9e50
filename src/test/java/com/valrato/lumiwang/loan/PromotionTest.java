/*
 * Tests the agent hub, ExtendHomeActivity, with its three pager pages of loan, credit-card and
 * small-loan promotions. It also covers the detail and one-key-agent screens the hub starts, and
 * the poster share screen. Started screens are launched by the test from the recorded intents, so
 * the same intent can be launched again after log-in to take the member path. Guests are turned
 * away in several ways: the detail returns LOGIN_RESULT, which makes the hub finish, one-key-agent
 * returns 1300, and the share screen shows 请先登录.
 */
package com.valrato.lumiwang.loan;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.ditui.ExtendDetailActivity;
import com.valrato.lumiwang.ui.main.ditui.ExtendHomeActivity;
import com.valrato.lumiwang.ui.main.ditui.MaYiDiTuiActivity;
import com.valrato.lumiwang.ui.main.ditui.OneKeyAgentActivity;
import com.valrato.lumiwang.ui.main.ditui.QuickBackFragment;
import com.valrato.lumiwang.ui.main.ditui.ShareExtendActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agent hub's promotion lists, the detail and one-key-agent pages with their log-in gate, the poster share. */
public class PromotionTest extends LoanTestBase {

    /**
     * Joins string extras with single spaces. A missing extra appends as "null", so a wrong key
     * shows up in the joined string.
     */
    private static String extras(Intent intent, String... keys) {
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append(sb.length() > 0 ? " " : "").append(intent.getStringExtra(key));
        }
        return sb.toString();
    }

    @Test
    public void hubListsLoansCardsAndSmallLoansAndStartsOneKeyAgent() {
        ExtendHomeActivity hub = launch(ExtendHomeActivity.class, null);
        // Waits for all three pages, since each list loads on its own. page(hub, i) counts the
        // fragments with a view, in pager order.
        waitUntil("three lists", () -> find(page(hub, 0), "随心借代理") != null && find(page(hub, 1), "青春信用卡代理") != null
                && find(page(hub, 2), "应急钱包代理") != null);
        assertNotNull(find(page(hub, 0), "佣金 1.5%"));
        // the small-loan page's top grid holds the products the list marks as tops
        assertNotNull(find(page(hub, 2).findViewById(R.id.top_grid), "小额极速贷代理"));

        // The bottom button's target follows the selected tab. On the first tab it is the 518
        // promotion, with title, time, view count and cid. After selecting tab 2 and idling, it is
        // the 602 small-loan promotion.
        click(hub.findViewById(R.id.tv_extend_ok));
        Intent agent = shadowOf(hub).getNextStartedActivity();
        assertEquals(OneKeyAgentActivity.class.getName(), agent.getComponent().getClassName());
        assertEquals("极速贷款推广 2025-01-01 1280 518", extras(agent, OneKeyAgentActivity.EXTENDTITLE,
                OneKeyAgentActivity.EXTENDTIME, OneKeyAgentActivity.EXTENDCOUNT, "share_extend_cid"));
        ((TabLayout) hub.findViewById(R.id.vip_tab)).getTabAt(2).select();
        idle();
        click(hub.findViewById(R.id.tv_extend_ok));
        assertEquals("小额极速推广 602", extras(shadowOf(hub).getNextStartedActivity(), OneKeyAgentActivity.EXTENDTITLE, "share_extend_cid"));

        // A row on the card page opens its detail with the detail image URL, cid 54 and the title.
        click(rowOf(find(page(hub, 1), "青春信用卡代理")));
        Intent detail = shadowOf(hub).getNextStartedActivity();
        assertEquals(backend.baseUrl() + "images/ext54_detail.png 54 青春信用卡代理",
                extras(detail, ExtendDetailActivity.URL, "share_extend_cid", ExtendDetailActivity.EXTENDTITLE));
    }

    @Test
    public void detailAndOneKeyAgentSendGuestsBackAndMembersToTheShareScreen() {
        ExtendHomeActivity hub = launch(ExtendHomeActivity.class, null);
        waitUntil("list", () -> find(page(hub, 0), "闪电贷代理") != null);
        click(rowOf(find(page(hub, 0), "闪电贷代理")));
        Intent toDetail = shadowOf(hub).getNextStartedActivity();
        ExtendDetailActivity detail = launch(ExtendDetailActivity.class, toDetail);
        assertEquals("闪电贷代理", text(detail.getWindow().getDecorView(), R.id.head_text_title));
        // As a guest the detail's button finishes it with LOGIN_RESULT. Feeding that result back
        // to the hub finishes the hub too.
        click(detail.findViewById(R.id.tv_extend_ok));
        assertEquals(ExtendDetailActivity.LOGIN_RESULT, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
        shadowOf(hub).receiveResult(toDetail, ExtendDetailActivity.LOGIN_RESULT, null);
        assertTrue(hub.isFinishing());

        // The hub is finishing, yet its button still records the start of one-key-agent, whose
        // guest view shows the 1280 views.
        click(hub.findViewById(R.id.tv_extend_ok));
        Intent toAgent = shadowOf(hub).getNextStartedActivity();
        OneKeyAgentActivity guest = launch(OneKeyAgentActivity.class, toAgent);
        assertTrue(shownTexts(guest.getWindow().getDecorView()).contains("浏览1280次"));
        click(guest.findViewById(R.id.tv_extend_ok));
        assertEquals(1300, shadowOf(guest).getResultCode());

        // After log-in the same intents lead on. One-key-agent starts the share screen with cid
        // 518, and the detail starts ShareExtendActivity with cid 51.
        logIn("13800000001", "123456");
        OneKeyAgentActivity agent = launch(OneKeyAgentActivity.class, toAgent);
        click(agent.findViewById(R.id.tv_extend_ok));
        assertEquals("518 极速贷款推广", extras(shadowOf(agent).getNextStartedActivity(), "share_extend_cid", "extend_title"));
        ExtendDetailActivity member = launch(ExtendDetailActivity.class, toDetail);
        click(member.findViewById(R.id.tv_extend_ok));
        Intent share = shadowOf(member).getNextStartedActivity();
        assertEquals(ShareExtendActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("51 闪电贷代理", extras(share, ShareExtendActivity.CID, "extend_title"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void posterIsSharedSavedAndItsShortLinkCopied() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ShareExtendActivity.class)
                .putExtra(ShareExtendActivity.CID, "51").putExtra("extend_title", "闪电贷代理");
        launch(ShareExtendActivity.class, start);
        // Without a log-in the share screen shows the log-in toast, and the latest dialog is not
        // showing.
        waitUntil("refused", () -> "请先登录".equals(latestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        logIn("13800000001", "123456");
        ShareExtendActivity share = launch(ShareExtendActivity.class, start);
        // The more button is tapped again on each check until the share dialog with its WeChat row
        // exists.
        waitUntil("poster", () -> {
            click(share.findViewById(R.id.head_ll_more));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.share_lin_wx) != null;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.share_lin_wx));
        // The WeChat choice starts a chooser from the application. Its wrapped send intent carries
        // the URL of cid 51's poster as text.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(backend.baseUrl() + "images/poster_51_1.png", send.getStringExtra(Intent.EXTRA_TEXT));

        click(dialog.findViewById(R.id.share_lin_link));
        assertToast("复制短链成功");
        String link = ((ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
        // Strips the base URL plus "pages/" from the copied link to get the page name. That page's
        // stored content must contain 邀请码 1, the code of the logged-in user 1.
        String page = link.substring((backend.baseUrl() + "pages/").length());
        assertTrue(link, backend.state().getAsJsonObject("pages").get(page).getAsString().contains("邀请码 1"));

        click(dialog.findViewById(R.id.share_lin_save));
        waitUntil("saved", () -> "图片保存成功,请到相册查找".equals(latestToast()));
        // Saving writes exactly one file into the lmwsave folder on external storage.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "lmwsave").list().length);
    }

    @Test
    public void standaloneListsOfLoansAndSmallLoans() {
        MaYiDiTuiActivity list = launch(MaYiDiTuiActivity.class, null);
        waitUntil("518 list", () -> find(list.getWindow().getDecorView(), "随心借代理") != null);

        // QuickBackFragment is hosted in a plain AppCompatActivity. commitNow adds it at once, so
        // its view exists for find(). A tap on one of its rows starts a screen with cid 62.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new QuickBackFragment()).commitNow();
        View back = host.findViewById(android.R.id.content);
        waitUntil("602 list", () -> find(back, "应急钱包代理") != null);
        click(rowOf(find(back, "应急钱包代理")));
        assertEquals("62", shadowOf(host).getNextStartedActivity().getStringExtra("share_extend_cid"));
    }
}
