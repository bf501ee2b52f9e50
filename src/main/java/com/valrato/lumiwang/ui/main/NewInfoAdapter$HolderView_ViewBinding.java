/*
 * Binds the seven views of one list row to a NewInfoAdapter.HolderView, and unbind sets those
 * fields back to null. Each lookup throws if the row layout lacks the id or holds a view of
 * another type, so adapter_forum must contain every id used here. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.valrato.lumiwang.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class NewInfoAdapter$HolderView_ViewBinding implements Unbinder {
  private NewInfoAdapter.HolderView target;

  @UiThread
  public NewInfoAdapter$HolderView_ViewBinding(NewInfoAdapter.HolderView target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.forum_img_hot_cash_loan, "field 'img'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.forum_text_hot_cash_loan_title, "field 'txtTitle'", AppCompatTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.forum_text_hot_cash_loan_time, "field 'txtTime'", AppCompatTextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.forum_text_hot_cash_loan_info, "field 'txtInfo'", AppCompatTextView.class);
    target.txtClick = Utils.findRequiredViewAsType(source, R.id.forum_text_hot_cash_loan_click, "field 'txtClick'", AppCompatTextView.class);
    // viBody is looked up as a plain View with no type check, because only its click listener is
    // used.
    target.viBody = Utils.findRequiredView(source, R.id.forum_ll_hot_cash_loan, "field 'viBody'");
    // The field is typed as ImageView, so any ImageView subclass in the layout passes the type
    // check.
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.form_vip_image, "field 'mIvVip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInfoAdapter.HolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTitle = null;
    target.txtTime = null;
    target.txtInfo = null;
    target.txtClick = null;
    target.viBody = null;
    target.mIvVip = null;
  }
}
