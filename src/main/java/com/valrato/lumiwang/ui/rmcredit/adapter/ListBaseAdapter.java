/*
 * Adapts a list of preformatted strings to ListView rows, one item_detail1 row per string.
 * Recycled rows are reused through a holder stored in the view tag, so each row's TextViewPlus is
 * looked up only when the row is first inflated.
 */
package com.valrato.lumiwang.ui.rmcredit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.TextViewPlus;

import java.util.ArrayList;

/**
 * 展示ListView的Adapter，展示明细
 *
 */

public class ListBaseAdapter extends BaseAdapter{
    ArrayList<String> items ;
    Context context;

    public ListBaseAdapter(ArrayList<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so they do not stay stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHold viewHold;
        // A null view means no recycled row is available; otherwise the holder stored in the tag
        // is reused.
        if(view == null){
            view = View.inflate(context, R.layout.item_detail1, null);
            viewHold = new ViewHold();
            viewHold.text = (TextViewPlus) view.findViewById(R.id.tv_content);
            view.setTag(viewHold);
        }else {
            viewHold = (ViewHold) view.getTag();
        }
         // Text is set on every call, since a recycled row still shows its previous item.
         viewHold.text.setText(items.get(i));

        return view;
    }
    class ViewHold{
        TextViewPlus text;
    }
}
