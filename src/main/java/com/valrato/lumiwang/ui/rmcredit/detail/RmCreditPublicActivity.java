/*
 * Loads a cached report stored under the key "account_credit", takes its public-record section,
 * and shows five kinds of record as tables: compulsory executions, owing taxes, telecom arrears,
 * civil judgements and administrative penalties. initViews fills publicRecord and initData reads
 * it, so initData finds data only if initViews has already run. For each category, initData turns
 * every result entry into a DateBean row of three formatted strings and collects the rows in that
 * category's list. A list with rows gets a TableAdapter on its ListView; an empty list hides its
 * matching section view instead.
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

public class RmCreditPublicActivity extends BaseActivity {
    @BindView(R.id.account_lv1)
    ListView mListView1;
    @BindView(R.id.account_lv2)
    ListView mListView2;
    @BindView(R.id.account_lv3)
    ListView mListView3;
    @BindView(R.id.account_lv4)
    ListView mListView4;
    @BindView(R.id.account_lv5)
    ListView mListView5;
    @BindView(R.id.tv_credit_title1)
    TextView mTvTitle1;
    @BindView(R.id.tv_credit_title2)
    TextView mTvTitle2;
    @BindView(R.id.tv_credit_title3)
    TextView mTvTitle3;
    @BindView(R.id.tv_credit_title4)
    TextView mTvTitle4;
    @BindView(R.id.tv_credit_title5)
    TextView mTvTitle5;
    /**
     * Each adapter is created only when its category has at least one row, so an adapter stays
     * null for an empty category.
     */
    TableAdapter adapter1,adapter2,adapter3,adapter4,adapter5;

    /**
     * The five lists are created with the activity and filled only by initData, one DateBean per
     * result entry of their category.
     */
    ArrayList<DateBean> compulsoryExecutionItems = new ArrayList<DateBean>();//强制执行记录
    ArrayList<DateBean> owingTaxItems=new ArrayList<DateBean>();//欠税记录
    ArrayList<DateBean> telecomOweItems=new ArrayList<DateBean>();//电信欠费记录
    ArrayList<DateBean> civilJudgementItems=new ArrayList<DateBean>();//民事判决记录
    ArrayList<DateBean> adminPenaltyItems=new ArrayList<DateBean>();//行政处罚
    /**
     * Stays null when no cached report is found; in that case initData sets only the titles,
     * builds no rows and hides no section.
     */
    ReportBean.InfoBean.InfoArrBean.PublicRecordBean publicRecord;

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creditpublic;
    }

    @Override
    protected void initViews() {
        // The cast assumes the object cached under "account_credit" is a ReportBean.
        ReportBean reportBean = (ReportBean) ObjectUtilHelp.getObject(this, "account_credit");
        if(!Helper.isEmpty(reportBean))
            publicRecord = reportBean.getInfo().getInfoArr().getPublicRecord();
    }
    /**
     * View1 to View5 are the section containers for the five categories, in the same order as the
     * lists; GONE removes an empty section from the layout entirely.
     */
    @BindView(R.id.view1)
    View View1;
    @BindView(R.id.view2)
    View View2;
    @BindView(R.id.view3)
    View View3;
    @BindView(R.id.view4)
    View View4;
    @BindView(R.id.view5)
    View View5;

    @Override
    protected void initData() {
        //title,内容1，内容2，内容3
        mTvTitle1.setText("强制执行记录");
        mTvTitle2.setText("欠税记录");
        mTvTitle3.setText("电信欠费记录");
        if(!Helper.isEmpty(publicRecord)) {
            // Each entry maps to one row. For example, an execution entry yields content1 from
            // public_1 with the executed amount, content2 from public_2 with the court, and
            // content3 from public_3 with the closed time.
            for (int i = 0; i < publicRecord.getCompulsoryExecution().getResult().size(); i++) {
                DateBean t = new DateBean();
                t.setContent1(String.format(getResources().getString(R.string.public_1), publicRecord.getCompulsoryExecution().getResult().get(i).getExecutedAmount()));//执行标的
                t.setContent2(String.format(getResources().getString(R.string.public_2), publicRecord.getCompulsoryExecution().getResult().get(i).getExecutionCourt()));//执行法院
                t.setContent3(String.format(getResources().getString(R.string.public_3), publicRecord.getCompulsoryExecution().getResult().get(i).getClosedTime()));
                compulsoryExecutionItems.add(t);
            }
            for (int i = 0; i < publicRecord.getOwingTaxes().getResult().size(); i++) {
                DateBean t = new DateBean();
                t.setContent1(String.format(getResources().getString(R.string.public_4), publicRecord.getOwingTaxes().getResult().get(i).getOwingTaxAmount()));
                t.setContent2(String.format(getResources().getString(R.string.public_5), publicRecord.getOwingTaxes().getResult().get(i).getTaxAuthorities()));
                t.setContent3(String.format(getResources().getString(R.string.public_6), publicRecord.getOwingTaxes().getResult().get(i).getOwingTaxDate()));
                owingTaxItems.add(t);
            }
            for (int i = 0; i < publicRecord.getTelecomOwe().getResult().size(); i++) {
                DateBean t = new DateBean();
                t.setContent1(String.format(getResources().getString(R.string.public_7), publicRecord.getTelecomOwe().getResult().get(i).getOweAmount()));
                t.setContent2(String.format(getResources().getString(R.string.public_8), publicRecord.getTelecomOwe().getResult().get(i).getOperator()));
                t.setContent3(String.format(getResources().getString(R.string.public_9), publicRecord.getTelecomOwe().getResult().get(i).getAccountMonth()));
                telecomOweItems.add(t);
            }
            // Civil judgements use the court, the case-close value and the judgement date, in that
            // order, with format strings public_10 to public_12.
            for (int i = 0; i < publicRecord.getCivilJudgementDetail().getResult().size(); i++) {
                DateBean t = new DateBean();
                t.setContent1(String.format(getResources().getString(R.string.public_10), publicRecord.getCivilJudgementDetail().getResult().get(i).getCourt()));
                t.setContent2(String.format(getResources().getString(R.string.public_11), publicRecord.getCivilJudgementDetail().getResult().get(i).getCaseClose()));
                t.setContent3(String.format(getResources().getString(R.string.public_12), publicRecord.getCivilJudgementDetail().getResult().get(i).getJudgementDate()));
                civilJudgementItems.add(t);
            }
            // The penalty field order differs from the other categories: the administration comes
            // first and the amount second.
            for (int i = 0; i < publicRecord.getAdminPenalty().getResult().size(); i++) {
                DateBean t = new DateBean();
                t.setContent1(String.format(getResources().getString(R.string.public_13), publicRecord.getAdminPenalty().getResult().get(i).getAdministration()));
                t.setContent2(String.format(getResources().getString(R.string.public_14), publicRecord.getAdminPenalty().getResult().get(i).getPenaltyAmount()));
                t.setContent3(String.format(getResources().getString(R.string.public_15), publicRecord.getAdminPenalty().getResult().get(i).getPenaltyDate()));
                adminPenaltyItems.add(t);
            }
            // All five lists are filled before any adapter is attached.
            // ListScrollUtil.setListViewHeightBasedOnChildren is called only after setAdapter, so
            // it runs with the rows already attached.
            if (!compulsoryExecutionItems.isEmpty()) {
                adapter1 = new TableAdapter(compulsoryExecutionItems, this, 2);
                mListView1.setAdapter(adapter1);
                ListScrollUtil.setListViewHeightBasedOnChildren(mListView1);
            }else{
                View1.setVisibility(View.GONE);
            }
            if (!owingTaxItems.isEmpty()) {
                adapter2 = new TableAdapter(owingTaxItems, this, 2);
                mListView2.setAdapter(adapter2);
                ListScrollUtil.setListViewHeightBasedOnChildren(mListView2);
            }else{
                View2.setVisibility(View.GONE);
            }
            if (!telecomOweItems.isEmpty()) {
                adapter3 = new TableAdapter(telecomOweItems, this, 2);
                mListView3.setAdapter(adapter3);
                ListScrollUtil.setListViewHeightBasedOnChildren(mListView3);
            }else{
                View3.setVisibility(View.GONE);
            }
            if (!civilJudgementItems.isEmpty()) {
                adapter4 = new TableAdapter(civilJudgementItems, this, 2);
                mListView4.setAdapter(adapter4);
                ListScrollUtil.setListViewHeightBasedOnChildren(mListView4);
            }else{
                View4.setVisibility(View.GONE);
            }
            if (!adminPenaltyItems.isEmpty()) {
                adapter5 = new TableAdapter(adminPenaltyItems, this, 2);
                mListView5.setAdapter(adapter5);
                ListScrollUtil.setListViewHeightBasedOnChildren(mListView5);
            }else{
                View5.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void initListeners() {

    }
}
