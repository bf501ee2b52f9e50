/*
 * Feeds card rows to a ListView from its own list of result beans, which fillAdapter replaces and
 * appendAdapter extends, each notifying the list. getView inflates a row only when none is
 * recycled, caches its views in a HolderView kept as the view tag, and rebinds the title, two
 * optional labels, an applicant count and an image for each position. Row clicks go with position
 * and bean to the OnItemClick set through setLister.
 */
package com.valrato.lumiwang.ui.main.card.subject;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spanned;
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
import com.valrato.lumiwang.bean.ClassCardBean;
import com.valrato.lumiwang.lister.OnItemClick;
import com.valrato.lumiwang.utils.StringHtml;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡啦专题Adapter
 */

public class ClassCardAdapter extends BaseAdapter {

    /**
     * The adapter owns this list; incoming lists are copied into it, so callers keep their own
     * lists.
     */
    private List<ClassCardBean.ResultsBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClick mOnItemClick;

    public ClassCardAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * Clearing and then appending means the list is notified once, already holding the new
     * contents.
     */
    public void fillAdapter(List<ClassCardBean.ResultsBean> list) {
        mList.clear();
        appendAdapter(list);
    }

    public void appendAdapter(List<ClassCardBean.ResultsBean> list) {
        // list must not be null, or addAll throws a NullPointerException.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ClassCardBean.ResultsBean bean = mList.get(position);
        HolderView holder;
        // A null view means there is nothing to recycle: inflate with attachToRoot false, since
        // the ListView adds the row itself, and keep the holder in the tag for reuse.
        if (view == null) {
            view = mInflater.inflate(R.layout.adapter_class_card, viewGroup, false);
            holder = new HolderView(view);
            view.setTag(holder);
        } else {
            holder = (HolderView) view.getTag();
        }
        holder.mViewHomeCardTextTitle.setText(bean.getTitle());
        //积分
        if (TextUtils.isEmpty(bean.getKey1())) {
            // Both branches set visibility because a recycled row may still carry another bean's
            // state; INVISIBLE keeps the label's space in the layout.
            holder.mViewHomeCardTextIntegral.setVisibility(View.INVISIBLE);
        } else {
            holder.mViewHomeCardTextIntegral.setVisibility(View.VISIBLE);
            holder.mViewHomeCardTextIntegral.setText(bean.getKey1());
        }
        //保额
        if (TextUtils.isEmpty(bean.getKey2())) {
            holder.mViewHomeCardTextInsurance.setVisibility(View.INVISIBLE);
        } else {
            holder.mViewHomeCardTextInsurance.setVisibility(View.VISIBLE);
            holder.mViewHomeCardTextInsurance.setText(bean.getKey2());
        }
        String click = bean.getClick();
        // A null or empty click count becomes "0" before it is passed, with the suffix text and
        // the colour #f95458, to StringHtml.getString.
        Spanned text = StringHtml.getString("", "人申请成功", TextUtils.isEmpty(click)?"0":click, "#f95458");
        holder.mViewHomeCardTextRequestNumber.setText(text);
        // If the picture fails to load, ic_default is shown; DiskCacheStrategy.ALL keeps loaded
        // images in the disk cache.
        Glide.with(mContext).load(bean.getPic())
                .error(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mViewHomeCardImg);

        // The listener is set again on every bind, so a recycled row reports its current position
        // and bean; clicks are dropped while no listener is set.
        holder.mViewHomeCardLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(position, bean, v);
                }
            }
        });
        return view;
    }

    public void setLister(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    static class HolderView {
        @BindView(R.id.view_home_card_img)
        AppCompatImageView mViewHomeCardImg;

        @BindView(R.id.view_home_card_text_title)
        AppCompatTextView mViewHomeCardTextTitle;

        @BindView(R.id.view_home_card_text_integral)
        AppCompatTextView mViewHomeCardTextIntegral;

        @BindView(R.id.view_home_card_text_insurance)
        AppCompatTextView mViewHomeCardTextInsurance;

        @BindView(R.id.view_home_card_text_request_number)
        AppCompatTextView mViewHomeCardTextRequestNumber;

        @BindView(R.id.view_home_card_ll)
        LinearLayout mViewHomeCardLl;

        HolderView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
