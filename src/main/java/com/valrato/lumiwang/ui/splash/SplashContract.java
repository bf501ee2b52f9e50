/*
 * Contract for the splash screen: a presenter that logs in with account, password, openid and
 * type, and an otherwise empty view.
 */
package com.valrato.lumiwang.ui.splash;

import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IBaseView;

/**
 * 欢迎界面
 */
public interface SplashContract {

    interface Presenter extends IBasePresenter {
        void onLogin(String login, String pwd,String openid,String type);
    }

    interface View extends IBaseView {
    }
}
