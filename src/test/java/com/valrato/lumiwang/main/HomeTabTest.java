/*
 * Exercises the home tab against the fake backend. The tests cover the index data, the notices,
 * the reply badge on the forum button, the banner link and pull-to-refresh. They also cover the
 * tiles and their login gate, the update dialogs and the silent session renewal. Each test shapes
 * the backend state before startApp, for example by adding circle posts, raising the app version
 * or removing the saved password, because the app reads that state while it starts. setHome edits
 * loans in place so that a later refresh sees the change. find walks the view tree to reach the
 * ViewPager inside the banner layout. Dialogs are inspected through Robolectric's ShadowDialog.
 */
package com.valrato.lumiwang.main;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.dialog.UpdateDownApkDialog;
import com.valrato.lumiwang.dialog.UpdatePromptDialog;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.card.CardFragment;
import com.valrato.lumiwang.ui.main.forum.ForumFragment;
import com.valrato.lumiwang.ui.main.loan.LoanFragment;
import com.valrato.lumiwang.ui.main.login.LoginFragment;
import com.valrato.lumiwang.ui.realname.RealNameStepActivity;
import com.valrato.lumiwang.ui.web.WebActivity;
import com.valrato.lumiwang.ui.zhimacredit.CreditMainActivity;
import com.valrato.lumiwang.widget.HomeWeiXinDialog;
import com.valrato.lumiwang.widget.UPMarqueeView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home tab. */
public class HomeTabTest extends TabTestBase {

