/*
 * Connects the loan screen's fragment to its layout. The constructor looks up each required view
 * in the inflated source, stores it in the fragment's fields, and attaches debounced click
 * handlers that forward to the fragment's onMoney, EditSearch, onType and onClickSearch methods.
 * The four clickable views are also kept in this object so that unbind can detach their listeners
 * after clearing the fragment's fields. Construct it once the view hierarchy exists and call
 * unbind once, because a second call throws.
 */
package com.valrato.lumiwang.ui.main.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.mvc.multiple.MultipleStatusView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class LoanFragment_ViewBinding implements Unbinder {
  private LoanFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in the
   * fragment's viMoney field.
   */
  private View viewLoanMoney;

  private View viewEditSearch;

  private View viewLoanType;

  private View viewFormSearch;

  @UiThread
  public LoanFragment_ViewBinding(final LoanFragment fragment, View source) {
    this.target = fragment;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type, so a layout change that drops one of these ids fails
    // at bind time.
    fragment.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.multiple_frame,
        "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    fragment.mListView = Utils.findRequiredViewAsType(source, R.id.multiple_list,
        "field 'mListView'", ListView.class);
    fragment.mLoadMore = Utils.findRequiredViewAsType(source, R.id.multiple_load_more,
        "field 'mLoadMore'", LoadMoreListViewContainer.class);
    View view;
    view = Utils.findRequiredView(source, R.id.loan_ll_money, "field 'viMoney' and method 'onMoney'");
    fragment.viMoney = view;
    viewLoanMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onMoney();
      }
    });
    fragment.imgMoney = Utils.findRequiredViewAsType(source, R.id.loan_img_money, "field 'imgMoney'", AppCompatImageView.class);
    fragment.imgType = Utils.findRequiredViewAsType(source, R.id.loan_img_type, "field 'imgType'", AppCompatImageView.class);
    fragment.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditText' and method 'EditSearch'");
    // The view found above is cast to EditText for the fragment's field, while the same View also
    // gets the click handler, so one widget serves as both the text field and a click target.
    fragment.mEditText = Utils.castView(view, R.id.edit_search, "field 'mEditText'", EditText.class);
    viewEditSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.EditSearch();
      }
    });
    // The fragment gets no field for this view; only this binding holds it, so that unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.loan_ll_type, "method 'onType'");
    viewLoanType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onType();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_tv_search, "method 'onClickSearch'");
    viewFormSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClickSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLoadMore = null;
    target.viMoney = null;
    target.imgMoney = null;
    target.imgType = null;
    target.mMultipleStatusView = null;
    target.mEditText = null;

    // Listeners are removed as well as fields cleared, so the views stop holding the anonymous
    // listeners, which reference the fragment.
    viewLoanMoney.setOnClickListener(null);
    viewLoanMoney = null;
    viewEditSearch.setOnClickListener(null);
    viewEditSearch = null;
    viewLoanType.setOnClickListener(null);
    viewLoanType = null;
    viewFormSearch.setOnClickListener(null);
    viewFormSearch = null;
  }
}
