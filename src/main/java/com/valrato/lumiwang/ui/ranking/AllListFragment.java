/*
 * Shows the all-time ranking as a vertical RecyclerView list. The fragment only supplies its
 * layout, and its init hooks are empty, so rows appear only when the host activity calls setList
 * with data. setList builds a CommonAdapter whose convert fills one row per TgListBean.TotalBean:
 * a round avatar, a nickname, a phone value, a count, and either a medal image or the rank as
 * text.
 */
package com.valrato.lumiwang.ui.ranking;

import android.content.Context;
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

public class AllListFragment extends BaseFragment{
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
     * Each call installs a new layout manager and adapter on mListView, so mListView must already
     * be bound. A null or empty list returns before touching the view, which leaves any adapter
     * from an earlier call in place.
     */
    public void setList(List<TgListBean.TotalBean> list) {
        if(list==null || list.size()==0)return;
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        CommonAdapter<TgListBean.TotalBean> adapter=new CommonAdapter<TgListBean.TotalBean>(getActivity(), R.layout.item_tglist, list) {

            @Override
            public void convert(ViewHolder holder, TgListBean.TotalBean result) {
                TgListBean.TotalBean resultsBean = result;
                // The avatar URL is loaded through Glide and cropped round by
                // GlideCircleTransform; mContext is the adapter's context, which is the activity
                // passed in above.
                Glide.with((Context)mContext)
                        .load(resultsBean.getHeadimgurl())
                        .transform(new GlideCircleTransform(mContext))
                        .into((ImageView) holder.getView(R.id.updetail_iv_head));
                holder.setText(R.id.updetail_tv_money, resultsBean.getNickname());
                // Integer.valueOf parses the rank string, so a non-numeric rank throws
                // NumberFormatException while the row binds. For a parsed value of 3 or less, the
                // string's last character picks the medal drawable: for example, "2" fails the "1"
                // test, matches "2" and loads icon_second_step.
                if(Integer.valueOf(resultsBean.getRanking())<=3){
                    if (resultsBean.getRanking().endsWith("1")){
                        // Every branch sets both the text and the medal visibility because
                        // RecyclerView reuses row views. A row last bound to rank 8 still has its
                        // text shown and its medal hidden until these two calls reset it.
                        holder.getView(R.id.tv_ranking).setVisibility(View.GONE);
                        holder.getView(R.id.updetail_iv_staue).setVisibility(View.VISIBLE);
                        Glide.with((Context)mContext)
                                .load(R.drawable.icon_first_step)
                                .transform(new GlideCircleTransform(mContext))
                                .into((ImageView) holder.getView(R.id.updetail_iv_staue));
                    }else if (resultsBean.getRanking().endsWith("2")){
                        holder.getView(R.id.tv_ranking).setVisibility(View.GONE);
                        holder.getView(R.id.updetail_iv_staue).setVisibility(View.VISIBLE);
                        Glide.with((Context)mContext)
                                .load(R.drawable.icon_second_step)
                                .transform(new GlideCircleTransform(mContext))
                                .into((ImageView) holder.getView(R.id.updetail_iv_staue));
                    }else if (resultsBean.getRanking().endsWith("3")){
                        holder.getView(R.id.tv_ranking).setVisibility(View.GONE);
                        holder.getView(R.id.updetail_iv_staue).setVisibility(View.VISIBLE);
                        Glide.with((Context)mContext)
                                .load(R.drawable.icon_third_step)
                                .transform(new GlideCircleTransform(mContext))
                                .into((ImageView) holder.getView(R.id.updetail_iv_staue));
                    }
                }else {
                    // A rank above 3, for example "15", hides a medal left over from a reused
                    // top-three row and shows "15" as plain text.
                    holder.getView(R.id.updetail_iv_staue).setVisibility(View.GONE);
                    holder.getView(R.id.tv_ranking).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_ranking,resultsBean.getRanking());
                }
                holder.setText(R.id.updetail_tv_money, resultsBean.getNickname());
                // The phone value and the count fill the row's two remaining text views. The view
                // ids do not describe the data placed in them, so go by these calls rather than by
                // the ids.
                holder.setText(R.id.updetail_tv_time, resultsBean.getTel());
                holder.setText(R.id.updetail_tv_staue, resultsBean.getNum());
            }

        };
        mListView.setAdapter(adapter);
    }
}
