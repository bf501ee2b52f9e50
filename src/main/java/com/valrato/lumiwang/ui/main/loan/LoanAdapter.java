/*
 * Shows loan entries in a `ListView` row by row, recycling each row's views through a `HolderView`
 * stored in the row's tag. The owning screen feeds data with `fillAdapter` (replace) or
 * `appendAdapter` (add), and each call triggers `notifyDataSetChanged`. `getView` binds one
 * entry's title, up to two keyword labels, applicant count, amount and picture. It then routes
 * taps on the row body to the `OnItemClick` set through `setOnItemClick`.
 */
package com.valrato.lumiwang.ui.main.loan;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.LoanBean;
import com.valrato.lumiwang.lister.FillAdapter;
import com.valrato.lumiwang.lister.OnItemClick;
import com.valrato.lumiwang.utils.StringHtml;

import java.util.ArrayList;
import java.util.List;

public class LoanAdapter extends BaseAdapter
        implements FillAdapter<LoanBean.ListBeanX.ListBean> {

    /**
     * Backing list, created empty in the constructor and never replaced, so `getCount` is 0 until
     * data is filled.
     */
    private List<LoanBean.ListBeanX.ListBean> mList;

    private LayoutInflater mInflater;

    private Context mContext;

    private OnItemClick mOnItemClick;

    public LoanAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
        mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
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
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // Reads the entry before any view work, so a position beyond the list size throws here.
        final LoanBean.ListBeanX.ListBean bean = mList.get(position);

        HolderView holderView;
        // A recycled row already carries its bound holder in its tag. A new row is inflated with
        // the parent for layout params but not attached, then bound and tagged once.
        if (view != null) {
            holderView = (HolderView) view.getTag();
        } else {
            holderView = new HolderView();
            view = mInflater.inflate(R.layout.adapter_loan, viewGroup, false);
            ButterKnife.bind(holderView, view);
            view.setTag(holderView);
        }

        holderView.txtTitle.setText(bean.getTitle());

        // `INVISIBLE` rather than `GONE` keeps the label's space in the row. Setting visibility in
        // both branches matters because a recycled row may have hidden the label for a previous
        // entry.
        if (!TextUtils.isEmpty(bean.getKey1())) {
            holderView.txtKey1.setVisibility(View.VISIBLE);
            holderView.txtKey1.setText(bean.getKey1());
        } else {
            holderView.txtKey1.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(bean.getKey2())) {
            holderView.txtKey2.setVisibility(View.VISIBLE);
            holderView.txtKey2.setText(bean.getKey2());
        } else {
            holderView.txtKey2.setVisibility(View.INVISIBLE);
        }

        // An empty click count shows as "0", so the formatted text always has a value to colour.
        String click = bean.getClick();
        if (TextUtils.isEmpty(click)) {
            click = "0";
        }
        holderView.txtRequest.setText(StringHtml
                .getString("申请人数 ", "人", click, "#f95458"));

        // Same defaulting for the rate: empty becomes "0.0" before formatting.
        String rate = bean.getRate();
        if (TextUtils.isEmpty(rate)) {
            rate = "0.0";
        }
        holderView.txtRate.setText(StringHtml
                .getString("额度 ", "", rate, "#f95458"));

        // Loads the picture into the row's image view, showing the loading drawable meanwhile and
        // the launcher icon on failure. `DiskCacheStrategy.ALL` caches both the source and the
        // transformed result on disk.
        Glide.with(mContext)
                .load(bean.getPic())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.drawable.icon_loading_on)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holderView.img);

        // The listener is replaced on every bind, so a recycled row reports the position and bean
        // it currently shows. With no `OnItemClick` set, taps do nothing.
        holderView.viBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(position, bean, v);
                }
            }
        });

        return view;
    }

    @Override
    public void fillAdapter(List<LoanBean.ListBeanX.ListBean> list) {
        // Clearing and notifying before appending means the list is briefly empty. The data is
        // then reloaded from `list` in `appendAdapter`.
        mList.clear();
        notifyDataSetChanged();

        appendAdapter(list);
    }

    @Override
    public void appendAdapter(List<LoanBean.ListBeanX.ListBean> list) {
        // `addAll` throws on a null list, so callers must pass an empty list rather than null.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views. The fields are assigned by the binding class when `ButterKnife.bind`
     * runs in `getView`.
     */
    static class HolderView {
        @BindView(R.id.adapter_loan_img)
        AppCompatImageView img;
        @BindView(R.id.adapter_loan_text_rate)
        AppCompatTextView txtRate;
        @BindView(R.id.adapter_loan_text_request)
        AppCompatTextView txtRequest;
        @BindView(R.id.adapter_loan_text_title)
        AppCompatTextView txtTitle;
        @BindView(R.id.adapter_loan_ll_body)
        View viBody;
        @BindView(R.id.adapter_loan_txt_key1)
        AppCompatTextView txtKey1;
        @BindView(R.id.adapter_loan_txt_key2)
        AppCompatTextView txtKey2;
    }
}
