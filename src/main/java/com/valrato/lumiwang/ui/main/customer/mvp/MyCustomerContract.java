/*
 * Pairs the customer-list presenter and view: the presenter offers a first-page load and a
 * next-page load, each taking a token and a status, and the view extends ILoadMoreView over
 * ListBean rows.
 */
package com.valrato.lumiwang.ui.main.customer.mvp;

import android.app.Activity;

import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.ILoadMoreView;
import com.valrato.lumiwang.ui.main.customer.CustomerBean;

public interface MyCustomerContract {

    interface MyCustomerPresenter extends IBasePresenter {

        void getCustomerList(String devToken, String status);

        void getCustomerListFirst(String devToken, String status);

    }

    public interface MyCustomerView extends ILoadMoreView<CustomerBean.ListBean> {

        void successCustomer(CustomerBean bean);

        void startLoading();

        void finishLoading();

        Activity myContext();
    }
}
