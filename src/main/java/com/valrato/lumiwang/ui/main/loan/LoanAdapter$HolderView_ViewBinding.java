/*
 * Wires each field of a loan list row holder to its view in an inflated row and later clears them
 * again. Butter Knife's `ButterKnife.bind(holder, view)` resolves this binding for
 * `LoanAdapter.HolderView` and runs its constructor; `unbind` reverses the wiring.
 */
package com.valrato.lumiwang.ui.main.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class LoanAdapter$HolderView_ViewBinding implements Unbinder {
  private LoanAdapter.HolderView target;

  @UiThread
  public LoanAdapter$HolderView_ViewBinding(LoanAdapter.HolderView target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the row layout lacks the id or the view has another type,
    // and the quoted field name goes into that error message.
    target.img = Utils.findRequiredViewAsType(source, R.id.adapter_loan_img, "field 'img'", AppCompatImageView.class);
    target.txtRate = Utils.findRequiredViewAsType(source, R.id.adapter_loan_text_rate, "field 'txtRate'", AppCompatTextView.class);
    target.txtRequest = Utils.findRequiredViewAsType(source, R.id.adapter_loan_text_request, "field 'txtRequest'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.adapter_loan_text_title, "field 'txtTitle'", AppCompatTextView.class);
    // `viBody` is looked up without a type cast because the holder declares it as a plain `View`.
    target.viBody = Utils.findRequiredView(source, R.id.adapter_loan_ll_body, "field 'viBody'");
    target.txtKey1 = Utils.findRequiredViewAsType(source, R.id.adapter_loan_txt_key1, "field 'txtKey1'", AppCompatTextView.class);
    target.txtKey2 = Utils.findRequiredViewAsType(source, R.id.adapter_loan_txt_key2, "field 'txtKey2'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanAdapter.HolderView target = this.target;
    // A second `unbind` on the same binding fails here, because the first call already set
    // `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.img = null;
    target.txtRate = null;
    target.txtRequest = null;
    target.txtTitle = null;
    target.viBody = null;
    target.txtKey1 = null;
    target.txtKey2 = null;
  }
}
