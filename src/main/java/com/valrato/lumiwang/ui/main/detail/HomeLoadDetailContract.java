package com.valrato.lumiwang.ui.main.detail;

import android.app.Activity;

import com.valrato.lumiwang.bean.LoadDetailBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;

/**
 * Pairs the loan detail presenter with the view it reports back to.
 */
public interface HomeLoadDetailContract {

    interface LoanDetaiPresenter extends IBasePresenter{
        void requestLoanInfo(String id);
        /**
         * The activity passes the identity number from its dialog as card.
         */
        void registLoan(String id, String name, String card, String phone);
    }

    interface LoanDetailView{
        void startLoading();
        void finishLoading();
        void successInfo(LoadDetailBean loadDetail);
        void successRegistLoan();
        Activity myContext();
    }
}
