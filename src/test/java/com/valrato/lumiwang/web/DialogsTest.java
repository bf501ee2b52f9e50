/*
 * Drives the app's dialogs against the test backend, reading their views and the intents, toasts,
 * clipboard and backend state they leave. The article screen is started with a full set of extras,
 * so its two share dialogs have a title, summary, link and friends link to format, and posting a
 * comment shows the loading dialog. Notice, VIP, task, WeChat and update dialogs are either built
 * directly over a started MainActivity or opened by a tap. Each is checked for its content, its
 * enabled state and where each button leads. Task rows are copied from the seeded backend rows,
 * given ids, states and flags, then passed through Gson into the app's bean type.
 */
package com.valrato.lumiwang.web;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.HomeBean;
import com.valrato.lumiwang.dialog.ExtendVipDialog;
import com.valrato.lumiwang.dialog.NoticeDialog;
import com.valrato.lumiwang.dialog.ShareDialog;
import com.valrato.lumiwang.dialog.ShareTwoDialog;
import com.valrato.lumiwang.dialog.UpdateDownApkDialog;
import com.valrato.lumiwang.dialog.UpdatePromptDialog;
import com.valrato.lumiwang.dialog.task.ReceiveTaskDialog;
import com.valrato.lumiwang.ui.invited.InvitedActivity;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.forum.FormArticleActivity;
import com.valrato.lumiwang.ui.main.login.LoginFragment;
import com.valrato.lumiwang.ui.task.EarnMoneyActivity;
import com.valrato.lumiwang.widget.HomeWeiXinDialog;
import com.valrato.lumiwang.widget.LoadingDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The dialogs: sharing an article, the loading dialog, notices, the VIP and task dialogs, WeChat, the update. */
public class DialogsTest extends WebTestBase {

    private FormArticleActivity article() {
        String page = backend.baseUrl() + "pages/lecture41.html";
        // Every extra the screen reads is set; friends_url is the same page with a query added,
        // which tells the second dialog's link apart from the first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormArticleActivity.class)
                .putExtra("url", page).putExtra("title", "网贷申请前必看的五件事").putExtra("id", "41")
                .putExtra("text", "网贷申请前必看的五件事，一文讲清要点。")
                .putExtra("pic", backend.baseUrl() + "images/lecture41.png").putExtra("type", "1")
                .putExtra("amount", "0.00").putExtra("friends_url", page + "?from=friends")
                .putExtra("friends_info", "分享一篇好文：网贷申请前必看的五件事").putExtra("classname", "网贷技巧");
        return launch(FormArticleActivity.class, intent);
    }

