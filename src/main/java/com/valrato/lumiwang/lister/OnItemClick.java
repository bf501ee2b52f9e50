/*
 * Click callback that receives the item position, its data object and the view that was clicked.
 */
package com.valrato.lumiwang.lister;

import android.view.View;

/**
 * 每个recyclerView Adapter实现此接口，定义点击事件，通过接口回调
 */
public interface OnItemClick{
    void onItemClick(int position, Object t, View view);
}
