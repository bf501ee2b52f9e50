/*
 * Binds BankFragment's six views and two button clicks for ButterKnife. The constructor resolves
 * each id under the given root, throwing if a view is missing or of the wrong type, and wraps
 * onRecord and onWithdraw in debouncing listeners. unbind nulls the fragment's fields and removes
 * both listeners; it works once per binding and throws if called again. Only the two-argument
 * constructor exists, so the caller must supply the fragment's view root.
 */
package com.valrato.lumiwang.ui.withdraw.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class BankFragment_ViewBinding implements Unbinder {
  private BankFragment target;

  private View btnRecordView;
  private View btnWithdrawView;

  @UiThread
  public BankFragment_ViewBinding(final BankFragment target, View source) {
    this.target = target;

    View view;
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.bank_txt_money, "field 'txtMoney'", AppCompatTextView.class);
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.bank_edit_bank_name, "field 'editBankName'", AppCompatEditText.class);
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.bank_edit_name, "field 'editUserName'", AppCompatEditText.class);
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.bank_edit_account, "field 'editAccount'", AppCompatEditText.class);
    target.editCash = Utils.findRequiredViewAsType(source, R.id.bank_edit_cash, "field 'editCash'", AppCompatEditText.class);
    target.txtExplain = Utils.findRequiredViewAsType(source, R.id.bank_txt_explain, "field 'txtExplain'", TextView.class);
    // The local view is reused for each button, while each field keeps its button for unbind.
    view = Utils.findRequiredView(source, R.id.bank_btn_record, "method 'onRecord'");
    btnRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_btn_withdraw, "method 'onWithdraw'");
    btnWithdrawView = view;
    // Debouncing keeps a rapid double tap from submitting two withdrawal requests through
    // onWithdraw.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdraw();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above instead of clearing
    // twice.
    this.target = null;

    target.txtMoney = null;
    target.editBankName = null;
    target.editUserName = null;
    target.editAccount = null;
    target.editCash = null;
    target.txtExplain = null;

    // Both listeners are removed so the buttons no longer hold a reference to the fragment.
    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
  }
}
