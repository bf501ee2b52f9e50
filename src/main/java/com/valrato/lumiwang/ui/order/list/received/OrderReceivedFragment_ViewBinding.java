/*
 * Looks up the four list-screen views by id inside a given root view and assigns them to the
 * fragment's fields, and unbind clears them again.
 */
package com.valrato.lumiwang.ui.order.list.received;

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

public class OrderReceivedFragment_ViewBinding implements Unbinder {
  private OrderReceivedFragment target;

  @UiThread
  public OrderReceivedFragment_ViewBinding(OrderReceivedFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.multiple_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.multiple_list, "field 'mListView'", ListView.class);
    target.mLoadMore = Utils.findRequiredViewAsType(source, R.id.multiple_load_more, "field 'mLoadMore'", LoadMoreListViewContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReceivedFragment target = this.target;
    // Unbinding twice is an error: target is cleared first, so a second call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultipleStatusView = null;
    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLoadMore = null;
  }
}
