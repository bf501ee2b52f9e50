/*
 * Collects a user's name, ID card number, phone, login name, password and SMS code for
 * registration, and passes them to an RmCreditPresent through the RegistPresenter contract.
 * Pressing the code button checks the name, ID card and phone, then calls request_Code. The
 * presenter answers through successCode, which stores the queryId that the register button later
 * requires. The register button checks each field, the queryId and the agreement flag in turn
 * before calling request_Regist, and successRegist hands control back to the hosting
 * RmLRCreditActivity. The presenter is built in initPresenter and disposed in onDestroyView.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.app.Activity;
import android.text.Html;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseFetchFragment;
import com.valrato.lumiwang.ui.rmcredit.RmLRCreditActivity;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCodeBean;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCreditInfoBean;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditContract;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditPresent;
import com.valrato.lumiwang.ui.web.WebActivity;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;
import com.valrato.lumiwang.widget.TimeButton;

public class RegistFragment extends BaseFetchFragment implements RmCreditContract.RegistView {
    @BindView(R.id.tv_agree)
    TextView mTvAgreeprompt;
    @BindView(R.id.edt_rmregisdt_name)
    EditText mEdtRegistName;
    @BindView(R.id.edt_rmregisdt_card)
    EditText mEdtRegistcard;
    @BindView(R.id.edt_rmregisdt_phone)
    EditText mEdtRegistPhone;
    @BindView(R.id.edt_rmregisdt_logname)
    EditText mEdtRegistLoginName;
    @BindView(R.id.edt_rmregisdt_pwd)
    EditText mEdtRegistLoginPwd;
    @BindView(R.id.edt_rmregist_verifyCode)
    EditText mEdtCode;
    @BindView(R.id.iv_is_select)
    ImageView mIvIselect;
    @BindView(R.id.lin_is_select)
    LinearLayout mLinIselect;
    @BindView(R.id.edt_rmregisdt_next)
    Button mBtnNext;
    @BindView(R.id.register_btn_time_code)
    TimeButton mRegisterBtnTimeCode;
    /**
     * These values are copied from the inputs on each button press, so they hold the text last
     * submitted rather than what is on screen now.
     */
    private String userName;
    private String userId;
    private String phone;
    /**
     * Set only by successCode when the response code is "200"; reRegist refuses to submit while it
     * is empty, so a code must first be requested successfully.
     */
    private String queryId;
    private String loginname;
    private String loginpwd;
    private String verifyCode;
    RmCreditContract.RegistPresenter presenter;
    private LoadingDialog loadingDialog;

    @Override
    protected void initPresenter() {
        presenter = new RmCreditPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regist;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The agreement prompt resource is rendered as HTML, so markup inside it shows as styled
        // text.
        mTvAgreeprompt.setText(Html.fromHtml(String.format(getResources().getString(R.string.zhima_lmw_serviceagreement))));
    }

    @OnClick(R.id.lin_is_select)
    void goservice() {
        WebActivity.openNormal(getActivity(), "http://agreement.example/index.php?g=Api&m=Report&a=phone_agreement", "服务协议");
    }

    @OnClick(R.id.iv_is_select)
    void chooseAgreement() {
        // Each tap flips the flag and swaps the icon to match; only reRegist reads the flag.
        agreeChecked = !agreeChecked;
        if (agreeChecked) {
            mIvIselect.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_yes));
        } else {
            mIvIselect.setImageDrawable(getResources().getDrawable(R.drawable.icon_select_nor));
        }

    }
    @Override
    protected void initListener() {
    }

    public void setUserInfo(RmCreditInfoBean userInfo) {

    }

    /**
     * Starts true, so the agreement counts as accepted until the user taps the icon.
     */
    boolean agreeChecked = true;

    //注册
    @OnClick(R.id.edt_rmregisdt_next)
    void reRegist() {
        // Checks run in field order and stop at the first empty one, so each press shows one toast
        // at most; for example, with the name filled but the ID card blank, only the ID card
        // prompt appears and nothing is sent.
        userName = mEdtRegistName.getText().toString().trim();
        if (Helper.isEmpty(userName)) {
            ToastUtils.showToast("请先输入姓名");
            return;
        }
        userId = mEdtRegistcard.getText().toString().trim();
        if (Helper.isEmpty(userId)) {
            ToastUtils.showToast("请先输入身份证");
            return;
        }
        phone = mEdtRegistPhone.getText().toString().trim();
        if (Helper.isEmpty(phone)) {
            ToastUtils.showToast("请先输入手机号");
            return;
        }
        phone = mEdtRegistPhone.getText().toString().trim();
        if (Helper.isEmpty(phone)) {
            ToastUtils.showToast("请先输入电话");
            return;
        }
        loginname = mEdtRegistLoginName.getText().toString().trim();
        if (Helper.isEmpty(loginname)) {
            ToastUtils.showToast("请先输入登录名");
            return;
        }
        loginpwd = mEdtRegistLoginPwd.getText().toString().trim();
        if (Helper.isEmpty(loginpwd)) {
            ToastUtils.showToast("请先输入登录密码");
            return;
        }
        // queryId is not typed by the user but comes from a successful code request, so this check
        // fails if no code was requested or the response was not "200".
        if (Helper.isEmpty(queryId)) {
            ToastUtils.showToast("请先完善用户信息-->queryId==null");
            return;
        }
        verifyCode = mEdtCode.getText().toString().trim();
        if (Helper.isEmpty(verifyCode)) {
            ToastUtils.showToast("请先输入验证码");
            return;
        }
        if (!agreeChecked) {
            ToastUtils.showToast("请先同意服务协议");
            return;
        }
        // The argument order (name, ID card, phone, queryId, code, login name, password) must
        // match the presenter's request_Regist parameters.
        presenter.request_Regist(userName, userId, phone, queryId, verifyCode,loginname,loginpwd);
    }

    //获取验证码
    @OnClick(R.id.register_btn_time_code)
    void getCode() {
        // A code request needs only name, ID card and phone; the values go into the same fields
        // that reRegist later overwrites.
        userName = mEdtRegistName.getText().toString().trim();
        if (Helper.isEmpty(userName)) {
            ToastUtils.showToast("请先输入姓名");
            return;
        }
        userId = mEdtRegistcard.getText().toString().trim();
        if (Helper.isEmpty(userId)) {
            ToastUtils.showToast("请先输入身份证");
            return;
        }
        phone = mEdtRegistPhone.getText().toString().trim();
        if (Helper.isEmpty(phone)) {
            ToastUtils.showToast("请先完善用户信息");
            return;
        }
        presenter.request_Code(userName, userId, phone);
    }


    @Override
    public void startLoading() {
        // Dismissing first means repeated calls never stack dialogs; the single LoadingDialog is
        // created on first use and reused after that.
        finishLoading();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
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
    public void successCode(RmCodeBean entity) {
        // The countdown starts whenever the presenter calls back, before the response is
        // inspected.
        mRegisterBtnTimeCode.startTimer();
        // A null entity or any code other than "200" counts as failure: code "500" with a message
        // shows that message and leaves queryId unchanged, while a null entity shows nothing.
        if (Helper.isEmpty(entity) || !"200".equals(entity.getCodes())) {
            String msg = entity == null ? null : entity.getMsg();
            if (!Helper.isEmpty(msg)) {
                ToastUtils.showToast(msg);
            }
        } else {
            queryId = entity.getQueryId();
        }
    }

    /**
     * Assumes the fragment is hosted by RmLRCreditActivity; under any other activity the cast
     * throws ClassCastException.
     */
    @Override
    public void successRegist() {
        ((RmLRCreditActivity) getActivity()).setLogin();
    }

    @Override
    public Activity myContext() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Disposing here ties the presenter's lifetime to this fragment's view rather than to the
        // fragment itself.
        presenter.dispose();
        super.onDestroyView();
    }
}
