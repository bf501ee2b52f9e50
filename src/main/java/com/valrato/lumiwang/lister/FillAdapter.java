package com.valrato.lumiwang.lister;

import java.util.List;

/**
 * Adapters fill with the first batch, then append later batches when more is loaded.
 */
public interface FillAdapter<T> {
    /**
     * 填充布局
     *
     * @param datas
     */
    void fillAdapter(List<T> datas);

    /**
     * 加载更多
     *
     * @param datas
     */
    void appendAdapter(List<T> datas);

}
