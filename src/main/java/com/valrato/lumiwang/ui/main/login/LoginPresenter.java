/*
 * Checks the entered credentials and runs login requests through LoginSource, passing results back
 * to the view. A password login shows the activity's loading dialog, and dismissing that dialog
 * disposes the request. On response code 200 the presenter calls loginSuccess, then saves the user
 * info and the phone and password through PersonalUtils. Other codes show the server message. A
 * WeChat login follows the same success path without saving credentials and signals the view with
 * startLoading and finishLoading. Its subscription is not stored, so dispose affects only the
 * latest password login.
 */
package com.valrato.lumiwang.ui.main.login;

import android.text.TextUtils;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.LoginBean;
import com.valrato.lumiwang.mvp.source.LoginSource;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.PersonalUtils;
import com.valrato.lumiwang.utils.ToastUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View mView;
    private LoginSource mTask;
    /**
     * Subscription of the most recent password login, replaced on each onLogin call.
     */
    private Disposable mDisposable;

    public LoginPresenter(LoginSource loginSource, LoginContract.View mainView) {
        mTask = loginSource;
        mView = mainView;
    }

    @Override
    public void dispose() {
        // Skips a null or already disposed subscription, so repeated calls, such as from the
        // dialog's dismiss listener, do no harm.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLogin(String phone, String pwd,String s, String d) {
        // TextUtils.isEmpty treats both null and "" as empty. The phone is checked first, so with
        // both fields empty only the phone prompt shows.
        if (TextUtils.isEmpty(phone)) {
            mView.showErrorTip("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            mView.showErrorTip("请输入密码");
            return;
        }
        // The extra arguments s and d are forwarded to the source untouched.
        mTask.toLogin(phone,pwd,s,d)
                .doOnSubscribe(disposable -> {
                    // Runs at subscription time, so the dismiss listener is in place before the
                    // dialog appears.
                    mView.onDialog().setOnDismissListener(dialog -> dispose());
                    mView.showLoadingDialog();
                })
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the dialog is hidden in
                    // every case.
                    mView.hideLoadingDialog();
                })
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        if (loginBean != null) {
                            // Only code 200 counts as success. The view navigates first, then the
                            // user info and credentials are persisted.
                            if (loginBean.getCode() == 200) {
                                mView.loginSuccess(loginBean);
                                PersonalUtils.getInstance().saveInfo(loginBean.getResults());
                                PersonalUtils.getInstance().savePhoneAndPwd(phone, pwd);
                            } else {
                                // Any other code shows the server's message text.
                                mView.showErrorTip(loginBean.getMsg());
                                ToastUtils.showToast(loginBean.getMsg());
                            }
                        } else {
                            // A null result is treated as a failure and gets a generic retry
                            // prompt.
                            mView.showErrorTip("登录失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors show the app's loading-error string, and are
                        // logged and sent to the crash reporter.
                        mView.showErrorTip(App.getAppString(R.string.loading_error));
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void WxService(String wxOpenId, String wxUnionId, String str, String str1) {

        // The two WeChat identifiers are sent together with the phone and password currently in
        // the form.
        mTask.WxService(wxOpenId, wxUnionId, str, str1)
                .doOnSubscribe(disposable -> mView.startLoading())
                .doFinally(() -> mView.finishLoading())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        if (loginBean != null) {
                            if (loginBean.getCode() == 200) {
                                mView.loginSuccess(loginBean);
                                // Only the user info is stored here. No phone or password is saved
                                // for a WeChat login.
                                PersonalUtils.getInstance().saveInfo(loginBean.getResults());
                            } else {
                                ToastUtils.showToast(loginBean.getMsg());
                            }
                        } else {
                            ToastUtils.showToast("登录失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors on this path are toasted and logged but not sent to the crash
                        // reporter.
                        ToastUtils.showToast(App.getAppString(R.string.loading_error));
                        KLog.e(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
