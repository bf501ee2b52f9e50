/*
 * Runs the second step of the phone change: it shows the number passed in under PHONE_TEL, takes
 * the verification code and the account password, and asks the presenter to change the phone. It
 * can also ask the presenter for another code for the same number, using the "modifytel" action
 * and the same MD5 signature form as ChangePhoneActivity. The presenter drives the loading dialog
 * through startLoading and finishLoading. successPhone shows a success toast and closes the
 * screen.
 */
package com.valrato.lumiwang.ui.personal;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.mvp.source.PersonalSource;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.Md5Utils;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;

/**
 * 验证手机号验证码
 */

public class PhoneCodeActivity extends BaseActivity implements PersonalContract.CodeView {

    @BindView(R.id.head_iv_back)
    ImageView mIvBack;
    @BindView(R.id.head_tv_back)
    TextView mTvBack;
    @BindView(R.id.head_text_title)
    TextView mTvTitle;
    @BindView(R.id.edt_code_comit)
    TextView mTvCommit;
    @BindView(R.id.code_tv_phone)
    TextView mTvPhone;
    @BindView(R.id.edt_code_codes)
    EditText mEdtCode;
    @BindView(R.id.edt_code_pwd)
    EditText mEdtPwd;
    @BindView(R.id.tv_code_not)
    TextView mTvCodeNot;

    private PersonalContract.CodePresenter mPresenter;
    private LoadingDialog loadingDialog;
    /**
     * Read once in initData; commit sends nothing while it is null or empty.
     */
    private String phone;
    /**
     * Extra key shared with ChangePhoneActivity, which puts the new number under it before
     * starting this screen.
     */
    public static final String PHONE_TEL = "phone_tel";

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new PersonalPresenter(PersonalSource.getInstance(), PhoneCodeActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkcode;
    }

    @Override
    protected void initData() {
        phone = this.getIntent().getStringExtra(PHONE_TEL);
        if (!Helper.isEmpty(phone)) {
            // Shown with a +86 prefix and two spaces, so a stored value N reads "+86  N".
            mTvPhone.setText("+86  " + phone);
        }
    }

    @Override
    protected void initView() {
        // The reverse of the first step: the text back is hidden and the back arrow, bound to
        // back(), stays as the way out.
        mTvBack.setVisibility(View.GONE);
        mTvTitle.setText("填写验证码");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getMoreMenuId() {
        return 0;
    }

    @OnClick(R.id.edt_code_comit)
    void commit() {
        // Checks run in order, code then password, so only the first missing field gets a toast; a
        // missing number gives no message and no request.
        String code = mEdtCode.getText().toString().trim();
        if (Helper.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
        } else {
            String pwd = mEdtPwd.getText().toString().trim();
            if (Helper.isEmpty(pwd)) {
                ToastUtils.showToast("请输入密码");
            } else {
                if (!Helper.isEmpty(phone)) {
                    // Argument order is number, password, code, which differs from the order of
                    // the fields on screen.
                    mPresenter.changePhone(phone, pwd, code);
                }

            }
        }
    }

    @OnClick(R.id.head_iv_back)
    void back(){
        finish();
    }

    @OnClick(R.id.tv_code_not)
    void codeNot(){
        // Asks again through getCodeMore with the same action and signature form as the first
        // request.
        mPresenter.getCodeMore("modifytel",phone, Md5Utils.md5(phone+"SIGN_SECRET_PLACEHOLDER"));
    }


    @Override
    public void startLoading() {
        // Dismissing before showing keeps at most one dialog visible; it is created on first use
        // and then reused.
        finishLoading();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void finishLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void successPhone(BaseBean2 bean) {
        ToastUtils.showToast("修改成功");
        finish();
    }

    @Override
    public Activity myContext() {
        return this;
    }
}
