/*
 * Backs the product ListView. It holds the rows in mList, which fillData replaces as a whole, and
 * renders each row with the holder-view pattern. getView reuses a recycled row's HolderView from
 * its tag, or inflates adapter_shop and binds a new one. It then shows the name, content and
 * price, and loads the logo image with Glide, center-cropped and cached on disk. A tap on a row
 * body goes to the OnItemClick from setItemClick, if one is set, with the position and the bean.
 */
package com.valrato.lumiwang.ui.shop;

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
import com.valrato.lumiwang.bean.ShopBean;
import com.valrato.lumiwang.lister.OnItemClick;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends BaseAdapter {

    /**
     * Null until setItemClick is called; until then, row taps do nothing.
     */
    private OnItemClick mOnItemClick;

    private Context mContext;

    private LayoutInflater mInflater;

    /**
     * Created once in the constructor and changed only in place, so getCount and getView always
     * see a non-null list.
     */
    private List<ShopBean.ListsBean> mList;

    class HolderView {
        @BindView(R.id.adapter_shop_ll_body)    LinearLayout mLayout;
        @BindView(R.id.shop_img_picture)    AppCompatImageView imgPicture;
        @BindView(R.id.shop_txt_money)      AppCompatTextView txtMoney;
        @BindView(R.id.shop_txt_second)     AppCompatTextView txtSecond;
        @BindView(R.id.shop_txt_title)      AppCompatTextView txtTitle;
    }

    public ShopAdapter(Context context){
        this.mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = new ArrayList<>();
    }


    public void setItemClick(OnItemClick itemClick) {
        this.mOnItemClick = itemClick;
    }

    /**
     * Clearing first makes each call a replacement rather than an append. A null list throws a
     * NullPointerException from addAll after the old rows are already cleared.
     */
    public void fillData(List<ShopBean.ListsBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list size sets which positions, 0 to size minus 1, getView is asked to render.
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
    public View getView(final int position, View convertView,final ViewGroup parent) {
        HolderView holderView;
        // Every view this adapter inflates gets its HolderView tag right away, so a recycled
        // convertView always carries one.
        if(convertView != null){
            holderView = (HolderView) convertView.getTag();
        }else{
            holderView = new HolderView();
            convertView = mInflater.inflate(R.layout.adapter_shop,parent,false);
            // The fields are bound before the holder is stored as the tag, so any reused holder is
            // complete.
            ButterKnife.bind(holderView,convertView);
            convertView.setTag(holderView);
        }

        final ShopBean.ListsBean bean = mList.get(position);

        holderView.txtTitle.setText(bean.getName());
        holderView.txtSecond.setText(bean.getContent());
        holderView.txtMoney.setText(bean.getPrice());
        /**
         * 加载图片
         */
        Glide.with(mContext).load(bean.getLogourl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holderView.imgPicture);

        // A new listener is set on every bind and replaces the one from the row's previous
        // position. This keeps the captured position and bean matched to what the row now shows.
        holderView.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if(mOnItemClick != null){
                    mOnItemClick.onItemClick(position,bean,v);
                }
            }
        });
        return convertView;
    }
}
