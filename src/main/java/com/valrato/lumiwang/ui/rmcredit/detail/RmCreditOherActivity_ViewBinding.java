/*
 * Binds nine views of a credit-detail screen by resource id to the fields of the "other" accounts
 * activity, and clears them on unbind. The lists, title texts and plain views all come from one
 * root view. Each lookup is required, so a wrong or missing id fails while binding instead of
 * surfacing later as a null field.
 */
package com.valrato.lumiwang.ui.rmcredit.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class RmCreditOherActivity_ViewBinding implements Unbinder {
  private RmCreditOherActivity target;

  @UiThread
  public RmCreditOherActivity_ViewBinding(RmCreditOherActivity target) {
    // The decor view is the root, so the lookup covers the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmCreditOherActivity_ViewBinding(RmCreditOherActivity target, View source) {
    this.target = target;

    // These lookups fill the fields that the activity's initData later writes to; a failed lookup
    // makes the constructor throw.
    target.mListView1 = Utils.findRequiredViewAsType(source, R.id.account_lv1, "field 'mListView1'", ListView.class);
    target.mListView2 = Utils.findRequiredViewAsType(source, R.id.account_lv2, "field 'mListView2'", ListView.class);
    target.mListView3 = Utils.findRequiredViewAsType(source, R.id.account_lv3, "field 'mListView3'", ListView.class);
    target.View1 = Utils.findRequiredView(source, R.id.view1, "field 'View1'");
    target.View2 = Utils.findRequiredView(source, R.id.view2, "field 'View2'");
    target.View3 = Utils.findRequiredView(source, R.id.view3, "field 'View3'");
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_credit_title1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_credit_title2, "field 'mTvTitle2'", TextView.class);
    target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_credit_title3, "field 'mTvTitle3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RmCreditOherActivity target = this.target;
    // The target is cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView1 = null;
    target.mListView2 = null;
    target.mListView3 = null;
    target.View1 = null;
    target.View2 = null;
    target.View3 = null;
    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mTvTitle3 = null;
  }
}
