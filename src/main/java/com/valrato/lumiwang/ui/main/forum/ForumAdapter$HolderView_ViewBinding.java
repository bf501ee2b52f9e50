/*
 * Fills the seven view fields of a ForumAdapter row holder from an inflated row layout, and clears
 * them again on unbind. No click handlers are wired here. ForumAdapter handles clicks itself when
 * it binds each row.
 */
package com.valrato.lumiwang.ui.main.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class ForumAdapter$HolderView_ViewBinding implements Unbinder {
  private ForumAdapter.HolderView target;

  @UiThread
  public ForumAdapter$HolderView_ViewBinding(ForumAdapter.HolderView target, View source) {
    this.target = target;

    // A required lookup throws if the row layout lacks this id or the view's type differs, so the
    // row layout must contain all seven ids.
    target.img = Utils.findRequiredViewAsType(source, R.id.forum_img_hot_cash_loan, "field 'img'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.forum_text_hot_cash_loan_title, "field 'txtTitle'", AppCompatTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.forum_text_hot_cash_loan_time, "field 'txtTime'", AppCompatTextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.forum_text_hot_cash_loan_info, "field 'txtInfo'", AppCompatTextView.class);
    target.txtClick = Utils.findRequiredViewAsType(source, R.id.forum_text_hot_cash_loan_click, "field 'txtClick'", AppCompatTextView.class);
    // viBody is kept as a plain View because the adapter only attaches a click listener to it.
    target.viBody = Utils.findRequiredView(source, R.id.forum_ll_hot_cash_loan, "field 'viBody'");
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.form_vip_image, "field 'mIvVip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumAdapter.HolderView target = this.target;
    // Unbinding the same holder twice throws rather than silently doing nothing.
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
