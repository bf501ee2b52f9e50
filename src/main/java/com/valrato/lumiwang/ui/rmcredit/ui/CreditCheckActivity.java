/*
 * Screen where the user enters a name and a phone number to run a credit check for one loan entry.
 * The entry's apply URL, image source and loan id arrive as intent extras in initData. doCheck
 * checks both fields and passes them, with the loan id, to the presenter. The presenter answers
 * through startLoading, finishLoading and successInfo, and successInfo opens the apply URL in a
 * web page. The extend button opens the agent screen with the image source and loan id, but only
 * when an image source is present.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.main.detail.WebOpenActivity;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditContract;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditPresent;
import com.valrato.lumiwang.utils.DeviceUtil;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;

public class CreditCheckActivity extends BaseActivity implements RmCreditContract.CheckCreditView {
    RmCreditContract.CheckCreditPresenter presenter;
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.edt_pwd_old)
    EditText mEdtName;
    @BindView(R.id.edt_pwd_new)
    EditText mEdtPhome;
    @BindView(R.id.rel_bar)
    RelativeLayout mRelBar;
    /**
     * These are the extra keys; MainCreditActivity fills all three when a list row is tapped.
     */
    public static final String URL = "creditcheckactivity_url";
    public static final String IMAGESRC = "creditcheckactivity_imagesrc";
    public static final String LOAN_ID = "creditcheckactivity_uid";
    private String url = "";
    private String imagesrc = "";
    private String loan_id = "";
    private LoadingDialog loadingDialog;


    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new RmCreditPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creditcheck;
    }

    @Override
    protected void initData() {
        url = getIntent().getStringExtra(URL);
        imagesrc = getIntent().getStringExtra(IMAGESRC);
        loan_id = getIntent().getStringExtra(LOAN_ID);
    }

    @Override
    protected void initView() {
        txtTitle.setText("征信查询");
        // The banner keeps a 254:750 height-to-width ratio of the screen width. For example, a
        // 1080 px wide screen gives 1080 × 254 / 750 = 365.76, which the cast cuts down to 365 px.
        int height = (int) (DeviceUtil.getScreenWidth(this) * ((float) 254 / 750));
        ViewGroup.LayoutParams lp = mRelBar.getLayoutParams();
        lp.height = height;
        mRelBar.setLayoutParams(lp);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getMenuId() {
        return 0;
    }

    /**
     * 查看我的推广赚佣金
     */
    @OnClick(R.id.edt_pwd_enry)
    void extend() {
        // With an empty image source the tap is ignored and no screen opens.
        if (!Helper.isEmpty(imagesrc)) {
            Intent intent = new Intent(this, RecreditAgentActivity.class);
            intent.putExtra("recreditagentActivityurl", imagesrc);
            intent.putExtra("recreditagentActivityuid_loanid", loan_id);
            startActivity(intent);
        }
    }

    @OnClick(R.id.edt_pwd_com)
    void doCheck() {
        // Both inputs are trimmed first, so text made only of spaces counts as empty. That stops
        // the request with a prompt; for the phone, only emptiness is checked before sending.
        String name = mEdtName.getText().toString().trim();
        if (Helper.isEmpty(name)) {
            ToastUtils.showToast("请输入您的真实姓名");
            return;
        }
        String phone = mEdtPhome.getText().toString().trim();
        if (Helper.isEmpty(phone)) {
            ToastUtils.showToast("请输入您的11位手机号");
            return;
        }
        // The loan id comes from the intent extras read in initData, so initData must have run
        // before this click.
        presenter.request_CheckInfo(loan_id, name, phone);
    }

    @Override
    public void startLoading() {
        // Dismissing first keeps repeated calls down to one visible dialog, which is created on
        // first use and reused afterwards.
        finishLoading();
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void finishLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void successInfo() {
        WebOpenActivity.openNormal(this, url, "征信查询");
    }

    @Override
    public Activity myContext() {
        return null;
    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed before the base class finishes tearing down the activity.
        presenter.dispose();
        super.onDestroy();
    }
}
