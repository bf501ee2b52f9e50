/*
 * Connects the activity's ListView, TextView and section View fields to layout views by resource
 * id, and later clears those links. The one-argument constructor searches the activity window's
 * decor view; the two-argument one searches any given root view. Every lookup goes through
 * Utils.findRequiredView or findRequiredViewAsType. unbind nulls each bound field and the stored
 * target, and a second unbind throws IllegalStateException.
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

public class RmCreditPublicActivity_ViewBinding implements Unbinder {
  private RmCreditPublicActivity target;

  @UiThread
  public RmCreditPublicActivity_ViewBinding(RmCreditPublicActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found from it; the layout must already be inflated, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmCreditPublicActivity_ViewBinding(RmCreditPublicActivity target, View source) {
    this.target = target;

    // The quoted field name is passed so the library can name the field in its error when an id is
    // missing or its view is not of the requested type.
    target.mListView1 = Utils.findRequiredViewAsType(source, R.id.account_lv1, "field 'mListView1'", ListView.class);
    target.mListView2 = Utils.findRequiredViewAsType(source, R.id.account_lv2, "field 'mListView2'", ListView.class);
    target.mListView3 = Utils.findRequiredViewAsType(source, R.id.account_lv3, "field 'mListView3'", ListView.class);
    target.mListView4 = Utils.findRequiredViewAsType(source, R.id.account_lv4, "field 'mListView4'", ListView.class);
    target.mListView5 = Utils.findRequiredViewAsType(source, R.id.account_lv5, "field 'mListView5'", ListView.class);
    // The section containers are bound as plain View, so these lookups do no type check.
    target.View1 = Utils.findRequiredView(source, R.id.view1, "field 'View1'");
    target.View2 = Utils.findRequiredView(source, R.id.view2, "field 'View2'");
    target.View3 = Utils.findRequiredView(source, R.id.view3, "field 'View3'");
    target.View4 = Utils.findRequiredView(source, R.id.view4, "field 'View4'");
    target.View5 = Utils.findRequiredView(source, R.id.view5, "field 'View5'");
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_credit_title1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_credit_title2, "field 'mTvTitle2'", TextView.class);
    target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_credit_title3, "field 'mTvTitle3'", TextView.class);
    target.mTvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_credit_title4, "field 'mTvTitle4'", TextView.class);
    target.mTvTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_credit_title5, "field 'mTvTitle5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a repeated unbind reaches
    // the null check and throws rather than clearing fields again.
    RmCreditPublicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.mListView1 = null;
    target.mListView2 = null;
    target.mListView3 = null;
    target.mListView4 = null;
    target.mListView5 = null;
    target.View1 = null;
    target.View2 = null;
    target.View3 = null;
    target.View4 = null;
    target.View5 = null;
    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mTvTitle3 = null;
    target.mTvTitle4 = null;
    target.mTvTitle5 = null;
  }
}
