/*
 * Shows bill rows, one per entry of a bill list, with start time, combo cost and sum cost each cut
 * at their first space. The list is passed in directly or read from a report's info, and rows
 * reuse the item_xfmoney layout.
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
 * 话费的adapter
 *
 */
public class ZhiMaXFAdapter extends BaseAdapter {
    private Context mCtx;
    ZhiMaReportBean report;
    /**
     * Either constructor sets this list. The list-taking constructor leaves report null, and
     * nothing else in the adapter reads report.
     */
    List<ZhiMaReportBean.InfoBean.BillBillBean> billBillList;

    public ZhiMaXFAdapter(Context mCtx, List<ZhiMaReportBean.InfoBean.BillBillBean> billBillList) {
        this.mCtx = mCtx;
        this.billBillList= billBillList;
    }

    public ZhiMaXFAdapter(Context mCtx, ZhiMaReportBean report) {
        this.mCtx = mCtx;
        this.report= report;
        billBillList= report.getInfo().getBill_bill();
    }

    @Override
    public int getCount() {
        return billBillList.size();
    }

    @Override
    public Object getItem(int position) {
        return billBillList.get(position);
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
            hold.monthText= (TextView) convertView.findViewById(R.id.item_xf_month);
            hold.comboCostText= (TextView) convertView.findViewById(R.id.item_xf_type);
            hold.sumCostText= (TextView) convertView.findViewById(R.id.item_xf_all);
            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }
        // split(" ")[0] keeps the text before the first space: "abc def" gives "abc", a value with
        // no space is kept whole, and a leading space gives an empty string. All three getters
        // must return non-null values.
        hold.monthText.setText(billBillList.get(position).getStartTime().split(" ")[0]);
        hold.comboCostText.setText(billBillList.get(position).getComboCost().split(" ")[0]);
        hold.sumCostText.setText(billBillList.get(position).getSumCost().split(" ")[0]);
        return convertView;
    }

    class ViewHold {
        TextView monthText, comboCostText, sumCostText;
    }
}
