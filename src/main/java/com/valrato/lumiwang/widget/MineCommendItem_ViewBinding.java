/*
 * Assigns MineCommendItem's four text fields from views found by id under a source view, and
 * clears them again on unbind. No listeners are involved, so unbind only nulls the fields. A
 * second unbind throws IllegalStateException because target is already null.
 */
package com.valrato.lumiwang.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class MineCommendItem_ViewBinding implements Unbinder {
  private MineCommendItem target;

  @UiThread
  public MineCommendItem_ViewBinding(MineCommendItem target) {
    // The item is its own view root, so it is both the target and the source.
    this(target, target);
  }

  @UiThread
  public MineCommendItem_ViewBinding(MineCommendItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an AppCompatTextView, naming the
    // field in the message.
    target.mCommendTxtNickname = Utils.findRequiredViewAsType(source, R.id.commend_txt_nickname, "field 'mCommendTxtNickname'", AppCompatTextView.class);
    target.mCommendTxtPhone = Utils.findRequiredViewAsType(source, R.id.commend_txt_phone, "field 'mCommendTxtPhone'", AppCompatTextView.class);
    target.mCommendTxtTime = Utils.findRequiredViewAsType(source, R.id.commend_txt_time, "field 'mCommendTxtTime'", AppCompatTextView.class);
    target.mCommendTxtPayStatus = Utils.findRequiredViewAsType(source, R.id.commend_txt_pay_status, "field 'mCommendTxtPayStatus'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCommendItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommendTxtNickname = null;
    target.mCommendTxtPhone = null;
    target.mCommendTxtTime = null;
    target.mCommendTxtPayStatus = null;
  }
}
