/*
 * Binds the four views of one card row into a CardMoreAdapter.HolderView by id, and clears them
 * again on unbind. The constructor looks up each required view in the row's root and casts it to
 * its field type, so a missing id fails at bind time. unbind nulls the stored target first, so a
 * second call throws IllegalStateException, and then nulls every bound field.
 */
package com.valrato.lumiwang.ui.main.card.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class CardMoreAdapter$HolderView_ViewBinding implements Unbinder {
  private CardMoreAdapter.HolderView target;

  @UiThread
  public CardMoreAdapter$HolderView_ViewBinding(CardMoreAdapter.HolderView target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is missing or has the
    // wrong type.
    target.mCardImg = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'mCardImg'", ImageView.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
    target.mCardInfo = Utils.findRequiredViewAsType(source, R.id.card_info, "field 'mCardInfo'", TextView.class);
    target.mAdapterLoanLlBody = Utils.findRequiredViewAsType(source, R.id.adapter_loan_ll_body, "field 'mAdapterLoanLlBody'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardMoreAdapter.HolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardImg = null;
    target.mCardTitle = null;
    target.mCardInfo = null;
    target.mAdapterLoanLlBody = null;
  }
}
