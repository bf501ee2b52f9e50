package com.valrato.lumiwang.ui.main.loan;

import com.valrato.lumiwang.bean.LoanBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.ILoadMorePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.ILoadMoreView;

import java.util.List;

/**
 * Links the loan list screen to its presenter.
 */
public interface LoanContract {

    interface View extends ILoadMoreView<LoanBean.ListBeanX.ListBean> {

        void fillMoneyPopup(List<LoanBean.MoneytypeBean> list);

        void fillTypePopup(List<LoanBean.LoantypeBean> list);

        void appendAdapter(List<LoanBean.ListBeanX.ListBean> list);
    }

    interface Presenter extends ILoadMorePresenter {
        /**
         * fetchData restarts the list for the given filters. fetchMore extends it, and the
         * fragment calls it with the same values.
         */
        void fetchData(String classId, String order, String key);
        void fetchMore(String classId, String order, String key);

        /**
         * The grid screen pages the loan_list endpoint alone: fetchGridData loads page 1 and
         * fetchGridMoreData the next page. The page is kept by the presenter, so the page argument
         * is not sent.
         */
        void fetchGridData(String classId, String amount, String page, String key);
        void fetchGridMoreData(String classId, String amount, String page, String key);
    }
}
