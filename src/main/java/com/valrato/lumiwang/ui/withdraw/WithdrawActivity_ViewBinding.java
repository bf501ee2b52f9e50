/*
 * Wires WithdrawActivity's annotated fields and its back-button click for ButterKnife. The
 * constructor looks up each view by id under the given root and assigns it, failing if a view is
 * missing or of the wrong type. unbind later clears those references and the listener. unbind
 * works once per binding, and a second call throws.
 */
package com.valrato.lumiwang.ui.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View headLlBackView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.withdraw_pager, "field 'mViewPager'", ViewPager.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    // Kept in a field so unbind can remove the listener set on it.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "method 'onHeaderBack'");
    headLlBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap pops the back stack
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the null check above and throws instead of clearing
    // twice.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.txtTitle = null;

    headLlBackView.setOnClickListener(null);
    headLlBackView = null;
  }
}
