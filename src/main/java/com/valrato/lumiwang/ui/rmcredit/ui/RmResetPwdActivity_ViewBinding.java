/*
 * Binds RmResetPwdActivity to its layout. It looks up the back button, the title, three password
 * inputs and the submit button under a root view, assigns them to the activity's fields, and
 * routes clicks on the back and submit buttons to getBack and resetPwd. The two clickable views
 * are kept here so unbind can detach their listeners. Construction needs the layout in place and
 * must run on the UI thread; unbind clears everything and may be called only once.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class RmResetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private RmResetPwdActivity target;

  private View view2131296603;

  private View view2131296481;

  @UiThread
  public RmResetPwdActivity_ViewBinding(RmResetPwdActivity target) {
    // Searches from the decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmResetPwdActivity_ViewBinding(final RmResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description in the message if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.mEdtOldPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd_old, "field 'mEdtOldPwd'", EditText.class);
    target.mEdtNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd_new, "field 'mEdtNewPwd'", EditText.class);
    target.mEdtConfirPwd = Utils.findRequiredViewAsType(source, R.id.edt_confirmpwd_new, "field 'mEdtConfirPwd'", EditText.class);
    // The submit button's id is edt_pwd_com, and castView throws if that view is not a Button.
    view = Utils.findRequiredView(source, R.id.edt_pwd_com, "field 'mBtnReset' and method 'resetPwd'");
    target.mBtnReset = Utils.castView(view, R.id.edt_pwd_com, "field 'mBtnReset'", Button.class);
    view2131296481 = view;
    // Debounced listener: a second tap before the first is handled is ignored, so a double tap
    // calls resetPwd only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPwd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RmResetPwdActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mEdtOldPwd = null;
    target.mEdtNewPwd = null;
    target.mEdtConfirPwd = null;
    target.mBtnReset = null;

    // Removes the listeners, which hold the activity, so the views no longer reference it.
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
  }
}
