/*
 * Connects NewInfoActivity's annotated view fields and its back-button handler to views found by
 * id, and unbind later clears them. Each lookup throws if the id is missing or the view has the
 * wrong type, so the layout must contain all six ids. The back view is also kept in a field so
 * unbind can remove its click listener.
 */
package com.valrato.lumiwang.ui.main;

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

public class NewInfoActivity_ViewBinding implements Unbinder {
  private NewInfoActivity target;

  /**
   * Held only so unbind can remove the listener set in the constructor.
   */
  private View viewHeadLlBack;

  @UiThread
  public NewInfoActivity_ViewBinding(NewInfoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewInfoActivity_ViewBinding(final NewInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'onTopBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    viewHeadLlBack = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    NewInfoActivity target = this.target;
    // Calling unbind twice is an error, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.mHeadTextTitle = null;
    target.mListView = null;
    target.mLoadMore = null;
    target.mPtrFrameLayout = null;
    target.mMultipleStatusView = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewHeadLlBack.setOnClickListener(null);
    viewHeadLlBack = null;
  }
}
