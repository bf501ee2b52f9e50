/*
 * Covers the profile screen opened from the Mine tab. `openProfile` logs in, waits until the Mine
 * tab shows the member, and opens the profile. The first test checks the fields shown, then sends
 * an avatar through a faked picker result and reads the upload back over HTTP. It then runs the
 * update check with no newer version and with one, gets the download handed to the installer, and
 * logs out. `offerUpdate` raises the backend version and waits for the update dialog, and the
 * failure test reuses it with no free storage. The edit test saves a nickname and is refused a
 * phone that another account already holds.
 */
package com.valrato.lumiwang.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.UpdateFragment;
import com.valrato.lumiwang.ui.main.login.LoginFragment;
import com.valrato.lumiwang.ui.main.mine.MineFragment;
import com.valrato.lumiwang.ui.personal.PersonalActivity;
import com.valrato.lumiwang.ui.personal.modify.ModifyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile from the Mine tab: its fields, the avatar, the update check, log-out, and editing one field. */
public class ProfileTest extends AccountTestBase {

    /**
     * Set by `openProfile`, and read by `mineTabShows` after log-out; it has to be set before that
     * check runs.
     */
    private MainActivity main;

    private PersonalActivity openProfile() {
        logIn("13800000001", "123456");
        main = startApp();
        View mine = mineTab(main, MineFragment.class).getView();
        // Waits until the Mine tab shows the nickname, so that the profile opens with the member
        // already loaded.
        waitUntil("member on the Mine tab", () -> shownTexts(mine).contains("小鹿"));
        click(mine.findViewById(R.id.mine_ll_personal));
        return launch(PersonalActivity.class, waitForStarted(PersonalActivity.class));
    }

