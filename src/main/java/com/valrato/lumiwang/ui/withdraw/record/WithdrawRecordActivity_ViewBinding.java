/*
 * Connects WithdrawRecordActivity's annotated fields and click methods to the views in its layout,
 * and undoes that in unbind. The constructor looks up each view by id and stores it in the
 * target's fields. It also wires the header back and more containers to onHeaderBack and onMore.
 * unbind nulls those fields and removes the two listeners, and it may be called only once.
 */
package com.valrato.lumiwang.ui.withdraw.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
  private WithdrawRecordActivity target;

  /**
   * Holds the back container so unbind can detach its listener.
   */
  private View view2131296603;

  /**
   * Holds the more container, which is also viMore, so unbind can detach its listener.
   */
  private View view2131296604;

  @UiThread
  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawRecordActivity_ViewBinding(final WithdrawRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so layout mistakes surface at bind time.
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_record_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.withdraw_record_list, "field 'mListView'", ListView.class);
    target.mLoadMore = Utils.findRequiredViewAsType(source, R.id.withdraw_record_frame_more, "field 'mLoadMore'", LoadMoreListViewContainer.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.head_ll_more, "field 'viMore' and method 'onMore'");
    target.viMore = view;
    view2131296604 = view;
    // The debouncing listener ignores further clicks until the UI loop has moved past a handled
    // one, so a quick double tap opens the withdraw screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMore();
      }
    });
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.head_img_more, "field 'imgMore'", AppCompatImageView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.head_text_more, "field 'txtMore'", AppCompatTextView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.withdraw_record_txt_empty, "field 'txtEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_ll_back, "method 'onHeaderBack'");
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLoadMore = null;
    target.txtTitle = null;
    target.viMore = null;
    target.imgMore = null;
    target.txtMore = null;
    target.txtEmpty = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners.
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
  }
}
