/*
 * Binds CardMoreFragment's header, list, load-more, refresh and status views by id, and routes
 * clicks on the back header to onTopBack. Every view is required, so a missing id fails the
 * binding at once. The back view is also kept in headLlBackView, because unbind clears the
 * fragment's field but must still remove the click listener. unbind throws if called twice, nulls
 * the stored target, clears each fragment field, and then detaches that listener.
 */
package com.valrato.lumiwang.ui.main.card.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.mvc.multiple.MultipleStatusView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class CardMoreFragment_ViewBinding implements Unbinder {
  private CardMoreFragment target;

  /**
   * Held apart from target.mHeadLlBack so the listener can still be removed after that field has
   * been nulled.
   */
  private View headLlBackView;

  @UiThread
  public CardMoreFragment_ViewBinding(final CardMoreFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, which is why the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'onTopBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    headLlBackView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not call
    // onTopBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopBack();
      }
    });
    target.mHeadTextTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'mHeadTextTitle'", AppCompatTextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.multiple_list, "field 'mListView'", ListView.class);
    target.mLoadMore = Utils.findRequiredViewAsType(source, R.id.multiple_load_more, "field 'mLoadMore'", LoadMoreListViewContainer.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.multiple_frame, "field 'mPtrFrameLayout'", PtrClassicFrameLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardMoreFragment target = this.target;
    // The target is taken and cleared first, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.mHeadTextTitle = null;
    target.mListView = null;
    target.mLoadMore = null;
    target.mPtrFrameLayout = null;
    target.mMultipleStatusView = null;

    headLlBackView.setOnClickListener(null);
    headLlBackView = null;
  }
}
