/*
 * Drives the friends circle screen and its posting screen against the backend's circle array.
 * openCircle opens the circle from the forum tab and stores the screen and its recycler view in
 * fields that item, replies, reply and send all use, so a test must call it before those helpers.
 * Adapter positions count the header as 0 and the posts from 1, newest first, and each change is
 * checked both on screen and in the backend row with the same id. The picture test writes PNG
 * files to the pictures directory, picks two of them in the image picker and hands the picker's
 * result back by hand. It then checks the new post and the URLs of its uploaded photos.
 */
package com.valrato.lumiwang.forum;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import com.google.gson.JsonObject;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.circle.activity.CircleActivity;
import com.valrato.lumiwang.ui.friends.WxDemoActivity;
import com.valrato.lumiwang.ui.main.MainActivity;

import org.junit.Test;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The friends circle from the forum tab: posts, header, count of new replies, likes, replies and deleting; posting to
 * it (WxDemoActivity) with pictures picked in the image picker.
 */
public class CircleTest extends ForumTestBase {

    /**
     * Both fields are set only by openCircle and stay null until it runs.
     */
    private CircleActivity circle;
    private RecyclerView list;

    private void openCircle() {
        MainActivity main = forumTab();
        click(main.findViewById(R.id.forum_ll_friends));
        circle = launch(CircleActivity.class, waitForStarted(CircleActivity.class));
        list = circle.findViewById(R.id.circle_recycler);
        // Five adapter items means the header plus four posts from the backend.
        waitUntil("the posts", () -> list.getAdapter().getItemCount() == 5);
    }

