/*
 * Fills a WithdrawRecordAdapter.HolderView with the four text views of one inflated list row, and
 * clears them again in unbind. Each lookup throws if the row layout lacks the id or the view is
 * not an AppCompatTextView. unbind throws if called a second time.
 */
package com.valrato.lumiwang.ui.withdraw.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class WithdrawRecordAdapter$HolderView_ViewBinding implements Unbinder {
  private WithdrawRecordAdapter.HolderView target;

  @UiThread
  public WithdrawRecordAdapter$HolderView_ViewBinding(WithdrawRecordAdapter.HolderView target,
      View source) {
    this.target = target;

    // Reached from getView only for a newly inflated row; reused rows keep the holder stored in
    // their tag.
    target.txtOut = Utils.findRequiredViewAsType(source, R.id.withdraw_record_text_out, "field 'txtOut'", AppCompatTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.withdraw_record_text_date, "field 'txtDate'", AppCompatTextView.class);
    target.txtDeductMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_record_text_deduct_money, "field 'txtDeductMoney'", AppCompatTextView.class);
    target.txtLastMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_record_text_last_money, "field 'txtLastMoney'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordAdapter.HolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOut = null;
    target.txtDate = null;
    target.txtDeductMoney = null;
    target.txtLastMoney = null;
  }
}
