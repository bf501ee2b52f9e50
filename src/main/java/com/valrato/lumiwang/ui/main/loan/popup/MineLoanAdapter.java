/*
 * Feeds an AdapterView with loan items, each an item_gridloan cell showing a Glide-loaded picture,
 * a title and a rate line. Callers replace the rows with fillAdapter or add to them with
 * appendAdapter, and each call refreshes the widget. Row clicks go to an optional OnItemClick
 * listener, set through setOnItemClick, along with the position and the item.
 */
package com.valrato.lumiwang.ui.main.loan.popup;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.LoanBean;
import com.valrato.lumiwang.lister.OnItemClick;
import com.valrato.lumiwang.utils.StringHtml;
import com.valrato.lumiwang.widget.RoundImageVirw;

import java.util.ArrayList;
import java.util.List;

public class MineLoanAdapter extends BaseAdapter {


    private Context mContext;
    /**
     * Backing rows. The list starts empty and only fillAdapter and appendAdapter change it, so
     * getCount is 0 until data arrives.
     */
    private List<LoanBean.ListBeanX.ListBean> mList;
    private OnItemClick mOnItemClick;
    private LayoutInflater mInflater;

    public MineLoanAdapter(Context context){

        mContext = context;
        mList = new ArrayList<>();
       mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public void setOnItemClick(OnItemClick onItemClick){
        mOnItemClick = onItemClick;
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
        return position;
    }

    /**
     * Reuses convertView when one is given and reads its ViewHold from the tag, so findViewById
     * runs only when a cell is first inflated. Every field is rebound on each call because a
     * recycled cell still shows the previous row.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHold viewHold;
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.item_gridloan,parent,
                    false);
            viewHold = new ViewHold();
            viewHold.image = convertView.findViewById(R.id.gridloan_iv);
            viewHold.title = convertView.findViewById(R.id.gridloan_title);
            viewHold.name = convertView.findViewById(R.id.gridloan_name);
            convertView.setTag(viewHold);
        }else {
            viewHold = (ViewHold) convertView.getTag();
        }

        Glide.with(mContext).load(mList.get(position).getPic()).error(R.drawable.ic_mine_default).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHold.image);

        viewHold.title.setText(mList.get(position).getTitle());
        String rate = mList.get(position).getRate();
        // An empty or null rate is shown as "0.0" rather than left blank.
        if (TextUtils.isEmpty(rate)){
            rate = "0.0";
        }
        // The label, the rate and the hex colour #f95458 go to StringHtml.getString, and its
        // result becomes the name text.
        CharSequence charSequence = StringHtml.getString("额度 ","",rate,"#f95458");
        viewHold.name.setText(charSequence);
        // The listener is replaced on every bind, so a recycled cell reports its current position
        // rather than the one it was inflated for. With no OnItemClick set, clicks do nothing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null){
                    mOnItemClick.onItemClick(position,mList.get(position),v);
                }
            }
        });
        return convertView;
    }

    class ViewHold{
        RoundImageVirw image;
        AppCompatTextView title;
        AppCompatTextView name;
    }



    /**
     * Clears and notifies before appending, so a null list leaves the adapter empty when addAll
     * throws.
     */
    public void fillAdapter(List<LoanBean.ListBeanX.ListBean> list) {
        mList.clear();
        notifyDataSetChanged();
        appendAdapter(list);
    }

    public void appendAdapter(List<LoanBean.ListBeanX.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
