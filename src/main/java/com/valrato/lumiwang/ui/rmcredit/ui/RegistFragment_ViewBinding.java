/*
 * Binds RegistFragment's annotated fields to views in its layout and wires four click targets to
 * its handler methods. The constructor looks up each view in the source view and assigns it to the
 * fragment. For clickable views it also keeps the view in a field and attaches a
 * DebouncingOnClickListener that calls the matching method. unbind reverses this by clearing the
 * fragment's fields and removing the stored listeners, and it can succeed only once per binding.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.widget.TimeButton;

public class RegistFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; it is set to null on unbind, which marks the
   * binding as spent.
   */
  private RegistFragment target;

  /**
   * Each of these four fields keeps a clickable view so unbind can remove its listener without
   * another lookup.
   */
  private View view2131296670;

  private View view2131296698;

  private View view2131296498;

  private View view2131296923;

  @UiThread
  public RegistFragment_ViewBinding(final RegistFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // so layout mismatches surface here rather than as null fields later; the description string
    // names the field in that error.
    target.mTvAgreeprompt = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgreeprompt'", TextView.class);
    target.mEdtRegistName = Utils.findRequiredViewAsType(source, R.id.edt_rmregisdt_name, "field 'mEdtRegistName'", EditText.class);
    target.mEdtRegistcard = Utils.findRequiredViewAsType(source, R.id.edt_rmregisdt_card, "field 'mEdtRegistcard'", EditText.class);
    target.mEdtRegistPhone = Utils.findRequiredViewAsType(source, R.id.edt_rmregisdt_phone, "field 'mEdtRegistPhone'", EditText.class);
    target.mEdtRegistLoginName = Utils.findRequiredViewAsType(source, R.id.edt_rmregisdt_logname, "field 'mEdtRegistLoginName'", EditText.class);
    target.mEdtRegistLoginPwd = Utils.findRequiredViewAsType(source, R.id.edt_rmregisdt_pwd, "field 'mEdtRegistLoginPwd'", EditText.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_rmregist_verifyCode, "field 'mEdtCode'", EditText.class);
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.iv_is_select, "field 'mIvIselect' and method 'chooseAgreement'");
    target.mIvIselect = Utils.castView(view, R.id.iv_is_select, "field 'mIvIselect'", ImageView.class);
    view2131296670 = view;
    // DebouncingOnClickListener collapses clicks that arrive in quick succession, so a rapid
    // double tap runs chooseAgreement once rather than flipping the flag twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_is_select, "field 'mLinIselect' and method 'goservice'");
    target.mLinIselect = Utils.castView(view, R.id.lin_is_select, "field 'mLinIselect'", LinearLayout.class);
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goservice();
      }
    });
    // The next button only calls reRegist, which does all the validation; this listener adds no
    // checks of its own.
    view = Utils.findRequiredView(source, R.id.edt_rmregisdt_next, "field 'mBtnNext' and method 'reRegist'");
    target.mBtnNext = Utils.castView(view, R.id.edt_rmregisdt_next, "field 'mBtnNext'", Button.class);
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reRegist();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn_time_code, "field 'mRegisterBtnTimeCode' and method 'getCode'");
    target.mRegisterBtnTimeCode = Utils.castView(view, R.id.register_btn_time_code, "field 'mRegisterBtnTimeCode'", TimeButton.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistFragment target = this.target;
    // A second unbind throws IllegalStateException because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAgreeprompt = null;
    target.mEdtRegistName = null;
    target.mEdtRegistcard = null;
    target.mEdtRegistPhone = null;
    target.mEdtRegistLoginName = null;
    target.mEdtRegistLoginPwd = null;
    target.mEdtCode = null;
    target.mIvIselect = null;
    target.mLinIselect = null;
    target.mBtnNext = null;
    target.mRegisterBtnTimeCode = null;

    // Removing the listeners drops the anonymous classes' references back to the fragment.
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
  }
}
