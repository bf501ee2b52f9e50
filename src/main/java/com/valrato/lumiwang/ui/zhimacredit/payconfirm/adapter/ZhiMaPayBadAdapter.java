/*
 * Lists the report's `rs_roster_g` entries as count-and-name rows, built in the same way as the
 * other roster adapter that uses `item_newxf`. The constructor reads the list from the bean once,
 * and each adapter method indexes into it. `getView` inflates a row and its holder only for a new
 * view, and otherwise takes the holder from the tag. It refills both texts and hides the first
 * divider only on the last position.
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

public class ZhiMaPayBadAdapter extends BaseAdapter {
    List<NewReportBean.RsRosterGBean> rosterGList;

    NewReportBean reportBean;
    private Context mCtx;

    public ZhiMaPayBadAdapter(Context mCtx, NewReportBean reportBean) {
        this.mCtx = mCtx;
        this.reportBean = reportBean;
        // The list is taken from the top level of the bean; if it is null, the first call to
        // `getCount` throws.
        rosterGList = reportBean.getRs_roster_g();
    }

    @Override
    public int getCount() {
        return rosterGList.size();
    }

    @Override
    public Object getItem(int position) {
        return rosterGList.get(position);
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
        // The texts must be rewritten on every bind because a recycled row would otherwise keep
        // another entry's count and name.
        hold.moneyView.setText(rosterGList.get(position).getCount());
        hold.dateView.setText(rosterGList.get(position).getName());
        // Both branches are needed: a row that was last and is reused for an earlier position must
        // get its divider back.
        if (position == rosterGList.size() - 1) {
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
