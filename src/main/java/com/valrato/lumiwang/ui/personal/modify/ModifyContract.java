/*
 * Contract between the single-field edit screen and its presenter: plain or real-name edits go
 * out, and modifySuccess comes back when the server accepts one.
 */
package com.valrato.lumiwang.ui.personal.modify;

import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;

public interface ModifyContract {

    interface Presenter extends IBasePresenter{
        /**
         * 修改用户相关的内容
         */
        void modifyUserText(String key, String value);

        /**
         * 修改实名信息
         */
        void modifyRealName(String key, String value);
    }

    interface View extends IRefreshView {

        void modifySuccess();
    }
}
