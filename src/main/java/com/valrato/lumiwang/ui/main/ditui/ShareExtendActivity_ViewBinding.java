/*
 * Connects ShareExtendActivity's annotated fields and click handlers to the views under a given
 * root. The constructor looks up each required view by id, casts it into the matching field, and
 * attaches debouncing click listeners that call getBack, shareFriend and shareFloat. The three
 * clicked views are kept in fields so that unbind can remove their listeners. unbind clears every
 * field and listener, and a second call throws IllegalStateException.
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

public class ShareExtendActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as already cleared.
   */
  private ShareExtendActivity target;

  private View view2131296642;

  private View view2131297193;

  private View view2131296643;

  @UiThread
  public ShareExtendActivity_ViewBinding(ShareExtendActivity target) {
    // Uses the activity's decor view as the root, so every id must exist somewhere in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareExtendActivity_ViewBinding(final ShareExtendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.head_ll_more, "field 'mLinMoreShare' and method 'shareFriend'");
    target.mLinMoreShare = Utils.castView(view, R.id.head_ll_more, "field 'mLinMoreShare'", LinearLayout.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareFriend();
      }
    });
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.head_text_more, "field 'mTvShare'", TextView.class);
    target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.sharextend_detail_iv, "field 'mIvDetail'", ImageView.class);
    // tv_extend_ok has no field. It is looked up only to attach shareFloat, and it is kept so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_extend_ok, "method 'shareFloat'");
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareFloat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareExtendActivity target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mLinMoreShare = null;
    target.mTvShare = null;
    target.mIvDetail = null;

    // Removing the listeners stops the views from reaching target through the anonymous click
    // classes.
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
  }
}
