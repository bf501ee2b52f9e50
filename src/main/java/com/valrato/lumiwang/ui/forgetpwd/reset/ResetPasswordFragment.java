/*
 * Shows the reset-password screen. The phone number and verification code come from the fragment
 * arguments, and the two password entries come from the layout. Tapping confirm hands all four to
 * a ResetPasswordPresenter, which drives the host ForgetActivity's progress dialog through
 * showRefresh and hideRefresh and then either toasts an error or calls onResetSuccess. The host
 * must be a ForgetActivity, and initPresenter must have run before confirm is tapped.
 */
package com.valrato.lumiwang.ui.forgetpwd.reset;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.mvp.source.ForgetPwdSource;
import com.valrato.lumiwang.ui.base.BaseFetchFragment;
import com.valrato.lumiwang.ui.forgetpwd.ForgetActivity;
import com.valrato.lumiwang.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ResetPasswordFragment extends BaseFetchFragment implements ResetPasswordContract.View{

    private static final String TAG = "ResetPasswordFragment";

    private ForgetActivity mActivity;

    /**
     * Argument keys that the caller must use when it fills this fragment's Bundle.
     */
    public static final String PHONE = "phone";
    public static final String CODE = "code";
    private String phone;
    private String code;

    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;

    @BindView(R.id.reset_edit_phone)
    AppCompatEditText edPwd1;

    @BindView(R.id.reset_edit_code)
    AppCompatEditText edPwd2;

    private ResetPasswordContract.Presenter mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host other than a ForgetActivity makes this cast throw a ClassCastException when the
        // fragment attaches.
        mActivity = (ForgetActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_pwd;
    }

    @Override
    protected void initArguments() {
        Bundle bundle = getArguments();
        // With no Bundle at all, phone and code stay null. With a Bundle that lacks a key, that
        // value becomes "".
        if (bundle != null) {
            phone = bundle.getString(PHONE, "");
            code = bundle.getString(CODE, "");
        }
    }

    @Override
    protected void initTitle() {
        txtTitle.setText("重置密码");
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.reset_btn_sure)
    void onReset() {
        // Trimming means an entry of only spaces reaches the presenter as "", so it is rejected as
        // a blank password.
        String pwd1 = edPwd1.getText().toString().trim();
        String pwd2 = edPwd2.getText().toString().trim();
        mPresenter.resetPwd(phone, code, pwd1, pwd2);
    }

    @Override
    public void showLoading() {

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
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void fillData(List data) {

    }

    @Override
    public void showRefresh() {
        // The presenter calls this when the request is subscribed and calls hideRefresh when it
        // ends, so the dialog stays up for the whole request.
        mActivity.onShowDialog();
    }

    @Override
    public void hideRefresh() {
        mActivity.onHideDialog();
    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void hasNextData() {

    }

    @Override
    public void onResetSuccess() {
        ToastUtils.showToast("修改密码成功，请重新登录");
        // On success this finishes the whole ForgetActivity instead of popping back, so the user
        // leaves the forgot-password flow entirely.
        mActivity.finish();
    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        // Pops the host's back stack and leaves the activity open.
        mActivity.popBackStack();
    }

    @Override
    protected void initPresenter() {
        // Until this runs, mPresenter is null and onReset would throw.
        mPresenter = new ResetPasswordPresenter(ForgetPwdSource.getInstance(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page tracking keyed by TAG. onPageStart here must be paired with onPageEnd in
        // onPause.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
