/*
 * Butter Knife binder for ZhifubaoFragment. It looks up the four amount, name, account and cash
 * views and the two explanation texts into the fragment's fields. It wires the record and withdraw
 * buttons to onRecord and onWithdraw. unbind undoes all of this once.
 */
package com.valrato.lumiwang.ui.withdraw.zhifubao;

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

public class ZhifubaoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private ZhifubaoFragment target;

  /**
   * Record button, kept so unbind can detach its listener.
   */
  private View view2131297162;

  /**
   * Withdraw button, kept for the same reason.
   */
  private View view2131297163;

  @UiThread
  public ZhifubaoFragment_ViewBinding(final ZhifubaoFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing from the layout or has the wrong type.
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.zhifubao_txt_money, "field 'txtMoney'", AppCompatTextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.zhifubao_edit_name, "field 'editName'", AppCompatEditText.class);
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.zhifubao_edit_account, "field 'editAccount'", AppCompatEditText.class);
    target.editCash = Utils.findRequiredViewAsType(source, R.id.zhifubao_edit_cash, "field 'editCash'", AppCompatEditText.class);
    target.txtExplain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'txtExplain'", TextView.class);
    target.mTvexplanInfo = Utils.findRequiredViewAsType(source, R.id.explain_alipay, "field 'mTvexplanInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhifubao_btn_record, "method 'onRecord'");
    view2131297162 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap starts one record screen or
    // one withdraw request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao_btn_withdraw, "method 'onWithdraw'");
    view2131297163 = view;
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
    ZhifubaoFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMoney = null;
    target.editName = null;
    target.editAccount = null;
    target.editCash = null;
    target.txtExplain = null;
    target.mTvexplanInfo = null;

    // Removing the listeners stops the buttons from holding a reference to the fragment.
    view2131297162.setOnClickListener(null);
    view2131297162 = null;
    view2131297163.setOnClickListener(null);
    view2131297163 = null;
  }
}
