/*
 * Binds AllListFragment's mListView to the RecyclerView with id id_stickynavlayout_innerscrollview
 * under the given root view. unbind clears that field again.
 */
package com.valrato.lumiwang.ui.ranking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class AllListFragment_ViewBinding implements Unbinder {
  private AllListFragment target;

  @UiThread
  public AllListFragment_ViewBinding(AllListFragment target, View source) {
    this.target = target;

    // A missing id, or a view that is not a RecyclerView, makes this lookup throw with a message
    // naming mListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'mListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllListFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
