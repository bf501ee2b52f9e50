/*
 * Feeds a ListView with credit entries. The constructor copies the given list into the adapter's
 * own list, and getCount and getItem read that copy. getView either inflates a row or reuses one,
 * then fills three text fields from the entry at the requested position. Each inflated row keeps
 * its looked-up views in a holder stored in its tag, so findViewById runs only once per row.
 */
package com.valrato.lumiwang.ui.rmcredit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.CreditInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 信用列表的适配器
 */

public class MainCreditAdapter extends BaseAdapter {

    Context context;
    /**
     * This is the adapter's own copy of the rows, so later changes to the caller's list do not
     * show here; a new adapter must be built to pick them up.
     */
    List<CreditInfoBean.ResultsBean> items = new ArrayList<>();

    public MainCreditAdapter(Context activity, List<CreditInfoBean.ResultsBean> list) {
        context = activity;
        items.clear();
        items.addAll(list);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only stays tied to the same entry while the
        // list is left unchanged.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHold holder = null;
        // A null view means there is no row to recycle, so one is inflated and its holder is
        // cached in the tag. Otherwise the cached holder is read back and the three lookups are
        // skipped.
        if (view == null) {
            view = View.inflate(context, R.layout.item_creditadapter, null);
            holder = new ViewHold();
            holder.titleView = (TextView) view.findViewById(R.id.credit_name);
            holder.keyView = (TextView) view.findViewById(R.id.txt_val2);
            holder.rateView = (TextView) view.findViewById(R.id.newhomecredit_money2);
            view.setTag(holder);
        } else {
            holder = (ViewHold) view.getTag();
        }
        holder.titleView.setText(items.get(i).getTitle());
        holder.keyView.setText(items.get(i).getKey());
        // The rate is shown after a yuan sign, e.g. a rate of 5 is displayed as ￥5.
        holder.rateView.setText("￥" + items.get(i).getRate());
        return view;
    }

    class ViewHold {
        TextView titleView;//名称
        TextView keyView;//KEY
        TextView rateView;//利率
    }

}
