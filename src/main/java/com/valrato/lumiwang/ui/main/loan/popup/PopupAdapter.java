/*
 * Lists the loan amount choices in a popup, one row per item. The checked item is drawn in the
 * accent color and marked by a visible check image. setList replaces the contents and refreshes
 * the list. getView reuses rows through a holder stored in the view's tag, and each row's body
 * reports a click with its position and the item's id to the listener set by setOnItemClick.
 */
package com.valrato.lumiwang.ui.main.loan.popup;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.LoanBean;
import com.valrato.lumiwang.lister.OnItemClick;

import java.util.ArrayList;
import java.util.List;

public class PopupAdapter extends BaseAdapter {

    private List<LoanBean.MoneytypeBean> mList = new ArrayList<>();
    private int mCurPosition;
    private LoanBean.MoneytypeBean loanPopupItem;
    private OnItemClick mOnItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    /**
     * Item references are copied into the adapter's own list, so later changes to the caller's
     * list are not seen until setList is called again.
     */
    public void setList(List<LoanBean.MoneytypeBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopupAdapter.Holder holder = null;
        // A recycled row already carries its holder in the tag, so the view lookups run only once
        // per inflated row.
        if (convertView != null) {
            holder = (PopupAdapter.Holder) convertView.getTag();
        } else {
            holder = new PopupAdapter.Holder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_popup_item, null);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        }
        LoanBean.MoneytypeBean item = mList.get(position);
        // Both branches set color and visibility because a recycled row keeps whatever the
        // previous item left there.
        if (item.isCheck()) {
            // The checked position is recorded only when its row is drawn, so rows that never
            // render do not update it.
            mCurPosition = position;
            holder.mTextView.setTextColor(parent.getContext().getResources().getColor(R.color.color_f95458));
            holder.mImageView.setVisibility(View.VISIBLE);
        } else {
            holder.mTextView.setTextColor(parent.getContext().getResources().getColor(R.color.black));
            holder.mImageView.setVisibility(View.INVISIBLE);
        }
        holder.mTextView.setText(item.getTitle());
        // The listener is replaced on every bind so it captures this row's position and item, not
        // those of the row that last used the view.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(position,item.getId(),view);
                }
            }
        });

        return convertView;
    }

    class Holder{

        @BindView(R.id.layout_popup_ll_body)
        View mView;
        @BindView(R.id.layout_popup_text)
        AppCompatTextView mTextView;
        @BindView(R.id.layout_popup_img)
        AppCompatImageView mImageView;


    }

}
