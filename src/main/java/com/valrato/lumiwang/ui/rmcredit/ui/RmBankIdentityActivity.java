/*
 * Shows a bank-card verification step that either submits a typed code or opens a web page to
 * obtain one. It reads a query id and a URL from its launching Intent under QUERYID and MOBILEURL.
 * It sends the query id and the typed code to a BankPresenter, and on success opens
 * RmWaitStaueActivity and closes itself. The code button instead decodes the URL, hands it to
 * WebViewActivity and also closes this screen.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditContract;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditPresent;
import com.valrato.lumiwang.ui.zhimacredit.WebViewActivity;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;
import com.valrato.lumiwang.widget.TimeButton;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class RmBankIdentityActivity extends BaseActivity implements RmCreditContract.BankView {

    /**
     * These Intent extra keys are also read by RmMessageYzActivity, so code that launches either
     * screen uses the same keys.
     */
    public static final String QUERYID = "key_queryid";
    public static final String MOBILEURL = "key_mobileurl";
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.edt_rmidenty_next)
    Button mBtnNext;
    @BindView(R.id.edt_rmidenty_verifyCode)
    EditText mEdtCode;
    @BindView(R.id.register_btn_time_code)
    TimeButton mRegisterBtnTimeCode;
    private String umobileUrl;
    private String uqueryId;
    private LoadingDialog loadingDialog;
    RmCreditContract.BankPresenter presenter;
    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // Created before view binding, so the presenter already exists when any bound click
        // handler runs.
        presenter=new RmCreditPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identy;
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // Either extra may be absent, which leaves the field null; a null or empty URL makes
        // getCode do nothing.
        umobileUrl = getIntent().getStringExtra(MOBILEURL);
        uqueryId = getIntent().getStringExtra(QUERYID);
    }

    @Override
    protected void initData() {
        txtTitle.setText("个人征信报告");
    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    //银行卡验证码验证
    @OnClick(R.id.edt_rmidenty_next)
    void bankYz() {
        String code = mEdtCode.getText().toString().trim();
        if (Helper.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        // The query id comes from the Intent rather than from user input; only the code is checked
        // before sending.
        presenter.request_Bankyz(uqueryId, code);
    }

    //获取短信的验证码，这个东西都是通过url获取的。
    @OnClick(R.id.register_btn_time_code)
    void getCode() {
        if (!Helper.isEmpty(umobileUrl)) {
            String path = null;
            try {
                // The URL arrives percent-encoded, and decoding turns "a%2Fb" into "a/b" before it
                // is passed on; every Java platform must support UTF-8, so the catch is not
                // expected to run.
                path = URLDecoder.decode(umobileUrl, "UTF-8");
                mRegisterBtnTimeCode.startTimer();
                Intent intent = new Intent(this, WebViewActivity.class);
                // WebViewActivity receives the decoded URL under the key ".PARAM_URL", not the
                // encoded original.
                intent.putExtra(".PARAM_URL", path);
                startActivity(intent);
                // Finishing here keeps this screen off the back stack, so the user does not return
                // to it from the web page.
                finish();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void startLoading() {
        // Dismissing first keeps a single dialog on screen; the instance is created once and
        // reused.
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

    /**
     * Called by the presenter after verification succeeds; finish removes this screen so Back does
     * not return to it.
     */
    @Override
    public void successBank() {
        startActivity(new Intent(this,RmWaitStaueActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }
}
