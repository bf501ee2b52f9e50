/*
 * ListView adapter that shows card results as rows with an image, a title and text, and reports
 * taps on a row body to a listener. The data list is either replaced by fillAdapter or grown by
 * appendAdapter, and both trigger a redraw. getView reuses the holder kept in a recycled row's
 * tag, or inflates a new row and binds a holder to it, then fills the row from the item at that
 * position.
 */
package com.valrato.lumiwang.ui.main.card.more;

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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ClassCardBean;
import com.valrato.lumiwang.lister.OnItemClick;

import java.util.ArrayList;
import java.util.List;

public class CardMoreAdapter extends BaseAdapter {
    private OnItemClick mOnItemClick;
    private LayoutInflater mInflater;
    /**
     * Owned by the adapter: callers' lists are copied into it, so later changes to a passed list
     * do not show until it is filled or appended again.
     */
    private List<ClassCardBean.ResultsBean> mList = new ArrayList<>();
    private Context mContext;

    public CardMoreAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void fillAdapter(List<ClassCardBean.ResultsBean> list) {
        // Clearing before appending lets a refresh replace the rows, for example 20 old cards
        // become the 10 just loaded instead of 30.
        mList.clear();
        appendAdapter(list);
    }

    public void appendAdapter(List<ClassCardBean.ResultsBean> list) {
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
    public View getView(final int position, View view, ViewGroup parent) {
        final ClassCardBean.ResultsBean item = mList.get(position);
        HolderView viewHolder;

        // A recycled row already carries its HolderView in the tag, so no new inflation or view
        // lookup is needed.
        if (view != null) {
            viewHolder = (HolderView) view.getTag();
        } else {
            view = mInflater.inflate(R.layout.adapter_card, parent, false);
            viewHolder = new HolderView(view);
            view.setTag(viewHolder);
        }
        viewHolder.mCardTitle.setText(item.getTitle());
        viewHolder.mCardInfo.setText(item.getText());

        // If the picture fails to load, the default card image is shown, and both source and
        // resized images are cached on disk.
        Glide.with(mContext).load(item.getPic()).error(R.drawable.ic_card_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.mCardImg);


        // The listener is reset on every bind, so a recycled row reports the position and item it
        // currently shows, not those of the row it was created for.
        viewHolder.mAdapterLoanLlBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setLister has supplied a listener.
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(position, item, v);
                }
            }
        });

        return view;
    }

    public void setLister(OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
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
