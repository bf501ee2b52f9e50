/*
 * Shows the name and ID number passed in the launching Intent and lets the user tick or untick a
 * service agreement. Once the name, the ID and the agreement are all present, it asks the
 * presenter to submit a grant request. The presenter answers through successInfo. A non-empty
 * zmxy_open_id sends the phone to presenter.openAdd, whose answer, openAddSuccess, forwards name,
 * ID and phone to ZhiMaServicePwdActivity and closes this screen. Otherwise the returned URL opens
 * in WebActivity. startLoading and finishLoading share one LoadingDialog, created the first time
 * it is needed.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.GrantBean;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.web.WebActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp.ZhiMaPayConfirmContract;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp.ZhiMaPayPresenter;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;

public class ZhiMaGrantActivity extends BaseActivity implements ZhiMaPayConfirmContract.GrantView {

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        presenter = new ZhiMaPayPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhimagrant;
    }

    @Override
    protected void initViews() {
        // Each extra is read by the keys declared below; a missing extra leaves its field null,
        // and only name and ID are checked later, in agreeZhimaPay.
        uname = getIntent().getStringExtra(USERNAME);
        uid = getIntent().getStringExtra(USERID);
        uphone = getIntent().getStringExtra(PHONE);
        isreport = getIntent().getStringExtra(ISOPEN);
    }

    @Override
    protected void initData() {
        txtTitle.setText("芝麻信用");
        // The prompt text comes from a string resource and is parsed as HTML, so any markup in
        // that resource is shown as styled text rather than raw tags.
        mTvAgreeprompt.setText(Html.fromHtml(String.format(getResources().getString(R.string.zhima_lmw_serviceagreement))));
        mEdtName.setText(uname);
        mEdtCard.setText(uid);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @OnClick(R.id.btn_zhimagrant_agree)
    void agreeZhimaPay() {
        // Checks run in a fixed order so only the first problem is reported: missing name, then
        // missing ID (both ask the user to go back and enter it), then an unticked agreement. Only
        // when all pass is putGrant called, with the literal platform tag "android"; the phone is
        // passed along unchecked.
        if (Helper.isEmpty(uname)) {
            ToastUtils.showToast("请返回输入姓名");
        } else if (Helper.isEmpty(uid)) {
            ToastUtils.showToast("请返回输入身份证号");
        } else if (!isAgreed) {
            ToastUtils.showToast("您未同意服务协议");
        } else {
            presenter.putGrant(uname, uid, uphone, "android");
        }
    }

    @OnClick(R.id.ll_zhimagrant_agree)
    void goservice() {
        // Opens the service agreement page in WebActivity, titled "服务协议".
        WebActivity.openNormal(this, "http://app.example/index.php?g=Api&m=Report&a=phone_agreement", "服务协议");
    }

    @OnClick(R.id.iv_zhimagrant_select)
    void chooseAgreement() {
        // Flips isAgreed, which starts true, and swaps the tick icon to match; agreeZhimaPay reads
        // this flag before submitting.
        isAgreed = !isAgreed;
        if (isAgreed) {
            mIvIselect.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_yes));
        } else {
            mIvIselect.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_nor));
        }
    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    private LoadingDialog loadingDialog;

    @Override
    public void startLoading() {
        // Any dialog already showing is dismissed first so repeated calls do not leave it open
        // twice; the dialog is then reused for later calls.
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
    public void successInfo(GrantBean bean) {
        if (!Helper.isEmpty(bean.getZmxy_open_id())) {
//            当接口返回zmxy_open_id有值时表示已授权
            presenter.openAdd(uphone);
        } else {
            /*跳转芝麻授权网页*/
            WebActivity.openNormal(this, bean.getUrl(), "芝麻授权");
        }
    }

    @Override
    public void openAddSuccess() {
        // Passes name, ID and phone under the same keys this activity reads, then finishes, so
        // pressing back on the next screen does not return here.
        Intent intent = new Intent(this, ZhiMaServicePwdActivity.class);
        intent.putExtra(USERNAME, uname);
        intent.putExtra(USERID, uid);
        intent.putExtra(PHONE, uphone);
        startActivity(intent);
        finish();
    }

    @Override
    public Activity myContext() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1002 leads to the same screen as openAddSuccess but carries only PHONE,
        // so name and ID are absent there; requestCode and data are not read.
        if (resultCode == 1002) {
            Intent intent = new Intent(this, ZhiMaServicePwdActivity.class);
            intent.putExtra(PHONE, uphone);
            startActivity(intent);
            finish();
        }
    }

    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.tv_zhimagrant_agree)
    TextView mTvAgreeprompt;
    @BindView(R.id.edt_zhimagrant_name)
    EditText mEdtName;
    @BindView(R.id.edt_zhimagrant_card)
    EditText mEdtCard;
    @BindView(R.id.ll_zhimagrant_agree)
    LinearLayout mLinAgree;
    @BindView(R.id.iv_zhimagrant_select)
    ImageView mIvIselect;
    /**
     * Typed as GrantPresenter, although the same ZhiMaPayPresenter class also serves the report
     * screen.
     */
    ZhiMaPayConfirmContract.GrantPresenter presenter;
    private String uname, uid, uphone;
    private String isreport;
    /**
     * Intent extra keys used by whoever starts this screen and reused when starting
     * ZhiMaServicePwdActivity.
     */
    public static final String USERNAME = "key_username";
    public static final String USERID = "key_userid";
    public static final String PHONE = "key_phone";
    public static final String ISOPEN = "key_isopen";
    /**
     * Starts as agreed, so the submit button works without the user touching the tick first.
     */
    boolean isAgreed = true;

}
