/*
 * Connects RankActivity's annotated fields to views under a root view and routes clicks on the
 * back header to onHeaderBack; unbind undoes both. The one-argument constructor uses the activity
 * window's decor view as the root, so the layout must already be set, or the required lookups
 * throw.
 */
package com.valrato.lumiwang.ui.ranking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  /**
   * The clicked view is kept separately so unbind can remove its listener after the activity's
   * field has been nulled.
   */
  private View headLlBackView;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    target.mVipVp = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'mVipVp'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'mIndicator'", SimpleViewPagerIndicator.class);
    // One lookup serves both the field and the click method, and castView then checks that the
    // view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'onHeaderBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    headLlBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onHeaderBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderBack();
      }
    });
    target.mHeadTextTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'mHeadTextTitle'", AppCompatTextView.class);
    target.mIvTg = Utils.findRequiredViewAsType(source, R.id.vip_image, "field 'mIvTg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVipVp = null;
    target.mIndicator = null;
    target.mHeadLlBack = null;
    target.mHeadTextTitle = null;
    target.mIvTg = null;

    // Removing the listener stops the back view from still referring to the activity through the
    // anonymous listener.
    headLlBackView.setOnClickListener(null);
    headLlBackView = null;
  }
}
