/*
 * Supplies ListView rows from a list of ClassCardBean.ResultsBean entries. fillAdapter replaces
 * the list, appendAdapter adds to it, and both tell the ListView to redraw. getView reuses row
 * views through a HolderView stored in each view's tag. It fills the row's text, date, click count
 * and image, hides the VIP badge, and passes row taps to the OnItemClick listener set by
 * setLister.
 */
package com.valrato.lumiwang.ui.main;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ClassCardBean;
import com.valrato.lumiwang.lister.OnItemClick;
import com.valrato.lumiwang.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class NewInfoAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Created empty with the adapter, so getCount works before any data arrives.
     */
    private List<ClassCardBean.ResultsBean> mList =  new ArrayList<>();
    private OnItemClick mOnItemClick;
    private Context mContext;

    public NewInfoAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * Clearing first and then appending makes a single notifyDataSetChanged call. A null list
     * makes addAll throw.
     */
    public void fillAdapter(List<ClassCardBean.ResultsBean> list) {
        mList.clear();
        appendAdapter(list);
    }

    public void appendAdapter(List<ClassCardBean.ResultsBean> list) {
        // The entries are added in the order given, after any rows already present.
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
        final ClassCardBean.ResultsBean resultsBean = mList.get(position);
        HolderView holderView = null;
        // A recycled row already carries its HolderView in its tag, so no new view lookups are
        // needed.
        if (convertView != null) {
            holderView = (HolderView) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.adapter_forum, parent,
                    false);
            holderView = new HolderView(convertView);
            convertView.setTag(holderView);
        }
        holderView.txtTitle.setText(resultsBean.getTitle());
        holderView.txtInfo.setText(resultsBean.getText());
        // TimeUtils turns the bean's update time into a string in the "yyyy-MM-dd" pattern, which
        // is shown as the row's date.
        String strTime = TimeUtils.stringToDateFormat(resultsBean.getUptatetime(), "yyyy-MM-dd");
        // The click count fills the format argument of the forum_click string resource.
        holderView.txtClick.setText(mContext.getString(R.string.forum_click, resultsBean.getClick()));
        holderView.txtTime.setText(strTime);
        // Glide shows icon_loading_on while the picture loads and the launcher icon if it fails.
        // DiskCacheStrategy.ALL caches the picture on disk.
        Glide.with(mContext)
                .load(resultsBean.getPic())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.drawable.icon_loading_on)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holderView.img);
        // The VIP badge is hidden on every row this adapter draws.
        holderView.mIvVip.setVisibility(View.GONE);
        // A new listener is set on each bind, so a recycled row reports its current position and
        // bean rather than those of the row it last showed.
        holderView.viBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setLister has supplied a listener.
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(position, resultsBean, v);
                }
            }
        });

        return convertView;
    }


    /**
     * Keeps one row's views so that getView avoids repeated findViewById calls on recycled rows.
     */
    static class HolderView {
        @BindView(R.id.forum_img_hot_cash_loan)
        AppCompatImageView img;
        @BindView(R.id.forum_text_hot_cash_loan_title)
        AppCompatTextView txtTitle;
        @BindView(R.id.forum_text_hot_cash_loan_time)
        AppCompatTextView txtTime;
        @BindView(R.id.forum_text_hot_cash_loan_info)
        AppCompatTextView txtInfo;
        @BindView(R.id.forum_text_hot_cash_loan_click)
        AppCompatTextView txtClick;
        @BindView(R.id.forum_ll_hot_cash_loan)
        View viBody;
        @BindView(R.id.form_vip_image)
        ImageView mIvVip;

        HolderView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener; rows already bound pick up the new one on their next tap,
     * because they read mOnItemClick when tapped.
     */
    public void setLister(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }
}
