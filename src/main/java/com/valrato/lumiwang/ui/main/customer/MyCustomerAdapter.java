/*
 * Renders customer records into list rows and reuses each row's child views through a holder kept
 * in the view's tag. setArrayList replaces the backing list, for a first page, and addArrayList
 * appends to it, for later pages, and both then notify the list so it redraws. Each row shows name
 * fields, two dates formatted as yyyy-MM-dd, a settlement amount, and a call icon that opens the
 * dialer with the record's full number.
 */
package com.valrato.lumiwang.ui.main.customer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.mine.MineFragment;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCustomerAdapter extends BaseAdapter {
    /**
     * Backing list for every row; it starts empty so getCount is 0 before data arrives, and after
     * setArrayList it is the caller's own list object rather than a copy.
     */
    List<CustomerBean.ListBean> customers;
    Context context;

    public MyCustomerAdapter(Context context) {
        this.context = context;
        this.customers = new ArrayList<>();
    }

    public List<CustomerBean.ListBean> getArrayList() {
        return customers;
    }

    /**
     * Swaps the reference and then notifies twice, changed then invalidated; payRecords must not
     * be null because getCount calls size() on whatever list is held.
     */
    public void setArrayList(List<CustomerBean.ListBean> payRecords) {
        customers = payRecords;
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }
    /**
     * Appends in place to whatever list is currently held, so when that list came from
     * setArrayList the caller's list grows as well.
     */
    public void addArrayList(List<CustomerBean.ListBean> payRecords) {
        customers.addAll(payRecords) ;
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return customers.size();
    }

    @Override
    public Object getItem(int position) {
        return customers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold = null;
        // A fresh row is inflated and its children are looked up once, then stored in the tag; a
        // recycled row skips the lookups and reads the holder back from its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mycustomer, null);
            viewHold = new ViewHold();
            viewHold.imgHeader = convertView.findViewById(R.id.recommend_adapter_img_header);
            viewHold.ivCall = convertView.findViewById(R.id.iv_call);
            viewHold.tvName = convertView.findViewById(R.id.recommend_adapter_txt_name);
            viewHold.tvPhone = convertView.findViewById(R.id.recommend_adapter_txt_phone);
            viewHold.tvPayStatus = convertView.findViewById(R.id.recommend_adapter_txt_pay_status);
            viewHold.tvTime = convertView.findViewById(R.id.recommend_adapter_txt_time);
            viewHold.tvT1 = convertView.findViewById(R.id.recommend_adapter_txt_t1);
            viewHold.tvT2 = convertView.findViewById(R.id.recommend_adapter_txt_t2);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        viewHold.tvName.setText(customers.get(position).getLoan_name());
        viewHold.tvPhone.setText(customers.get(position).getName());
        // A null, empty or "0" createtime shows the label with no date; any other value goes
        // through TimeUtils.stringToDateFormat with the pattern yyyy-MM-dd.
        if (Helper.isEmpty(customers.get(position).getCreatetime()) || "0".equals(customers.get(position).getCreatetime())) {
            viewHold.tvPayStatus.setText("申请时间 :");
        } else {
            viewHold.tvPayStatus.setText("申请时间: " + TimeUtils.stringToDateFormat(customers.get(position).getCreatetime(), "yyyy-MM-dd"));
        }
        // Settlement time follows the same rule as the application time above, so a value of "0"
        // also counts as unset.
        if (Helper.isEmpty(customers.get(position).getApplicationtime()) || "0".equals(customers.get(position).getApplicationtime())) {
            viewHold.tvTime.setText("结算时间 :");
        } else {
            viewHold.tvTime.setText("结算时间: " + TimeUtils.stringToDateFormat(customers.get(position).getApplicationtime(), "yyyy-MM-dd"));
        }
        // The visible number comes from getTel, while the dial action below uses getTel_all, so
        // the shown and dialled numbers are read from different fields.
        viewHold.tvT1.setText(customers.get(position).getTel());
        viewHold.tvT2.setText("结算金额: " + customers.get(position).getSharing());
        // A new listener is set on every bind and replaces the one left from the row's earlier
        // position; it captures position and reads the record from the list at click time.
        viewHold.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when there is no full number. When MineFragment._level is 0,
                // nothing is dialled: in a CustomHomeActivity goVip runs instead.
                if (!Helper.isEmpty(customers.get(position).getTel_all())) {
                    if (MineFragment._level == 0) {
                        if (context instanceof CustomHomeActivity) {
                            ((CustomHomeActivity) context).goVip();
                        }
                    } else {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + customers.get(position).getTel_all()));
                        context.startActivity(intent);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Holds one row's child views so getView can skip findViewById for recycled rows.
     */
    class ViewHold {
        ImageView imgHeader;
        TextView tvName;
        TextView tvPhone;
        TextView tvPayStatus;
        TextView tvTime;
        TextView tvT1;
        TextView tvT2;
        ImageView ivCall;
    }
}
