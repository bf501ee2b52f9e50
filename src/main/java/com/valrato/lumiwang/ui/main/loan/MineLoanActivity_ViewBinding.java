/*
 * Binds MineLoanActivity's annotated views. It finds each view by id in a source view, casts it to
 * its declared type and assigns it to the matching field. The back container also gets a debounced
 * click listener that calls getBack. unbind reverses the binding by clearing the fields and the
 * listener, and it may run only once. The one-argument constructor uses the activity window's
 * decor view as the source.
 */
package com.valrato.lumiwang.ui.main.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.mvc.multiple.MultipleStatusView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.GridViewWithHeaderAndFooter;
import in.srain.cube.views.ptr.loadmore.LoadMoreGridViewContainer;

public class MineLoanActivity_ViewBinding implements Unbinder {
  private MineLoanActivity target;

  private View headLlBackView;

  @UiThread
  public MineLoanActivity_ViewBinding(MineLoanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineLoanActivity_ViewBinding(final MineLoanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    // Kept so that unbind can remove the click listener after the target field has been nulled.
    headLlBackView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap calls getBack only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mGridLoan = Utils.findRequiredViewAsType(source, R.id.loan_grid, "field 'mGridLoan'", GridViewWithHeaderAndFooter.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back_loan_image, "field 'mIvBack'", ImageView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.multiple_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mLoadMore = Utils.findRequiredViewAsType(source, R.id.multiple_load_more, "field 'mLoadMore'", LoadMoreGridViewContainer.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineLoanActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mGridLoan = null;
    target.mIvBack = null;
    target.mPtrFrameLayout = null;
    target.mLoadMore = null;
    target.mMultipleStatusView = null;

    // Removing the listener drops the view's reference to the activity through the anonymous click
    // handler.
    headLlBackView.setOnClickListener(null);
    headLlBackView = null;
  }
}
