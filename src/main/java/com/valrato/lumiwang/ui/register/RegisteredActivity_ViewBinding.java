/*
 * Connects RegisteredActivity to its layout. Each bound field is looked up by id in the source
 * view, checked against its declared type and stored on the activity. Five of those views also get
 * click listeners that call the activity's handlers. The one-argument constructor uses the
 * window's decor view as the source, so the layout must already be set. A missing or wrongly typed
 * view makes the lookup fail instead of leaving a null field. unbind reverses all of this and may
 * run only once.
 */
package com.valrato.lumiwang.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.widget.TimeButton;

public class RegisteredActivity_ViewBinding implements Unbinder {
  private RegisteredActivity target;

  /**
   * References kept so unbind can remove the listeners set on these views.
   */
  private View headLlBackView;
  private View registerBtnTimeCodeView;
  private View registerBtnLoginView;
  private View ivIsSelectView;
  private View linIsSelectView;

  @UiThread
  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so it can be cast into a field and also given a listener.
    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.head_text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.register_edit_phone, "field 'editPhone'", AppCompatEditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.register_edit_pwd, "field 'editPwd'", AppCompatEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.register_edit_code, "field 'editCode'", AppCompatEditText.class);
    // The description names the field and method and is used in the failure message when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.head_ll_back, "field 'mHeadLlBack' and method 'onViewClicked'");
    target.mHeadLlBack = Utils.castView(view, R.id.head_ll_back, "field 'mHeadLlBack'", LinearLayout.class);
    headLlBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the register or code
    // button does not fire two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back, code and register views all pass the clicked view to onViewClicked, where the
    // activity's switch on id decides the action.
    view = Utils.findRequiredView(source, R.id.register_btn_time_code, "field 'mRegisterBtnTimeCode' and method 'onViewClicked'");
    target.mRegisterBtnTimeCode = Utils.castView(view, R.id.register_btn_time_code, "field 'mRegisterBtnTimeCode'", TimeButton.class);
    registerBtnTimeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn_login, "field 'mRegisterBtnLogin' and method 'onViewClicked'");
    target.mRegisterBtnLogin = Utils.castView(view, R.id.register_btn_login, "field 'mRegisterBtnLogin'", AppCompatButton.class);
    registerBtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The agreement text gets no listener; only its field is set.
    target.mTvAgreeprompt = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgreeprompt'", TextView.class);
    // The tick icon and the row view have separate listeners: the icon toggles agreement and the
    // row opens the agreement page.
    view = Utils.findRequiredView(source, R.id.iv_is_select, "field 'mIvIselect' and method 'chooseAgreement'");
    target.mIvIselect = Utils.castView(view, R.id.iv_is_select, "field 'mIvIselect'", ImageView.class);
    ivIsSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_is_select, "field 'mLinIselect' and method 'goservice'");
    target.mLinIselect = Utils.castView(view, R.id.lin_is_select, "field 'mLinIselect'", LinearLayout.class);
    linIsSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goservice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.txtTitle = null;
    target.editPhone = null;
    target.editPwd = null;
    target.editCode = null;
    target.mHeadLlBack = null;
    target.mRegisterBtnTimeCode = null;
    target.mRegisterBtnLogin = null;
    target.mTvAgreeprompt = null;
    target.mIvIselect = null;
    target.mLinIselect = null;

    // Each anonymous listener holds the final target, so removing them from the views also stops
    // the views from keeping the activity.
    headLlBackView.setOnClickListener(null);
    headLlBackView = null;
    registerBtnTimeCodeView.setOnClickListener(null);
    registerBtnTimeCodeView = null;
    registerBtnLoginView.setOnClickListener(null);
    registerBtnLoginView = null;
    ivIsSelectView.setOnClickListener(null);
    ivIsSelectView = null;
    linIsSelectView.setOnClickListener(null);
    linIsSelectView = null;
  }
}
