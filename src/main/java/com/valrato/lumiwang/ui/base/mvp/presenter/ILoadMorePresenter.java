/*
 * Adds onLoadMore to IBasePresenter's refresh and dispose, for paged lists.
 */
package com.valrato.lumiwang.ui.base.mvp.presenter;

public interface ILoadMorePresenter extends IBasePresenter {

    void onLoadMore();
}
