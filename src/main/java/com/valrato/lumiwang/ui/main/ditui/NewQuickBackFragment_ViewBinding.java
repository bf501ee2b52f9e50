/*
 * Butter Knife binding for NewQuickBackFragment: the constructor looks up five required views
 * under source by id and assigns them, cast to their types, to the fragment's fields. A missing id
 * or a wrong type makes the lookup throw at bind time. unbind nulls the same fields, which is why
 * the fragment's view callbacks check for null.
 */
package com.valrato.lumiwang.ui.main.ditui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.mvc.multiple.MultipleStatusView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.GridViewWithHeaderAndFooter;
import in.srain.cube.views.ptr.loadmore.LoadMoreGridViewContainer;

public class NewQuickBackFragment_ViewBinding implements Unbinder {
  private NewQuickBackFragment target;

  @UiThread
  public NewQuickBackFragment_ViewBinding(NewQuickBackFragment target, View source) {
    this.target = target;

    target.mGridLoan = Utils.findRequiredViewAsType(source, R.id.loan_grid, "field 'mGridLoan'", GridViewWithHeaderAndFooter.class);
    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'mLinContent'", LinearLayout.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.multiple_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mLoadMore = Utils.findRequiredViewAsType(source, R.id.multiple_load_more, "field 'mLoadMore'", LoadMoreGridViewContainer.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQuickBackFragment target = this.target;
    // A binding can be cleared only once: target is nulled on the first unbind, so a second call
    // throws instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridLoan = null;
    target.mLinContent = null;
    target.mPtrFrameLayout = null;
    target.mLoadMore = null;
    target.mMultipleStatusView = null;
  }
}
