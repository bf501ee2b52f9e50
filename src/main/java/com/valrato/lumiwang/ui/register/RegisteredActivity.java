/*
 * Hosts the register form and acts as its view. Clicks on the code and register buttons read and
 * trim the phone, password and code fields and hand them to RegisterPresenter. The presenter calls
 * back with toasts, the loading dialog, the countdown or success. The agreement tick only gates
 * registration; requesting a code ignores it. A successful registration shows a toast and closes
 * the screen, and destroying the activity calls the presenter's dispose.
 */
package com.valrato.lumiwang.ui.register;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.LoginBean;
import com.valrato.lumiwang.mvp.source.RegisterSource;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.web.WebActivity;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.TimeButton;
import com.umeng.analytics.MobclickAgent;

public class RegisteredActivity extends BaseActivity implements RegisterContract.View {
  public static final String TAG = "RegisteredActivity";
  @BindView(R.id.head_text_title)
  AppCompatTextView txtTitle;
  @BindView(R.id.register_edit_phone)
  AppCompatEditText editPhone;
  @BindView(R.id.register_edit_pwd)
  AppCompatEditText editPwd;
  @BindView(R.id.register_edit_code)
  AppCompatEditText editCode;
  @BindView(R.id.head_ll_back)
  LinearLayout mHeadLlBack;
  @BindView(R.id.register_btn_time_code)
  TimeButton mRegisterBtnTimeCode;
  @BindView(R.id.register_btn_login)
  AppCompatButton mRegisterBtnLogin;
  @BindView(R.id.tv_agree)
  TextView mTvAgreeprompt;
  @BindView(R.id.iv_is_select)
  ImageView mIvIselect;
  @BindView(R.id.lin_is_select)
  LinearLayout mLinIselect;
  /**
   * Starts true and is flipped by chooseAgreement; onLogin refuses to register while it is false.
   */
  boolean agreed = true;
  private RegisterContract.Presenter mPresenter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_registered;
  }

  @Override
  protected void prepareBeforeBind() {
    super.prepareBeforeBind();
    // Built with the shared RegisterSource instance and this activity as its view; every later
    // click and the destroy step go through it.
    mPresenter = new RegisterPresenter(RegisterSource.getInstance(), this);
  }

  @Override
  protected void initViews() {
    // Overwrites the stored login_session_id with an empty value each time the views are set up.
    MySharePreferences.getInstance().getEditor().putString("login_session_id", "").apply();
  }

  @Override
  protected void initData() {
    txtTitle.setText(R.string.app_register);
    mTvAgreeprompt.setText(Html.fromHtml(String.format(getResources().getString(R.string.zhima_lmw_serviceagreement))));
  }

  @Override
  protected void initListeners() {

  }

  @Override
  protected int getContainerId() {
    return 0;
  }

  /**
   * The back, code and register clicks share this method and are told apart by view id.
   */
  @OnClick({R.id.head_ll_back, R.id.register_btn_time_code, R.id.register_btn_login})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.head_ll_back:
        popBackStack();
        break;
      case R.id.register_btn_time_code:
        getCode();
        break;
      case R.id.register_btn_login:
        onLogin();
        break;
    }
  }

  @OnClick(R.id.lin_is_select)
  void goservice() {
    WebActivity.openNormal(this, "http://www.service.example/index.php?g=Api&m=Index&a=reg_agreement", "服务协议");
  }

  @OnClick(R.id.iv_is_select)
  void chooseAgreement() {
    // The flag and the tick icon are changed together, so the icon shows whether registration is
    // allowed.
    agreed = !agreed;
    if (agreed) {
      mIvIselect.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_yes));
    } else {
      mIvIselect.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_nor));

    }
  }

  private void getCode() {
    String phone = editPhone.getText().toString().trim();
    // Sends the "reg" type with the trimmed phone; an empty phone is caught by the presenter,
    // which calls tipPhone.
    mPresenter.getCode("reg", phone);
  }

  private void onLogin() {
    if (!agreed) {
      ToastUtils.showToast("请先同意服务协议");
      return;
    }
    // Values are trimmed, so leading and trailing spaces never reach the presenter or the request.
    String phone = editPhone.getText().toString().trim();
    String password = editPwd.getText().toString().trim();
    String code = editCode.getText().toString().trim();
    mPresenter.onLogin(phone, password, code);
  }

  @Override
  public void showContent() {

  }

  @Override
  public void showEmpty() {

  }

  @Override
  public void showDisNetWork() {

  }

  @Override
  public void showError() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void showErrorTip(@NonNull String message) {
    ToastUtils.showToast(message);
  }

  @Override
  public void showLoadingDialog() {
    onShowDialog();
  }

  @Override
  public void hideLoadingDialog() {
    onHideDialog();
  }

  @Override
  public Dialog onDialog() {
    // The presenter attaches its dismiss listener to this dialog before showing it, so it must be
    // non-null by the first register click.
    return loadingDialog;
  }

  @Override
  public void onSuccess(LoginBean bean) {
    // The bean is ignored; the presenter passes null here.
    ToastUtils.showToast("注册成功");

    finish();
  }

  @Override
  public void tipPhone() {
    ToastUtils.showToast("请输入手机号码");
  }

  @Override
  public void startCountdown() {
    mRegisterBtnTimeCode.startTimer();
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(TAG);
    MobclickAgent.onResume(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(TAG);
    MobclickAgent.onPause(this);
  }

    @Override
    protected void onDestroy() {
        // Disposes the presenter before the base class is torn down.
        mPresenter.dispose();
        super.onDestroy();
    }
}