    /**
     * Sets the home flag on every loan with that id; an unknown id changes nothing.
     */
    private static void setHome(String loanId, boolean home) {
        for (JsonElement e : backend.list("loans")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(loanId)) {
                e.getAsJsonObject().addProperty("home", home);
            }
        }
    }

    /**
     * A depth-first search that returns root itself if it matches, or else the first match among
     * the children in index order, or null when there is none; for a frame holding [text, pager]
     * searched for ViewPager, the text yields null and then the pager is returned.
     */
    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void homeShowsTheIndexDataTheReplyCountAndRefreshes() {
        logIn("13800000001", "123456");
        // one unseen reply on the user's circle posts
        backend.state().add("circle", new com.google.gson.JsonArray());
        // A post by user 1, the logged-in account, with one reply from user 2; the badge below
        // should show this as 1.
        backend.list("circle").add(new JsonParser().parse("{\"id\":\"9\",\"app_uid\":\"1\",\"reply\":[{\"app_uid\":\"2\"}]}"));
        MainActivity main = startApp();
        waitUntil("home loan rows", () -> texts(main).contains("闪电贷"));
        assertTrue(texts(main).containsAll(java.util.Arrays.asList("随心借", "招财白金卡", "青春信用卡")));
        // The message argument prints every text on failure; the service id appears inside a
        // longer text, so each text is searched with contains.
        assertTrue(texts(main).toString(), texts(main).stream().anyMatch(t -> t.contains("lumiwang_kefu")));
        UPMarqueeView notices = main.findViewById(R.id.home_text_loan_phone);
        assertEquals(3, notices.getChildCount());
        assertEquals("用户138****0002成功借款5000元", ((TextView) notices.getChildAt(0)).getText().toString());
        TextView badge = main.findViewById(R.id.main_bottom_forum).findViewById(R.id.bar_txt_reply_count);
        waitUntil("reply badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());
        // the app is the newest version: no update dialog
        assertNull(ShadowDialog.getLatestDialog());
        // the banner's first page opens its link
        ViewPager banner = (ViewPager) find(main.findViewById(R.id.home_ll_banner), ViewPager.class);
        // A down and an up at the same point 50 ms apart make up one tap; both events share
        // downTime t, as MotionEvent expects for a single gesture.
        long t = SystemClock.uptimeMillis();
        banner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(backend.baseUrl() + "pages/banner1.html", waitForStarted(WebActivity.class).getStringExtra("url"));

        // pull to refresh shows what the server now puts on the home tab; with no loans there the section hides
        setHome("11", false);
        // Both home loans are taken off before the refresh, while the cards stay, so only the loan
        // sections should hide.
        setHome("12", false);
        PtrFrameLayout frame = main.findViewById(R.id.home_ptr_frame);
        // autoRefresh starts the same refresh that a user's pull would start.
        frame.autoRefresh();
        waitUntil("loans gone", () -> !texts(main).contains("闪电贷"));
        assertEquals(View.GONE, main.findViewById(R.id.home_ll_home_loan).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.home_ll_hot_speed_loan).getVisibility());
        assertTrue(texts(main).contains("招财白金卡"));
    }

    @Test
    public void tilesOpenTheirTabsAndLoginGatedOnesOpenTheMineTabWhenLoggedOut() {
        MainActivity main = startApp();
        waitUntil("home loan rows", () -> texts(main).contains("闪电贷"));
        // Each tile sits in its own one-element row, and tiles[i][0] is paired with tabs[i], so
        // the two arrays must stay in the same order.
        int[][] tiles = {{R.id.home_ll_hot_speed_loan}, {R.id.home_ll_card_recommend}, {R.id.home_ll_loan_staging},
                {R.id.home_ll_loan_recommendation}, {R.id.home_ll_credit_report}, {R.id.home_ll_speed_loan}};
        Class<?>[] tabs = {LoanFragment.class, CardFragment.class, CardFragment.class, ForumFragment.class,
                LoginFragment.class, LoginFragment.class};
        for (int i = 0; i < tiles.length; i++) {
            // The test goes back to home before each tap, because the previous tile switched the
            // tab away.
            tap(main, R.id.main_bottom_home);
            tap(main, tiles[i][0]);
            // The tile's resource name is the failure message, so a failed check names the tile.
            assertEquals(main.getResources().getResourceEntryName(tiles[i][0]), tabs[i], shown(main).getClass());
        }
        // a loan row opens the Mine tab too
        tap(main, R.id.main_bottom_home);
        tap(((ViewGroup) main.findViewById(R.id.home_ll_home_loan)).getChildAt(0).findViewById(R.id.adapter_loan_ll_body));
        assertEquals(LoginFragment.class, shown(main).getClass());
        // the WeChat tile shows the service account from the index answer
        tap(main, R.id.main_bottom_home);
        tap(main, R.id.home_ll_weixin);
        Dialog dialog = null;
        // Keeps the last shown dialog that is a showing HomeWeiXinDialog, or null when there is
        // none, which the assertNotNull below then catches.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof HomeWeiXinDialog && shown.isShowing()) {
                dialog = shown;
            }
        }
        assertNotNull(dialog);
        assertTrue(shownTexts(dialog.getWindow().getDecorView()).contains("添加客服微信，解答借款与办卡问题"));
    }

    @Test
    public void loggedInTheCreditAndSpeedLoanTilesOpenTheirScreens() {
        logIn("13800000001", "123456");
        MainActivity main = startApp();
        waitUntil("home loan rows", () -> texts(main).contains("闪电贷"));
        tap(main, R.id.home_ll_credit_report);
        waitForStarted(CreditMainActivity.class);
        // the account is not yet verified ("0"): the step-by-step verification opens
        tap(main, R.id.home_ll_speed_loan);
        waitForStarted(RealNameStepActivity.class);
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialog() {
        // Raising the server's version to 99 before startApp makes the app's version check find a
        // newer version.
        backend.state().getAsJsonObject("app").addProperty("version", 99);
        MainActivity main = startApp();
        waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdatePromptDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shownTexts(dialog.getWindow().getDecorView()).toString(), shownTexts(dialog.getWindow().getDecorView())
                .contains("1. 优化首页加载速度\n2. 修复已知问题"));
    }

    @Test
    public void aForcedUpdateOpensTheDownloadDialog() {
        backend.state().getAsJsonObject("app").addProperty("version", 99);
        // Adding isForce to the same newer version makes the app show the download dialog instead
        // of the prompt.
        backend.state().getAsJsonObject("app").addProperty("isForce", true);
        startApp();
        waitUntil("download dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDownApkDialog);
    }

    @Test
    public void theSilentSessionRefreshStoresTheNewSessionId() {
        logIn("13800000001", "123456");
        // This is the session id that logIn saved; the wait below ends once startApp has stored a
        // different one.
        String old = prefs().getString("login_session_id", "");
        // no saved password: the splash does not log in again, only the home tab's is_login renews the session
        prefs().edit().remove("login_pwd").commit();
        MainActivity main = startApp();
        waitUntil("new session id", () -> !old.equals(prefs().getString("login_session_id", "")));
        // A cleared id would also differ from the old one, so this checks that a real new id was
        // stored.
        assertFalse(prefs().getString("login_session_id", "").isEmpty());
        // the new session is logged in: the Mine tab loads the profile
        tap(main, R.id.main_bottom_mine);
        waitUntil("profile", () -> texts(main).contains("小鹿"));
    }
}
