/*
 * Binds LastMonthFragment's mListView to the RecyclerView with id
 * id_stickynavlayout_innerscrollview found under the source view. unbind drops that reference
 * again.
 */
package com.valrato.lumiwang.ui.ranking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class LastMonthFragment_ViewBinding implements Unbinder {
  private LastMonthFragment target;

  @UiThread
  public LastMonthFragment_ViewBinding(LastMonthFragment target, View source) {
    this.target = target;

    // The lookup throws, naming mListView in its message, if the id is absent or the view is not a
    // RecyclerView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'mListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastMonthFragment target = this.target;
    // The first unbind nulls target, so calling it again throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
