/*
 * Connects RecreditAgentActivity's four view fields, plus its getBack and oneKey click handlers,
 * to views found by resource id, and releases them again in unbind. The constructor searches the
 * given root for each required view. It keeps the two clickable views so that unbind can later
 * detach their listeners. unbind may run only once.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class RecreditAgentActivity_ViewBinding implements Unbinder {
  private RecreditAgentActivity target;

  /**
   * The head_ll_back view is kept only so that unbind can remove its click listener.
   */
  private View view2131296642;

  /**
   * The tv_extend_ok view is kept for the same reason.
   */
  private View view2131297193;

  @UiThread
  public RecreditAgentActivity_ViewBinding(RecreditAgentActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set; findRequiredView throws if an id is not found there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecreditAgentActivity_ViewBinding(final RecreditAgentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296642 = view;
    // DebouncingOnClickListener ignores further clicks until a posted message re-enables it, so a
    // fast double tap calls getBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.extend_detail_iv, "field 'mIvDetail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_extend_ok, "field 'mTvOneKey' and method 'oneKey'");
    target.mTvOneKey = Utils.castView(view, R.id.tv_extend_ok, "field 'mTvOneKey'", TextView.class);
    view2131297193 = view;
    // The same debouncing means a double tap on tv_extend_ok starts GenerateCreditImageActivity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneKey();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecreditAgentActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mIvDetail = null;
    target.mTvOneKey = null;

    // Removing the listeners drops their references to the activity, since each listener captures
    // target.
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
  }
}
