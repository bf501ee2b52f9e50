/*
 * Connects CustomHomeActivity's annotated fields to views in its layout and routes taps on the
 * back area and the promotion button to onHeaderBack and agent. The constructor looks up every
 * view by id and fails at once if one is missing or has the wrong type. unbind reverses all of it
 * and may be called only once.
 */
package com.valrato.lumiwang.ui.main.customer;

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

public class CustomHomeActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null until unbind clears it.
   */
  private CustomHomeActivity target;

  /**
   * Kept so unbind can detach this view's click listener.
   */
  private View headBackView;

  private View agentView;

  @UiThread
  public CustomHomeActivity_ViewBinding(CustomHomeActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomHomeActivity_ViewBinding(final CustomHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'onHeaderBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    headBackView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one, so a double tap does not
    // pop the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeaderBack();
      }
    });
    target.mHeadTextTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'mHeadTextTitle'", AppCompatTextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.vip_tab, "field 'mTabLayout'", TabLayout.class);
    target.mVipVp = Utils.findRequiredViewAsType(source, R.id.vip_vp, "field 'mVipVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_extend_ok, "field 'mTvAgebt' and method 'agent'");
    target.mTvAgebt = Utils.castView(view, R.id.tv_extend_ok, "field 'mTvAgebt'", TextView.class);
    agentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.agent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomHomeActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.mHeadTextTitle = null;
    target.mTabLayout = null;
    target.mVipVp = null;
    target.mTvAgebt = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    headBackView.setOnClickListener(null);
    headBackView = null;
    agentView.setOnClickListener(null);
    agentView = null;
  }
}
