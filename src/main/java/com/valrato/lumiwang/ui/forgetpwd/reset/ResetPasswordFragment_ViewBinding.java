/*
 * Connects ResetPasswordFragment to its inflated layout. The constructor finds the title and the
 * two password fields, assigns them to the fragment, and attaches click listeners that forward to
 * onReset and onHeaderBack. unbind reverses all of this and may be called only once for each
 * binding.
 */
package com.valrato.lumiwang.ui.forgetpwd.reset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  private ResetPasswordFragment target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View resetBtnSure;

  private View headLlBack;

  @UiThread
  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or if the view has a
    // different type. The quoted text names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.edPwd1 = Utils.findRequiredViewAsType(source, R.id.reset_edit_phone, "field 'edPwd1'", AppCompatEditText.class);
    target.edPwd2 = Utils.findRequiredViewAsType(source, R.id.reset_edit_code, "field 'edPwd2'", AppCompatEditText.class);
    resetBtnSure = Utils.findRequiredView(source, R.id.reset_btn_sure, "method 'onReset'");
    // The debouncing listener ignores further clicks that arrive in quick succession, so one tap
    // does not send two reset requests.
    resetBtnSure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReset();
      }
    });
    headLlBack = Utils.findRequiredView(source, R.id.head_ll_back, "method 'onHeaderBack'");
    headLlBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.edPwd1 = null;
    target.edPwd2 = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment, so clicks
    // after unbind do nothing.
    resetBtnSure.setOnClickListener(null);
    resetBtnSure = null;
    headLlBack.setOnClickListener(null);
    headLlBack = null;
  }
}
