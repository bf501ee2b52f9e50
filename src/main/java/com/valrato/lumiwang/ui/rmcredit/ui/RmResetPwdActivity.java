/*
 * Screen for resetting a password: the user enters the old password, a new one and its
 * confirmation, and tapping submit validates them before passing the query id and both passwords
 * to the presenter. The presenter is created in prepareBeforeBind, ahead of view binding. It
 * reports back through startLoading, finishLoading and successReset, and successReset shows a
 * toast and closes the screen. The query id comes from the launching intent under key_queryid, and
 * the presenter is disposed when the activity is destroyed.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.app.Activity;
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
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;

/**
 * 重置人行密码
 */

public class RmResetPwdActivity extends BaseActivity implements RmCreditContract.resetPwdView {

    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.edt_pwd_com)
    Button mBtnReset;
    @BindView(R.id.edt_pwd_old)
    EditText mEdtOldPwd;
    @BindView(R.id.edt_pwd_new)
    EditText mEdtNewPwd;
    @BindView(R.id.edt_confirmpwd_new)
    EditText mEdtConfirPwd;

    /**
     * Read from the intent in initViews and passed to the presenter unchanged; it is null if the
     * launcher did not supply it.
     */
    String queryId;

    /**
     * Created lazily on the first startLoading and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    RmCreditContract.resetPwdPresenter presenter;

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // Created before binding, so it already exists when any bound click handler calls it.
        presenter = new RmCreditPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rmforgetpwd;
    }

    @Override
    protected void initViews() {
        queryId = getIntent().getStringExtra("key_queryid");
    }

    @Override
    protected void initData() {
        txtTitle.setText("重置密码");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    /**
     * Checks run in order and stop at the first failure with a toast. The old password, the new
     * password and the confirmation must each pass Helper.isEmpty after trimming, and then the
     * confirmation must equal the new password. For example, new "abc " and confirm "abc" match
     * because both are trimmed, and the trimmed values are what get sent.
     */
    @OnClick(R.id.edt_pwd_com)
    void resetPwd() {
        String oldpwd = mEdtOldPwd.getText().toString().trim();
        if (Helper.isEmpty(oldpwd)) {
            ToastUtils.showToast("请输入原密码");
            return;
        }

        String newPwd = mEdtNewPwd.getText().toString().trim();
        if (Helper.isEmpty(newPwd)) {
            ToastUtils.showToast("请输入新密码");
            return;
        }

        String conFirmPwd = mEdtConfirPwd.getText().toString().trim();
        if (Helper.isEmpty(conFirmPwd)) {
            ToastUtils.showToast("请确认新密码");
            return;
        }

        // Only the confirmation is compared with the new password; the old password is not
        // compared with either.
        if (!conFirmPwd.equals(newPwd)) {
            ToastUtils.showToast("确认密码不一致");
            return;
        }

        presenter.request_ResetPwd(queryId, oldpwd, newPwd);
    }

    @Override
    public void startLoading() {
        // Dismisses the dialog first, so a repeated call re-shows the same single dialog.
        finishLoading();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void finishLoading() {
        // Does nothing when no dialog has been created yet, for example when startLoading has not
        // run.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void successReset() {
        ToastUtils.showToast("修改成功");
        finish();
    }

    @Override
    public Activity myContext() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed before the superclass teardown runs.
        presenter.dispose();
        super.onDestroy();
    }
}
