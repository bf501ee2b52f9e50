/*
 * Defines the two sides of the login screen: the view receives a successful login result and
 * loading signals, and the presenter takes password-login and WeChat-login requests.
 */
package com.valrato.lumiwang.ui.main.login;

import com.valrato.lumiwang.bean.LoginBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IDialogView;

public interface LoginContract {

    interface View extends IDialogView {

        void loginSuccess(LoginBean loginBean);

        void startLoading();

        void finishLoading();

    }

    interface Presenter extends IBasePresenter {

        /**
         * The last two arguments pass through unchanged to the login source; the fragment sends
         * App.TAG and "android".
         */
        void onLogin(String username, String pwd,String s,String d);

        void WxService(String wxOpenId, String wxUnionId, String str, String str1);
    }
}
