/*
 * Shows the report's `risk_code_tel_name` entries as label-and-state rows in the `item_newxflist`
 * layout. The constructor reads the list from the bean once, and the count, item and id methods
 * index into it. `getView` inflates a row with a two-field holder only when no recycled view is
 * given. It then writes the entry's name, followed by a colon, and its state.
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

public class ZhiMaPayErrCallAdapter extends BaseAdapter {
    List<NewReportBean.RiskCodeTelNameBean> riskCodeTelNameList;
    NewReportBean reportBean;
    private Context mCtx;

    public ZhiMaPayErrCallAdapter(Context ctx, NewReportBean reportBean) {
        mCtx = ctx;
        this.reportBean = reportBean;
        // This reads the bean's top-level list; if it is null, the first `getCount` throws.
        riskCodeTelNameList = reportBean.getRisk_code_tel_name();
    }

    @Override
    public int getCount() {
        return riskCodeTelNameList.size();
    }

    @Override
    public Object getItem(int position) {
        return riskCodeTelNameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold hold;
        if (convertView == null) {
            // This layout differs from the `item_newxf` rows, and the holder's date field is
            // reused here to show the name label.
            convertView = View.inflate(mCtx, R.layout.item_newxflist, null);
            hold = new ViewHold();
            hold.nameView = (TextView) convertView.findViewById(R.id.xf_txt_date);
            hold.stateView = (TextView) convertView.findViewById(R.id.xf_txt_staue);
            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }
        // The colon and three spaces separate the name from the state in the next field, so "A"
        // shows as "A:   ".
        hold.nameView.setText(riskCodeTelNameList.get(position).getName() + ":   ");
        hold.stateView.setText(riskCodeTelNameList.get(position).getState());
        return convertView;
    }

    class ViewHold {
        TextView nameView;
        TextView stateView;
    }
}
