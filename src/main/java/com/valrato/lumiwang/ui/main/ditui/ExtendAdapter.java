/*
 * Backs a list of ExtendBean.ResultsBean rows. Callers replace or append the data, and getView
 * binds each row's image, title, tags, click count and commission text. The type given at
 * construction chooses which of those fields show. Tapping a row opens ExtendDetailActivity for a
 * result with request code 1200, passing the row's image, id and title as extras, so mContext must
 * be an Activity.
 */
package com.valrato.lumiwang.ui.main.ditui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.utils.Helper;

import java.util.ArrayList;
import java.util.List;

/*
 * 推广适配器
 * */
public class ExtendAdapter extends BaseAdapter {

    /**
     * Fixed at construction. 1 shows back instead of rate2, 2 hides rate, and any other value
     * shows rate2 and leaves rate visible.
     */
    private int type = -1;
    private Context mContext;
    //数据源
    List<ExtendBean.ResultsBean> results;

    public ExtendAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
        results = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself, so later addmArraylist calls append into that same
     * list.
     */
    public void setmArraylist(List<ExtendBean.ResultsBean> dataArray) {
        this.results = dataArray;
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }

    /**
     * Appends to the current list. Before any setmArraylist call, this is the empty ArrayList
     * created in the constructor.
     */
    public void addmArraylist(List<ExtendBean.ResultsBean> dataArray) {
        results.addAll(dataArray);
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }


    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable across a data replacement.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold holder;
        // Each row view is inflated once and its children are cached in a ViewHold tag, so
        // recycled views skip the findViewById calls.
        if (null == convertView) {
            holder = new ViewHold();
            convertView = View.inflate(mContext, R.layout.item_extend, null);
            holder.image = (ImageView) convertView.findViewById(R.id.adapter_loan_img);
            holder.title = (TextView) convertView.findViewById(R.id.adapter_loan_text_title);
            holder.goButton = (TextView) convertView.findViewById(R.id.adapter_loan_text_go);
            holder.key1 = (TextView) convertView.findViewById(R.id.adapter_loan_txt_key1);
            holder.key2 = (TextView) convertView.findViewById(R.id.adapter_loan_txt_key2);
            holder.request = (TextView) convertView.findViewById(R.id.adapter_loan_text_request);
            holder.rate = (TextView) convertView.findViewById(R.id.adapter_loan_text_rate);
            holder.back = (TextView) convertView.findViewById(R.id.adapter_loan_text_back);
            holder.rate2 = (TextView) convertView.findViewById(R.id.adapter_loan_text_rate2);

            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }

        // rate is never made visible again, which stays consistent only because type cannot change
        // after construction.
        if (type == 2)
            holder.rate.setVisibility(View.INVISIBLE);

        Glide.with(mContext).load(results.get(position).getPic())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image);
        holder.title.setText(results.get(position).getTitle());
        // A new listener is set on every bind, so a recycled view opens the row at its current
        // position rather than the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ExtendDetailActivity.class);
                // These extra keys are the ones ExtendDetailActivity reads: extend_url,
                // share_extend_cid and extend_title.
                intent.putExtra("extend_url", results.get(position).getImg());
                intent.putExtra("share_extend_cid", results.get(position).getId());
                intent.putExtra("extend_title", results.get(position).getTitle());
                ((Activity) mContext).startActivityForResult(intent, 1200);
            }
        });
        // An empty tag is made INVISIBLE rather than GONE, so it keeps its space and the row
        // layout does not shift.
        if (!Helper.isEmpty(results.get(position).getKey1())) {
            holder.key1.setVisibility(View.VISIBLE);
            holder.key1.setText(results.get(position).getKey1());
        } else {
            holder.key1.setVisibility(View.INVISIBLE);
        }
        if (!Helper.isEmpty(results.get(position).getKey2())) {
            holder.key2.setVisibility(View.VISIBLE);
            holder.key2.setText(results.get(position).getKey2());
        } else {
            holder.key2.setVisibility(View.INVISIBLE);
        }
        // A click count of 25 is shown as 申请人数25人.
        holder.request.setText("申请人数" + results.get(position).getClick() + "人");
        holder.rate.setText("额度" + results.get(position).getRate());
        // Exactly one of back and rate2 is made visible, and whichever it is shows the commission
        // rate.
        if (type == 1) {
            holder.back.setVisibility(View.VISIBLE);
            holder.rate2.setVisibility(View.INVISIBLE);
            if (!Helper.isEmpty(holder.back)) {
                holder.back.setText(results.get(position).getCommission_rate());
                holder.back.setSelected(true);
            }
        } else {
            holder.back.setVisibility(View.INVISIBLE);
            holder.rate2.setVisibility(View.VISIBLE);
            holder.rate2.setText(results.get(position).getCommission_rate());
        }
        return convertView;
    }

    class ViewHold {
        ImageView image;
        TextView title, goButton, key1, key2, request, rate, back, rate2;
    }
}
