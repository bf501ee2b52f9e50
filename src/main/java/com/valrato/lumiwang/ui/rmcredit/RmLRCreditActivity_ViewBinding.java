/*
 * Connects RmLRCreditActivity's annotated fields and click handler to views found in a source
 * view, using Butter Knife helpers that fail when a required view is missing or of the wrong type.
 * The header back view is kept so unbind can detach its click listener. unbind clears the bindings
 * once and throws if called again.
 */
package com.valrato.lumiwang.ui.rmcredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class RmLRCreditActivity_ViewBinding implements Unbinder {
  private RmLRCreditActivity target;

  private View headLlBackView;

  @UiThread
  public RmLRCreditActivity_ViewBinding(RmLRCreditActivity target) {
    // Without an explicit source, views are looked up from the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmLRCreditActivity_ViewBinding(final RmLRCreditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    headLlBackView = view;
    // Debounced, so taps arriving in quick succession trigger getBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RmLRCreditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    headLlBackView.setOnClickListener(null);
    headLlBackView = null;
  }
}
