/*
 * Connects a RecommendActivity to its views: five typed lookups fill the pull frame, list,
 * load-more container, title and status view fields, and clicks on the back row go to
 * onHeaderBack. The back row is held only here, not on the activity, so unbind can still remove
 * its listener.
 */
package com.valrato.lumiwang.ui.recommend;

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

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  private View headLlBackView;

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // The decor view is the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    View view;
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.multiple_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.multiple_list, "field 'mListView'", ListView.class);
    target.mLoadMore = Utils.findRequiredViewAsType(source, R.id.multiple_load_more, "field 'mLoadMore'", LoadMoreListViewContainer.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    // Only a method is bound to this id, so the view is looked up untyped and is never cast or
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "method 'onHeaderBack'");
    headLlBackView = view;
    // The debouncing listener drops a repeat click that comes before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, later presenter callbacks see null fields, which is why noMoreData and
    // hasNextData check mLoadMore.
    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLoadMore = null;
    target.txtTitle = null;
    target.mMultipleStatusView = null;

    headLlBackView.setOnClickListener(null);
    headLlBackView = null;
  }
}
