/*
 * Defines the register screen's two sides: the presenter validates input and requests codes or
 * registration, and the view shows results, phone prompts and a countdown.
 */
package com.valrato.lumiwang.ui.register;

import com.valrato.lumiwang.bean.LoginBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.ISuccessView;

public interface RegisterContract {

  interface View extends ISuccessView<LoginBean> {

    void tipPhone();

    void startCountdown();
  }

  interface Presenter extends IBasePresenter {

    void onLogin(String phone, String password, String code);

    void getCode(String type, String phone);

  }
}
