/*
 * Tests real-name verification as reached from the home tab's speed-loan tile, whose target screen
 * depends on the account's status on the server. `fromSpeedLoanTile` waits until the stored status
 * matches the backend's, taps the tile, and returns the intent of the expected screen. The first
 * test fills in the form field by field, checking each refusal in turn. It picks four photos
 * through faked picker results and submits, then checks the record saved on the server. It then
 * moves the status through review, verified and sent back, and checks where the tile leads each
 * time. The second test uses a verified account: name and ID stay locked while the bank card
 * changes. `editRealName` drives the single-field edit screen.
 */
package com.valrato.lumiwang.account;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.MineBean;
import com.valrato.lumiwang.mvp.source.MineSource;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.personal.modify.ModifyActivity;
import com.valrato.lumiwang.ui.realname.ExamimgActivity;
import com.valrato.lumiwang.ui.realname.RealNameActivity;
import com.valrato.lumiwang.ui.realname.RealNameStepActivity;
import com.valrato.lumiwang.ui.web.WebSpecial;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real-name verification: reached from the home tab's speed-loan tile, by the account's status. */
public class RealNameTest extends AccountTestBase {

    /**
     * Set by the first test before any call to `fromSpeedLoanTile`, which uses it for the tab
     * buttons.
     */
    private MainActivity main;

    private Intent fromSpeedLoanTile(Class<? extends android.app.Activity> expected) {
        // Leaving the home tab and coming back, then waiting for the stored status to match the
        // backend's, means the tile is tapped only once the app holds the current status.
        click(main.findViewById(R.id.main_bottom_mine));
        click(main.findViewById(R.id.main_bottom_home));
        waitUntil("status of the account", () -> str(backend.userByTel(tel)).equals(
                prefs().getString("realname_verification", "")));
        click(main.findViewById(R.id.home_ll_speed_loan));
        return waitForStarted(expected);
    }

    /**
     * Read by the lambda in `fromSpeedLoanTile`, so it has to be set before the first call.
     */
    private String tel;

    /**
     * Reads the status as a string such as "0" to "3". It throws if the user has no such field.
     */
    private static String str(JsonObject user) {
        return user.get("realname_verification").getAsString();
    }

    @Test
    public void submitsNameIdBankCardAndPhotosThenIsUnderReview() throws Exception {
        tel = "13800000001";
        logIn(tel, "123456");
        main = startApp();
        RealNameStepActivity step = launch(RealNameStepActivity.class, fromSpeedLoanTile(RealNameStepActivity.class));
        click(step.findViewById(R.id.iv_goimage));
        // Tapping the step image has to close the step screen, and the form is launched from the
        // intent that tap started.
        assertTrue(step.isFinishing());
        RealNameActivity form = launch(RealNameActivity.class, waitForStarted(RealNameActivity.class));
        View root = form.getWindow().getDecorView();
        // The submit button becomes visible once the form has loaded. Before that, the explanation
        // text from the backend may not be shown yet.
        waitUntil("form loaded", () -> form.findViewById(R.id.btn_real_name).getVisibility() == View.VISIBLE);
        assertShows(root, backend.state().getAsJsonObject("realname_form").get("explain").getAsString());

        type(root, R.id.name, "张明");
        type(root, R.id.phone, tel);
        type(root, R.id.bank_num, "6222000011112222");
        type(root, R.id.card_id, "110101199001011234");
        // Each submit below is refused for the next missing choice, in order: bank, then address,
        // then photos.
        click(form.findViewById(R.id.btn_real_name));
        assertToast("请选择银行");
        click(form.findViewById(R.id.ll_bank_name));
        ListView banks = ShadowDialog.getLatestDialog().findViewById(R.id.listview_city);
        // Item 1 in the bank list is the bank checked later in the saved record.
        shadowOf(banks).performItemClick(1);
        click(form.findViewById(R.id.btn_real_name));
        assertToast("请选择常住地址");
        click(form.findViewById(R.id.ll_bank_no_area));
        // The picker has to be showing and have its confirm button. Confirming keeps its first
        // choice, the area checked later in the record.
        waitUntil("area picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        click(button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(form.findViewById(R.id.btn_real_name));
        assertToast("请选择照片");
        // The slots are in the same order as the four photo keys checked in the saved record.
        int[] slots = {R.id.ll_card_id_positive, R.id.ll_card_id_back, R.id.ll_card_id_user, R.id.ll_bank_positive};
        for (int i = 0; i < slots.length; i++) {
            pick(form, slots[i], "photo" + i);
        }
        // With the server status already set to "2", the submit is refused with the under-review
        // toast and the form stays open.
        backend.userByTel(tel).addProperty("realname_verification", "2");
        click(form.findViewById(R.id.btn_real_name));
        waitForToast("实名资料审核中");
        assertFalse(form.isFinishing());
        // Resetting the status to "0" lets the same filled-in form submit successfully.
        backend.userByTel(tel).addProperty("realname_verification", "0");
        click(form.findViewById(R.id.btn_real_name));
        waitUntil("submitted", form::isFinishing);
        waitForStarted(ExamimgActivity.class);
        JsonObject user = backend.userByTel(tel);
        assertEquals("2", str(user));
        JsonObject record = user.getAsJsonObject("realname");
        assertEquals("中国建设银行", record.get("bank_name").getAsString());
        assertEquals("北京市北京市东城区", record.get("bank_no_area").getAsString());
        for (String photo : new String[]{"card_front_img", "card_back_img", "card_handheld_img", "bank_no_img"}) {
            // Each photo field has to point to an uploaded file.
            assertTrue(photo, record.get(photo).getAsString().contains("/uploads/"));
        }
        assertEquals("110101199001011234", record.get("card").getAsString());

        // under review: the tile opens the review screen; verified: the loan page; sent back: the form again
        fromSpeedLoanTile(ExamimgActivity.class);
        user.addProperty("realname_verification", "1");
        // The loan URL is the backend's moneysurl with its "@/" prefix replaced by the base URL.
        assertEquals(backend.state().get("moneysurl").getAsString().replace("@/", backend.baseUrl()),
                fromSpeedLoanTile(WebSpecial.class).getStringExtra("url"));
        // Status "3" sends the tile back to the form.
        user.addProperty("realname_verification", "3");
        fromSpeedLoanTile(RealNameActivity.class);
    }

    @Test
    public void verifiedAccountKeepsNameAndIdAndChangesItsBankCard() {
        logIn("13800000002", "654321");
        // Launched directly, because only the form is under test here.
        RealNameActivity form = launch(RealNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RealNameActivity.class));
        View root = form.getWindow().getDecorView();
        waitUntil("form loaded", () -> shownTexts(root).contains("中国工商银行"));
        assertFalse(form.findViewById(R.id.name).isEnabled());
        assertFalse(form.findViewById(R.id.card_id).isEnabled());
        // On a verified account, tapping a photo slot is refused instead of opening the picker.
        click(form.findViewById(R.id.ll_card_id_positive));
        assertToast("禁止修改");
        type(root, R.id.bank_num, "");
        click(form.findViewById(R.id.btn_real_name));
        assertToast("请输入银行卡号");
        type(root, R.id.bank_num, "6222020200999888777");
        click(form.findViewById(R.id.btn_real_name));
        waitForToast("银行卡修改成功");
        MineBean[] member = new MineBean[1];
        // The member is fetched again from the server, so the new card number is checked on the
        // server side and not just on the form.
        MineSource.getInstance().fetchMine().subscribe(bean -> member[0] = bean);
        waitUntil("member", () -> member[0] != null);
        assertEquals("6222020200999888777", member[0].getBank_info().getAccounts());
        // Changing the bank card must leave the verified name unchanged.
        assertEquals("李杰", backend.userByTel("13800000002").getAsJsonObject("realname").get("name").getAsString());

        // one real-name field through the edit screen, as the form asks it: the verified name is locked
        assertEquals("禁止修改", editRealName("name", "李四"));
        assertEquals("修改成功", editRealName("bank_no_area", "上海市上海市黄浦区"));
        assertEquals("上海市上海市黄浦区", backend.userByTel("13800000002").getAsJsonObject("realname")
                .get("bank_no_area").getAsString());
    }

