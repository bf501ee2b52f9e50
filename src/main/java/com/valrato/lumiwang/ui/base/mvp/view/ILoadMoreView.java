package com.valrato.lumiwang.ui.base.mvp.view;

import java.util.List;

/**
 * A list page that also appends the next pages.
 */
public interface ILoadMoreView<T> extends IRefreshView<T> {

    void appendData(List<T> data);

    void onMoreError(String msg);
}
