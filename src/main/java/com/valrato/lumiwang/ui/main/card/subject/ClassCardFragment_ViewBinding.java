/*
 * Binds ClassCardFragment's six view fields from its root view and routes taps on the back header
 * to onTopBack; unbind undoes both.
 */
package com.valrato.lumiwang.ui.main.card.subject;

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

public class ClassCardFragment_ViewBinding implements Unbinder {
  private ClassCardFragment target;

  /**
   * Keeps the back header view so that unbind can remove the click listener set on it.
   */
  private View view2131296603;

  @UiThread
  public ClassCardFragment_ViewBinding(final ClassCardFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'onTopBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296603 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // calls onTopBack once.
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
    ClassCardFragment target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.mHeadTextTitle = null;
    target.mListView = null;
    target.mLoadMore = null;
    target.mPtrFrameLayout = null;
    target.mMultipleStatusView = null;

    // Removing the listener stops a later tap from calling onTopBack on a fragment that has been
    // unbound.
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
  }
}
