/*
 * Pairs a presenter that fetches the ranking list with a view that receives the result and shows
 * or hides loading.
 */
package com.valrato.lumiwang.ui.ranking;

import android.app.Activity;

import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;

public interface TgListContract {
    interface MyListContractyPresenter extends IBasePresenter{
        void getTgList();
    }
    interface TgListContractView{
        void success(TgListBean tgListBean);
        Activity myContext();
        void startLoading();

        void finishLoading();
    }
}
