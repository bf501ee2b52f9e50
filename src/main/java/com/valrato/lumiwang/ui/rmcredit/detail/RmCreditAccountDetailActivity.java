/*
 * Shows card details from a saved report as up to three lists of formatted lines. initViews loads
 * the ReportBean stored under the key account_credit and keeps its card detail. initData turns the
 * overdraft, overdue and unoverdue entries into strings with one shared template, then attaches a
 * ListBaseAdapter to each non-empty list or hides the matching section view. initData relies on
 * the cardDetail set in initViews and does nothing when no report was found.
 */
package com.valrato.lumiwang.ui.rmcredit.detail;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.rmcredit.adapter.ListBaseAdapter;
import com.valrato.lumiwang.ui.rmcredit.bean.ReportBean;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ListScrollUtil;
import com.valrato.lumiwang.utils.ObjectUtilHelp;

import java.util.ArrayList;

public class RmCreditAccountDetailActivity extends BaseActivity {
    @BindView(R.id.account_lv1)
    ListView mListView1;
    @BindView(R.id.account_lv2)
    ListView mListView2;
    @BindView(R.id.account_lv3)
    ListView mListView3;
    @BindView(R.id.view1)
    View View1;
    @BindView(R.id.view2)
    View View2;
    @BindView(R.id.view3)
    View View3;
    ArrayList<String> list1 = new ArrayList<>();
    ArrayList<String> list2 = new ArrayList<>();
    ArrayList<String> list3 = new ArrayList<>();
    ListBaseAdapter adapter1;
    ListBaseAdapter adapter2;
    ListBaseAdapter adapter3;
    /**
     * Stays null when no report is stored; initData checks it before any use.
     */
    ReportBean.InfoBean.InfoArrBean.CardDetailBean cardDetail;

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
        // The stored object is cast straight to ReportBean, so anything else saved under this key
        // fails here.
        ReportBean reportBean = (ReportBean) ObjectUtilHelp.getObject(this, "account_credit");
        if (!Helper.isEmpty(reportBean)) {
            // Chains through info and infoArr without checks, so the report must contain both.
            cardDetail = reportBean.getInfo().getInfoArr().getCardDetail();
        }
    }

    @Override
    protected void initData() {
        if (!Helper.isEmpty(cardDetail)) {
            for (int i = 0; i < cardDetail.getOverdraft().size(); i++) {
                // Each line fills string_purchasecontent1 with a 1-based index, then issue date,
                // bank, card type, credit line and status; the third overdraft entry, for example,
                // gets index 3.
                String string = String.format(getResources().getString(R.string.string_purchasecontent1), "" + (i + 1),
                        cardDetail.getOverdraft().get(i).getIssueDate(), cardDetail.getOverdraft().get(i).getIssueBank(),
                        cardDetail.getOverdraft().get(i).getCardType(), cardDetail.getOverdraft().get(i).getCreditLine(),
                        cardDetail.getOverdraft().get(i).getStatus());
                list1.add(string);

            }

            // Same template and fields as above; numbering restarts at 1 for each group.
            for (int i = 0; i < cardDetail.getOverdue().size(); i++) {
                String string = String.format(getResources().getString(R.string.string_purchasecontent1), "" + (i + 1),
                        cardDetail.getOverdue().get(i).getIssueDate(), cardDetail.getOverdue().get(i).getIssueBank(),
                        cardDetail.getOverdue().get(i).getCardType(), cardDetail.getOverdue().get(i).getCreditLine(),
                        cardDetail.getOverdue().get(i).getStatus());
                list2.add(string);
            }

            for (int i = 0; i < cardDetail.getUnoverdue().size(); i++) {
                String string = String.format(getResources().getString(R.string.string_purchasecontent1), "" + (i + 1),
                        cardDetail.getUnoverdue().get(i).getIssueDate(), cardDetail.getUnoverdue().get(i).getIssueBank(),
                        cardDetail.getUnoverdue().get(i).getCardType(), cardDetail.getUnoverdue().get(i).getCreditLine(),
                        cardDetail.getUnoverdue().get(i).getStatus());
                list3.add(string);
            }

            // All three lists are filled before any adapter is built, and ListScrollUtil is called
            // on a list only after its adapter is set.
            if (!list1.isEmpty()) {
                adapter1 = new ListBaseAdapter(list1, this);
                mListView1.setAdapter(adapter1);
                ListScrollUtil.setListViewHeightBasedOnChildren(mListView1);
            } else {
                // An empty group hides its section view instead of showing an empty list; the
                // ListView itself is left untouched.
                View1.setVisibility(View.GONE);
            }
            if (!list2.isEmpty()) {
                adapter2 = new ListBaseAdapter(list2, this);
                mListView2.setAdapter(adapter2);
                ListScrollUtil.setListViewHeightBasedOnChildren(mListView2);
            } else {
                View2.setVisibility(View.GONE);
            }
            if (!list3.isEmpty()) {
                adapter3 = new ListBaseAdapter(list3, this);
                mListView3.setAdapter(adapter3);
                ListScrollUtil.setListViewHeightBasedOnChildren(mListView3);
            } else {
                View3.setVisibility(View.GONE);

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
