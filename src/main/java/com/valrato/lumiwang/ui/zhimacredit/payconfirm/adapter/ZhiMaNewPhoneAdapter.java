/*
 * Shows each entry of the report's `bill_stati` list as one row of an Android list view. The
 * constructor takes the list from the bean's info once, and the count, item and id methods index
 * into it. `getView` inflates an `item_newxf` row only when no recycled view is offered, and keeps
 * its lookups in a holder stored as the view's tag. Each row shows the entry's call count in the
 * money field and its mobile number in the date field.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.NewReportBean;

import java.util.List;

public class ZhiMaNewPhoneAdapter extends BaseAdapter {
    List<NewReportBean.InfoBean.BillStatiBean> billStatiList;
    NewReportBean reportBean;
    private Context mCtx;

    public ZhiMaNewPhoneAdapter(Context ctx, NewReportBean reportBean) {
        mCtx = ctx;
        this.reportBean = reportBean;
        // A bean whose info is null throws NullPointerException here, at construction, rather than
        // when the list is drawn.
        billStatiList = reportBean.getInfo().getBill_stati();
    }

    @Override
    public int getCount() {
        return billStatiList.size();
    }

    @Override
    public Object getItem(int position) {
        return billStatiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the row position, so it does not stay tied to an entry if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold hold;
        if (convertView == null) {
            convertView = View.inflate(mCtx, R.layout.item_newxf, null);
            hold = new ViewHold();
            hold.moneyView = (TextView) convertView.findViewById(R.id.xf_txt_money);
            hold.dateView = (TextView) convertView.findViewById(R.id.xf_txt_date);
            hold.divider1 = convertView.findViewById(R.id.view1);
            hold.divider2 = convertView.findViewById(R.id.view2);
            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }
        // Both texts are set on every call because a recycled row still holds the previous entry's
        // values.
        hold.moneyView.setText(billStatiList.get(position).getCallCount());
        hold.dateView.setText(billStatiList.get(position).getMobileNo());
        return convertView;
    }

    class ViewHold {
        TextView moneyView;
        TextView dateView;
        View divider1, divider2;
    }
}
