/*
 * Collects an SMS code for a credit query and submits it together with the query id through a
 * MessagePresenter. It reads the query id and URL from its Intent using RmBankIdentityActivity's
 * key constants, and reads the phone number under its own PHONE key, which it shows in a field. On
 * success it opens RmWaitStaueActivity and closes itself. The presenter is disposed in onDestroy.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditContract;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditPresent;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;

public class RmMessageYzActivity extends BaseActivity implements RmCreditContract.MessageView{
    @BindView(R.id.edt_telyz_code)
    EditText mEdtPhone;
    @BindView(R.id.edt_telyz_verifyCode)
    EditText mEdtCode;
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    private String umobileUrl;
    private String uqueryId;
    /**
     * Intent key for the phone number shown on this screen.
     */
    public static final String PHONE="key_msgphone";
    private String phone;
    private RmCreditContract.MessagePresenter mPresenter;
    private LoadingDialog loadingDialog;

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // Built before binding, so bound click handlers always find a presenter.
        mPresenter=new RmCreditPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_telyz;
    }

    @Override
    protected int getContainerId() {
        return 0;
    }
    @Override
    protected void initViews() {
        umobileUrl = getIntent().getStringExtra(RmBankIdentityActivity.MOBILEURL);
        uqueryId = getIntent().getStringExtra(RmBankIdentityActivity.QUERYID);
        phone=getIntent().getStringExtra(PHONE);
    }

    @Override
    protected void initData() {
        txtTitle.setText("等待验证码");
        // The phone field is filled only when the extra holds text; otherwise it keeps whatever
        // the layout sets.
        if (!Helper.isEmpty(phone)){
            mEdtPhone.setText(phone);
        }
    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.edt_telyz_next)
    void MessageYz(){
        // Only the code is checked; the query id from the Intent is sent as received.
        String code=mEdtCode.getText().toString().trim();
        if (Helper.isEmpty(code)){
            ToastUtils.showToast("请先输入验证码");
            return;
        }
        mPresenter.request_TelCode(uqueryId,code);
    }
    @OnClick(R.id.head_ll_back)
    void getBack(){
        finish();
    }
    @Override
    public void startLoading() {
        // Dismissing any visible dialog first keeps one on screen; the instance is reused across
        // calls.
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
    public Activity myContext() {
        return null;
    }

    @Override
    public void successMsg() {
        // Both verification screens end on RmWaitStaueActivity, and finish keeps this one off the
        // back stack.
        startActivity(new Intent(this,RmWaitStaueActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter together with the activity, before the base class tears down.
        mPresenter.dispose();
        super.onDestroy();
    }
}
