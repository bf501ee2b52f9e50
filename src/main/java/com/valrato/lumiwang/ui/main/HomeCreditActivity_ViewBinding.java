/*
 * Binds HomeCreditActivity's annotated fields and click handlers to views in its layout, and
 * undoes that binding. The constructor looks up each id under the given root, throwing if a
 * required view is missing or of the wrong type, and attaches debouncing click listeners that call
 * getBack and reQuestNow. unbind nulls every bound field and removes those listeners; it may run
 * only once per binding.
 */
package com.valrato.lumiwang.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class HomeCreditActivity_ViewBinding implements Unbinder {
  private HomeCreditActivity target;

  /**
   * Clickable views kept so unbind can detach their listeners.
   */
  private View headLlBackView;
  private View btnRequestNowView;

  @UiThread
  public HomeCreditActivity_ViewBinding(HomeCreditActivity target) {
    // Uses the window's decor view as root, so ids are searched in the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCreditActivity_ViewBinding(final HomeCreditActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    headLlBackView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after another, so a double tap
    // runs getBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.tv_loan_people, "field 'mTvPeople'", TextView.class);
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_loan_ll, "field 'mTvRate'", TextView.class);
    target.mTvTj = Utils.findRequiredViewAsType(source, R.id.tv_loan_tj, "field 'mTvTj'", TextView.class);
    target.mLiistview = Utils.findRequiredViewAsType(source, R.id.lv_to_explain, "field 'mLiistview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_request_now, "field 'mBtnRequest' and method 'reQuestNow'");
    target.mBtnRequest = Utils.castView(view, R.id.btn_request_now, "field 'mBtnRequest'", Button.class);
    btnRequestNowView = view;
    // The same debouncing stops a double tap from opening two identity dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reQuestNow();
      }
    });
    target.mRelLoanMonth = Utils.findRequiredViewAsType(source, R.id.rel_loan_omnth, "field 'mRelLoanMonth'", RelativeLayout.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_bar_image, "field 'mIvHead'", ImageView.class);
    target.mTvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_bar_name, "field 'mTvHeadName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCreditActivity target = this.target;
    // A second unbind fails fast instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mTvPeople = null;
    target.mTvRate = null;
    target.mTvTj = null;
    target.mLiistview = null;
    target.mBtnRequest = null;
    target.mRelLoanMonth = null;
    target.mIvHead = null;
    target.mTvHeadName = null;

    // Removing the listeners drops their reference to the activity so it is not held after
    // unbinding.
    headLlBackView.setOnClickListener(null);
    headLlBackView = null;
    btnRequestNowView.setOnClickListener(null);
    btnRequestNowView = null;
  }
}
