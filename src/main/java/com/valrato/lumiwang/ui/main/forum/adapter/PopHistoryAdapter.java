/*
 * Lists history titles for a popup. The checked entry is drawn in red with its check icon visible,
 * and the others in black with the icon hidden. setList swaps in the data and rebinds, and a row
 * tap forwards the row's position, title and view to the registered OnItemClick, if one is set.
 */
package com.valrato.lumiwang.ui.main.forum.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.HistoryBean;
import com.valrato.lumiwang.lister.OnItemClick;

import java.util.ArrayList;

public class PopHistoryAdapter extends BaseAdapter {
    /**
     * Starts empty so getCount works before setList is called; setList replaces it by reference,
     * so a null list would make getCount throw.
     */
    private ArrayList<HistoryBean> mList = new ArrayList<>();
    private Context mCtx;

    public PopHistoryAdapter(Context mCtx) {
        this.mCtx = mCtx;
    }

    private OnItemClick mOnItemClick;

    /**
     * May be set at any time: rows read the field only when clicked, so a listener set after
     * binding still receives taps.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    public void setList(ArrayList<HistoryBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHold holder;
        if (view == null) {
            holder = new ViewHold();
            view = View.inflate(mCtx, R.layout.item_history, null);
            holder.titleText = (AppCompatTextView) view.findViewById(R.id.layout_popup_text);
            holder.checkIcon = (AppCompatImageView) view.findViewById(R.id.layout_popup_img);
            view.setTag(holder);
        } else {
            holder = (ViewHold) view.getTag();
        }
        // Both branches set the text color and the icon visibility, so a recycled row never keeps
        // the previous entry's check state.
        if (mList.get(position).isCheck()) {
            holder.titleText.setTextColor(mCtx.getResources().getColor(R.color.color_f95458));
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.titleText.setTextColor(mCtx.getResources().getColor(R.color.black));
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // between checked and unchecked rows.
            holder.checkIcon.setVisibility(View.INVISIBLE);
        }
        holder.titleText.setText(mList.get(position).getTitle());
        // The listener is reattached on each bind so it reports this row's current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(position, mList.get(position).getTitle(), view);
                }
            }
        });
        return view;
    }

    class ViewHold {
        AppCompatTextView titleText;
        AppCompatImageView checkIcon;
    }
}