    @Test
    public void anArticleSharesItsLinkAndItsShareLinkWithItsLines() {
        FormArticleActivity article = article();
        click(article.findViewById(R.id.form_iv_share));
        ShareDialog share = showing(ShareDialog.class);
        // Parallel arrays: pass i taps buttons[i] and expects a share intent to platforms[i].
        int[] buttons = {R.id.share_lin_wx, R.id.share_lin_circle, R.id.share_lin_qq};
        String[] platforms = {"微信", "微信朋友圈", "QQ"};
        for (int i = 0; i < buttons.length; i++) {
            click(share.findViewById(buttons[i]));
            // The shared text is the title, the summary and the page url, each on its own line.
            assertEquals("网贷申请前必看的五件事\n网贷申请前必看的五件事，一文讲清要点。\n" + backend.baseUrl()
                    + "pages/lecture41.html", shared(platforms[i]).getStringExtra(Intent.EXTRA_TEXT));
        }
        // Closed before the second share dialog opens from the more link.
        share.dismiss();

        click(article.findViewById(R.id.head_text_more));
        ShareTwoDialog two = showing(ShareTwoDialog.class);
        // Only the first content line is filled from friends_info; the second stays gone.
        assertEquals(View.VISIBLE, two.findViewById(R.id.share2_tv_content1).getVisibility());
        assertEquals("分享一篇好文：网贷申请前必看的五件事", text(two.getWindow().getDecorView(), R.id.share2_tv_content1));
        assertEquals(View.GONE, two.findViewById(R.id.share2_tv_content2).getVisibility());
        click(two.findViewById(R.id.share_lin_wx));
        // Only the end is compared: after the last newline must come the friends link with its
        // query.
        assertTrue(shared("微信").getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + backend.baseUrl()
                + "pages/lecture41.html?from=friends"));
    }

    @Test
    public void aRequestShowsTheLoadingDialogUntilItsAnswer() {
        logIn("13800000001", "123456");
        FormArticleActivity article = article();
        article.findViewById(R.id.edt_form_content).requestFocus();
        type(article, R.id.edt_form_content, "收藏了");
        click(article.findViewById(R.id.form_tv_send));
        // Read right after the tap, before the answer arrives, so the dialog is still among those
        // shown.
        LoadingDialog loading = article.getLoadingDialog();
        assertTrue(ShadowDialog.getShownDialogs().contains(loading));
        assertEquals("加载中...", text(loading.getWindow().getDecorView(), R.id.dialog_tv));
        waitForToast("评论成功");
        // By the time the success toast shows the request has finished, and the dialog must be
        // closed.
        assertFalse(loading.isShowing());
    }

    @Test
    public void aNoticeShowsItsPictureInItsOwnProportionsOrElseItsTextAndCloses() {
        MainActivity main = startApp();
        // Empty text with a picture url gives the picture form of the notice.
        new NoticeDialog(main, "", backend.baseUrl() + "images/notice.png").show();
        NoticeDialog picture = showing(NoticeDialog.class);
        ImageView image = picture.findViewById(R.id.iv_content);
        // the replacement's pictures are 120 x 80
        waitUntil("the picture's height", () -> image.getLayoutParams().height > 0);
        // Height follows width times 80/120, e.g. a 300 px wide view gets 200; the delta of 1
        // allows for integer rounding.
        assertEquals(image.getMeasuredWidth() * 80 / 120, image.getLayoutParams().height, 1);
        click(picture.findViewById(R.id.bt_cancel));
        assertFalse(picture.isShowing());

        // A null picture gives the text form: the image is gone and the text shown.
        new NoticeDialog(main, "今晚22点系统维护", null).show();
        NoticeDialog text = showing(NoticeDialog.class);
        assertEquals(View.GONE, text.findViewById(R.id.iv_content).getVisibility());
        assertEquals("今晚22点系统维护", text(text.getWindow().getDecorView(), R.id.tv_content));
    }

    @Test
    public void theVipDialogListsItsLinesAndItsConfirmCallsBack() {
        MainActivity main = startApp();
        ExtendVipDialog vip = new ExtendVipDialog(main, "会员即将到期|续费后享全部权益|续费立享9折");
        vip.show();
        // The string is split on |: with "A|B|C" the view shows "A\n\nB\nC\n", a blank line after
        // the first line and a newline after each.
        assertEquals("会员即将到期\n\n续费后享全部权益\n续费立享9折\n", text(vip.getWindow().getDecorView(), R.id.tv_content));
        // no listener yet: confirm does nothing
        click(vip.findViewById(R.id.iv_service_update));
        assertTrue(vip.isShowing());
        // A one-element array, since the lambda can only change a captured local through its
        // contents.
        int[] confirmed = {0};
        vip.setmExtendVipInterface(() -> confirmed[0]++);
        click(vip.findViewById(R.id.iv_service_update));
        assertEquals(1, confirmed[0]);
        // Cancel and the close icon each dismiss; show is called again so the second button has an
        // open dialog to close.
        click(vip.findViewById(R.id.iv_service_cancel));
        assertFalse(vip.isShowing());
        vip.show();
        click(vip.findViewById(R.id.iv_del));
        assertFalse(vip.isShowing());
    }

    /** The task rows as the server would send them: the seed's tasks, each with a state and "x" if disabled, else "-". */
    private static List<HomeBean.ActivityInfoBean.ListBeanXXX> tasks(int invitees, String... states) {
        // Rows alternate between the first two seeded tasks by i % 2, with ids from 1. The last
        // character of each state is the flag: "0-" is state 0 enabled, "0x" state 0 disabled,
        // "-1-" state -1 enabled. Every row gets the same invitee count.
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < states.length; i++) {
            // deepCopy leaves the seeded rows untouched when this row is changed.
            com.google.gson.JsonObject row = backend.list("tasks").get(i % 2).getAsJsonObject().deepCopy();
            row.addProperty("id", String.valueOf(i + 1));
            row.addProperty("count", invitees);
            row.addProperty("currentState", states[i].substring(0, states[i].length() - 1));
            // disabled goes in as the text "true" or "false".
            row.addProperty("disabled", String.valueOf(states[i].endsWith("x")));
            rows.add(row);
        }
        // Writing the rows to JSON and parsing them back makes Gson fill the bean type as it would
        // from a server answer.
        return new Gson().fromJson(new Gson().toJson(rows),
                new TypeToken<List<HomeBean.ActivityInfoBean.ListBeanXXX>>() {}.getType());
    }

    /** A row's button as the list shows it (rows past the screen are made as the list would make them). */
    private static TextView action(ReceiveTaskDialog dialog, int row) {
        ListView list = dialog.findViewById(R.id.task_list_taskcontent);
        // A null convertView makes getView build a new row, so the button exists even for a row
        // the list has not laid out.
        return list.getAdapter().getView(row, null, list).findViewById(R.id.itemtask_tv_do);
    }

    @Test
    public void theTaskDialogTakesATaskAndCollectsItsRewardOnTheServer() {
        logIn("13800000004", "444444");
        MainActivity main = startApp();
        // The arguments are the rows, the days left, the notice and a last flag; "0" keeps the
        // days-left line, while "1" in the logged-out test shows the finished text instead.
        ReceiveTaskDialog dialog = new ReceiveTaskDialog(main, tasks(11, "0-", "0-"), "7", "邀请好友注册即可领取奖励", "0");
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        // idle lets the dialog bind its list before its rows and texts are read.
        idle();
        assertEquals("活动剩余 7 天", text(root, R.id.task_day));
        assertEquals("邀请好友注册即可领取奖励", text(root, R.id.task_tv_notice));
        View first = (View) action(dialog, 0).getParent();
        assertEquals("邀请5位好友注册", text(first, R.id.itemtask_tv_friend));
        assertEquals("奖励 10.00 元", text(first, R.id.itemtask_tv_money));
        // Progress is invitees over the goal, shown as it is: 11 of 5 is not capped.
        assertEquals("11/5", text(first, R.id.itemtask_tv_pro));
        click(action(dialog, 0));
        waitForToast("领取成功");
        // Taking the task reached the backend, which stored the take with state 1.
        assertEquals("1", backend.list("task_takes").get(0).getAsJsonObject().get("state").getAsString());
        dialog.dismiss();

        // the server's view now: the first task's reward is due (11 of 5 invitees), the others can't be taken
        dialog = new ReceiveTaskDialog(main, tasks(11, "2-", "0x", "1-", "3-", "-1-"), "7", "", "0");
        dialog.show();
        // States 2, disabled 0, 1, 3 and -1 map in order to these labels; of the five only the
        // reward row is enabled, and the disabled state-0 row shows its label but cannot be
        // tapped.
        String[] texts = {"领取奖励", "领取任务", "任务中", "已领取", "任务失败"};
        boolean[] enabled = {true, false, false, false, false};
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], action(dialog, i).getText().toString());
            assertEquals(texts[i], enabled[i], action(dialog, i).isEnabled());
        }
        click(action(dialog, 0));
        waitForToast("奖励已到账");
        // The balance now includes the 10.00 reward of the first seeded task.
        assertEquals("530.00", backend.userByTel("13800000004").get("money").getAsString());

        // Each bottom button closes the dialog before starting its screen, so the dialog is shown
        // again for the next button.
        click(dialog.findViewById(R.id.btn_gofriend));
        assertFalse(dialog.isShowing());
        waitForStarted(InvitedActivity.class);
        dialog.show();
        click(dialog.findViewById(R.id.btn_makemoney));
        waitForStarted(EarnMoneyActivity.class);
        dialog.show();
        click(dialog.findViewById(R.id.task_iv_dissmiss));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loggedOutTheTaskDialogLeadsToTheLogInForm() {
        MainActivity main = startApp();
        ReceiveTaskDialog dialog = new ReceiveTaskDialog(main, tasks(0, "0-"), "7", "", "1");
        dialog.show();
        assertEquals("任务已完成", text(dialog.getWindow().getDecorView(), R.id.task_day));
        // 0 stands for the first row's action button, which is found through the list rather than
        // by id; the other entry is the invite button.
        int[] buttons = {0, R.id.btn_gofriend};
        for (int button : buttons) {
            // The home tab is selected before each tap, so a log-in form found afterwards must
            // come from that tap.
            click(main.findViewById(R.id.main_bottom_home));
            dialog.show();
            click(button == 0 ? action(dialog, 0) : dialog.findViewById(button));
            assertFalse(dialog.isShowing());
            idle();
            // The log-in form must be added, visible and placed in the main content area.
            assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginFragment
                    && f.isAdded() && !f.isHidden() && f.getId() == R.id.main_rl_content));
        }
        // Logged out, neither tap sent a take to the backend.
        assertEquals(0, backend.list("task_takes").size());
    }

    @Test
    public void theWeChatDialogCopiesTheAccountForWeChatOrCloses() {
        MainActivity main = startApp();
        // The WeChat row sits on the home screen, so the test waits until the screen's loan rows
        // have loaded.
        waitUntil("home loan rows", () -> shownTexts(main.getWindow().getDecorView()).contains("闪电贷"));
        click(main.findViewById(R.id.home_ll_weixin));
        HomeWeiXinDialog dialog = showing(HomeWeiXinDialog.class);
        assertEquals("去微信", text(dialog.getWindow().getDecorView(), R.id.dialog_weixin_btn_go));
        click(dialog.findViewById(R.id.dialog_weixin_btn_go));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // With WeChat absent on the test device the account is still copied, and the toast asks
        // for WeChat to be installed.
        assertEquals("lumiwang_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertToast("已复制，请先安装微信");
        assertFalse(dialog.isShowing());
        click(main.findViewById(R.id.home_ll_weixin));
        dialog = showing(HomeWeiXinDialog.class);
        click(dialog.findViewById(R.id.dialog_weixin_btn_cancel));
        assertFalse(dialog.isShowing());
    }

    private MainActivity withUpdate() {
        // Raising the app version the backend reports makes start-up offer an update.
        backend.state().getAsJsonObject("app").addProperty("version", 99);
        MainActivity main = startApp();
        waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdatePromptDialog);
        return main;
    }

    @Test
    public void anUpdateDownloadsTheApkFromTheServerAndHandsItToTheInstaller() throws Exception {
        // FileProvider keeps the folders it serves for the process; each test here has folders of its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static map of served roots; clearing it drops those cached by an
        // earlier test.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        File storage = Environment.getExternalStorageDirectory();
        // Registers stats for the storage folder so the download finds room; without them the
        // space check fails, as in the next test.
        ShadowStatFs.registerStats(storage, 1000, 1000, 1000);
        withUpdate();
        click(showing(UpdatePromptDialog.class).findViewById(R.id.update_btn_sure));
        assertToast("开始下载任务");
        // it closes itself when the download ends
        UpdateDownApkDialog download = (UpdateDownApkDialog) ShadowDialog.getLatestDialog();
        // The installer intent is the download's last step; its content uri comes from the
        // provider's path for the download folder.
        Intent install = waitForAction(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.valrato.lumiwang.provider/external/mydownloads/lumiwang.apk", install.getDataString());
        // The saved file must match, read as UTF-8, the content the backend serves under that
        // name.
        assertEquals(backend.state().getAsJsonObject("downloads").get("lumiwang.apk").getAsString(),
                new String(Files.readAllBytes(new File(storage, "mydownloads/lumiwang.apk").toPath()), StandardCharsets.UTF_8));
        assertFalse(download.isShowing());
    }

    @Test
    public void anUpdateIsPutOffOrEndsWithWhyItCouldNotBeDownloaded() {
        MainActivity main = withUpdate();
        UpdatePromptDialog prompt = showing(UpdatePromptDialog.class);
        click(prompt.findViewById(R.id.update_btn_cancel));
        assertFalse(prompt.isShowing());
        // the test device has no free space
        prompt.show();
        click(prompt.findViewById(R.id.update_btn_sure));
        UpdateDownApkDialog download = (UpdateDownApkDialog) ShadowDialog.getLatestDialog();
        // The space check fails before any request, and the download dialog then closes.
        waitForToast("存储空间不足");
        assertFalse(download.isShowing());
        // a link to a file the server does not have (the forced update opens the download at once)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        download = new UpdateDownApkDialog(main, backend.baseUrl() + "uploads/lumiwang.apk");
        download.show();
        // The request to the missing file ends in the server-error toast and closes the dialog.
        waitForToast("服务器异常");
        assertFalse(download.isShowing());
    }
}
