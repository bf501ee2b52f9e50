/*
 * Checks the marketing-material screens. The menu starts a detail list for a material type, and
 * the test launches that detail from the intent the menu recorded. Texts arrive ten to a page,
 * with a second page of two after scrolling, newest first, and tapping a text copies it to the
 * clipboard. Pictures are saved with a toast, and tapping one opens it scaled from its full URL.
 */
package com.valrato.lumiwang.loan;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.source.PicScaleActivity;
import com.valrato.lumiwang.ui.main.source.SourceMateralBean;
import com.valrato.lumiwang.ui.main.source.SourceMaterialActivity;
import com.valrato.lumiwang.ui.main.source.SourceMaterialDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Marketing material for WeChat moments, by type, paged; copy the text, save the picture, open it scaled. */
public class MaterialTest extends LoanTestBase {

    /**
     * The row id chooses the material type: sourcemateral_3 opens the texts and sourcemateral_1
     * the pictures.
     */
    private SourceMaterialDetailActivity open(SourceMaterialActivity menu, int row) {
        click(menu.findViewById(row));
        return launch(SourceMaterialDetailActivity.class, shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void textsArePagedAndCopied() {
        SourceMaterialActivity menu = launch(SourceMaterialActivity.class, null);
        SourceMaterialDetailActivity texts = open(menu, R.id.sourcemateral_3);
        assertEquals("文案库", text(texts.getWindow().getDecorView(), R.id.head_text_title));
        ListView list = texts.findViewById(R.id.multiple_list);
        waitUntil("first page", () -> rows(list) == 10);
        scrollToEnd(list);
        waitUntil("second page", () -> rows(list) == 12);
        // newest first: the last of the twelve is the oldest text
        assertEquals("感谢信任，已帮助上千位朋友", ((SourceMateralBean.ListBean) list.getItemAtPosition(11)).getContent());

        // getChildAt(0) is the first visible row, not item 0, so the list is scrolled back and the
        // test waits until item 0 is visible with a row view.
        list.setSelection(0);
        waitUntil("top", () -> list.getFirstVisiblePosition() == 0 && list.getChildCount() > 0);
        click(list.getChildAt(0).findViewById(R.id.lin_materal));
        assertToast("复制文案成功");
        assertEquals("今天又帮一位朋友办下了额度，有需要的私信我",
                ((ClipboardManager) texts.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void picturesAreSavedAndOpenScaled() {
        SourceMaterialActivity menu = launch(SourceMaterialActivity.class, null);
        SourceMaterialDetailActivity pictures = open(menu, R.id.sourcemateral_1);
        assertEquals("图片库", text(pictures.getWindow().getDecorView(), R.id.head_text_title));
        ListView list = pictures.findViewById(R.id.multiple_list);
        // Both the adapter count and a laid-out row are needed before a row view can be tapped.
        waitUntil("pictures", () -> rows(list) == 2 && list.getChildCount() > 0);
        click(list.getChildAt(0).findViewById(R.id.lin_materal));
        waitUntil("saved", () -> "保存成功,图片请到相册查找".equals(latestToast()));

        // The image tap starts PicScaleActivity with the first picture's full URL. Tapping the
        // scaled picture finishes that screen.
        click(list.getChildAt(0).findViewById(R.id.source_materal_iv));
        Intent scaled = shadowOf(pictures).getNextStartedActivity();
        assertEquals(backend.baseUrl() + "images/material0.png", scaled.getStringExtra(PicScaleActivity.IMAGE_URL));
        PicScaleActivity pic = launch(PicScaleActivity.class, scaled);
        click(pic.findViewById(R.id.extend_detail_iv));
        assertTrue(pic.isFinishing());
    }
}
