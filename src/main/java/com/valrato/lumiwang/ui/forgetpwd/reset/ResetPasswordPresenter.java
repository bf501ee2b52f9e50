/*
 * Checks the two password entries and, if they match, submits the reset through ForgetPwdSource,
 * then turns the reply into view callbacks. A blank or mismatched entry stops with a tip before
 * any request is made. Otherwise the view's progress is shown on subscription and hidden when the
 * stream ends, and a reply code of 200 reports success.
 */
package com.valrato.lumiwang.ui.forgetpwd.reset;

import android.text.TextUtils;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.mvp.source.ForgetPwdSource;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ResetPasswordPresenter implements ResetPasswordContract.Presenter {

    private ForgetPwdSource mTask;
    private ResetPasswordContract.View mView;

    private static final String CODE_TYPE = "getwd";

    public ResetPasswordPresenter(ForgetPwdSource mTask, ResetPasswordContract.View mView) {

        this.mTask = mTask;
        this.mView = mView;
    }

    public void fetchData() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void dispose() {

    }

    @Override
    public void resetPwd(String phone, String code, String pwd1, String pwd2) {
        // TextUtils.isEmpty treats null and "" alike, so either blank entry stops here without a
        // request.
        if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)) {
            mView.showErrorTip("请输入密码");
            return;
        }
        // The comparison is case-sensitive: for example, "abc" and "Abc" fail here and no request
        // is sent.
        if (!pwd1.equals(pwd2)) {
            mView.showErrorTip("两次输入密码不一致");
            return;
        }
        // doFinally hides the progress after completion, error or disposal alike, so the dialog
        // opened in doOnSubscribe is always closed.
        mTask.resetPwd(phone, pwd1, pwd2, code).doFinally(() -> mView.hideRefresh())
                .doOnSubscribe(disposable -> mView.showRefresh())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean value) {
                        if (value != null) {
                            // Only code 200 counts as success. Any other code shows the server's
                            // own message.
                            if (value.getCode() == 200) {
                                mView.onResetSuccess();
                            } else {
                                mView.showErrorTip(value.getMsg());
                            }
                        } else {
                            // A null reply gets the generic loading_error text, because it has no
                            // message of its own.
                            mView.showErrorTip(App.getAppString(R.string.loading_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show the same generic text, and the
                        // exception is logged and sent to the crash reporter.
                        mView.showErrorTip(App.getAppString(R.string.loading_error));
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
