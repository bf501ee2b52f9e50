/*
 * Shows banner tiles through a BaseAdapter. fillAdapter replaces the rows, and getView binds each
 * row's title, loads its image with Glide and forwards taps on the row container, with the row's
 * position and bean, to the listener from setLister.
 */
package com.valrato.lumiwang.ui.main.forum;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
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
import com.valrato.lumiwang.bean.ForumBean;
import com.valrato.lumiwang.lister.OnItemClick;

import java.util.ArrayList;
import java.util.List;

public class ForumTopAdapter extends BaseAdapter {
    private List<ForumBean.TopBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClick mOnItemClick;

    public ForumTopAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * The beans are copied into the adapter's own list, so later changes to the argument do not
     * show until fillAdapter is called again. A null argument throws from addAll.
     */
    public void fillAdapter(List<ForumBean.TopBean> beans) {
        mList.clear();
        mList.addAll(beans);
        notifyDataSetChanged();
    }

    public void setLister(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ForumBean.TopBean bean = mList.get(position);

        HolderView view;
        // A recycled row carries its holder in the tag, so the view lookups run only when a row is
        // first inflated.
        if (convertView != null) {
            view = (HolderView) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.adapter_forum_top, viewGroup, false);
            view = new HolderView(convertView);
            convertView.setTag(view);
        }

        view.mForumTopTxt.setText(bean.getTitle());

        // If the image fails to load, a fixed fallback drawable is shown. DiskCacheStrategy.ALL
        // keeps both the fetched image and the resized image on disk.
        Glide.with(mContext).load(bean.getScr())
                .error(R.drawable.ic_home_loan_bg_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(view.mForumTopImg);

        // The listener is set on every bind, not only on inflation, because a recycled row must
        // report its new position and bean. If no listener has been set, a tap does nothing.
        view.mForumTopLl.setOnClickListener(v -> {
            if (mOnItemClick != null) {
                mOnItemClick.onItemClick(position, bean, v);
            }
        });
        return convertView;
    }

    static class HolderView {
        @BindView(R.id.forum_top_img)
        AppCompatImageView mForumTopImg;
        @BindView(R.id.forum_top_txt)
        AppCompatTextView mForumTopTxt;
        @BindView(R.id.forum_top_ll)
        LinearLayout mForumTopLl;

        HolderView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
