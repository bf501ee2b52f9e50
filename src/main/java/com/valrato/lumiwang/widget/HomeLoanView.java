/*
 * Shows one HomeBean.LoanBean.ListBean entry as a card inflated from view_home_loan and opens its
 * detail page on tap. setData fills the image, title, optional key labels and the click-count and
 * rate lines, and caches url and id. onViewClicked later reads those two fields to build the
 * intent. A tap while AppUtils.isLogin() is false goes instead to the listener set through
 * setOnListener.
 */
package com.valrato.lumiwang.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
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
import com.valrato.lumiwang.ui.main.detail.HomeLoadDetailActivity;
import com.valrato.lumiwang.utils.AppUtils;
import com.valrato.lumiwang.utils.StringHtml;

public class HomeLoanView extends LinearLayout {
    @BindView(R.id.adapter_loan_img)
    AppCompatImageView mAdapterLoanImg;
    @BindView(R.id.adapter_loan_text_title)
    AppCompatTextView mAdapterLoanTextTitle;
    @BindView(R.id.adapter_loan_txt_key1)
    AppCompatTextView mAdapterLoanTxtKey1;
    @BindView(R.id.adapter_loan_txt_key2)
    AppCompatTextView mAdapterLoanTxtKey2;
    @BindView(R.id.adapter_loan_text_request)
    AppCompatTextView mAdapterLoanTextRequest;
    @BindView(R.id.adapter_loan_text_rate)
    AppCompatTextView mAdapterLoanTextRate;
    private Context mContext;
    @BindView(R.id.adapter_loan_ll_body)
    LinearLayoutCompat mAdapterLoanLlBody;
    /**
     * These are set only by setData. url stays null until then, so a logged-in tap before any
     * setData does nothing.
     */
    private String url, title, applyUrl, id;
    /**
     * Receives taps made while not logged in. It may be left null, and such taps are then dropped.
     */
    private OnClickListener listener;
    @BindView(R.id.imageView)
    AppCompatImageView mImageView;

    public HomeLoanView(Context context) {
        this(context, null);
    }

    public HomeLoanView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeLoanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Inflating with this as the root attaches the layout's views under this LinearLayout
        // before ButterKnife looks them up by id.
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_loan, this);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.adapter_loan_ll_body)
    public void onViewClicked(View view) {
        // The login check comes first, so a logged-out tap never opens the detail page, even when
        // url is set.
        if (!AppUtils.isLogin()) {
            if (listener != null) {
                listener.onClick(view);
            }
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(mContext, HomeLoadDetailActivity.class);
            // Both extras come from the last setData call. Only url is checked, so id can still be
            // null here.
            intent.putExtra("loan_id", id);
            intent.putExtra("loan_url", url);
            mContext.startActivity(intent);
        }
    }

    public void setData(HomeBean.LoanBean.ListBean data) {
        // A null bean is ignored, and the card keeps whatever the previous call showed.
        if (null != data) {
            url = data.getUrl();
            title = data.getTitle();
            applyUrl = data.getApplyurl();
            id = data.getId();
            // If the load fails, Glide shows ic_default; DiskCacheStrategy.ALL caches both the
            // source image and the transformed image.
            Glide.with(mContext)
                    .load(data.getPic())
                    .error(R.drawable.ic_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mAdapterLoanImg);
            mAdapterLoanTextTitle.setText(data.getTitle());
            if (!TextUtils.isEmpty(data.getKey1())) {
                mAdapterLoanTxtKey1.setVisibility(VISIBLE);
                mAdapterLoanTxtKey1.setText(data.getKey1());
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so the row does not shift
                // between entries with and without keys.
                mAdapterLoanTxtKey1.setVisibility(INVISIBLE);
            }
            if (!TextUtils.isEmpty(data.getKey2())) {
                mAdapterLoanTxtKey2.setVisibility(VISIBLE);
                mAdapterLoanTxtKey2.setText(data.getKey2());
            } else {
                mAdapterLoanTxtKey2.setVisibility(INVISIBLE);
            }

            // key3 holds two values in turn. It first holds the click count, which becomes "0"
            // when empty, and then the rate, which becomes "0.0" when empty. For example, a null
            // rate is passed on as "0.0".
            String key3 = data.getClick();
            if (TextUtils.isEmpty(key3)) {
                key3 = "0";
            }
            mAdapterLoanTextRequest.setText(StringHtml.getString("申请人数 ", "人", key3, "#f95458"));

            key3 = data.getRate();
            if (TextUtils.isEmpty(key3)) {
                key3 = "0.0";
            }
            mAdapterLoanTextRate.setText(StringHtml.getString("额度 ", "", key3, "#f95458"));
        }
    }

    public void setOnListener(OnClickListener listener) {
        this.listener = listener;
    }
}
