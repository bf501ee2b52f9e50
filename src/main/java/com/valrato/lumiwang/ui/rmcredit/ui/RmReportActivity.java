/*
 * Shows a personal credit report. On creation it asks the presenter for the report, and the
 * presenter calls back successgetReport, which saves the bean and fills five category counts, the
 * name and the assessment time. Each category opens its own detail screen from either its row or
 * its grid cell, and the original report opens in a web page once one has loaded. Export collects
 * an email address through EmailDialog and sends it via the presenter. The refresh link repeats
 * the request, and startLoading and finishLoading keep a single loading dialog.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.rmcredit.EmailDialog;
import com.valrato.lumiwang.ui.rmcredit.bean.ReportBean;
import com.valrato.lumiwang.ui.rmcredit.detail.RmCreditAccountDetailActivity;
import com.valrato.lumiwang.ui.rmcredit.detail.RmCreditAllCheckActivity;
import com.valrato.lumiwang.ui.rmcredit.detail.RmCreditFdDetailActivity;
import com.valrato.lumiwang.ui.rmcredit.detail.RmCreditOherActivity;
import com.valrato.lumiwang.ui.rmcredit.detail.RmCreditPublicActivity;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditContract;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditPresent;
import com.valrato.lumiwang.ui.web.WebActivity;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ObjectUtilHelp;
import com.valrato.lumiwang.utils.TimeUtils;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;

public class RmReportActivity extends BaseActivity implements RmCreditContract.reportView {
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.tv_credit_num)
    TextView mTvCreditNum;
    @BindView(R.id.tv_fd_num)
    TextView mTvFdNum;
    @BindView(R.id.tv_other_num)
    TextView mTvOtherNum;
    @BindView(R.id.tv_public_num)
    TextView mTvPublicNum;
    @BindView(R.id.tv_check_num)
    TextView mTvCheckNum;
    ///navger

    @BindView(R.id.lin_view1)
    LinearLayout mLin1;
    @BindView(R.id.lin_view2)
    LinearLayout mLin2;
    @BindView(R.id.lin_view3)
    LinearLayout mLin3;
    @BindView(R.id.lin_view4)
    LinearLayout mLin4;
    @BindView(R.id.lin_view5)
    LinearLayout mLin5;
    //头部
    @BindView(R.id.tv_report_name)
    TextView mTvName;//人名字符
    @BindView(R.id.tv_date)
    TextView mTvTime;//评估时间
    @BindView(R.id.tv_export_report)
    TextView mTvExport;//导出报告
    @BindView(R.id.tv_check_oldreport)
    TextView mTvOldReport;//查看原版信用报告
    @BindView(R.id.tv_getreport_more)
    TextView mTvFresh;//刷新


    //gridview
    @BindView(R.id.grid_tv_1)
    TextView mTvGrid1;
    @BindView(R.id.grid_tv_2)
    TextView mTvGrid2;
    @BindView(R.id.grid_tv_3)
    TextView mTvGrid3;
    @BindView(R.id.grid_tv_4)
    TextView mTvGrid4;
    @BindView(R.id.grid_tv_5)
    TextView mTvGrid5;

    ///impl 请求网络数据
    RmCreditContract.reportPresenter presenter;
    /**
     * Null until the first successful load; getOldReport checks it before opening the web page.
     */
    ReportBean report;
    EmailDialog emailDialog;
    /////loading
    private LoadingDialog loadingDialog;

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        presenter = new RmCreditPresent(this);
        // The request is sent before the views are bound, while successgetReport writes to bound
        // views, so its callback must not arrive before binding finishes.
        presenter.request_GetReport();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personalcreditreport;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        txtTitle.setText("个人征信报告");
        emailDialog = new EmailDialog(this);
    }

    @Override
    protected void initListeners() {
        // emailDialog is created in initData; if this ran first, the call would hit a null field.
        emailDialog.setBankListener(new EmailDialog.EmailListener() {
            @Override
            public void EmalListener(String s) {
                // The dialog hands back the entered address, which goes straight to the presenter;
                // successEmail later closes the dialog.
                presenter.request_CommitEmail(s);
            }
        });
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    ///////view 结合部分

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    /**
     * A row and its matching grid cell open the same screen, so each pair is listed in one
     * annotation.
     */
    @OnClick({R.id.lin_view1, R.id.grid_tv_1})
    void goAccount() {
        startActivity(new Intent(this, RmCreditAccountDetailActivity.class));
    }

    @OnClick({R.id.lin_view2, R.id.grid_tv_2})
    void goFdAmount() {
        startActivity(new Intent(this, RmCreditFdDetailActivity.class));
    }

    @OnClick({R.id.lin_view3, R.id.grid_tv_3})
    void goOther() {
        startActivity(new Intent(this, RmCreditOherActivity.class));
    }

    @OnClick({R.id.lin_view4, R.id.grid_tv_4})
    void goPublic() {
        startActivity(new Intent(this, RmCreditPublicActivity.class));
    }

    @OnClick({R.id.lin_view5, R.id.grid_tv_5})
    void goAllCheck() {
        startActivity(new Intent(this, RmCreditAllCheckActivity.class));
    }

    @OnClick(R.id.tv_check_oldreport)
    void getOldReport() {
        // Taps before a report has loaded are ignored.
        if (!Helper.isEmpty(report)) {
            WebActivity.openNormal(this, report.getUrl(), "查看原版报告");
        }
    }

    @OnClick(R.id.tv_export_report)
    void exportDialog() {
        if (!Helper.isEmpty(emailDialog)) {
            emailDialog.show();
        }
    }

    @OnClick(R.id.tv_getreport_more)
    void fresh() {
        // A new result replaces report and overwrites the saved copy through successgetReport.
        presenter.request_GetReport();
    }

    /////////逻辑部分//////////////////

    @Override
    public void startLoading() {
        // Dismissing first and reusing the single instance means repeated calls never stack
        // dialogs.
        finishLoading();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void finishLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void successgetReport(ReportBean bean) {
        // The bean is saved under the key account_credit before any view is filled.
        ObjectUtilHelp.saveObject(this, "account_credit", bean);
        this.report = bean;
        // Each count is formatted into the same credit_num string and passed through
        // Html.fromHtml, so markup in that resource is rendered rather than shown as text.
        mTvCreditNum.setText(Html.fromHtml(String.format(getResources().getString(R.string.credit_num), bean.getInfo().getInfoArr().getProfile().getCard().getAccountNo())));
        mTvFdNum.setText(Html.fromHtml(String.format(getResources().getString(R.string.credit_num), bean.getInfo().getInfoArr().getProfile().getHouse().getAccountNo())));
        mTvOtherNum.setText(Html.fromHtml(String.format(getResources().getString(R.string.credit_num), bean.getInfo().getInfoArr().getProfile().getOther().getAccountNo())));
        mTvPublicNum.setText(Html.fromHtml(String.format(getResources().getString(R.string.credit_num), bean.getInfo().getPublicRecordsCount())));
        mTvCheckNum.setText(Html.fromHtml(String.format(getResources().getString(R.string.credit_num), bean.getInfo().getInsQueryCount())));
        // report was just set to bean, so these reads use the same object.
        mTvName.setText(report.getInfo().getInfoArr().getBasic().getName());
        // TimeUtils.stringToDate converts the raw createtime before the fixed label is put in
        // front of it.
        mTvTime.setText("评估时间:" + TimeUtils.stringToDate(report.getInfo().getCreatetime()));
    }

    @Override
    public void successEmail() {
        ToastUtils.showToast("提交成功,请及时查看邮箱");
        if (emailDialog != null) {
            emailDialog.dismiss();
        }
    }

    @Override
    public Activity myContext() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed before the base teardown runs.
        presenter.dispose();
        super.onDestroy();
    }
}
