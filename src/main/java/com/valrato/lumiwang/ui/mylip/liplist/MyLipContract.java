/*
 * Defines the two roles of the share-list screen: the presenter's getLipInfo loads the data and
 * reports back through loadMyLipSuccess, dissmissLoading and the inherited view callbacks.
 */
package com.valrato.lumiwang.ui.mylip.liplist;

import android.content.Context;

import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;

public interface MyLipContract {
    interface View extends IRefreshView {
        void loadMyLipSuccess(MyLipListBean response);

        void dissmissLoading();

        Context myContext();

    }

    interface Presenter extends IBasePresenter {
        void getLipInfo();
    }

}
