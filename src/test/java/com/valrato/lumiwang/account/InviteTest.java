/*
 * Checks the invite screen reached from the Mine tab of a logged-in account. The test waits for
 * the link built from the backend's base URL, then checks that copying puts exactly that link on
 * the clipboard. It decodes the QR image and compares it with the same link. It then shares the
 * link, picks the second of the three posters the server serves, and shares that poster through
 * the dialog. Each share is read back by `shared()` from the chooser intent the app started.
 */
package com.valrato.lumiwang.account;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.dialog.ShareThreeDialog;
import com.valrato.lumiwang.ui.invited.InvitedActivity;
import com.valrato.lumiwang.ui.main.mine.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invite friends from the Mine tab: the link, its QR code and the posters from the server, and sharing them. */
public class InviteTest extends AccountTestBase {

    @Test
    public void showsTheInviteLinkAndItsQrCodeAndSharesAPoster() throws Exception {
        logIn("13800000001", "123456");
        View mine = mineTab(startApp(), MineFragment.class).getView();
        click(mine.findViewById(R.id.mine_ll_invited));
        InvitedActivity invited = launch(InvitedActivity.class, waitForStarted(InvitedActivity.class));
        // The expected link is built from the backend's base URL, so it follows whatever port the
        // test server runs on.
        String link = backend.baseUrl() + "pages/invite.html?inviter=1";
        waitUntil("invite link", () -> shownTexts(invited.getWindow().getDecorView()).contains(link));

        click(invited.findViewById(R.id.invited_btn_copy));
        assertToast("复制完成");
        ClipboardManager clipboard = (ClipboardManager) invited.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first clip item is read; it has to hold the link and nothing else.
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ImageView code = invited.findViewById(R.id.invited_img_code);
        // The QR code only turns into a bitmap after the tap, so the test waits for a
        // BitmapDrawable instead of reading it right away.
        click(code);
        waitUntil("QR code", () -> code.getDrawable() instanceof BitmapDrawable);
        assertEquals(link, decode(((BitmapDrawable) code.getDrawable()).getBitmap()));
        // The static file field on the activity has to point to an existing file once the code is
        // shown.
        assertTrue(InvitedActivity.file.isFile());

        // the link to WeChat, then a poster through the share dialog
        click(invited.findViewById(R.id.invited_ll_person));
        // The WeChat share needs only to contain the link, because the shared text can carry more
        // than the link alone.
        assertTrue(shared().getStringExtra(Intent.EXTRA_TEXT).contains(link));
        AdapterView<?> posters = invited.findViewById(R.id.gridview_share);
        waitUntil("posters", () -> posters.getChildCount() == 3);
        // Position 1 is the second poster, which is why the URL shared below ends in poster2.png.
        posters.performItemClick(posters.getChildAt(1), 1, 1);
        ShareThreeDialog dialog = (ShareThreeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.share_lin_wx));
        assertEquals(backend.baseUrl() + "images/poster2.png", shared().getStringExtra(Intent.EXTRA_TEXT));
        // The dialog's WeChat button must still be enabled after sharing, so the same poster can
        // be shared a second time.
        assertTrue(dialog.findViewById(R.id.share_lin_wx).isEnabled());
    }

    /** What the last share handed to Android's chooser. */
    private static Intent shared() {
        // Each call takes the next activity the app started and requires it to be a chooser. Two
        // shares in a row therefore need two calls, in order. The intent returned is the one
        // wrapped inside the chooser.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // One int per pixel, filled row by row with the bitmap's width as the stride. A 200×200
        // image needs 40000 entries.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // The PURE_BARCODE hint tells ZXing the image holds only the code, with nothing else
        // around it, which matches the app's rendered bitmap.
        return new QRCodeReader().decode(binary, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE))
                .getText();
    }
}
