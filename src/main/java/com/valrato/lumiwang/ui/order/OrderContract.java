/*
 * Declares the two halves of the order-fill screen. The view shows a loaded order, exposes its
 * activity and loading dialog, and displays payment results. The presenter loads an order by id
 * and submits the filled order with a payment type.
 */
package com.valrato.lumiwang.ui.order;

import android.app.Activity;
import android.app.Dialog;

import com.valrato.lumiwang.bean.OrderFillBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IDialogView;

/**
 * <p>描述：订单契约</p>
 */
public interface OrderContract {

    interface View extends IDialogView {
        void onSuccess(OrderFillBean.InfoBean bean);

        Activity getViewActivity();

        Dialog getDialog();

        void onCallPay(String msg);
    }

    interface Presenter extends IBasePresenter {
        void fetchData(String orderFillId);

        void toSettlement(String shopId, String name, String phone, String address, String note, String type);
    }

}
