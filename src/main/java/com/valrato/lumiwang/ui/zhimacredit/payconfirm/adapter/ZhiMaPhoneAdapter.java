/*
 * Shows a report's call statistics as a numbered list: the adapter reads the bill statistics list
 * from the report's info once, and each row shows a 1-based index, a mobile number and a call
 * count in the item_xfmoney layout's three text views.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ZhiMaReportBean;

import java.util.List;

/**
 * 通话记录的adapter
 *
 */
public class ZhiMaPhoneAdapter extends BaseAdapter {
    private Context mCtx;
    ZhiMaReportBean report;
    List<ZhiMaReportBean.InfoBean.BillStatiBean> billStatiList;

    public ZhiMaPhoneAdapter(Context mCtx, ZhiMaReportBean report) {
        this.mCtx = mCtx;
        this.report= report;
        // Both getInfo() and its bill statistics list must be non-null, because every adapter
        // method reads billStatiList directly.
        billStatiList= report.getInfo().getBill_stati();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold hold;
        if (convertView == null) {
            convertView = View.inflate(mCtx, R.layout.item_xfmoney, null);
            hold = new ViewHold();
            hold.indexText= (TextView) convertView.findViewById(R.id.item_xf_month);
            hold.mobileText= (TextView) convertView.findViewById(R.id.item_xf_type);
            hold.callCountText= (TextView) convertView.findViewById(R.id.item_xf_all);
            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }
        // The index comes from the position, not the data: position 0 shows "1" and position 4
        // shows "5". Concatenating with "" turns the int into text, so setText does not treat it
        // as a resource id.
        hold.indexText.setText((position+1)+"");
        hold.mobileText.setText(billStatiList.get(position).getMobileNo());
        hold.callCountText.setText(billStatiList.get(position).getCallCount());
        return convertView;
    }


    class ViewHold {
        TextView indexText, mobileText, callCountText;
    }
}
