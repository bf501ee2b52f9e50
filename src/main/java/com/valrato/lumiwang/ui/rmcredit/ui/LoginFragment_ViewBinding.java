/*
 * Butter Knife binding for LoginFragment. The constructor finds each annotated view in source by
 * id, assigns it to the fragment's field, and attaches a debouncing click listener that calls the
 * matching @OnClick method. The clickable views are also kept here so that unbind can null the
 * fragment's fields and detach every listener; a second unbind throws.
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
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public  class LoginFragment_ViewBinding implements Unbinder {

  private LoginFragment target;

  /**
   * Held only so that unbind can remove the click listeners it attached.
   */
  private View ivIsSelectClick;
  private View linIsSelectClick;
  private View btnNextClick;
  private View tvPwdClick;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field in its message, if the id is missing from the
    // layout or the view has the wrong type.
    target.mTvAgreeprompt = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgreeprompt'", TextView.class);
    target.mEdtRealName = Utils.findRequiredViewAsType(source, R.id.edt_rmlogin_realname, "field 'mEdtRealName'", EditText.class);
    target.mEdtCard = Utils.findRequiredViewAsType(source, R.id.edt_rmlogin_card, "field 'mEdtCard'", EditText.class);
    target.mEdtLoginName = Utils.findRequiredViewAsType(source, R.id.edt_rmlogin_name, "field 'mEdtLoginName'", EditText.class);
    target.mEdtLoginPawd = Utils.findRequiredViewAsType(source, R.id.edt_rmlogin_pwd, "field 'mEdtLoginPawd'", EditText.class);
    // The description names both the field and the click method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.iv_is_select, "field 'mIvIselect' and method 'chooseAgreement'");
    target.mIvIselect = Utils.castView(view, R.id.iv_is_select, "field 'mIvIselect'", ImageView.class);
    ivIsSelectClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls the handler
    // once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAgreement();
      }

    });
    view = Utils.findRequiredView(source, R.id.lin_is_select, "field 'mLinIselect' and method 'goservice'");
    target.mLinIselect = Utils.castView(view, R.id.lin_is_select, "field 'mLinIselect'", LinearLayout.class);
    linIsSelectClick = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goservice();
      }

    });
    view = Utils.findRequiredView(source, R.id.edt_rmlogin_next, "field 'mBtnNext' and method 'goLogin'");
    target.mBtnNext = Utils.castView(view, R.id.edt_rmlogin_next, "field 'mBtnNext'", Button.class);
    btnNextClick = view;
    // For example, a fast double tap on the next button calls goLogin once, so the login request
    // or share is not started twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLogin();
      }

    });
    view = Utils.findRequiredView(source, R.id.tv_rmlogin_pwd, "field 'mTvPwd' and method 'GoReset'");
    target.mTvPwd = Utils.castView(view, R.id.tv_rmlogin_pwd, "field 'mTvPwd'", TextView.class);
    tvPwdClick = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoReset();
      }

    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // target is cleared first, so a second unbind hits the null check and throws instead of
    // nulling fields twice.
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAgreeprompt = null;
    target.mEdtRealName = null;
    target.mEdtCard = null;
    target.mEdtLoginName = null;
    target.mEdtLoginPawd = null;
    target.mIvIselect = null;
    target.mLinIselect = null;
    target.mBtnNext = null;
    target.mTvPwd = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the fragment.
    ivIsSelectClick.setOnClickListener(null);
    ivIsSelectClick = null;
    linIsSelectClick.setOnClickListener(null);
    linIsSelectClick = null;
    btnNextClick.setOnClickListener(null);
    btnNextClick = null;
    tvPwdClick.setOnClickListener(null);
    tvPwdClick = null;
  }
}
