package com.valrato.lumiwang.ui.custom;

import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IBaseView;

/**
 * Links the screens that offer the customer-service dialog (home, mine) to CustomPresenter.
 */
public interface CustomContract {

    interface View extends IBaseView {
        /**
         * Receives the customer-service contacts of a successful reply.
         */
        void upImageSuccess(CustomBean customBean);

        void dissmissLoading();
    }

    interface Presenter extends IBasePresenter {
        void getCustomInfo();
    }
}
