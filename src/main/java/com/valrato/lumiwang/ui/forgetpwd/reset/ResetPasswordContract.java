/*
 * Defines how the password-reset screen and its presenter talk: the presenter checks and submits
 * the new password, and the view shows progress, error tips or success.
 */
package com.valrato.lumiwang.ui.forgetpwd.reset;

import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;

public interface ResetPasswordContract {

    interface View extends IRefreshView {

        void onResetSuccess();
    }

    interface Presenter extends IBasePresenter {

        /**
         * 重置密码
         * @param phone
         * @param code
         * @param pwd1
         * @param pwd2
         */
        void resetPwd(String phone, String code, String pwd1, String pwd2);
    }
}
