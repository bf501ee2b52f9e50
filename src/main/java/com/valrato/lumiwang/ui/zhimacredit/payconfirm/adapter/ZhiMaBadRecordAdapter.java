/*
 * Lists the entries of a report's roster list in a ListView-style widget, one row per entry, each
 * row showing the entry's id, code name and level name in the three text views of the shared
 * item_xfmoney layout.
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
 * 用户错误记录的adapter
 *
 */
public class ZhiMaBadRecordAdapter extends BaseAdapter {
    private Context mCtx;
    ZhiMaReportBean report;
    /**
     * Read once from the report in the constructor and kept by reference, so the report and this
     * list must be non-null before getCount is first called.
     */
    List<ZhiMaReportBean.RsRosterGBean> rosterList;

    public ZhiMaBadRecordAdapter(Context mCtx,ZhiMaReportBean report) {
        this.mCtx = mCtx;
        this.report= report;
        rosterList= report.getRs_roster_g();
    }

    @Override
    public int getCount() {
        return rosterList.size();
    }

    @Override
    public Object getItem(int position) {
        return rosterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold hold;
        // Only a fresh row is inflated and looked up; a recycled row brings its holder back
        // through its tag, so findViewById runs once per inflated row, not once per bind.
        if (convertView == null) {
            convertView = View.inflate(mCtx, R.layout.item_xfmoney, null);
            hold = new ViewHold();
            hold.monthText= (TextView) convertView.findViewById(R.id.item_xf_month);
            hold.typeText= (TextView) convertView.findViewById(R.id.item_xf_type);
            hold.levelText= (TextView) convertView.findViewById(R.id.item_xf_all);
            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }
        hold.monthText.setText(rosterList.get(position).getId());
        hold.typeText.setText(rosterList.get(position).getCode_name());
        hold.levelText.setText(rosterList.get(position).getLevel_name());
        return convertView;
    }

    class ViewHold {
        TextView monthText, typeText, levelText;
    }
}
