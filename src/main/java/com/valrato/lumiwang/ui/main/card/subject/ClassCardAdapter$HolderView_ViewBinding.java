/*
 * Fills the six view fields of a ClassCardAdapter row holder from the inflated row, and can later
 * clear them again.
 */
package com.valrato.lumiwang.ui.main.card.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class ClassCardAdapter$HolderView_ViewBinding implements Unbinder {
  private ClassCardAdapter.HolderView target;

  @UiThread
  public ClassCardAdapter$HolderView_ViewBinding(ClassCardAdapter.HolderView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view found has another
    // type; the quoted text names the field in that error.
    target.mViewHomeCardImg = Utils.findRequiredViewAsType(source, R.id.view_home_card_img, "field 'mViewHomeCardImg'", AppCompatImageView.class);
    target.mViewHomeCardTextTitle = Utils.findRequiredViewAsType(source, R.id.view_home_card_text_title, "field 'mViewHomeCardTextTitle'", AppCompatTextView.class);
    target.mViewHomeCardTextIntegral = Utils.findRequiredViewAsType(source, R.id.view_home_card_text_integral, "field 'mViewHomeCardTextIntegral'", AppCompatTextView.class);
    target.mViewHomeCardTextInsurance = Utils.findRequiredViewAsType(source, R.id.view_home_card_text_insurance, "field 'mViewHomeCardTextInsurance'", AppCompatTextView.class);
    target.mViewHomeCardTextRequestNumber = Utils.findRequiredViewAsType(source, R.id.view_home_card_text_request_number, "field 'mViewHomeCardTextRequestNumber'", AppCompatTextView.class);
    target.mViewHomeCardLl = Utils.findRequiredViewAsType(source, R.id.view_home_card_ll, "field 'mViewHomeCardLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassCardAdapter.HolderView target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row's views reachable after unbinding.
    target.mViewHomeCardImg = null;
    target.mViewHomeCardTextTitle = null;
    target.mViewHomeCardTextIntegral = null;
    target.mViewHomeCardTextInsurance = null;
    target.mViewHomeCardTextRequestNumber = null;
    target.mViewHomeCardLl = null;
  }
}
