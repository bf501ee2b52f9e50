/*
 * Lets the user enter a verification code for a report query identified by queryid from the
 * launching intent. The verify button sends the trimmed code with queryid through the presenter,
 * and the resend button asks the presenter for a new code. The presenter answers through
 * successCode or successTiQu, the latter opening RmReportActivity. Loading state is shown through
 * one reusable dialog.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditContract;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditPresent;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;

public class RmReportCheckActivity extends BaseActivity implements RmCreditContract.ReportCodeView {

    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.edt_report_verifyCode)
    EditText mEdtCode;
    @BindView(R.id.edt_report_more)
    Button mBtnCodeMore;
    @BindView(R.id.edt_report_check)
    Button mBtnCheck;// 立即验证
    @BindView(R.id.tv_report_content)
    TextView mTvTishi;//提示信息

    RmCreditContract.ReportCodePresenter presenter;
    /////loading
    private LoadingDialog loadingDialog;
    //queryid
    private String queryid;

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // Unlike the report screen, no request is sent on creation; the user starts each one.
        presenter = new RmCreditPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rmreportcode;
    }

    @Override
    protected void initViews() {
        // queryid stays null if the extra key_queryid is absent; both requests pass it as is.
        queryid = getIntent().getStringExtra("key_queryid");
    }

    @Override
    protected void initData() {
        txtTitle.setText("等待验证码");
        // String.format with no arguments still parses the text, so the resource must hold no
        // specifier that needs an argument, while %% becomes a single percent sign.
        mTvTishi.setText(Html.fromHtml(String.format(getResources().getString(R.string.zx_lmw_tishi))));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    /////////////逻辑区

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    @OnClick(R.id.edt_report_check)
    void checkReport() {
        // Trimming makes a whitespace-only entry count as empty, so it brings up the prompt
        // instead of sending a request.
        String code = mEdtCode.getText().toString().trim();
        if (Helper.isEmpty(code)) {
            ToastUtils.showToast("请先输入验证码");
        } else {
            presenter.request_GetTiQuCode(queryid, code);
        }
    }

    @OnClick(R.id.edt_report_more)
    void getCodeMore() {
        presenter.request_CheckCode(queryid);
    }

    @Override
    public void successCode() {
        ToastUtils.showToast("验证码请求成功,请输入验证码");
    }

    @Override
    public void successTiQu() {
        // This screen is not finished, so going back from the report returns here.
        startActivity(new Intent(this, RmReportActivity.class));
    }

    /////////////////loading
    @Override
    public void startLoading() {
        // Dismissing first and reusing one instance keeps repeated calls from stacking dialogs.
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
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }
}
