/*
 * Connects PhoneCodeActivity's annotated fields and click methods to the views of its layout, and
 * undoes that link on unbind. The constructor finds each required id under the source view and
 * casts it to the field's type. The back arrow, the commit label and the code-not label also get
 * listeners that forward to back, commit and codeNot. Those three views are stored so unbind can
 * remove exactly the listeners it added after nulling every bound field.
 */
package com.valrato.lumiwang.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;

public class PhoneCodeActivity_ViewBinding implements Unbinder {
  private PhoneCodeActivity target;

  /**
   * Stored only so unbind can detach the back-arrow listener.
   */
  private View view2131296641;

  private View view2131296480;

  private View view2131297176;

  @UiThread
  public PhoneCodeActivity_ViewBinding(PhoneCodeActivity target) {
    // Using the decor view as the source means the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneCodeActivity_ViewBinding(final PhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    // The arrow is both a field and a click source, so it is found once and then cast, not looked
    // up twice.
    view = Utils.findRequiredView(source, R.id.head_iv_back, "field 'mIvBack' and method 'back'");
    target.mIvBack = Utils.castView(view, R.id.head_iv_back, "field 'mIvBack'", ImageView.class);
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The text back is bound only as a field with no listener; initView hides it.
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_code_comit, "field 'mTvCommit' and method 'commit'");
    target.mTvCommit = Utils.castView(view, R.id.edt_code_comit, "field 'mTvCommit'", TextView.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.code_tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code_codes, "field 'mEdtCode'", EditText.class);
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edt_code_pwd, "field 'mEdtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code_not, "field 'mTvCodeNot' and method 'codeNot'");
    target.mTvCodeNot = Utils.castView(view, R.id.tv_code_not, "field 'mTvCodeNot'", TextView.class);
    view2131297176 = view;
    // Debounced like the others, so a rapid double tap on the code-not label starts one resend
    // request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeNot();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCodeActivity target = this.target;
    // Guards against a second unbind, since the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvBack = null;
    target.mTvTitle = null;
    target.mTvCommit = null;
    target.mTvPhone = null;
    target.mEdtCode = null;
    target.mEdtPwd = null;
    target.mTvCodeNot = null;

    // Detaching the listeners drops their hold on the activity, which each anonymous listener
    // keeps through the captured target.
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
  }
}
