/*
 * Connects a RealNameStepActivity to its views: it finds the back row, the title text and the help
 * image by id, stores them in the activity's fields, and sends clicks on the back row and the
 * image to getBack and getRealNameHelp. Lookups start from the window's decor view, so the
 * activity's layout must already be set. unbind clears the fields and both click listeners, and it
 * can run only once.
 */
package com.valrato.lumiwang.ui.realname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class RealNameStepActivity_ViewBinding implements Unbinder {
  private RealNameStepActivity target;

  /**
   * Kept here so unbind can remove the click listener after the activity's field has been cleared.
   */
  private View headLlBackView;

  private View ivGoimageView;

  @UiThread
  public RealNameStepActivity_ViewBinding(RealNameStepActivity target) {
    // The decor view is the search root, so any id anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameStepActivity_ViewBinding(final RealNameStepActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, the description string goes into the exception, so a missing view fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    headLlBackView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_goimage, "field 'mIvGo' and method 'getRealNameHelp'");
    target.mIvGo = Utils.castView(view, R.id.iv_goimage, "field 'mIvGo'", ImageView.class);
    ivGoimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getRealNameHelp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameStepActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mIvGo = null;

    headLlBackView.setOnClickListener(null);
    headLlBackView = null;
    ivGoimageView.setOnClickListener(null);
    ivGoimageView = null;
  }
}
