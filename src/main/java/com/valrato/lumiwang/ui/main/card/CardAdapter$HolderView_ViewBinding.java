/*
 * Fills a CardAdapter row holder with the image, title, info text and body container found in a
 * row view, and sets those fields back to null in unbind.
 */
package com.valrato.lumiwang.ui.main.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class CardAdapter$HolderView_ViewBinding implements Unbinder {
  private CardAdapter.HolderView target;

  @UiThread
  public CardAdapter$HolderView_ViewBinding(CardAdapter.HolderView target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class throws while
    // the row is being created.
    target.mCardImg = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'mCardImg'", ImageView.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
    target.mCardInfo = Utils.findRequiredViewAsType(source, R.id.card_info, "field 'mCardInfo'", TextView.class);
    target.mAdapterLoanLlBody = Utils.findRequiredViewAsType(source, R.id.adapter_loan_ll_body, "field 'mAdapterLoanLlBody'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardAdapter.HolderView target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardImg = null;
    target.mCardTitle = null;
    target.mCardInfo = null;
    target.mAdapterLoanLlBody = null;
  }
}
