package com.valrato.lumiwang.ui.order.list;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.valrato.lumiwang.ui.withdraw.WithdrawTabAdapter;

import java.util.List;

/**
 * The order tabs' pager adapter: the same titled fragment pager as WithdrawTabAdapter.
 */
public class OrderListAdapter extends WithdrawTabAdapter {

    public OrderListAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
