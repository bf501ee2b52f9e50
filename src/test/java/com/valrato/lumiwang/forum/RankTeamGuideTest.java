/*
 * Drives the leaderboard, team and earn-money screens by launching each activity directly, after
 * seeding the backend's users list with invitees registered yesterday, last month or long ago.
 * member() appends those user rows to the backend state, and board() turns the rows a leaderboard
 * RecyclerView has laid out into strings, so a whole board is compared in one assertion. The team
 * test first opens the Mine tab and waits for the member data it stores under
 * "account_usercommand", then opens the team screen. Launched before that, the team screen shows
 * an empty count.
 */
package com.valrato.lumiwang.forum;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.invited.InvitedActivity;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.ranking.AllListFragment;
import com.valrato.lumiwang.ui.ranking.LastMonthFragment;
import com.valrato.lumiwang.ui.ranking.RankActivity;
import com.valrato.lumiwang.ui.ranking.YesterdayFragment;
import com.valrato.lumiwang.ui.recommend.RecommendActivity;
import com.valrato.lumiwang.ui.task.EarnMoneyActivity;
import com.valrato.lumiwang.ui.team.MyTeamActivity;
import com.valrato.lumiwang.utils.ObjectUtilHelp;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The leaderboard, my team and the earn-money guide, which nothing in the app starts. */
public class RankTeamGuideTest extends ForumTestBase {

    /**
     * Appends a user to the backend's users list. The phone is "139000000" plus the id, so id 91
     * gives 13900000091, which the boards show masked as 139****0091. The registration time is
     * stored as a string of whole seconds: the calendar's milliseconds divided by 1000.
     */
    private static void member(String id, String name, String inviter, Calendar registered) {
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("tel", "139000000" + id);
        user.addProperty("nickname", name);
        user.addProperty("headimgurl", "@/images/avatar" + id + ".png");
        user.addProperty("inviter", inviter);
        user.addProperty("createtime", String.valueOf(registered.getTimeInMillis() / 1000));
        backend.list("users").add(user);
    }

