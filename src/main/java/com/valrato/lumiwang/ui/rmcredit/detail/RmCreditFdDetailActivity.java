/*
 * Shows a credit report's house-loan accounts in two lists: accounts that have been overdue and
 * accounts that never have been. initViews reads a stored ReportBean under the key
 * "account_credit" and keeps only its house-detail part. initData then formats each account into
 * one text line, fills the two adapters and hides the third section of the shared layout, which
 * this screen does not use. The view fields are filled by the generated binding class before these
 * methods read them.
 */
package com.valrato.lumiwang.ui.rmcredit.detail;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.rmcredit.adapter.ListBaseAdapter;
import com.valrato.lumiwang.ui.rmcredit.bean.ReportBean;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ListScrollUtil;
import com.valrato.lumiwang.utils.ObjectUtilHelp;

import java.util.ArrayList;

/***********************************
 * 房贷信息
 ***********************************/
public class RmCreditFdDetailActivity extends BaseActivity {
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

    /**
     * Text lines built by initData, one per account, in the order the report lists them.
     */
    ArrayList<String> overdueItems = new ArrayList<String>();//发生过逾期
    ArrayList<String> unoverdueItems = new ArrayList<String>();//从未发生过逾期
    ArrayList<String> pendingItems = new ArrayList<String>();

    ListBaseAdapter overdueAdapter;
    ListBaseAdapter unoverdueAdapter;
    /**
     * Set only in initViews; it stays null if no report was stored, and initData then fills
     * nothing.
     */
    ReportBean.InfoBean.InfoArrBean.HouseDetailBean houseDetail;

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creditdetail;
    }

    @Override
    protected void initViews() {
        // Reads the report saved under the "account_credit" key and casts it to ReportBean.
        ReportBean account = (ReportBean) ObjectUtilHelp.getObject(RmCreditFdDetailActivity.this, "account_credit");
        if (!Helper.isEmpty(account)) {
            // Walks info, then infoArr, then houseDetail; only the top-level report is checked for
            // emptiness before this chain.
            houseDetail = account.getInfo().getInfoArr().getHouseDetail();
        }
    }

    @Override
    protected void initData() {
        // The layout has three titled sections; this screen uses the first two and hides the
        // third.
        mTvTitle1.setText("发生过逾期的账户明细");
        mTvTitle2.setText("从未发生过逾期的账户明细");
        mListView3.setVisibility(View.GONE);
        mTvTitle3.setVisibility(View.GONE);
        View3.setVisibility(View.GONE);
        // With no house detail, both titles stay visible but neither list gets an adapter.
        if (!Helper.isEmpty(houseDetail)) {
            for (int i = 0; i < houseDetail.getOverdue().size(); i++) {
                // Each account becomes one line from the same format string with eight arguments:
                // a 1-based position, then issue date, issue bank, loan lines, card type, expire
                // date, deadline and loan balance. For example, the first overdue entry (i = 0) is
                // numbered "1".
                String string = String.format(getResources().getString(R.string.string_purchasecontent2),""+(i+1),
                        houseDetail.getOverdue().get(i).getIssueDate(),houseDetail.getOverdue().get(i).getIssueBank(),
                        houseDetail.getOverdue().get(i).getLoanLines(),houseDetail.getOverdue().get(i).getCardType(),
                        houseDetail.getOverdue().get(i).getExpireDate(),houseDetail.getOverdue().get(i).getDeadline(),
                        houseDetail.getOverdue().get(i).getLoanBalance());

                overdueItems.add(string);
            }

            for (int i = 0; i < houseDetail.getUnoverdue().size(); i++) {
                // The never-overdue list is numbered separately and starts again at "1".
                String string = String.format(getResources().getString(R.string.string_purchasecontent2),""+(i+1),
                        houseDetail.getUnoverdue().get(i).getIssueDate(),houseDetail.getUnoverdue().get(i).getIssueBank(),
                        houseDetail.getUnoverdue().get(i).getLoanLines(),houseDetail.getUnoverdue().get(i).getCardType(),
                        houseDetail.getUnoverdue().get(i).getExpireDate(),houseDetail.getUnoverdue().get(i).getDeadline(),
                        houseDetail.getUnoverdue().get(i).getLoanBalance());

                unoverdueItems.add(string);
            }

            // A list is only wired up when it has entries; the height helper is called after the
            // adapter is set, so it runs with the items in place.
            if (!overdueItems.isEmpty()) {
                overdueAdapter = new ListBaseAdapter(overdueItems, RmCreditFdDetailActivity.this);
                mListView1.setAdapter(overdueAdapter);
                ListScrollUtil.setListViewHeightBasedOnChildren(mListView1);
            } else {
                // An empty overdue group hides View1, while its title and list view are left as
                // they are.
                View1.setVisibility(View.GONE);
            }
            if (!unoverdueItems.isEmpty()) {
                unoverdueAdapter = new ListBaseAdapter(unoverdueItems, RmCreditFdDetailActivity.this);
                mListView2.setAdapter(unoverdueAdapter);
                ListScrollUtil.setListViewHeightBasedOnChildren(mListView2);
            } else {
                View2.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void initListeners() {

    }
}
