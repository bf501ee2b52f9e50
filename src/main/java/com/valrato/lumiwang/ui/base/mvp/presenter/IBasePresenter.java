/*
 * Presenter contract: onRefresh reloads data and dispose cancels the request in flight.
 */
package com.valrato.lumiwang.ui.base.mvp.presenter;

public interface IBasePresenter {

    void onRefresh();

    void dispose();
}