    /** The item view at an adapter position (0 is the header, 1 the newest post), scrolled into view. */
    private View item(int position) {
        // Scrolls and idles so that a holder exists for the position.
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and
        // that null would throw here.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the reply lines of that post in the order they are shown.
     */
    private List<String> replies(int position) {
        return shownTexts(item(position).findViewById(R.id.circle_ll_comments));
    }

    private TextView reply(int position, String text) {
        ViewGroup comments = item(position).findViewById(R.id.circle_ll_comments);
        for (int i = 0; i < comments.getChildCount(); i++) {
            // Matches the whole line, including the name prefix, and casts each child to TextView,
            // so every child of the comments group must be one.
            if (((TextView) comments.getChildAt(i)).getText().toString().equals(text)) {
                return (TextView) comments.getChildAt(i);
            }
        }
        // When no line matches, throws an assertion error that lists the lines shown.
        throw new AssertionError("no reply " + text + " in " + replies(position));
    }

    /**
     * Needs the edit bar to be showing, which a tap on a comment button or on a reply line brings
     * up first.
     */
    private void send(String text) {
        type(circle, R.id.circle_edit_comment, text);
        click(circle.findViewById(R.id.circle_btn_send));
    }

    @Test
    public void postsWithPhotosHeaderAndNewReplyCountWhichReadingClears() {
        openCircle();
        // The header counts the replies to the user's posts that have not been seen yet; there are
        // two here.
        assertEquals("2条新回复", text(item(0), R.id.circle_tv_count));
        View own = item(1);
        assertEquals("小鹿", text(own, R.id.circle_tv_name));
        assertEquals("今天又成功推荐了两位朋友办卡，分享一下心得", text(own, R.id.circle_tv_content));
        ViewGroup photos = own.findViewById(R.id.multiImagView);
        // The first child group of the photo view holds both of the post's two images.
        assertEquals(2, ((ViewGroup) photos.getChildAt(0)).getChildCount());
        assertEquals("♥ 阿杰", text(own, R.id.circle_tv_favorts));
        assertEquals("[阿杰：厉害了, 晓晴：求带, 小鹿 回复 晓晴：私聊你]", replies(1).toString());
        // The delete link shows on the user's own post and is hidden on item 2, which another user
        // wrote.
        assertEquals(View.VISIBLE, own.findViewById(R.id.circle_tv_delete).getVisibility());
        View others = item(2);
        assertEquals("阿杰", text(others, R.id.circle_tv_name));
        assertEquals(View.GONE, others.findViewById(R.id.circle_tv_delete).getVisibility());
        assertEquals(View.GONE, others.findViewById(R.id.multiImagView).getVisibility());
        // read: the replies to the user's posts are no longer new
        assertTrue(row("circle", "101").getAsJsonArray("reply").get(1).getAsJsonObject().has("seen"));
        ((PtrFrameLayout) circle.findViewById(R.id.circle_ptr)).autoRefresh();
        waitUntil("no new replies after pulling again",
                () -> item(0).findViewById(R.id.circle_tv_count).getVisibility() == View.GONE);
    }

    @Test
    public void likeToggleRepliesAndDeletingOwnReplyAndPost() {
        openCircle();
        // Item 2 belongs to another user, and liking it adds the logged-in user to the post's
        // likes.
        TextView like = item(2).findViewById(R.id.circle_tv_favort_btn);
        click(like);
        waitUntil("liked", () -> "♥ 小鹿".equals(text(item(2), R.id.circle_tv_favorts)));
        assertEquals("取消", text(item(2), R.id.circle_tv_favort_btn));
        // The stored like holds user id 1.
        assertEquals("1", row("circle", "102").getAsJsonArray("like").get(0).getAsJsonObject().get("app_uid").getAsString());
        click(item(2).findViewById(R.id.circle_tv_favort_btn));
        // The button text changing back shows that the like was taken back; the like list is then
        // empty and the line of likers is hidden.
        waitUntil("like taken back", () -> "赞".equals(text(item(2), R.id.circle_tv_favort_btn)));
        assertEquals(View.GONE, item(2).findViewById(R.id.circle_tv_favorts).getVisibility());
        assertEquals(0, row("circle", "102").getAsJsonArray("like").size());

        // The comment button opens the edit bar. A reply to the post itself is stored with a
        // reply-to uid of 0.
        click(item(2).findViewById(R.id.circle_tv_comment_btn));
        assertEquals(View.VISIBLE, circle.findViewById(R.id.circle_ll_edit).getVisibility());
        send("一起加油");
        waitUntil("reply shown", () -> replies(2).contains("小鹿：一起加油"));
        // The new reply is second in post 102's list, after the one reply the post already had.
        JsonObject added = row("circle", "102").getAsJsonArray("reply").get(1).getAsJsonObject();
        assertEquals("一起加油", added.get("content").getAsString());
        assertEquals("0", added.get("app_replyuid").getAsString());

        // Tapping another user's reply line sets the hint to answer that user, and the reply that
        // is sent stores the name being answered.
        click(reply(1, "阿杰：厉害了"));
        assertEquals("回复阿杰", ((TextView) circle.findViewById(R.id.circle_edit_comment)).getHint().toString());
        send("谢谢");
        waitUntil("answer shown", () -> replies(1).contains("小鹿 回复 阿杰：谢谢"));
        // Index 3 follows the three replies that post 101 had before.
        assertEquals("阿杰", row("circle", "101").getAsJsonArray("reply").get(3).getAsJsonObject().get("replyname").getAsString());

        // Tapping the user's own reply asks to delete it instead, and the dialog is then
        // confirmed.
        click(reply(1, "小鹿 回复 晓晴：私聊你"));
        confirm();
        waitUntil("own reply deleted", () -> !replies(1).contains("小鹿 回复 晓晴：私聊你"));
        // Four replies minus the deleted one leaves three.
        assertEquals(3, row("circle", "101").getAsJsonArray("reply").size());

        click(item(1).findViewById(R.id.circle_tv_delete));
        confirm();
        // Deleting the user's own post removes its backend row and leaves four items, so the next
        // post moves up to position 1.
        waitUntil("own post deleted", () -> list.getAdapter().getItemCount() == 4);
        assertNull(row("circle", "101"));
        assertEquals("阿杰", text(item(1), R.id.circle_tv_name));
    }

    @Test
    public void errorsFromTheServerAndALostLogIn() {
        openCircle();
        // a post deleted meanwhile: the server's message, and nothing changes
        backend.state().getAsJsonArray("circle").remove(row("circle", "104"));
        click(item(4).findViewById(R.id.circle_tv_favort_btn));
        waitUntil("the server's message", () -> "动态不存在".equals(latestToast()));
        // The like button keeps its text, so the failed like leaves the shown state as it was.
        assertEquals("赞", text(item(4), R.id.circle_tv_favort_btn));

        click(item(2).findViewById(R.id.circle_tv_comment_btn));
        // An empty reply is refused at once, and post 102 keeps its single reply.
        send("");
        assertToast("请输入回复内容");
        assertEquals(1, row("circle", "102").getAsJsonArray("reply").size());

        // With the session id emptied, the next comment tap sends the user to the main screen's
        // mine tab and closes the circle.
        savePrefs("login_session_id", "");
        click(item(2).findViewById(R.id.circle_tv_comment_btn));
        assertEquals(MainActivity.INDEX_MINE, waitForStarted(MainActivity.class).getIntExtra(MainActivity.REQUEST_TYPE, -1));
        assertTrue(circle.isFinishing());
        // No reply is added on the way out.
        assertFalse(row("circle", "102").getAsJsonArray("reply").size() > 1);
    }

    @Test
    public void postWithPicturesFromThePickerShowsInTheCircle() throws Exception {
        // Three PNG files in the public pictures directory give the picker something to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            picture(new File(pictures, name));
        }
        // Multi mode lets the picker select several pictures in one pass.
        ImagePicker.getInstance().setMultiMode(true);
        openCircle();
        click(circle.findViewById(R.id.head_ll_more));
        Intent postIntent = waitForStarted(WxDemoActivity.class);
        WxDemoActivity post = launch(WxDemoActivity.class, postIntent);
        RecyclerView chosen = post.findViewById(R.id.recyclerView);

        // Position 0 is the add tile while nothing is picked yet, and the limit starts at nine.
        Intent pick = choosePictures(chosen, 0);
        assertEquals(9, ImagePicker.getInstance().getSelectLimit());
        ImageGridActivity grid = launch(ImageGridActivity.class, pick);
        GridView cells = find(grid.getWindow().getDecorView(), GridView.class);
        // Selects cells 0 and 2, so the done button text counts two of nine.
        cells.performItemClick(null, 0, 0);
        cells.performItemClick(null, 2, 2);
        // Clicks every button that has that text; with none, the picker returns nothing and the
        // count check below fails.
        for (View v : find(grid.getWindow().getDecorView(), Button.class, "完成(2/9)")) {
            click(v);
        }
        // Robolectric does not pass one activity's result to another, so the picker's result is
        // handed to the posting screen by hand.
        shadowOf(post).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        idle();
        // The two pictures plus the add tile make three items, so the add tile is now at position
        // 2.
        assertEquals(3, chosen.getAdapter().getItemCount());
        choosePictures(chosen, 2);
        // Two pictures are picked, so seven of the nine remain.
        assertEquals(7, ImagePicker.getInstance().getSelectLimit());

        click(post.findViewById(R.id.wx_btn_commit));
        // Text is required even when pictures are chosen.
        assertToast("请输入这一刻想法...");
        type(post, R.id.wx_edit_content, "周末出游");
        click(post.findViewById(R.id.wx_btn_commit));
        waitUntil("posted", post::isFinishing);
        assertToast("发表成功");
        // The circle is told its posting screen ended with a cancel code and reloads anyway: six
        // items, with the new post at position 1.
        shadowOf(circle).receiveResult(postIntent, Activity.RESULT_CANCELED, null);
        waitUntil("the new post first", () -> list.getAdapter().getItemCount() == 6);
        assertEquals("周末出游", text(item(1), R.id.circle_tv_content));
        ViewGroup photos = item(1).findViewById(R.id.multiImagView);
        assertEquals(2, ((ViewGroup) photos.getChildAt(0)).getChildCount());
        // The stored post's photo URLs lie under the backend's uploads path; the second one is
        // checked.
        String url = row("circle", newest()).getAsJsonArray("photos").get(1).getAsString();
        assertTrue(url, url.startsWith(backend.baseUrl() + "uploads/"));
    }

