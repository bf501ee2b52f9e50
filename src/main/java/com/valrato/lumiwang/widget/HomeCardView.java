/*
 * Builds a credit card row from the class card list's layout and fills it from a home bean:
 * picture through Glide, title, two key lines and a count of successful applications. setData
 * stores the card's url and title, which the click handler reads later to open WebActivity.
 * setOnListener supplies what runs instead when the user is not logged in. So setData has to come
 * before a tap; otherwise a logged-in tap finds no url and does nothing.
 */
package com.valrato.lumiwang.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.HomeBean;
import com.valrato.lumiwang.ui.web.WebActivity;
import com.valrato.lumiwang.utils.AppUtils;
import com.valrato.lumiwang.utils.StringHtml;

/**
 * Credit card row. setData fills it; a tap opens the card's page for logged-in users and hands
 * the tap to the listener from setOnListener otherwise.
 */
public class HomeCardView extends LinearLayout {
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
    private Context mContext;
    /**
     * Kept from the last setData and null until then; only the click handler reads them.
     */
    private String url, title;
    private OnClickListener listener;

    public HomeCardView(Context context) {
        this(context, null);
    }

    public HomeCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // The same card row as the class card list shows.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_class_card, this);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.view_home_card_ll)
    public void onViewClicked(View view) {
        // Login is checked at tap time, not when data is set, so logging in after the row was
        // filled takes effect on the next tap.
        if (!AppUtils.isLogin()) {
            // Without a listener, a logged-out tap does nothing.
            if (listener != null) {
                listener.onClick(view);
            }
            return;
        }
        // A card without a url opens nothing.
        if (!TextUtils.isEmpty(url)) {
            WebActivity.openNormal(mContext, url, title);
        }
    }

    public void setData(HomeBean.CardBean.ListBeanX data) {
        // A null bean leaves the row and its stored url and title as they were.
        if (null != data) {
            url = data.getUrl();
            title = data.getTitle();
            // DiskCacheStrategy.ALL keeps both the original and the resized image on disk; a
            // failed load shows the default drawable.
            Glide.with(mContext)
                    .load(data.getPic())
                    .error(R.drawable.ic_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mViewHomeCardImg);
            mViewHomeCardTextTitle.setText(data.getTitle());
            setKey(mViewHomeCardTextIntegral, data.getKey1());
            setKey(mViewHomeCardTextInsurance, data.getKey2());
            // A missing count shows as 0 rather than a blank.
            String click = TextUtils.isEmpty(data.getClick()) ? "0" : data.getClick();
            mViewHomeCardTextRequestNumber.setText(StringHtml.getString("", "人申请成功", click, "#f95458"));
        }
    }

    /**
     * An empty key keeps its space but shows nothing, as in the class card list.
     */
    private void setKey(AppCompatTextView view, String key) {
        view.setVisibility(TextUtils.isEmpty(key) ? INVISIBLE : VISIBLE);
        view.setText(key);
    }

    public void setOnListener(OnClickListener listener) {
        this.listener = listener;
    }
}
