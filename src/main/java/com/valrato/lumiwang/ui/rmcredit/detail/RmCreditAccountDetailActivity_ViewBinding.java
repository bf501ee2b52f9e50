/*
 * Connects RmCreditAccountDetailActivity's three ListView fields and three section View fields to
 * views found in a source view. Butter Knife's helpers fail when any required id is missing or,
 * for the lists, when the view is not a ListView. unbind nulls all six fields and clears its
 * target, so a second call throws IllegalStateException.
 */
package com.valrato.lumiwang.ui.rmcredit.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class RmCreditAccountDetailActivity_ViewBinding implements Unbinder {
  private RmCreditAccountDetailActivity target;

  @UiThread
  public RmCreditAccountDetailActivity_ViewBinding(RmCreditAccountDetailActivity target) {
    // Defaults the source to the window's decor view, which must already hold the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmCreditAccountDetailActivity_ViewBinding(RmCreditAccountDetailActivity target,
      View source) {
    this.target = target;

    target.mListView1 = Utils.findRequiredViewAsType(source, R.id.account_lv1, "field 'mListView1'", ListView.class);
    target.mListView2 = Utils.findRequiredViewAsType(source, R.id.account_lv2, "field 'mListView2'", ListView.class);
    target.mListView3 = Utils.findRequiredViewAsType(source, R.id.account_lv3, "field 'mListView3'", ListView.class);
    // These three are bound as plain views with no type check, so a view of any type with these
    // ids is accepted.
    target.View1 = Utils.findRequiredView(source, R.id.view1, "field 'View1'");
    target.View2 = Utils.findRequiredView(source, R.id.view2, "field 'View2'");
    target.View3 = Utils.findRequiredView(source, R.id.view3, "field 'View3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RmCreditAccountDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView1 = null;
    target.mListView2 = null;
    target.mListView3 = null;
    target.View1 = null;
    target.View2 = null;
    target.View3 = null;
  }
}
