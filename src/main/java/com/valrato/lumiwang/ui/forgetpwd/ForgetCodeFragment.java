/*
 * Both buttons go through request, which shows the activity's dialog on subscribe, hides it when
 * the stream ends and runs the success action only on code 200. A sent code starts the button's
 * countdown. A checked code moves on by calling ForgetActivity.showReset with the trimmed phone
 * and code. The latest subscription is kept so that onDestroyView can cancel it.
 */
package com.valrato.lumiwang.ui.forgetpwd;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.mvp.source.ForgetPwdSource;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.TimeButton;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * First step of ForgetActivity: sends the text-message code to the phone (Lmw code, type
 * "getwd") and checks it (Lmw forgot_code) before the new password is asked for.
 */
public class ForgetCodeFragment extends Fragment {
    /**
     * The code type of a forgotten password, as ResetPasswordPresenter.CODE_TYPE names it.
     */
    private static final String CODE_TYPE = "getwd";

    /**
     * The context is cast in onAttach, so the host must be ForgetActivity; any other host throws
     * ClassCastException.
     */
    private ForgetActivity mActivity;
    private EditText edPhone;
    private EditText edCode;
    /**
     * Countdown button; startTimer runs only after the server confirms the code was sent.
     */
    private TimeButton btnCode;
    /**
     * Replaced on every request, so onDestroyView cancels the most recent one.
     */
    private Disposable mDisposable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (ForgetActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forget_code, container, false);
        edPhone = view.findViewById(R.id.forget_edit_phone);
        edCode = view.findViewById(R.id.forget_edit_code);
        btnCode = view.findViewById(R.id.forget_btn_code);
        view.findViewById(R.id.head_ll_back).setOnClickListener(v -> mActivity.popBackStack());
        btnCode.setOnClickListener(v -> getCode());
        view.findViewById(R.id.forget_btn_next).setOnClickListener(v -> checkCode());
        return view;
    }

    private void getCode() {
        // Trimmed, so a phone of only spaces counts as empty and no request is sent.
        String phone = edPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号码");
            return;
        }
        // On code 200 only: a toast, then the countdown starts.
        request(ForgetPwdSource.getInstance().getCode(CODE_TYPE, phone), () -> {
            ToastUtils.showToast("验证码发送成功");
            btnCode.startTimer();
        });
    }

    private void checkCode() {
        // The same trimmed values the server checks are the ones handed to the reset step.
        final String phone = edPhone.getText().toString().trim();
        final String code = edCode.getText().toString().trim();
        // The phone is checked before the code, so with both empty only the phone prompt shows.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号码");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
        } else {
            // On code 200 the activity adds ResetPasswordFragment with the phone and code in its
            // arguments.
            request(ForgetPwdSource.getInstance().checkCode(phone, code),
                    () -> mActivity.showReset(ForgetCodeFragment.this, phone, code));
        }
    }

    /**
     * Code 200 runs onSuccess; any other answer shows the server's message.
     */
    private void request(Observable<BaseBean> observable, Runnable onSuccess) {
        // The dialog shows on subscribe and is hidden after completion, error or disposal, so a
        // cancelled request does not leave it on screen.
        observable.doOnSubscribe(disposable -> mActivity.onShowDialog())
                .doFinally(() -> mActivity.onHideDialog())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // A null body gets the generic loading error, like a failed request.
                        if (bean == null) {
                            ToastUtils.showToast(App.getAppString(R.string.loading_error));
                        } else if (bean.getCode() == 200) {
                            onSuccess.run();
                        } else {
                            // Any code but 200, such as a wrong code, toasts the server's message
                            // and skips onSuccess.
                            ToastUtils.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures toast the generic error and are logged and reported; onSuccess
                        // does not run.
                        ToastUtils.showToast(App.getAppString(R.string.loading_error));
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps a late reply from running its success action after the view is
        // gone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroyView();
    }
}
