/*
 * Pairs the presenter and view roles for the order list. The presenter loads pages of orders and
 * runs the confirm-receipt and repay actions. The view is a load-more list of
 * OrderListBean.ListsBean rows that takes back results, the next page number and loading
 * indicators.
 */
package com.valrato.lumiwang.ui.order.list;

import android.app.Activity;

import com.valrato.lumiwang.bean.OrderListBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.ILoadMorePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.ILoadMoreView;

public interface OrderListContract {

    interface Presenter extends ILoadMorePresenter {
        void fetchAllOrderList(String type, int page);

        void fetchPayOrderList(String type, String page);

        void fetchReceivedOrderList(String type, String page);

        void fetchCompletedOrderList(String type, String page);

        void execSureOrder(String id);

        void rePay(int position, String id, String type);
    }

    interface View extends ILoadMoreView<OrderListBean.ListsBean> {
        Activity getViewActivity();

        void setCurPage(int page);

        void onShowLoading();

        void onHideLoading();

        void updateAdapter();
    }
}
