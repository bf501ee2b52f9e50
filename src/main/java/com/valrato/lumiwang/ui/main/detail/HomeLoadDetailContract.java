/*
 * Pairs presenter and view interfaces for two screens: the loan detail screen (LoanDetaiPresenter
 * with LoanDetailView) and a loan request form (LoanRequestPresenter with LoanRequestlView).
 * HomeLoanDetailPresenter implements both presenters and uses whichever view its constructor
 * received.
 */
package com.valrato.lumiwang.ui.main.detail;

import android.app.Activity;

import com.valrato.lumiwang.bean.LoadDetailBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;

public interface HomeLoadDetailContract {

    interface LoanDetaiPresenter extends IBasePresenter{
        /**
         * The presenter answers through LoanDetailView.successInfo when the reply code is "200".
         */
        void requestLoanInfo(String id);
        /**
         * On a "200" reply the presenter calls successRegistLoan on the view.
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

    interface LoanRequestPresenter extends IBasePresenter {
        void getCity();

        /**
         * Posts the loan application form; each value goes under the field of its parameter's name.
         */
        void getRequest(String name, String phone, String age, String idCard, String income,
                        String loanMoney, String loanType, String city, String areaCode,
                        String workDuration, String workType, String reserved, String workAge,
                        String loanDate, String hasHouse, String hasCar, String hasFund,
                        String hasSocialInsurance, String loanId);
    }

    interface LoanRequestlView {
        void startLoading();
        void finishLoading();
        void successInfo(LoadDetailBean loadDetail);
        void successRequestLoan();
        Activity myContext();
    }
}
