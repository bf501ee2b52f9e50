/*
 * Connects ExtendDetailActivity's annotated fields to views by id and routes clicks on the back
 * header to getBack and on the confirm button to oneKey. It must run after the layout is set,
 * because every lookup is required and fails when an id is absent. unbind reverses the wiring and
 * may run only once.
 */
package com.valrato.lumiwang.ui.main.ditui;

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

public class ExtendDetailActivity_ViewBinding implements Unbinder {
  private ExtendDetailActivity target;

  private View view2131296642;

  private View view2131297193;

  @UiThread
  public ExtendDetailActivity_ViewBinding(ExtendDetailActivity target) {
    // With no explicit source view, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtendDetailActivity_ViewBinding(final ExtendDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296642 = view;
    // DebouncingOnClickListener drops a click that arrives right after one it just handled, so a
    // double tap does not call getBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.extend_detail_iv, "field 'mIvDetail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_extend_ok, "field 'mTvOneKey' and method 'oneKey'");
    target.mTvOneKey = Utils.castView(view, R.id.tv_extend_ok, "field 'mTvOneKey'", TextView.class);
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oneKey();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendDetailActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mIvDetail = null;
    target.mTvOneKey = null;

    // The stored views let unbind detach the click listeners, so those views no longer call into
    // the activity.
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
  }
}
