/*
 * Item click callbacks keyed by adapter position; the long-click method returns a boolean.
 */
package com.valrato.lumiwang.circle.listener;

public interface RecycleViewItemListener {

    void onItemClick(int position);

    boolean onItemLongClick(int position);

}
