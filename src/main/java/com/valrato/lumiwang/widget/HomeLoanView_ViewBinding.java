/*
 * Connects a HomeLoanView's annotated fields to the views of its inflated layout. Clicks on
 * adapter_loan_ll_body are routed to onViewClicked through a debouncing listener. The constructor
 * fills eight fields, each from a required lookup that fails if the id is missing or the type
 * differs. unbind nulls the same eight fields and detaches the listener.
 */
package com.valrato.lumiwang.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class HomeLoanView_ViewBinding implements Unbinder {
  private HomeLoanView target;

  private View viewAdapterLoanLlBody;

  @UiThread
  public HomeLoanView_ViewBinding(HomeLoanView target) {
    // The custom view is the root of its own hierarchy, so it is searched as the source.
    this(target, target);
  }

  @UiThread
  public HomeLoanView_ViewBinding(final HomeLoanView target, View source) {
    this.target = target;

    View view;
    target.mAdapterLoanImg = Utils.findRequiredViewAsType(source, R.id.adapter_loan_img, "field 'mAdapterLoanImg'", AppCompatImageView.class);
    target.mAdapterLoanTextTitle = Utils.findRequiredViewAsType(source, R.id.adapter_loan_text_title, "field 'mAdapterLoanTextTitle'", AppCompatTextView.class);
    target.mAdapterLoanTxtKey1 = Utils.findRequiredViewAsType(source, R.id.adapter_loan_txt_key1, "field 'mAdapterLoanTxtKey1'", AppCompatTextView.class);
    target.mAdapterLoanTxtKey2 = Utils.findRequiredViewAsType(source, R.id.adapter_loan_txt_key2, "field 'mAdapterLoanTxtKey2'", AppCompatTextView.class);
    target.mAdapterLoanTextRequest = Utils.findRequiredViewAsType(source, R.id.adapter_loan_text_request, "field 'mAdapterLoanTextRequest'", AppCompatTextView.class);
    target.mAdapterLoanTextRate = Utils.findRequiredViewAsType(source, R.id.adapter_loan_text_rate, "field 'mAdapterLoanTextRate'", AppCompatTextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", AppCompatImageView.class);
    // adapter_loan_ll_body is looked up once and used twice: it is cast into the
    // mAdapterLoanLlBody field and also given the click listener. The description string covers
    // both uses for the error message.
    view = Utils.findRequiredView(source, R.id.adapter_loan_ll_body, "field 'mAdapterLoanLlBody' and method 'onViewClicked'");
    target.mAdapterLoanLlBody = Utils.castView(view, R.id.adapter_loan_ll_body, "field 'mAdapterLoanLlBody'", LinearLayoutCompat.class);
    viewAdapterLoanLlBody = view;
    // The debouncing listener ignores a further click that arrives before its posted re-enable
    // runs. This helps keep a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLoanView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdapterLoanImg = null;
    target.mAdapterLoanTextTitle = null;
    target.mAdapterLoanTxtKey1 = null;
    target.mAdapterLoanTxtKey2 = null;
    target.mAdapterLoanTextRequest = null;
    target.mAdapterLoanTextRate = null;
    target.mImageView = null;
    target.mAdapterLoanLlBody = null;

    viewAdapterLoanLlBody.setOnClickListener(null);
    viewAdapterLoanLlBody = null;
  }
}
