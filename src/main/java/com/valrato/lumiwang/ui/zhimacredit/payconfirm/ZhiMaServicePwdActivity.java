/*
 * First step of the flow: collects a phone number, a service password and an optional
 * customer-service password, then passes them to the presenter. When a phone arrives in the
 * intent, as it does when the polling screen falls back here, the phone field is filled and
 * locked. On successService it opens the polling screen with the phone and token taken from the
 * returned bean and closes itself.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ZhiMaServiceBean;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp.ZhiMaPayConfirmContract;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp.ZhiMaPayPresenter;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;

/**
 * @description 芝麻信用服务密码
 */

public class ZhiMaServicePwdActivity extends BaseActivity implements ZhiMaPayConfirmContract.ServicepwdView {
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.ll_kefu)
    LinearLayout mLinKefuPwd;
    @BindView(R.id.tv_kefu_name)
    AppCompatTextView mTvKefuName;
    @BindView(R.id.edt_kefu_pwd)
    EditText mEdtKefuPwd;
    @BindView(R.id.edt_zhimaservice_pho)
    EditText mEdtPhone;
    @BindView(R.id.edt_zhimaservice_pwd)
    EditText mEdtPwd;
    @BindView(R.id.btn_zhimaservice_next)
    Button mBtnNext;
    private LoadingDialog loadingDialog;
    public static final String USERID = "key_userid";
    public static final String PROVINCE = "key_province";
    public static final String PHONETYPE = "key_phonetype";
    /**
     * Same value as ZhiMaPayMessageActivity.PHONE, and the polling screen reads it as "key_phone",
     * so the three screens share one key.
     */
    public static final String PHONE = "key_phone";
    private String uphone;
    ZhiMaPayConfirmContract.ServicepwdPresenter presenter;


    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        presenter = new ZhiMaPayPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_servicepwd;
    }


    @Override
    protected void initViews() {
        uphone = getIntent().getStringExtra(PHONE);
    }


    @Override
    protected void initData() {
        txtTitle.setText("芝麻信用");
        // This runs in initData and reads uphone, which initViews sets, so it depends on initViews
        // having run first.
        if (!Helper.isEmpty(uphone)) {
            mEdtPhone.setEnabled(false);
            mEdtPhone.setText(uphone);
        }
    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }


    @OnClick(R.id.btn_zhimaservice_next)
    void serviceNext() {
        // Phone is checked before password, so with both empty only the phone message shows.
        // Trimming rejects input made only of spaces.
        String phone = mEdtPhone.getText().toString().trim();
        if (Helper.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }

        String pwd = mEdtPwd.getText().toString().trim();
        if (Helper.isEmpty(pwd)) {
            ToastUtils.showToast("请输入服务密码");
            return;
        }

        // The customer-service password is not checked, so an empty string is sent when nothing is
        // typed.
        String kefuPwd = mEdtKefuPwd.getText().toString().trim();
        presenter.putServiceInfo(phone, pwd, kefuPwd);
    }

    @Override
    public void startLoading() {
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
    protected int getContainerId() {
        return 0;
    }

    @Override
    public void successService(ZhiMaServiceBean bean) {
        // The phone comes from the reply bean, not from the field, and the token key is written as
        // the literal the polling screen reads.
        Intent intent = new Intent(ZhiMaServicePwdActivity.this, ZhiMaPayWaitStaueActivity.class);
        intent.putExtra(PHONE, bean.getPhone());
        intent.putExtra("key_token", bean.getToken());
        startActivity(intent);
        finish();
    }

    @Override
    public Activity myContext() {
        return this;
    }

}
