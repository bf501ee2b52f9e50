/*
 * A compound view that inflates a forum list item into itself, binds its child views through
 * ButterKnife and fills them from a lecture list bean. setData stores the bean and renders its
 * title, text, date, click count, picture and VIP badge. A tap on the body row then does one of
 * two things: if the user is not logged in, it goes to the host's listener; otherwise it opens the
 * article screen with the stored bean's fields. Because the click reads the stored bean, setData
 * must run before any logged-in click.
 */
package com.valrato.lumiwang.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.HomeBean;
import com.valrato.lumiwang.ui.main.forum.FormArticleActivity;
import com.valrato.lumiwang.utils.AppUtils;
import com.valrato.lumiwang.utils.TimeUtils;

public class HomeTechView extends LinearLayout {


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

    private String url;
    private String title;
    private String id;
    private String applyUrl;

    private Context mContext;
    private View.OnClickListener listener;

    public HomeTechView(Context context) {
        this(context, null);
    }

    public HomeTechView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTechView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflating with this view as the root attaches the layout's children directly to this
        // LinearLayout, so binding against rootView finds them.
        View rootView = LayoutInflater.from(context).inflate(R.layout.adapter_forum, this);
        // Fills every @BindView field and wires onViewClicked to the body row; until this runs
        // those fields are null.
        ButterKnife.bind(this, rootView);
    }

    @OnClick(R.id.forum_ll_hot_cash_loan)
    public void onViewClicked(View view) {
        // Not logged in: leave the click to the host's listener
        if (!AppUtils.isLogin()) {
            if (listener != null) {
                listener.onClick(view);
                return;
            } else {
                return;
            }
        }
        // The seventh argument is "2" when the pay-order value is a suffix of "true", such as
        // "true" itself, and "1" otherwise; every other argument is the same in both branches.
        if ("true".endsWith(listBean.getIs_pay_order())){
            FormArticleActivity.openNormal(mContext,listBean.getUrl(),listBean.getTitle(),listBean.getId(),listBean.getText(),
                    listBean.getPic(),"2",listBean.getAmount(),listBean.getFriends_url(),listBean.getFriends_info(),listBean.getClassname());
        }else {
            FormArticleActivity.openNormal(mContext,listBean.getUrl(),listBean.getTitle(),listBean.getId(),listBean.getText(),
                    listBean.getPic(),"1",listBean.getAmount(),listBean.getFriends_url(),listBean.getFriends_info(),listBean.getClassname());
        }
    }

    HomeBean.LectureBean.ListBean listBean;

    /**
     * Keeps the bean for later clicks before rendering, so a tap always opens the item currently
     * shown.
     */
    public void setData(HomeBean.LectureBean.ListBean listBean) {
        this.listBean = listBean;
        txtTitle.setText(listBean.getTitle());
        txtInfo.setText(listBean.getText());
        // TimeUtils turns the update time into a year-month-day string, for example a date shown
        // as 2019-03-05.
        String time = TimeUtils.stringToDateFormat(listBean.getUptatetime(), "yyyy-MM-dd");
        // The click count is inserted into the forum_click format string.
        txtClick.setText(mContext.getString(R.string.forum_click, listBean.getClick()));
        txtTime.setText(time);
        // Shows the loading drawable while fetching and the launcher icon on failure, and caches
        // both the source and the resized image on disk.
        Glide.with(mContext).load(listBean.getPic()).error(R.mipmap.ic_launcher).placeholder(R.drawable.icon_loading_on).diskCacheStrategy(DiskCacheStrategy.ALL).into(img);
        // The VIP badge is shown when the is_pay value is a suffix of "1", such as "1"; otherwise
        // GONE removes it from the layout, so it takes no space.
        if ("1".endsWith(listBean.getIs_pay())) {
            mIvVip.setVisibility(VISIBLE);
        } else {
            mIvVip.setVisibility(GONE);
        }
    }

    /**
     * Only used for clicks while logged out; with no listener set, those clicks are dropped.
     */
    public void setOnListener(View.OnClickListener listener) {
        this.listener = listener;
    }


}
