/*
 * Binds RmBankIdentityActivity's header, title, code field and buttons, and routes three clicks to
 * getBack, bankYz and getCode. The one-argument constructor binds against the activity window's
 * decor view, so the search covers all of the activity's content. unbind clears the fields,
 * removes the stored listeners and throws if called a second time.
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
import com.valrato.lumiwang.widget.TimeButton;

public class RmBankIdentityActivity_ViewBinding implements Unbinder {
  private RmBankIdentityActivity target;

  private View view2131296603;

  private View view2131296487;

  private View view2131296923;

  @UiThread
  public RmBankIdentityActivity_ViewBinding(RmBankIdentityActivity target) {
    // The decor view is the window's root, so it contains everything set as the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RmBankIdentityActivity_ViewBinding(final RmBankIdentityActivity target, View source) {
    this.target = target;

    View view;
    // The back header is both a field and a click target, so it is looked up once, cast, and
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
    // The title has a field but no listener, so no view needs storing for it.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.edt_rmidenty_next, "field 'mBtnNext' and method 'bankYz'");
    target.mBtnNext = Utils.castView(view, R.id.edt_rmidenty_next, "field 'mBtnNext'", Button.class);
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bankYz();
      }
    });
    // The code field has no listener; bankYz reads its text when the next button is pressed.
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_rmidenty_verifyCode, "field 'mEdtCode'", EditText.class);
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
    RmBankIdentityActivity target = this.target;
    // The null check makes a second unbind throw IllegalStateException instead of acting on a
    // cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mBtnNext = null;
    target.mEdtCode = null;
    target.mRegisterBtnTimeCode = null;

    // Each stored view loses its listener, so the anonymous classes no longer reference the
    // activity.
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
  }
}
