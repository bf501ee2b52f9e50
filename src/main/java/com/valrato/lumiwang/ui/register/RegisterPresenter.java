/*
 * Drives the register screen by validating the form, calling RegisterSource and reporting each
 * outcome back through the view. getCode and onLogin each subscribe to an observable from the
 * source and register the subscription with addDisposable. A response code of 200 counts as
 * success, and any other code shows the server message. A null response or an error shows the
 * loading-error string and is logged and reported. Only onLogin shows a loading dialog, and
 * dismissing that dialog runs onDispose, the same call dispose makes.
 */
package com.valrato.lumiwang.ui.register;

import android.text.TextUtils;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.bean.LoginBean;
import com.valrato.lumiwang.bean.RegisterBean;
import com.valrato.lumiwang.mvp.source.RegisterSource;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.mvp.CheckPresenter;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.PersonalUtils;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RegisterPresenter extends CheckPresenter implements RegisterContract.Presenter {

  public static String ANDROID = "android";
  private RegisterSource mTask;
  private RegisterContract.View mView;
  /**
   * Prompts kept in the same order as the phone, password and code arguments passed with them to
   * getFirstEmptyOrNull.
   */
  private String[] tip = {"请输入手机号", "请输入密码", "请输入验证码"};

  public RegisterPresenter(RegisterSource mTask, RegisterContract.View mView) {
    this.mTask = mTask;
    this.mView = mView;
  }

  @Override
  public void onRefresh() {
    fetchData();
  }

  @Override
  public void dispose() {
    onDispose();
  }

  public void fetchData() {
    RegisterBean bean = new RegisterBean();
    Observable.<RegisterBean>create(emitter -> {
      emitter.onNext(bean);
      emitter.onComplete();
    }).subscribe(new Observer<RegisterBean>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(RegisterBean value) {

      }

      @Override
      public void onError(Throwable t) {
        mView.showErrorTip(App.getAppString(R.string.loading_error));
        KLog.e(t);
        CrashReportUtils.crash(t);

      }

      @Override
      public void onComplete() {

      }
    });
  }

  @Override
  public void onLogin(String phone, String password, String code) {
    // A non-null result is shown as a toast and the method returns before any request is made.
    String emptyTip = getFirstEmptyOrNull(tip, phone, password, code);
    if (emptyTip != null) {
      mView.showErrorTip(emptyTip);
      return;
    }
    // doOnSubscribe runs before the request starts: the dismiss listener is attached first, so the
    // dialog from onDialog must already exist, and then it is shown; doFinally hides it after
    // completion, error or disposal.
    mTask.register(ANDROID, phone, password, code).doOnSubscribe(disposable -> {
      mView.onDialog().setOnDismissListener(dialog -> onDispose());
      mView.showLoadingDialog();
    }).doFinally(() -> mView.hideLoadingDialog())
      .subscribe(new Observer<LoginBean>() {
        @Override
        public void onSubscribe(Disposable d) {
          addDisposable(d);
        }

        @Override
        public void onNext(LoginBean value) {
          if (value != null) {
            if (value.getCode() == 200) {
              // onSuccess runs before the saves; the activity's finish does not end this method,
              // so the profile and the phone and password are still saved.
              mView.onSuccess(null);
              PersonalUtils.getInstance().saveInfo(value.getResults());
              PersonalUtils.getInstance().savePhoneAndPwd(phone, password);
            } else {
              mView.showErrorTip(value.getMsg());
            }
          } else {
            mView.showErrorTip(App.getAppString(R.string.loading_error));
          }
        }

        @Override
        public void onError(Throwable e) {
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
  public void getCode(String type, String phone) {
    // TextUtils.isEmpty is true for a null or zero-length phone, so no code is requested without
    // one.
    if (TextUtils.isEmpty(phone)) {
      mView.tipPhone();
      return;
    }
    mTask.getCode(type, phone)
      .subscribe(new Observer<BaseBean>() {
        @Override
        public void onSubscribe(Disposable disposable) {
          addDisposable(disposable);
        }

        @Override
        public void onNext(BaseBean baseBean) {
          if (baseBean != null) {
            if (baseBean.getCode() == 200) {
              // The success message also goes through showErrorTip, which the activity shows as a
              // plain toast, and then the code button's countdown starts.
              mView.showErrorTip("验证码发送成功");
              mView.startCountdown();
            } else {
              mView.showErrorTip(baseBean.getMsg());
            }
          } else {
            mView.showErrorTip(App.getAppResources().getString(R.string.loading_error));
          }
        }

        @Override
        public void onError(Throwable e) {
          mView.showErrorTip(App.getAppResources().getString(R.string.loading_error));
          KLog.e(e);
          CrashReport.postCatchedException(e);

        }

        @Override
        public void onComplete() {

        }
      });
  }
}
