/*
 * Binds CustomerAllFragment's four list and state fields to views inside the fragment's inflated
 * layout. The constructor fails at once if any id is missing or has the wrong type. unbind nulls
 * those fields and may be called only once.
 */
package com.valrato.lumiwang.ui.main.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.mvc.multiple.MultipleStatusView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class CustomerAllFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses it to detect a second call.
   */
  private CustomerAllFragment target;

  @UiThread
  public CustomerAllFragment_ViewBinding(CustomerAllFragment target, View source) {
    this.target = target;

    // The source here is the fragment's root view, not a window, so lookups stay inside this
    // fragment's layout.
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.multiple_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.multiple_list, "field 'mListView'", ListView.class);
    target.mLoadMore = Utils.findRequiredViewAsType(source, R.id.multiple_load_more, "field 'mLoadMore'", LoadMoreListViewContainer.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerAllFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLoadMore = null;
    target.mMultipleStatusView = null;
  }
}