    @Test
    public void textAlonePostsAsAForm() {
        // Logs in as user 2 and launches the posting screen on its own with no intent, without
        // opening the circle.
        logIn("13800000002", "654321");
        WxDemoActivity post = launch(WxDemoActivity.class, null);
        type(post, R.id.wx_edit_content, "  只有文字  ");
        click(post.findViewById(R.id.wx_btn_commit));
        waitUntil("posted", post::isFinishing);
        JsonObject added = row("circle", newest());
        // The text is stored trimmed, with author id 2 and an empty photo list.
        assertEquals("只有文字", added.get("content").getAsString());
        assertEquals("2", added.get("app_uid").getAsString());
        assertEquals(0, added.getAsJsonArray("photos").size());
    }

    /** Taps the add tile at position, then 相册 in the dialog: answers the picker's intent. */
    private Intent choosePictures(RecyclerView chosen, int position) {
        // A tap on the add tile opens a choice dialog, and item 1 in its list is the album choice.
        click(chosen.findViewHolderForAdapterPosition(position).itemView);
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_list);
        choices.performItemClick(null, 1, 1);
        return waitForStarted(ImageGridActivity.class);
    }

    private static String newest() {
        JsonArray posts = backend.state().getAsJsonArray("circle");
        // Takes the last array entry as the newest post, which holds while the backend appends.
        return posts.get(posts.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    private static void picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        // A plain 200 by 150 image is enough, since its content is never checked.
        BufferedImage image = new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", file);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        List<T> found = find(root, type, null);
        // Returns the first match in depth-first order, starting with the root; with no match, get
        // throws.
        return found.get(0);
    }

    private static <T extends View> List<T> find(View root, Class<T> type, String text) {
        List<T> found = new ArrayList<>();
        // When a text filter is given, every match is cast to TextView, so text may only be passed
        // for TextView types.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type, text));
            }
        }
        return found;
    }
}
