/*
 * Connects MyLipActivity's annotated fields and click handlers to the views of a layout, and
 * disconnects them again. The one-argument constructor uses the activity window's decor view as
 * the root. The two-argument constructor finds each required view by id and stores it in its
 * field. For the settlement image, the back area and the right header text it also keeps the view
 * and attaches a debouncing click listener that calls the matching activity method. unbind may run
 * once after construction: it clears the target, nulls every bound field and removes the three
 * listeners.
 */
package com.valrato.lumiwang.ui.mylip;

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
import com.valrato.lumiwang.widget.RiseNumberTextView;

public class MyLipActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyLipActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners later.
   */
  private View settlementView;
  private View headBackView;
  private View rightView;

  @UiThread
  public MyLipActivity_ViewBinding(MyLipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLipActivity_ViewBinding(final MyLipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so the layout must contain every bound id.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mTvLipYessterday = Utils.findRequiredViewAsType(source, R.id.tv_mylip_yesterday, "field 'mTvLipYessterday'", TextView.class);
    target.mTvLipToday = Utils.findRequiredViewAsType(source, R.id.tv_mylip_today, "field 'mTvLipToday'", TextView.class);
    target.mTvLipCanLip = Utils.findRequiredViewAsType(source, R.id.tv_mylip_cansettler, "field 'mTvLipCanLip'", RiseNumberTextView.class);
    target.mTvLipAllip = Utils.findRequiredViewAsType(source, R.id.tv_mylip_allmoney, "field 'mTvLipAllip'", TextView.class);
    // Each clickable view is looked up once and used for both its field and its listener; the
    // description string names both for the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_mylip_settlement, "field 'mIvSettlement' and method 'gettoSettle'");
    target.mIvSettlement = Utils.castView(view, R.id.iv_mylip_settlement, "field 'mIvSettlement'", ImageView.class);
    settlementView = view;
    // The debouncing listener drops rapid repeated clicks before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gettoSettle();
      }
    });
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'onHeaderBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderBack();
      }
    });
    target.mLinMore = Utils.findRequiredViewAsType(source, R.id.head_ll_more, "field 'mLinMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.head_text_more, "field 'mTvRight' and method 'getDetail'");
    target.mTvRight = Utils.castView(view, R.id.head_text_more, "field 'mTvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLipActivity target = this.target;
    // A second unbind call reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.mTvLipYessterday = null;
    target.mTvLipToday = null;
    target.mTvLipCanLip = null;
    target.mTvLipAllip = null;
    target.mIvSettlement = null;
    target.mHeadLlBack = null;
    target.mLinMore = null;
    target.mTvRight = null;

    // Clearing the listeners releases the anonymous listeners' captured reference to the activity.
    settlementView.setOnClickListener(null);
    settlementView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
