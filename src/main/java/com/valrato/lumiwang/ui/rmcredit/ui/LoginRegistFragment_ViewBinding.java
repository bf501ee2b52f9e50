/*
 * Butter Knife binding for LoginRegistFragment: it assigns the pager and the two tab labels, and
 * wires the tab clicks to changeLogFragment and changeRegFragment through debouncing listeners.
 * unbind nulls those fields, detaches both listeners and throws if it is called again.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public  class LoginRegistFragment_ViewBinding implements Unbinder {

  private LoginRegistFragment target;

  /**
   * Kept so that unbind can detach the listeners from the two tab views.
   */
  private View logClick;
  private View regClick;

  @UiThread
  public LoginRegistFragment_ViewBinding(final LoginRegistFragment target, View source) {
    this.target = target;

    View view;
    // The pager has no click handler, so it only needs a typed lookup, which fails if the id is
    // missing.
    target.mviewPager = Utils.findRequiredViewAsType(source, R.id.fragment_vp, "field 'mviewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_rmlr_log, "field 'mTvLogin' and method 'changeLogFragment'");
    target.mTvLogin = Utils.castView(view, R.id.tv_rmlr_log, "field 'mTvLogin'", TextView.class);
    logClick = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLogFragment();
      }

    });
    view = Utils.findRequiredView(source, R.id.tv_rmlr_reg, "field 'mTvRegist' and method 'changeRegFragment'");
    target.mTvRegist = Utils.castView(view, R.id.tv_rmlr_reg, "field 'mTvRegist'", TextView.class);
    regClick = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRegFragment();
      }

    });
  }

  @CallSuper
  @Override
  public void unbind() {
    LoginRegistFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mviewPager = null;
    target.mTvLogin = null;
    target.mTvRegist = null;

    // Detaching the listeners releases the anonymous listeners that call back into the fragment.
    logClick.setOnClickListener(null);
    logClick = null;
    regClick.setOnClickListener(null);
    regClick = null;
  }
}
