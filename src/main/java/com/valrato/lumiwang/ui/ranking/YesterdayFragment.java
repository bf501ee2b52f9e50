/*
 * Shows yesterday's ranking in a RecyclerView. The lifecycle hooks are empty, so rows appear only
 * when setList is called. Each row loads a circular avatar and shows the nickname, tel and num.
 * The top three ranks show a medal image, and every other rank shows its number as text.
 */
package com.valrato.lumiwang.ui.ranking;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.circle.utils.GlideCircleTransform;
import com.valrato.lumiwang.ui.base.BaseFragment;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class YesterdayFragment extends BaseFragment {
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    RecyclerView mListView;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
    /**
     * mListView must already be bound, so this must be called after the view exists. A null or
     * empty list returns early and leaves any earlier adapter in place.
     */
    public void setList(List<TgListBean.YesterdayBean> item) {
        if (item == null || item.size() == 0) {
            return;
        }
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter is built on each call, so a later list fully replaces the one shown
        // before.
        CommonAdapter mProductAdapter = new CommonAdapter<TgListBean.YesterdayBean>(getActivity(), R.layout.item_tglist, item) {
            @Override
            public void convert(ViewHolder holder, TgListBean.YesterdayBean dayBean) {
                Glide.with(mContext).load(dayBean.getHeadimgurl()).transform(new GlideCircleTransform(mContext)).into((ImageView) holder.getView(R.id.updetail_iv_head));
                holder.setText(R.id.updetail_tv_money, dayBean.getNickname());

                // The top three ranks show a medal image instead of the number
                if (Integer.valueOf(dayBean.getRanking())<=3){
                // Example: a ranking of "2" converts to 2, which is at most 3; it ends in "2", so
                // the number is hidden and the second-place icon is shown. A ranking of "12" fails
                // the test above and shows "12" as text. A non-numeric ranking makes
                // Integer.valueOf throw NumberFormatException.
                if (dayBean.getRanking().endsWith("1")){
                    holder.getView(R.id.tv_ranking).setVisibility(View.GONE);
                    holder.getView(R.id.updetail_iv_staue).setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.drawable.icon_first_step).transform(new GlideCircleTransform(mContext)).into((ImageView) holder.getView(R.id.updetail_iv_staue));

                }else if (dayBean.getRanking().endsWith("2")){
                    holder.getView(R.id.tv_ranking).setVisibility(View.GONE);
                    holder.getView(R.id.updetail_iv_staue).setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.drawable.icon_second_step).transform(new GlideCircleTransform(mContext)).into((ImageView) holder.getView(R.id.updetail_iv_staue));

                }else if (dayBean.getRanking().endsWith("3")){
                    holder.getView(R.id.tv_ranking).setVisibility(View.GONE);
                    holder.getView(R.id.updetail_iv_staue).setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.drawable.icon_third_step).transform(new GlideCircleTransform(mContext)).into((ImageView) holder.getView(R.id.updetail_iv_staue));
                }

                }else {
                    // Rows are recycled, so each branch sets the visibility of both views instead
                    // of relying on the layout defaults.
                    holder.getView(R.id.updetail_iv_staue).setVisibility(View.GONE);
                    holder.getView(R.id.tv_ranking).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_ranking, dayBean.getRanking());
                }
                holder.setText(R.id.updetail_tv_money, dayBean.getNickname());
                holder.setText(R.id.updetail_tv_time, dayBean.getTel());
                holder.setText(R.id.updetail_tv_staue, dayBean.getNum());

            }
        };
        mListView.setAdapter(mProductAdapter);

    }
}
