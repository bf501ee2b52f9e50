package com.valrato.lumiwang.ui.base.mvp.view;

import java.util.List;

/**
 * A list page that refreshes its first page.
 */
public interface IRefreshView<T> extends IBaseView {

    void fillData(List<T> data);

    void showRefresh();

    void hideRefresh();

    void noMoreData();

    void hasNextData();
}
