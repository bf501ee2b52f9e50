/*
 * Shows the report's `rs_roster_j` entries as rows of count and name in the shared `item_newxf`
 * layout. The list is taken directly from the bean in the constructor, and the count, item and id
 * methods read it by position. `getView` creates a row and its holder only when no recycled view
 * is supplied. It then fills both texts and sets the first divider's visibility so that only the
 * final row lacks it.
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

public class ZhiMaOutDateAdapter extends BaseAdapter {
    List<NewReportBean.RsRosterJBean> rosterJList;
    NewReportBean reportBean;
    private Context mCtx;

    public ZhiMaOutDateAdapter(Context ctx, NewReportBean reportBean) {
        mCtx = ctx;
        this.reportBean = reportBean;
        // The list is read from the top level of the bean, not from its info, so no info object is
        // needed; a null list fails at the first `getCount`.
        rosterJList = reportBean.getRs_roster_j();
    }

    @Override
    public int getCount() {
        return rosterJList.size();
    }

    @Override
    public Object getItem(int position) {
        return rosterJList.get(position);
    }

    @Override
    public long getItemId(int position) {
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
        // The count goes in the field the layout calls money, and the name goes in the date field.
        hold.moneyView.setText(rosterJList.get(position).getCount());
        hold.dateView.setText(rosterJList.get(position).getName());
        // The last index is `size() - 1`, so one entry hides its only divider. Setting VISIBLE
        // again undoes a GONE left on a recycled row.
        if (position == rosterJList.size() - 1) {
            hold.divider1.setVisibility(View.GONE);
        } else {
            hold.divider1.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHold {
        TextView moneyView;
        TextView dateView;
        View divider1, divider2;
    }
}