    /** Edits one real-name field in ModifyActivity; answers the result's text, or the toast when it stays open. */
    private String editRealName(String key, String value) {
        // The toast history is cleared so that an earlier refusal toast cannot end the wait below
        // before this edit has an answer.
        ShadowToast.reset();
        // The edit screen is opened in real-name mode for one key, with an empty starting value.
        ModifyActivity modify = launch(ModifyActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ModifyActivity.class).putExtra(ModifyActivity.TYPE, ModifyActivity.TYPE_REAL_NAME)
                .putExtra(ModifyActivity.EXTRA_MODIFY_KEY, key).putExtra(ModifyActivity.EXTRA_MODIFY_VALUE, ""));
        type(modify.getWindow().getDecorView(), R.id.modify_edit, value);
        click(modify.findViewById(R.id.modify_btn_save));
        // The edit either finishes with a result or stays open with the refusal toast.
        waitUntil("answer", () -> modify.isFinishing() || "禁止修改".equals(latestToast()));
        if (!modify.isFinishing()) {
            return latestToast();
        }
        // A saved edit returns the form's result code with the typed text, and this method then
        // reports success.
        assertEquals(RealNameActivity.RESULT_MODIFY, shadowOf(modify).getResultCode());
        assertEquals(value, shadowOf(modify).getResultIntent().getStringExtra(ModifyActivity.KEY_EDIT_TEXT));
        return "修改成功";
    }

    /** Picks a photo for a slot as the picker would answer (result code and items), and waits for its upload. */
    private void pick(RealNameActivity form, int slot, String name) throws Exception {
        click(form.findViewById(slot));
        // The slot tap has to start an activity for a result; the fake picker answer is sent back
        // to that request.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        File file = new File(form.getCacheDir(), name + ".jpg");
        Files.write(file.toPath(), name.getBytes());
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        item.mimeType = "image/jpeg";
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(form).receiveResult(request.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // The latest dialog after the result is the upload progress. Its closing marks the photo
        // as uploaded.
        Dialog uploading = ShadowDialog.getLatestDialog();
        waitUntil("upload of " + name, () -> !uploading.isShowing());
    }

    /**
     * Depth-first search in child order for a Button whose text is exactly the given one. It
     * returns the first match, or null if there is none.
     */
    private static Button button(View root, String text) {
        if (root instanceof Button && text.equals(((Button) root).getText().toString())) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
