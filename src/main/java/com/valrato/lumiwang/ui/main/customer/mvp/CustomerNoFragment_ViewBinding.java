/*
 * Binds CustomerNoFragment's four view fields from the layout and clears them again. The
 * constructor uses findRequiredViewAsType, which fails when a view is missing or has the wrong
 * type. unbind sets every field to null, which the fragment guards against.
 */
package com.valrato.lumiwang.ui.main.customer.mvp;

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

public class CustomerNoFragment_ViewBinding implements Unbinder {
  private CustomerNoFragment target;

  @UiThread
  public CustomerNoFragment_ViewBinding(CustomerNoFragment target, View source) {
    this.target = target;

    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.multiple_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.multiple_list, "field 'mListView'", ListView.class);
    target.mLoadMore = Utils.findRequiredViewAsType(source, R.id.multiple_load_more, "field 'mLoadMore'", LoadMoreListViewContainer.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerNoFragment target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLoadMore = null;
    target.mMultipleStatusView = null;
  }
}
