/*
 * Wires a HomeCardView to its child views. The constructor looks up five required children by id
 * under a source view, stores them in the target's fields, and puts a debouncing click listener on
 * view_home_card_ll that forwards to the target's onViewClicked. unbind reverses all of this and
 * may run only once per binding.
 */
package com.valrato.lumiwang.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class HomeCardView_ViewBinding implements Unbinder {
  private HomeCardView target;

  private View viewHomeCardLl;

  @UiThread
  public HomeCardView_ViewBinding(HomeCardView target) {
    // A HomeCardView is itself the view tree to search, so it serves as both the target and the
    // source.
    this(target, target);
  }

  @UiThread
  public HomeCardView_ViewBinding(final HomeCardView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.mViewHomeCardImg = Utils.findRequiredViewAsType(source, R.id.view_home_card_img, "field 'mViewHomeCardImg'", AppCompatImageView.class);
    target.mViewHomeCardTextTitle = Utils.findRequiredViewAsType(source, R.id.view_home_card_text_title, "field 'mViewHomeCardTextTitle'", AppCompatTextView.class);
    target.mViewHomeCardTextIntegral = Utils.findRequiredViewAsType(source, R.id.view_home_card_text_integral, "field 'mViewHomeCardTextIntegral'", AppCompatTextView.class);
    target.mViewHomeCardTextInsurance = Utils.findRequiredViewAsType(source, R.id.view_home_card_text_insurance, "field 'mViewHomeCardTextInsurance'", AppCompatTextView.class);
    target.mViewHomeCardTextRequestNumber = Utils.findRequiredViewAsType(source, R.id.view_home_card_text_request_number, "field 'mViewHomeCardTextRequestNumber'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.view_home_card_ll, "method 'onViewClicked'");
    // The target has no field for this view, so it is kept here; unbind needs it to detach the
    // listener.
    viewHomeCardLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewHomeCardImg = null;
    target.mViewHomeCardTextTitle = null;
    target.mViewHomeCardTextIntegral = null;
    target.mViewHomeCardTextInsurance = null;
    target.mViewHomeCardTextRequestNumber = null;

    viewHomeCardLl.setOnClickListener(null);
    viewHomeCardLl = null;
  }
}
