/*
 * Fills a PopupAdapter row holder with the text, check-mark image and clickable body views of one
 * inflated popup row, and clears them again on unbind. A missing id or a wrong view type makes the
 * lookup throw at bind time, and unbinding twice throws.
 */
package com.valrato.lumiwang.ui.main.loan.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class PopupAdapter$Holder_ViewBinding implements Unbinder {
  private PopupAdapter.Holder target;

  @UiThread
  public PopupAdapter$Holder_ViewBinding(PopupAdapter.Holder target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.layout_popup_text, "field 'mTextView'", AppCompatTextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.layout_popup_img, "field 'mImageView'", AppCompatImageView.class);
    target.mView = Utils.findRequiredView(source, R.id.layout_popup_ll_body, "field 'mView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupAdapter.Holder target = this.target;
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mImageView = null;
    target.mView = null;
  }
}
