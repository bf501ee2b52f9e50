/*
 * Connects MaYiDiTuiActivity's annotated fields to views looked up by id under a root view. Clicks
 * on the back header go to getBack through a DebouncingOnClickListener. The single-argument
 * constructor uses the window's decor view as the root. unbind() undoes all of this: it nulls each
 * field, removes the click listener and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.valrato.lumiwang.ui.main.ditui;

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

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class MaYiDiTuiActivity_ViewBinding implements Unbinder {
  private MaYiDiTuiActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View headLlBackView;

  @UiThread
  public MaYiDiTuiActivity_ViewBinding(MaYiDiTuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaYiDiTuiActivity_ViewBinding(final MaYiDiTuiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    headLlBackView = view;
    // The debouncing listener ignores a click that follows the previous one too closely, so a
    // quick double tap calls getBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.multiple_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.multiple_list, "field 'mListView'", ListView.class);
    target.mLoadMore = Utils.findRequiredViewAsType(source, R.id.multiple_load_more, "field 'mLoadMore'", LoadMoreListViewContainer.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaYiDiTuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLoadMore = null;
    target.mMultipleStatusView = null;

    // Removing the listener ensures a click after unbinding cannot reach the released activity.
    headLlBackView.setOnClickListener(null);
    headLlBackView = null;
  }
}
