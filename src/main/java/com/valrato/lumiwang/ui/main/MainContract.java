package com.valrato.lumiwang.ui.main;

import com.valrato.lumiwang.bean.LoginBean;

/**
 * The MVP contract between MainActivity and MainPresenter.
 */
public interface MainContract {
    interface View {
        void startLoading();
        void finishLoading();
        void successLoading(LoginBean loginBean);
    }

    interface Presenter {
        void WxService(String code, String access_token, String openid);
    }
}
