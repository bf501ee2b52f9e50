/*
 * Backs the recommendation ListView with an in-memory list of rows: fillAdapter replaces the list,
 * appendAdapter adds a page at the end, and both notify the list so it redraws. getView reuses
 * recycled rows through a holder stored as the view tag. It writes the name, level, phone and a
 * formatted date, and loads the avatar with Glide using a rounded transform.
 */
package com.valrato.lumiwang.ui.recommend;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.RecommendBean;
import com.valrato.lumiwang.config.glide.GlideRoundTransform;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Starts empty and is never replaced, only cleared or added to, so getCount is 0 until the
     * first fill.
     */
    private List<RecommendBean.ListBean> mList;

    public RecommendAdapter(Context context) {
        mList = new ArrayList<>();
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    public void fillAdapter(List<RecommendBean.ListBean> list) {
        mList.clear();
        // Clearing and then appending means a full replacement triggers a single
        // notifyDataSetChanged.
        appendAdapter(list);
    }

    public void appendAdapter(List<RecommendBean.ListBean> list) {
        // ArrayList.addAll throws on null, so callers must pass a list, which may be empty.
        mList.addAll(list);
        notifyDataSetChanged();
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        HolderView recommend;
        RecommendBean.ListBean listBean = mList.get(i);
        // A non-null view is a recycled row whose tag already holds its holder, so inflation and
        // lookups are skipped.
        if (view != null) {
            recommend = (HolderView) view.getTag();
        } else {
            // Passing the parent with attachToRoot false gives the row layout params from the
            // ListView without adding it.
            view = mInflater.inflate(R.layout.adapter_recommend, viewGroup, false);
            recommend = new HolderView(view);
            ButterKnife.bind(recommend, view);
            view.setTag(recommend);
        }
        recommend.mRecommendAdapterTxtName.setText(listBean.getNickname());
        recommend.mRecommendAdapterTxtPayStatus.setText(listBean.getLevel_name());
        recommend.mRecommendAdapterTxtPhone.setText(listBean.getTel());
        String time = TimeUtils.stringToDateFormat(listBean.getCreatetime(), "yyyy.MM.dd");
        // A paid value above zero picks the pay-time text; zero or below picks the creation-time
        // text, and both insert the same formatted date.
        if (listBean.getPaid() > 0) {
            //已付费
            recommend.mRecommendAdapterTxtTime.setText(App.getAppResources().getString(R.string.recommend_pay_time, time));
        } else {
            //未付费
            recommend.mRecommendAdapterTxtTime.setText(App.getAppResources().getString(R.string.recommend_create_time, time));
        }

        // A failed load shows the default header drawable, and DiskCacheStrategy.ALL caches both
        // the source image and the transformed one.
        Glide.with(mContext).load(listBean.getHeadimgurl())
                .error(R.drawable.ic_mine_default_header)
                .transform(new GlideRoundTransform(mContext, 20))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(recommend.mRecommendAdapterImgHeader);
        return view;
    }

    /**
     * A holder is created once per inflated row and reused for every position that row later
     * shows.
     */
    static class HolderView {
        @BindView(R.id.recommend_adapter_img_header)
        AppCompatImageView mRecommendAdapterImgHeader;
        @BindView(R.id.recommend_adapter_txt_name)
        AppCompatTextView mRecommendAdapterTxtName;
        @BindView(R.id.recommend_adapter_txt_phone)
        AppCompatTextView mRecommendAdapterTxtPhone;
        @BindView(R.id.recommend_adapter_txt_pay_status)
        AppCompatTextView mRecommendAdapterTxtPayStatus;
        @BindView(R.id.recommend_adapter_txt_time)
        AppCompatTextView mRecommendAdapterTxtTime;

        HolderView(View view) {
            ButterKnife.bind(this, view);

        }
    }

}
