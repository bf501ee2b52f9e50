/*
 * ButterKnife creates this binding object for a HomeTechView. Its constructor looks up each
 * required child by id under the source view, assigns it to the target's fields and attaches a
 * debouncing click listener to the body row that forwards to onViewClicked. unbind reverses this
 * by clearing the fields and the listener, and it can succeed only once per binding.
 */
package com.valrato.lumiwang.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class HomeTechView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HomeTechView target;

  /**
   * Held separately so unbind can still detach the click listener after the target's viBody field
   * has been cleared.
   */
  private View viBodyView;

  @UiThread
  public HomeTechView_ViewBinding(HomeTechView target) {
    // The single-argument form searches the target's own hierarchy.
    this(target, target);
  }

  @UiThread
  public HomeTechView_ViewBinding(final HomeTechView target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has a different class; the quoted text names the
    // field in that error.
    target.img = Utils.findRequiredViewAsType(source, R.id.forum_img_hot_cash_loan, "field 'img'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.forum_text_hot_cash_loan_title, "field 'txtTitle'", AppCompatTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.forum_text_hot_cash_loan_time, "field 'txtTime'", AppCompatTextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.forum_text_hot_cash_loan_info, "field 'txtInfo'", AppCompatTextView.class);
    target.txtClick = Utils.findRequiredViewAsType(source, R.id.forum_text_hot_cash_loan_click, "field 'txtClick'", AppCompatTextView.class);
    View view = Utils.findRequiredView(source, R.id.forum_ll_hot_cash_loan, "field 'viBody' and method 'onViewClicked'");
    target.viBody = view;
    viBodyView = view;
    // The debouncing listener drops rapid repeated taps, so one quick double tap triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.form_vip_image, "field 'mIvVip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTechView target = this.target;
    // Calling unbind twice throws here instead of failing with a null pointer.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTitle = null;
    target.txtTime = null;
    target.txtInfo = null;
    target.txtClick = null;
    target.viBody = null;
    target.mIvVip = null;

    // Removing the listener stops the anonymous class, which captures target, from calling
    // onViewClicked after unbinding.
    viBodyView.setOnClickListener(null);
    viBodyView = null;
  }
}
