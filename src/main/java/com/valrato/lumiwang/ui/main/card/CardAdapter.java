/*
 * Adapts a list of card entries to rows of an AdapterView. fillAdapter copies the entries in and
 * notifies the view. getView recycles row views through a HolderView kept in each view's tag, then
 * fills the title, the text and a Glide-loaded image.
 */
package com.valrato.lumiwang.ui.main.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.CardBean;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The adapter owns this list; fillAdapter copies into it, so later changes to the caller's
     * list do not show up here.
     */
    private List<CardBean.TopBean.ListBean> mList = new ArrayList<>();

    public CardAdapter(Context context) {

        mContext = context;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void fillAdapter(List<CardBean.TopBean.ListBean> list) {

        // Replaces rather than appends; an empty list empties the adapter.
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

        HolderView mHolder;
        final CardBean.TopBean.ListBean mBean = mList.get(position);
        // A recycled view carries its holder in its tag, set when the view was first inflated
        // below, so the view lookups are not repeated.
        if (convertView != null) {
            mHolder = (HolderView) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.adapter_card, parent,
                    false);
            mHolder = new HolderView(convertView);
            convertView.setTag(mHolder);
        }

        mHolder.mCardTitle.setText(mBean.getTitle());
        mHolder.mCardInfo.setText(mBean.getText());

        // On a failed load the image shows ic_default; loading into a recycled ImageView replaces
        // any request still pending for that view.
        Glide.with(mContext).load(mBean.getPic())
                .error(R.drawable.ic_default).into(mHolder.mCardImg);

        return convertView;
    }

    static class HolderView {
        @BindView(R.id.card_img)
        ImageView mCardImg;
        @BindView(R.id.card_title)
        TextView mCardTitle;
        @BindView(R.id.card_info)
        TextView mCardInfo;
        @BindView(R.id.adapter_loan_ll_body)
        LinearLayout mAdapterLoanLlBody;

        HolderView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
