/*
 * Connects ZhiMaServicePwdActivity to its layout: the constructor finds eight views by id, assigns
 * them to the activity's fields and sends clicks on the back row and the next button to getBack
 * and serviceNext. It keeps its own references to those two clickable views, so unbind can remove
 * their listeners after the activity fields are nulled. The single-argument form binds against the
 * window decor view, so the content view must already be set.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm;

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

public class ZhiMaServicePwdActivity_ViewBinding implements Unbinder {
  private ZhiMaServicePwdActivity target;

  private View view2131296603;

  private View view2131296354;

  @UiThread
  public ZhiMaServicePwdActivity_ViewBinding(ZhiMaServicePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiMaServicePwdActivity_ViewBinding(final ZhiMaServicePwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'getBack'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getBack();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    // These views are only looked up and stored; none gets a listener, and a missing id throws
    // with the field name in the message.
    target.mLinKefuPwd = Utils.findRequiredViewAsType(source, R.id.ll_kefu, "field 'mLinKefuPwd'", LinearLayout.class);
    target.mTvKefuName = Utils.findRequiredViewAsType(source, R.id.tv_kefu_name, "field 'mTvKefuName'", AppCompatTextView.class);
    target.mEdtKefuPwd = Utils.findRequiredViewAsType(source, R.id.edt_kefu_pwd, "field 'mEdtKefuPwd'", EditText.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_zhimaservice_pho, "field 'mEdtPhone'", EditText.class);
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edt_zhimaservice_pwd, "field 'mEdtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_zhimaservice_next, "field 'mBtnNext' and method 'serviceNext'");
    target.mBtnNext = Utils.castView(view, R.id.btn_zhimaservice_next, "field 'mBtnNext'", Button.class);
    view2131296354 = view;
    // Debouncing ignores further clicks until the next frame, so a quick double tap on next
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiMaServicePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws at the check above.
    this.target = null;

    target.mHeadLlBack = null;
    target.txtTitle = null;
    target.mLinKefuPwd = null;
    target.mTvKefuName = null;
    target.mEdtKefuPwd = null;
    target.mEdtPhone = null;
    target.mEdtPwd = null;
    target.mBtnNext = null;

    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
  }
}