    /** The rows of a board: rank (number or medal), nickname, phone, count. */
    private static List<String> board(RecyclerView list) {
        // Only rows the RecyclerView has actually laid out are read, so a board taller than the
        // screen would be cut short. For each row, a visible medal icon replaces the rank number
        // with the word "medal".
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            boolean medal = row.findViewById(R.id.updetail_iv_staue).getVisibility() == View.VISIBLE;
            rows.add((medal ? "medal" : text(row, R.id.tv_ranking)) + " " + text(row, R.id.updetail_tv_money) + " "
                    + text(row, R.id.updetail_tv_time) + " " + text(row, R.id.updetail_tv_staue));
        }
        return rows;
    }

    /**
     * The 1500dp-high screen lets all four all-time rows be laid out at once, so board() sees
     * every one of them.
     */
    @Test
    @Config(qualifiers = "h1500dp")
    public void leaderboardRanksInvitersOfYesterdayLastMonthAndAllTime() {
        // Three registration times. Noon yesterday stays inside yesterday whatever the current
        // hour is. The 15th exists in every month. Going back 100 days falls outside both
        // yesterday and last month.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 12);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DAY_OF_MONTH, 15);
        Calendar longAgo = Calendar.getInstance();
        longAgo.add(Calendar.DAY_OF_MONTH, -100);
        // Clears every seeded inviter, so only the five members added below count toward the
        // boards.
        for (com.google.gson.JsonElement user : backend.list("users")) {
            user.getAsJsonObject().addProperty("inviter", "");
        }
        // Yesterday user 3 gains two invitees, last month 91 gains one, and long ago users 1 and 2
        // gain one each. So the yesterday board holds only user 3 with 2, last month only 91 with
        // 1, and all time four inviters with 3 first. The top three rows carry a medal and the
        // fourth shows its rank, 4.
        member("91", "阿明", "3", yesterday);
        member("92", "小美", "3", yesterday);
        member("93", "大壮", "91", lastMonth);
        member("94", "小云", "1", longAgo);
        member("95", "小雨", "2", longAgo);
        RankActivity rank = launch(RankActivity.class, null);
        assertEquals("龙虎榜", text(rank.getWindow().getDecorView(), R.id.head_text_title));
        RecyclerView[] lists = new RecyclerView[3];
        // Matches the fragments to slots 0 to 2 by type on every check, because the pages and
        // their lists may not exist yet on the first checks. The wait ends once the all-time list
        // has laid out its four rows.
        waitUntil("the boards", () -> {
            for (android.support.v4.app.Fragment f : rank.getSupportFragmentManager().getFragments()) {
                int page = f instanceof YesterdayFragment ? 0 : f instanceof LastMonthFragment ? 1
                        : f instanceof AllListFragment ? 2 : -1;
                if (page >= 0) {
                    lists[page] = f.getView().findViewById(R.id.id_stickynavlayout_innerscrollview);
                }
            }
            idle();
            return lists[2] != null && lists[2].getChildCount() == 4;
        });
        assertEquals(Arrays.asList("medal 晓晴 138****0003 2人"), board(lists[0]));
        assertEquals(Arrays.asList("medal 阿明 139****0091 1人"), board(lists[1]));
        assertEquals(Arrays.asList("medal 晓晴 138****0003 2人", "medal 阿明 139****0091 1人",
                "medal 小鹿 138****0001 1人", "4 阿杰 138****0002 1人"), board(lists[2]));

        // Tapping the third title of the indicator moves the pager to page 2. The header's back
        // button then finishes the activity.
        ViewGroup titles = rank.findViewById(R.id.id_stickynavlayout_indicator);
        click(titles.getChildAt(2));
        assertEquals(2, ((ViewPager) rank.findViewById(R.id.id_stickynavlayout_viewpager)).getCurrentItem());
        click(rank.findViewById(R.id.head_ll_back));
        assertTrue(rank.isFinishing());
    }

    @Test
    public void teamShowsTheInviteeCountsTheMineTabSaved() {
        // Opened before any log-in or Mine-tab visit, the team count field is empty.
        MyTeamActivity before = launch(MyTeamActivity.class, null);
        assertEquals("", text(before.getWindow().getDecorView(), R.id.tv_team_count));

        // 小鹿 invited 阿杰 and 阿明, and 阿杰 invited 晓晴
        for (com.google.gson.JsonElement user : backend.list("users")) {
            user.getAsJsonObject().addProperty("inviter", "");
        }
        // The team is then three members: 阿杰 and 阿明 directly, and 晓晴 through 阿杰, which gives the 3
        // asserted for tv_team_count.
        row("users", "2").addProperty("inviter", "1");
        row("users", "3").addProperty("inviter", "2");
        member("91", "阿明", "1", Calendar.getInstance());
        logIn("13800000001", "123456");
        MainActivity main = startApp();
        click(main.findViewById(R.id.main_bottom_mine));
        // The team screen is launched only after the Mine tab has stored the member data under
        // account_usercommand.
        waitUntil("the Mine tab's member data", () -> ObjectUtilHelp.getObject(main, "account_usercommand") != null);
        MyTeamActivity team = launch(MyTeamActivity.class, null);
        View root = team.getWindow().getDecorView();
        assertEquals("我的团队", text(root, R.id.head_text_title));
        assertEquals("2", text(root, R.id.tv_mylip_yesterday));
        assertEquals("1", text(root, R.id.tv_mylip_today));
        assertEquals("3", text(root, R.id.tv_team_count));
        // The header's more button and the circle row both start RecommendActivity, and the invite
        // text starts InvitedActivity.
        click(team.findViewById(R.id.head_ll_more));
        waitForStarted(RecommendActivity.class);
        click(team.findViewById(R.id.team_rel_circle));
        waitForStarted(RecommendActivity.class);
        click(team.findViewById(R.id.tv_team_yq));
        waitForStarted(InvitedActivity.class);
    }

    @Test
    public void earnMoneyGuide() {
        // The guide's whole list of shown texts is compared in order, from the back label through
        // both section headings.
        EarnMoneyActivity guide = launch(EarnMoneyActivity.class, null);
        assertEquals(Arrays.asList("返回", "撸米王推广攻略", "一、进入\"我的\"页面", "点击\"邀友拿钱\"有三种推广方式选择",
                "3、直接分享\"撸米王注册\"页面到微信或QQ。", "二、进入\"中介讲坛\""), shownTexts(guide.getWindow().getDecorView()));
        click(guide.findViewById(R.id.head_ll_back));
        assertTrue(guide.isFinishing());
    }
}
