/*
 * Adapts a list of DateBean objects to three-column item_detail2 rows, filling the three text
 * views from content1 to content3 of each bean. The type given at construction picks the text: 1
 * wraps each value in the record_1 to record_3 string resources, while any other value shows the
 * raw content. Rows are recycled through a holder kept in the view tag.
 */
package com.valrato.lumiwang.ui.rmcredit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.rmcredit.bean.DateBean;
import com.valrato.lumiwang.utils.TextViewPlus;

import java.util.ArrayList;

/**
 * 表格adapter;
 *
 */

public class TableAdapter extends BaseAdapter {
    ArrayList<DateBean> items;
    Context context;
    /**
     * Fixed for the adapter's life; only the value 1 changes the output.
     */
    private int type;

    public TableAdapter(ArrayList<DateBean> items, Context context, int type) {
        this.items = items;
        this.context = context;
        this.type = type;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;
        // The three text views are looked up only for newly inflated rows.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_detail2, null);
            viewHold = new ViewHold();
            viewHold.text1 = (TextViewPlus) convertView.findViewById(R.id.item_tv_title1);
            viewHold.text2 = (TextViewPlus) convertView.findViewById(R.id.item_tv_title2);
            viewHold.text3 = (TextViewPlus) convertView.findViewById(R.id.item_tv_title3);

            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        // For example, with type 1 and a content1 holding a query time, text1 shows
        // String.format(record_1, thatTime); with type 0 it shows the time unchanged.
        if (type == 1) {
            viewHold.text1.setText(String.format(context.getResources().getString(R.string.record_1), items.get(position).getContent1()));
            viewHold.text2.setText(String.format(context.getResources().getString(R.string.record_2), items.get(position).getContent2()));
            viewHold.text3.setText(String.format(context.getResources().getString(R.string.record_3), items.get(position).getContent3()));
        } else {
            viewHold.text1.setText(items.get(position).getContent1());
            viewHold.text2.setText(items.get(position).getContent2());
            viewHold.text3.setText(items.get(position).getContent3());
        }


        return convertView;
    }


    class ViewHold {
        TextViewPlus text1, text2, text3;
    }
}
