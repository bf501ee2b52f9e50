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

        /**
         * A task was joined or its reward collected: home reloads the task states.
         */
        void refreshHome();
    }

    interface Presenter {
        void WxService(String code, String access_token, String openid);

        /**
         * 参与任务
         */
        void getTask(String id);

        /**
         * 领取任务奖励
         */
        void getMoney(String id);
    }
}
