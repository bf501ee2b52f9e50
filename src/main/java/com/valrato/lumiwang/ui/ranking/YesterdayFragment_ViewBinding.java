/*
 * ButterKnife binding that finds the RecyclerView by id in the fragment's inflated view and
 * assigns it to mListView, then clears that field on unbind.
 */
package com.valrato.lumiwang.ui.ranking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class YesterdayFragment_ViewBinding implements Unbinder {
  private YesterdayFragment target;

  @UiThread
  public YesterdayFragment_ViewBinding(YesterdayFragment target, View source) {
    this.target = target;

    // This throws if the layout has no view with this id or if the view is not a RecyclerView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'mListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YesterdayFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