    @Test
    public void showsTheProfileChangesTheAvatarChecksForAnUpdateAndLogsOut() throws Exception {
        PersonalActivity personal = openProfile();
        View root = personal.getWindow().getDecorView();
        for (String shown : new String[]{"小鹿", "张明", "13800000001", "北京市朝阳区建国路88号"}) {
            assertShows(root, shown);
        }

        // the avatar: the picker answers as Android would, the upload is stored and served back
        click(root.findViewById(R.id.personal_ll_header));
        // The avatar tap has to start the library's image grid for a result; that request is
        // answered below.
        ShadowActivity.IntentForResult pick = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
        File picture = new File(personal.getCacheDir(), "me.png");
        // Known bytes are written so that the file served back after the upload can be compared
        // byte for byte.
        Files.write(picture.toPath(), "avatar bytes".getBytes());
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        item.mimeType = "image/png";
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The picker's own result code and items extra are sent back, the same shape the activity
        // expects from the image grid.
        shadowOf(personal).receiveResult(pick.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // The saved avatar URL only holds the uploads path once the upload has finished.
        waitUntil("avatar uploaded", () -> prefs().getString("header_image", "").contains("/uploads/"));
        String url = prefs().getString("header_image", "");
        assertEquals(url, member().getHeadimgurl());
        // Fetches the stored URL over HTTP to prove the server kept the uploaded bytes and serves
        // them back.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals("avatar bytes".getBytes(), readAll(in));
        }

        // no newer version: nothing shows; a newer one: the dialog, then its download is handed to the installer
        click(root.findViewById(R.id.personal_ll_update));
        // The latest dialog right after the tap is the check's progress dialog. Its closing marks
        // the end of the check.
        Dialog checking = ShadowDialog.getLatestDialog();
        waitUntil("update check", () -> !checking.isShowing());
        // With the backend version not newer, no update fragment may be added.
        assertNull(personal.getSupportFragmentManager().findFragmentByTag("UpdateFragment"));
        UpdateFragment update = offerUpdate(personal);
        assertShows(update.getView(), "1. 优化首页加载速度\n2. 修复已知问题");
        // Gives external storage 1000 blocks, all of them free and available, so the download
        // passes the space check that fails in the failure test.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        click(update.getView().findViewById(R.id.update_btn_sure));
        Intent[] install = new Intent[1];
        // Started activities are polled one at a time and any that are not ACTION_VIEW are
        // skipped. The first view intent is kept, since it can arrive after other activities.
        waitUntil("installer", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                install[0] = next;
            }
            return install[0] != null;
        });
        // The view intent has to carry the APK MIME type so that Android sends it to the package
        // installer.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(Environment.getExternalStorageDirectory(), "mydownloads/lumiwang.apk");
        // The file saved under mydownloads has to hold exactly the bytes the backend served.
        assertEquals("lumiwang update package", new String(Files.readAllBytes(apk.toPath())));

        // log out: only the phone stays, and the Mine tab is the log-in form again
        click(root.findViewById(R.id.personal_btn_logout));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil("logged out", personal::isFinishing);
        // After log-out, the phone is the only preference left, and the next line checks that it
        // is the only entry.
        assertEquals("13800000001", prefs().getString("phone", ""));
        assertEquals(1, prefs().getAll().size());
        // The looper is drained so that the fragment swap on the main activity has happened before
        // the Mine tab is checked.
        idle();
        assertTrue(mineTabShows(LoginFragment.class));
    }

    /** The replacement offers a newer version and the profile's update check shows its dialog. */
    private UpdateFragment offerUpdate(PersonalActivity personal) {
        // Any version number above the installed one makes the next check offer an update. Here it
        // is raised to 2.
        backend.state().getAsJsonObject("app").addProperty("version", 2);
        click(personal.findViewById(R.id.personal_ll_update));
        UpdateFragment[] update = new UpdateFragment[1];
        // The fragment has to be found by its tag and have a view, so that its text and buttons
        // can be read.
        waitUntil("update dialog", () -> (update[0] = (UpdateFragment) personal.getSupportFragmentManager()
                .findFragmentByTag("UpdateFragment")) != null && update[0].getView() != null);
        return update[0];
    }

    @Test
    public void aFailedUpdateDownloadShowsItsMessageAndTheAppKeepsRunning() {
        PersonalActivity personal = openProfile();
        UpdateFragment update = offerUpdate(personal);
        // no storage stats are registered, so the device reports no free space
        click(update.getView().findViewById(R.id.update_btn_sure));
        // The latest dialog after the tap is the download progress. It has to be closed once the
        // failure toast shows.
        Dialog download = ShadowDialog.getLatestDialog();
        waitUntil("failure message", () -> "存储空间不足".equals(latestToast()));
        assertFalse(download.isShowing());
        assertFalse(personal.isFinishing());
        // A failed download must leave no APK behind in mydownloads.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "mydownloads/lumiwang.apk").exists());
    }

    @Test
    public void editsOneFieldThroughTheServer() {
        PersonalActivity personal = openProfile();
        click(personal.findViewById(R.id.personal_ll_nick));
        ModifyActivity modify = launch(ModifyActivity.class, waitForStarted(ModifyActivity.class));
        TextView edit = modify.findViewById(R.id.modify_edit);
        // The edit screen opens holding the current nickname.
        assertEquals("小鹿", edit.getText().toString());
        // An empty nickname is refused on the device with a toast, so no request is sent.
        edit.setText("");
        click(modify.findViewById(R.id.modify_btn_save));
        assertToast("请输入您的昵称");
        edit.setText("鹿鹿");
        click(modify.findViewById(R.id.modify_btn_save));
        // Once saved, the new nickname has to appear on the profile, in the preferences, and on
        // the server's member record.
        waitUntil("saved", modify::isFinishing);
        assertEquals("鹿鹿", ((TextView) personal.findViewById(R.id.personal_text_nick_name)).getText().toString());
        assertEquals("鹿鹿", prefs().getString("nick_name", ""));
        assertEquals("鹿鹿", member().getNickname());

        // a phone that another account holds is refused by the server
        click(personal.findViewById(R.id.personal_ll_phone));
        modify = launch(ModifyActivity.class, waitForStarted(ModifyActivity.class));
        ((TextView) modify.findViewById(R.id.modify_edit)).setText("13800000002");
        click(modify.findViewById(R.id.modify_btn_save));
        waitForToast("该手机号已注册");
        // After the refusal the edit screen stays open and the server keeps the old phone.
        assertFalse(modify.isFinishing());
        assertEquals("13800000001", member().getTel());
    }

    /**
     * Walks the main activity's fragments and returns true only if one of the given type is
     * currently visible.
     */
    private boolean mineTabShows(Class<?> type) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads until `read` returns -1 at end of stream. It never returns 0 here because the
        // buffer is never empty, so the loop stops only at the end.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
