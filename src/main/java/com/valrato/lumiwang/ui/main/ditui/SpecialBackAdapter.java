/*
 * A list adapter that shows NewBackBean.ResultsBean items in item_back rows. Each row has a
 * Glide-loaded picture, a title, commission text and a quota line built with StringHtml, plus a
 * badge that is visible only when the item's hot flag is "1". Rows are recycled through a ViewHold
 * stored as the view's tag. Data arrives through fillAdapter, which replaces the list, or
 * appendAdapter, which adds to its end. Row taps are forwarded, with the position and the item, to
 * the OnItemClick set through setOnItemClick.
 */
package com.valrato.lumiwang.ui.main.ditui;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.NewBackBean;
import com.valrato.lumiwang.lister.OnItemClick;
import com.valrato.lumiwang.utils.StringHtml;
import com.valrato.lumiwang.widget.RoundImageVirw;

import java.util.ArrayList;
import java.util.List;

/**
 * 特价出糙Adapter
 */

public class SpecialBackAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * Owned by the adapter. Only fillAdapter and appendAdapter change it, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<NewBackBean.ResultsBean> mList;
    private LayoutInflater mInflater;//用于加载布局文件

    public SpecialBackAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<NewBackBean.ResultsBean>();
        mInflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemClick mOnItemClick;

    public void setOnItemClick(OnItemClick click) {
        this.mOnItemClick = click;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids do not follow an item when the list is refilled.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHold hold;
        // A null view means a new row, so its subviews are found once and cached in the tag.
        // Recycled rows reuse that tag, so every subview below is set again for each position.
        if (view == null) {
            //由布局文件生成view，在绑定viewhold
            view = mInflater.inflate(R.layout.item_back, parent, false);
            hold = new ViewHold();
            hold.pictureView = (RoundImageVirw) view.findViewById(R.id.gridloan_iv);
            hold.statusImage = (ImageView) view.findViewById(R.id.gridloan_iv_staue);
            hold.titleView = (AppCompatTextView)view.findViewById(R.id.gridloan_title);
            hold.nameView = (AppCompatTextView)view.findViewById(R.id.gridloan_name);
            hold.infoView = (TextView) view.findViewById(R.id.gridloan_info);
            view.setTag(hold);
        } else{
            hold = (ViewHold) view.getTag();
        }

        // Falls back to ic_mine_default when the picture fails to load.
        Glide.with(mContext).load(mList.get(position).getPic())
                .error(R.drawable.ic_mine_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(hold.pictureView);
        hold.statusImage.setBackground(mContext.getResources().getDrawable(R.drawable.icon_hot_back));
        RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) hold.pictureView
                .getLayoutParams();
        // A raw pixel value, applied to every row.
        mParams.topMargin = 20;
        hold.pictureView.setLayoutParams(mParams);

        hold.titleView.setText(mList.get(position).getTitle());
        hold.infoView.setText(mList.get(position).getCommission_rate() );
        hold.infoView.setSelected(true);
        String rateStr = mList.get(position).getRate();
        // A null or empty rate becomes "0.0", so the quota line always shows a number.
        if(TextUtils.isEmpty(rateStr)){
            rateStr = "0.0";
        }
        hold.nameView.setText(StringHtml.getString("额度 ","","" + rateStr,"#1b1b1b"));

        // Any other value, including null, hides the badge. INVISIBLE keeps the badge's space in
        // the layout.
        if("1".equals(mList.get(position).getHot())){
            hold.statusImage.setVisibility(View.VISIBLE);
        }else{
            hold.statusImage.setVisibility(View.INVISIBLE);
        }

        // A new listener is made on each bind and captures the current position, so a recycled row
        // reports the item it now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClick != null){
                    mOnItemClick.onItemClick(position,mList.get(position), v);
                }
            }
        });
        return view;
    }

    /**
     * 填充adapter
     */
    public void fillAdapter(List<NewBackBean.ResultsBean> list){
        // Notifies once after clearing and again after appending. A null list throws from addAll
        // after the clear, which leaves the adapter empty.
        mList.clear();
        notifyDataSetChanged();
        appendAdapter(list);
    }

    /**
     * 追加集合
     */
    public void appendAdapter(List<NewBackBean.ResultsBean> list){
        // Adds after the existing items without checking for duplicates.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    class ViewHold{
        RoundImageVirw pictureView;
        ImageView statusImage;
        AppCompatTextView titleView;
        AppCompatTextView nameView;
        TextView infoView;
    }
}
