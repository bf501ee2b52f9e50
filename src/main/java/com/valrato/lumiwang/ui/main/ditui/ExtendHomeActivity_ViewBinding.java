/*
 * Binds ExtendHomeActivity's header, title, tab layout, pager and confirm button by id. Clicks on
 * the header back area go to onHeaderBack, and clicks on the confirm button go to agent. Every
 * lookup is required, so a missing id in the layout fails at bind time. unbind nulls the fields
 * and detaches both click listeners, and a second call throws IllegalStateException.
 */
package com.valrato.lumiwang.ui.main.ditui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class ExtendHomeActivity_ViewBinding implements Unbinder {
  private ExtendHomeActivity target;

  private View view2131296642;

  private View view2131297193;

  @UiThread
  public ExtendHomeActivity_ViewBinding(ExtendHomeActivity target) {
    // Binds against the window's decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtendHomeActivity_ViewBinding(final ExtendHomeActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the failure message when the id is not found.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'onHeaderBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderBack();
      }
    });
    target.mHeadTextTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'mHeadTextTitle'", AppCompatTextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.vip_tab, "field 'mTabLayout'", TabLayout.class);
    target.mVipVp = Utils.findRequiredViewAsType(source, R.id.vip_vp, "field 'mVipVp'", ViewPager.class);
    // This button shares its id with ExtendDetailActivity's confirm button, but each binding
    // searches only its own activity's views.
    view = Utils.findRequiredView(source, R.id.tv_extend_ok, "field 'mTvAgebt' and method 'agent'");
    target.mTvAgebt = Utils.castView(view, R.id.tv_extend_ok, "field 'mTvAgebt'", TextView.class);
    view2131297193 = view;
    // Debouncing ignores a click that comes right after a handled one, so a double tap does not
    // fire agent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.agent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.mHeadTextTitle = null;
    target.mTabLayout = null;
    target.mVipVp = null;
    target.mTvAgebt = null;

    // The listeners are detached before the references are nulled, so the views no longer call
    // into the released activity.
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
  }
}
