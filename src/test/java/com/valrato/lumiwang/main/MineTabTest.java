/*
 * Checks the Mine tab for a logged-in member: the profile texts it shows, the screen or dialog
 * each row opens, and the fall back to the log-in form once the server has lost the session.
 * openMine logs in before starting the app and waits for the profile's name text, so each later
 * check sees data loaded from the backend. The last test instead resets the backend and removes
 * the saved password before the app starts, so the session kept in preferences is refused.
 */
package com.valrato.lumiwang.main;

import android.app.Dialog;
import android.view.View;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.MineBean;
import com.valrato.lumiwang.ui.invited.InvitedActivity;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.login.LoginFragment;
import com.valrato.lumiwang.ui.main.mine.MineFragment;
import com.valrato.lumiwang.ui.mylip.MyLipActivity;
import com.valrato.lumiwang.ui.order.list.OrderListActivity;
import com.valrato.lumiwang.ui.personal.PersonalActivity;
import com.valrato.lumiwang.ui.question.QuestionActivity;
import com.valrato.lumiwang.ui.realname.RealNameActivity;
import com.valrato.lumiwang.ui.recommend.RecommendActivity;
import com.valrato.lumiwang.ui.shop.ShopActivity;
import com.valrato.lumiwang.ui.vip.VipNewActivity;
import com.valrato.lumiwang.widget.HomeWeiXinDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Mine tab of a logged-in user. */
public class MineTabTest extends TabTestBase {

    /**
     * Logging in first means the app starts with a stored session. The wait on the name text keeps
     * the profile from being read before its request has answered.
     */
    private MainActivity openMine() {
        logIn("13800000001", "123456");
        MainActivity main = startApp();
        tap(main, R.id.main_bottom_mine);
        assertEquals(MineFragment.class, shown(main).getClass());
        waitUntil("profile", () -> texts(main).contains("小鹿"));
        return main;
    }

    @Test
    public void mineTabShowsTheMemberProfile() {
        MainActivity main = openMine();
        List<String> texts = texts(main);
        // The expiry timestamp is formatted in the default time zone, so the test passes only if
        // the app formats the same instant the same way.
        String expires = new SimpleDateFormat("yyyy-MM-dd").format(new Date(1893456000000L));
        // Using texts as the message lists everything shown when one expected text is missing.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("等级：月费VIP", "到期时间：" + expires,
                "1280.50", "已推荐 1 人", "阿杰")));
        // not a lifetime member (level 1): the VIP link shows
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_text_to_vip).getVisibility());
    }

    @Test
    public void eachRowOpensItsScreen() {
        MainActivity main = openMine();
        // rows and screens are parallel arrays: tapping the i-th row must start the i-th activity,
        // so any edit has to change both.
        int[] rows = {R.id.mine_img_header, R.id.mine_ll_question, R.id.mine_text_to_vip, R.id.mine_ll_recommend,
                R.id.mine_ll_invited, R.id.mine_ll_shop, R.id.mine_ll_order, R.id.mine_ll_real_name};
        Class<?>[] screens = {PersonalActivity.class, QuestionActivity.class, VipNewActivity.class,
                RecommendActivity.class, InvitedActivity.class, ShopActivity.class, OrderListActivity.class,
                RealNameActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(main, rows[i]);
            waitForStarted((Class) screens[i]);
        }
        // All three withdraw entries start MyLipActivity with the user info under the key
        // persionalinfo. Its money must equal the balance the profile shows.
        for (int id : new int[]{R.id.mine_rl_to_withdraw, R.id.mine_rl_has_withdraw, R.id.mine_ll_go_withdraw}) {
            tap(main, id);
            MineBean.UserInfoBean info = (MineBean.UserInfoBean) waitForStarted(MyLipActivity.class)
                    .getSerializableExtra("persionalinfo");
            assertEquals("1280.50", info.getMoney());
        }
        tap(main, R.id.mine_ll_weixin);
        // Robolectric records the latest dialog, so the WeChat row must have opened a
        // HomeWeiXinDialog that is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HomeWeiXinDialog && dialog.isShowing());
        assertTrue(shownTexts(dialog.getWindow().getDecorView()).contains("添加客服微信，解答借款与办卡问题"));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsLeadsToTheLogInForm() {
        logIn("13800000001", "123456");
        // the server restarts (no sessions, no tokens) and no saved password lets the splash log in again
        backend.reset();
        prefs().edit().remove("login_pwd").commit();
        // The app is started only after the reset, so its first request with the old session
        // fails.
        MainActivity main = startApp();
        tap(main, R.id.main_bottom_mine);
        waitUntil("log-in form", () -> shown(main) instanceof LoginFragment);
        // The toast asks the user to log in. getString falls back to an empty string, so the
        // stored session id must be empty or removed.
        assertEquals("请先登录", latestToast());
        assertTrue(prefs().getString("login_session_id", "").isEmpty());
    }
}
