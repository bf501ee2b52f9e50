/*
 * Adapts a list of card subjects into grid rows, each showing a coloured title, a text line and an
 * image loaded with Glide. Rows are recycled through a HolderView stored in the view tag, so the
 * holder's fields are found only once per inflated row. fillAdapter replaces the data and redraws.
 * A click on a row's container is passed with its position and subject to the listener set through
 * onClickListener.
 */
package com.valrato.lumiwang.ui.main.card;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.CardBean;
import com.valrato.lumiwang.lister.OnItemClick;

import java.util.ArrayList;
import java.util.List;

public class CardThemeAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The adapter owns this list; fillAdapter copies into it rather than keeping the caller's
     * list.
     */
    private List<CardBean.SubjectBean> mList = new ArrayList<>();

    private OnItemClick mOnItemClick;

    public CardThemeAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void onClickListener(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    /**
     * The argument must be non-null, because ArrayList.addAll throws a NullPointerException on
     * null.
     */
    public void fillAdapter(List<CardBean.SubjectBean> list) {
        mList.clear();
        mList.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Returns null for every position; callers get the subject through the click callback instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CardBean.SubjectBean subject = mList.get(position);
        HolderView holder;
        // A recycled row already carries its holder in the tag; a new row is inflated and tagged
        // once.
        if (convertView != null)
            holder = (HolderView) convertView.getTag();
        else {
            convertView = mInflater.inflate(R.layout.adapter_card_theme, parent, false);
            holder = new HolderView(convertView);
            convertView.setTag(holder);
        }

        // TextUtils.isEmpty also covers null. A non-empty colour string that Color.parseColor
        // cannot read throws an IllegalArgumentException; an empty one falls back to "#333333".
        if (!TextUtils.isEmpty(subject.getColor()))
            holder.mCardLlNoviceTitle.setTextColor(Color.parseColor(subject.getColor()));
        else
            holder.mCardLlNoviceTitle.setTextColor(Color.parseColor("#333333"));
        holder.mCardLlNoviceTitle.setText(subject.getTitle());
        holder.mCardLlNoviceText.setText(subject.getText());
        // On load failure Glide shows the default image; the disk cache strategy ALL lets repeat
        // scrolling reuse cached images.
        Glide.with(mContext)
                .load(subject.getScr())
                .error(R.drawable.ic_mine_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mCardLlNoviceImg);

        // The listener is set again on each getView, so a recycled row reports its current
        // position and subject. Clicks made before onClickListener is set are ignored.
        holder.mCardLlNovice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null)
                    mOnItemClick.onItemClick(position, subject, v);
            }
        });

        return convertView;
    }

    static class HolderView {
        @BindView(R.id.card_ll_novice_img)
        AppCompatImageView mCardLlNoviceImg;
        @BindView(R.id.card_ll_novice_title)
        AppCompatTextView mCardLlNoviceTitle;
        @BindView(R.id.card_ll_novice_text)
        AppCompatTextView mCardLlNoviceText;
        @BindView(R.id.card_ll_novice)
        LinearLayout mCardLlNovice;

        /**
         * ButterKnife.bind fills the annotated fields through
         * CardThemeAdapter$HolderView_ViewBinding.
         */
        HolderView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
