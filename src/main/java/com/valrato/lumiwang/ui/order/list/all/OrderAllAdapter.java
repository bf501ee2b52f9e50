/*
 * Renders a list of order rows from OrderListBean.ListsBean items and passes button taps back to
 * its owner. The owner replaces or extends the rows with fillData/appendData. getView recycles row
 * views through a tagged HolderView and fills product details, date, total price and an order
 * status derived from the paid and sent flags. A product-area tap opens CommodityDetailsActivity
 * directly. A tap on the status button goes to the ItemClick callback with the row's order id,
 * price and flags, so the owner decides what to do.
 */
package com.valrato.lumiwang.ui.order.list.all;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.OrderListBean;
import com.valrato.lumiwang.config.glide.GlideRoundTransform;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.shop.commodity.CommodityDetailsActivity;
import com.valrato.lumiwang.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderAllAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Backing rows, owned by the adapter; callers' lists are copied in with addAll rather than
     * kept.
     */
    private List<OrderListBean.ListsBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * May stay null, in which case status-button taps are ignored.
     */
    private ItemClick mItemClick;

    public OrderAllAdapter(Context context) {
        this.mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItemClick(OrderAllAdapter.ItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Empties the rows and notifies before appending, so a refresh replaces rather than
     * accumulates; a null list throws inside addAll after the clear, leaving the adapter empty.
     */
    public void fillData(List<OrderListBean.ListsBean> list) {
        mList.clear();
        notifyDataSetChanged();
        appendData(list);
    }

    public void appendData(List<OrderListBean.ListsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Rows are never looked up through getItem/getItemId here; taps carry position and order data
     * through ItemClick instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OrderListBean.ListsBean listsBean = mList.get(position);
        HolderView holderView;
        // A recycled row already carries its HolderView as a tag; only a fresh inflation binds
        // views and sets that tag.
        if (convertView != null) {
            holderView = (HolderView) convertView.getTag();
        } else {
            holderView = new HolderView();
            convertView = mInflater.inflate(R.layout.adapter_order_all, parent, false);
            ButterKnife.bind(holderView, convertView);
            convertView.setTag(holderView);
        }
        // The raw time string is reformatted to a year-month-day date by TimeUtils.
        holderView.txtDate.setText(TimeUtils.stringToDateFormat(listsBean.getTime(), "yyyy-MM-dd"));
        final OrderListBean.ListsBean.ProductBean product = listsBean.getProduct();
        // Because row views are reused, the null-product branch must blank every product field and
        // drop the click listener, or a row would show the previous order's product.
        if (product != null) {
            holderView.txtName.setText(product.getName());
            holderView.txtContent.setText(product.getContent());
            holderView.txtPrice.setText(product.getPrice());
            // Mail price text comes from the order_main_price string resource with the product's
            // mailprice inserted into it.
            holderView.txtMainPrice.setText(App.getAppResources().getString(R.string.order_main_price, product.getMailprice()));
            Glide.with(mContext).load(product.getLogourl())
                    .transform(new GlideRoundTransform(mContext, 20))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderView.imgHeader);
            holderView.shopLayout.setTag(position);
            holderView.shopLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String id = product.getId();
                    String url = listsBean.getUrl();
                    // The product area opens the details screen only when the order has a
                    // non-empty url, and passes it with the product id as the "url" and "shop_id"
                    // extras.
                    if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(mContext, CommodityDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putString("shop_id", id);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            holderView.txtName.setText("");
            holderView.txtContent.setText("");
            holderView.txtPrice.setText("");
            holderView.txtMainPrice.setText("");
            // Loading a null model clears whatever image the recycled view was showing.
            Glide.with(mContext).load((String) null).into(holderView.imgHeader);
            holderView.shopLayout.setOnClickListener(null);
        }

        holderView.txtTotalPrice.setText(listsBean.getPrice());
        holderView.btnSubmit.setTag(position);
        // Status is chosen from the flags in order: paid 0 gives the pay button; otherwise sent 0
        // gives the confirm-receipt button, with a status text that depends on whether a logistics
        // name exists; anything else is finished and the button is disabled. For example, paid 1,
        // sent 0, empty logistics name shows "等待卖家发货" with an enabled "确认收货".
        if (listsBean.getPaid() == 0) {
            holderView.btnSubmit.setText("付款");
            holderView.txtStatus.setText("买家未付款");
            holderView.btnSubmit.setEnabled(true);
        } else if (listsBean.getSent() == 0) {
            if (TextUtils.isEmpty(listsBean.getLogistics_name())) {
                holderView.btnSubmit.setText("确认收货");
                holderView.txtStatus.setText("等待卖家发货");
                holderView.btnSubmit.setEnabled(true);
            } else {
                holderView.btnSubmit.setText("确认收货");
                holderView.txtStatus.setText("卖家已发货");
                holderView.btnSubmit.setEnabled(true);
            }
        } else {
            holderView.btnSubmit.setText("已完成");
            holderView.txtStatus.setText("买家已收货");
            holderView.btnSubmit.setEnabled(false);
        }
        // Logistics name is shown for every state; it is blank when none is set.
        holderView.txtMail.setText(listsBean.getLogistics_name());

        // A new listener is set on each bind so it captures this row's position and data, not
        // those of an earlier row that used the same view.
        holderView.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClick != null) {
                    mItemClick.onClick(position, listsBean.getPaid(), listsBean.getSent(), listsBean.getId(),
                            listsBean.getPrice());
                }
            }
        });

        return convertView;
    }

    static class HolderView {
        @BindView(R.id.order_img_pic)
        AppCompatImageView imgHeader;
        @BindView(R.id.order_txt_date)
        AppCompatTextView txtDate;
        @BindView(R.id.order_txt_name)
        AppCompatTextView txtName;
        @BindView(R.id.order_txt_content)
        AppCompatTextView txtContent;
        @BindView(R.id.order_txt_price)
        AppCompatTextView txtPrice;
        @BindView(R.id.order_txt_total_price)
        AppCompatTextView txtTotalPrice;
        @BindView(R.id.order_txt_mail_price)
        AppCompatTextView txtMainPrice;
        @BindView(R.id.order_btn_submit)
        AppCompatButton btnSubmit;
        @BindView(R.id.order_ll_shop)
        LinearLayout shopLayout;
        @BindView(R.id.order_txt_status)
        AppCompatTextView txtStatus;
        @BindView(R.id.order_txt_mail)
        TextView txtMail;
    }

    /**
     * Receives the tapped row's position, its paid and sent flags, the order id and the total
     * price string.
     */
    public interface ItemClick {
        void onClick(int position, int paid, int sent, String order_id, String price);
    }
}
