/*
 * Pairs the shop list view, a refresh view over ListsBean rows, with its presenter; neither adds
 * members of its own.
 */
package com.valrato.lumiwang.ui.shop;

import com.valrato.lumiwang.bean.ShopBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;

public interface ShopContract {
    interface View extends IRefreshView<ShopBean.ListsBean> {

    }

    interface Presenter extends IBasePresenter {

    }
}
