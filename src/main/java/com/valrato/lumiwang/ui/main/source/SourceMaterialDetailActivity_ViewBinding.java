/*
 * Connects SourceMaterialDetailActivity's annotated views and its back-click method to views under
 * a root view, and releases them in unbind. Five views are looked up and cast into their fields.
 * Only the back header gets a listener, and it is kept here so it can be removed later.
 */
package com.valrato.lumiwang.ui.main.source;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.mvc.multiple.MultipleStatusView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class SourceMaterialDetailActivity_ViewBinding implements Unbinder {
  private SourceMaterialDetailActivity target;

  private View view2131296642;

  @UiThread
  public SourceMaterialDetailActivity_ViewBinding(SourceMaterialDetailActivity target) {
    // The default root is the window's decor view, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SourceMaterialDetailActivity_ViewBinding(final SourceMaterialDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.multiple_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.multiple_list, "field 'mListView'", ListView.class);
    target.mLoadMore = Utils.findRequiredViewAsType(source, R.id.multiple_load_more, "field 'mLoadMore'", LoadMoreListViewContainer.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    // This view is not stored in any activity field because the activity binds no field to
    // head_ll_back.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "method 'onHeaderBack'");
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeaderBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceMaterialDetailActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLoadMore = null;
    target.txtTitle = null;
    target.mMultipleStatusView = null;

    // Removing the listener drops the anonymous class that holds the activity.
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
  }
}
