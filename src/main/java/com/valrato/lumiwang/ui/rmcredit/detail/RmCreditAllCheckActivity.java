/*
 * Shows the query records of a saved report as two tables, on the same layout the card detail
 * screen uses. initViews loads the ReportBean stored under account_credit and keeps its infoArr.
 * initData retitles the first two sections, hides the third, and maps institution and personal
 * query results into DateBean rows shown by TableAdapter with type 1. Each non-empty table is
 * attached and sized; an empty one hides its section view.
 */
package com.valrato.lumiwang.ui.rmcredit.detail;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.rmcredit.adapter.TableAdapter;
import com.valrato.lumiwang.ui.rmcredit.bean.DateBean;
import com.valrato.lumiwang.ui.rmcredit.bean.ReportBean;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ListScrollUtil;
import com.valrato.lumiwang.utils.ObjectUtilHelp;

import java.util.ArrayList;

public class RmCreditAllCheckActivity extends BaseActivity {
    @BindView(R.id.account_lv1)
    ListView mListView1;
    @BindView(R.id.account_lv2)
    ListView mListView2;
    @BindView(R.id.account_lv3)
    ListView mListView3;
    @BindView(R.id.tv_credit_title1)
    TextView mTvTitle1;
    @BindView(R.id.tv_credit_title2)
    TextView mTvTitle2;
    @BindView(R.id.tv_credit_title3)
    TextView mTvTitle3;
    @BindView(R.id.view1)
    View View1;
    @BindView(R.id.view2)
    View View2;
    @BindView(R.id.view3)
    View View3;
    ReportBean.InfoBean.InfoArrBean infoArr;
    ArrayList<DateBean> data1 = new ArrayList<>();
    ArrayList<DateBean> data2 = new ArrayList<>();
    ArrayList<DateBean> data3 = new ArrayList<>();
    TableAdapter adapter1, adapter2;

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creditdetail;
    }

    @Override
    protected void initViews() {
        ReportBean reportBean = (ReportBean) ObjectUtilHelp.getObject(this, "account_credit");
        if (!Helper.isEmpty(reportBean)) {
            infoArr = reportBean.getInfo().getInfoArr();
        }
    }

    @Override
    protected void initData() {
        // Overwrites the shared layout's first two titles with institution query records and
        // personal query records.
        mTvTitle1.setText("机构查询记录");
        mTvTitle2.setText("个人查询记录");
        // The third section is hidden in full (list, title and section view), since only two query
        // groups are shown here.
        mListView3.setVisibility(View.GONE);
        mTvTitle3.setVisibility(View.GONE);
        View3.setVisibility(View.GONE);
        // The title and visibility changes above apply even when no report was loaded; only the
        // tables depend on infoArr.
        if (!Helper.isEmpty(infoArr)) {
            // Each result becomes one row, with query time, operator and reason in content1 to
            // content3, matching the three columns of item_detail2.
            for (int i = 0; i < infoArr.getInsQuery().getResult().size(); i++) {
                DateBean dateBean = new DateBean();
                dateBean.setContent1(infoArr.getInsQuery().getResult().get(i).getQueryTime());
                dateBean.setContent2(infoArr.getInsQuery().getResult().get(i).getOperator());
                dateBean.setContent3(infoArr.getInsQuery().getResult().get(i).getReason());
                data1.add(dateBean);
            }

            for (int i = 0; i < infoArr.getPerQuery().getResult().size(); i++) {
                DateBean dateBean = new DateBean();
                dateBean.setContent1(infoArr.getPerQuery().getResult().get(i).getQueryTime());
                dateBean.setContent2(infoArr.getPerQuery().getResult().get(i).getOperator());
                dateBean.setContent3(infoArr.getPerQuery().getResult().get(i).getReason());
                data2.add(dateBean);
            }
            if (!data1.isEmpty()) {
                // Type 1 makes TableAdapter wrap each column in record_1 to record_3.
                adapter1 = new TableAdapter(data1, this, 1);
                mListView1.setAdapter(adapter1);
                ListScrollUtil.setListViewHeightBasedOnChildren(mListView1);
            } else {
                // An empty institution list hides its section view; the personal list below is
                // handled the same way.
                View1.setVisibility(View.GONE);
            }
            if (!data2.isEmpty()) {
                adapter2 = new TableAdapter(data2, this, 1);
                mListView2.setAdapter(adapter2);
                ListScrollUtil.setListViewHeightBasedOnChildren(mListView2);
            } else {
                View2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getContainerId() {
        return 0;
    }
}
