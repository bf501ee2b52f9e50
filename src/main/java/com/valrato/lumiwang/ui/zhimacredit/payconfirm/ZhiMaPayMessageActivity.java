/*
 * Second step of the payment confirmation, used when a text-message code is needed. It shows the
 * phone passed in, reads the typed code and hands phone, token and code to the presenter. The
 * phone and token arrive as intent extras under PHONE and TOKEN and are read in initViews, so the
 * screen that starts this one must set them. On successMessage it forwards the same phone and
 * token to the polling screen and closes itself, so Back cannot return here.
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
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp.ZhiMaPayConfirmContract;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp.ZhiMaPayPresenter;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;

/**
 * @description 芝麻信用短信验证码
 */

public class ZhiMaPayMessageActivity extends BaseActivity implements ZhiMaPayConfirmContract.MessageView {
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.edt_zhimamessage_pho)
    EditText mEdtPho;
    @BindView(R.id.edt_zhimamessage_code)
    EditText mEdtCode;
    @BindView(R.id.btn_zhimamessage_next)
    Button mBtnNext;
    private LoadingDialog loadingDialog;
    /**
     * These are extra keys shared with the polling screen, which reads them as the literal strings
     * "key_phone" and "key_token"; changing a value here breaks that hand-off.
     */
    public static final String PHONE = "key_phone";
    public static final String TOKEN = "key_token";
    private String uphone, utoken;
    ZhiMaPayConfirmContract.MessagePresenter presenter;


    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        presenter = new ZhiMaPayPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_messageconfirm;
    }


    @Override
    protected void initViews() {
        uphone = getIntent().getStringExtra(PHONE);
        utoken = getIntent().getStringExtra(TOKEN);
        // The phone field is filled for display only; messageNext sends uphone from the intent,
        // not whatever the field holds.
        if (!Helper.isEmpty(uphone)) {
            mEdtPho.setText(uphone);
        }
    }


    @Override
    protected void initData() {
        txtTitle.setText("芝麻信用");
    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    @OnClick(R.id.btn_zhimamessage_next)
    void messageNext() {
        // Trimming means a code made only of spaces fails the empty check below, and no request is
        // sent.
        String code = mEdtCode.getText().toString().trim();
        if (Helper.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        presenter.VerificCode(uphone, utoken, code);
    }

    @Override
    public void startLoading() {
        // Dismissing first and creating the dialog only once keeps a single dialog per screen,
        // even if startLoading is called twice in a row.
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
    public void successMessage() {
        Intent intent = new Intent(ZhiMaPayMessageActivity.this, ZhiMaPayWaitStaueActivity.class);
        intent.putExtra(PHONE, uphone);
        intent.putExtra(TOKEN, utoken);
        startActivity(intent);
        finish();
    }

    @Override
    public Activity myContext() {
        return this;
    }
}
