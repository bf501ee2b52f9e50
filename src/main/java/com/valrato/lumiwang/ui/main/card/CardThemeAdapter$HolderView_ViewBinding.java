/*
 * Fills a card theme row holder's four view fields from a row view by resource id, and clears them
 * again in unbind. Construction throws if any id is missing under the row or names a view of
 * another type. The holder keeps these references while its row is recycled. Each binding may be
 * unbound only once.
 */
package com.valrato.lumiwang.ui.main.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class CardThemeAdapter$HolderView_ViewBinding implements Unbinder {
    private CardThemeAdapter.HolderView target;

    @UiThread
    public CardThemeAdapter$HolderView_ViewBinding(CardThemeAdapter.HolderView target, View source) {
        this.target = target;

        target.mCardLlNoviceImg = Utils.findRequiredViewAsType(source, R.id.card_ll_novice_img, "field 'mCardLlNoviceImg'", AppCompatImageView.class);
        target.mCardLlNoviceTitle = Utils.findRequiredViewAsType(source, R.id.card_ll_novice_title, "field 'mCardLlNoviceTitle'", AppCompatTextView.class);
        target.mCardLlNoviceText = Utils.findRequiredViewAsType(source, R.id.card_ll_novice_text, "field 'mCardLlNoviceText'", AppCompatTextView.class);
        target.mCardLlNovice = Utils.findRequiredViewAsType(source, R.id.card_ll_novice, "field 'mCardLlNovice'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardThemeAdapter.HolderView target = this.target;
        // Nulling target right after this check makes any second unbind throw here rather than
        // silently clear fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardLlNoviceImg = null;
        target.mCardLlNoviceTitle = null;
        target.mCardLlNoviceText = null;
        target.mCardLlNovice = null;
    }
}
