/*
 * Shows a credit report for the phone number passed in the launching Intent. initViews reads the
 * phone and asks the presenter for the report, which comes back through SuccessReport.
 * SuccessReport fills the text fields and builds a multi-line risk summary. It attaches one
 * adapter to each of three ListViews whose data is present and sizes each list to fit its rows.
 * startLoading and finishLoading share one LoadingDialog, created the first time it is needed.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm;

import android.app.Activity;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ZhiMaReportBean;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.adapter.ZhiMaBadRecordAdapter;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.adapter.ZhiMaPhoneAdapter;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.adapter.ZhiMaXFAdapter;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp.ZhiMaPayConfirmContract;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp.ZhiMaPayPresenter;
import com.valrato.lumiwang.utils.ListScrollUtil;
import com.valrato.lumiwang.utils.TimeUtils;
import com.valrato.lumiwang.widget.LoadingDialog;

import java.util.Iterator;

public class ZhiMaInfoActivity extends BaseActivity implements ZhiMaPayConfirmContract.ReportView {

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // initViews calls getReportInfo on this presenter, so it must already be assigned when
        // initViews runs.
        presenter = new ZhiMaPayPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhimacoredetail;
    }

    @Override
    protected void initViews() {
        // Reads the literal key "key_phone", the same value as ZhiMaGrantActivity.PHONE; a missing
        // extra sends null to the presenter.
        uphone = getIntent().getStringExtra("key_phone");
        presenter.getReportInfo(uphone);
    }

    @Override
    protected void initData() {
        txtTitle.setText("芝麻信用");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    private LoadingDialog loadingDialog;

    @Override
    public void startLoading() {
        // Any showing dialog is dismissed first so repeated calls do not leave it open twice; the
        // dialog is created once and reused.
        finishLoading();
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @OnClick(R.id.personal_month_up)
    void monthUp() {

    }

    @Override
    public void finishLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    ZhiMaXFAdapter xfAdapter;

    /**
     * Records whether the consumption bill list was shown; SuccessReport overwrites it on each
     * call.
     */
    boolean hasXfBill = true;

    @Override
    public void SuccessReport(ZhiMaReportBean bean) {
        mEdtNum.setText(bean.getRs_score().getId());
        // The creation time string is converted by TimeUtils.stringToDate before display.
        mEdtTime.setText(TimeUtils.stringToDate(bean.getInfo().getCreatetime()));
        mEdtName.setText(bean.getInfo().getUsername());
        mEdtPhone.setText(bean.getInfo().getPhone());
        mEdtCardId.setText(bean.getInfo().getUserid());
        mEdtZhimaCore.setText(bean.getRs_score().getZm_score());
        mEdtIsRealname.setText(bean.getInfo().getRealnames());
        mEdtInNet.setText(bean.getInfo().getBill_basicinfo().getRegisterDate());
        // A null or empty bill list hides the ListView. Otherwise the adapter receives the whole
        // bean, the list height is set from its rows, and the list is made visible again in case
        // an earlier call hid it.
        if (bean.getInfo().getBill_bill() == null || bean.getInfo().getBill_bill().isEmpty()) {
            mListView_xf.setVisibility(View.GONE);
            hasXfBill = false;
        } else {
            xfAdapter = new ZhiMaXFAdapter(this, bean);
            mListView_xf.setAdapter(xfAdapter);
            ListScrollUtil.setListViewHeightBasedOnChildren(mListView_xf);
            mListView_xf.setVisibility(View.VISIBLE);
            hasXfBill = true;
        }
        mEdtPhoneAdd.setText(bean.getInfo().getBill_basicinfo().getAddress());
        mEdtPhoneAdd.setSelected(true);
        mEdtXj.setText(bean.getInfo().getBill_basicinfo().getVipLevelstr());
        // With no statistics, no new adapter is set, so the phone list keeps whatever adapter it
        // already had.
        if (bean.getInfo().getBill_stati() == null || bean.getInfo().getBill_stati().isEmpty()) {
            // 无数据时不设置适配器
        } else {
            phoneAdapter = new ZhiMaPhoneAdapter(this, bean);
            mListViewPhone.setAdapter(phoneAdapter);
            ListScrollUtil.setListViewHeightBasedOnChildren(mListViewPhone);
        }
        if (bean.getRisk_code_name() == null || bean.getRisk_code_name().isEmpty()) {
            mEdtIsXl.setText("无风险信息");
        } else {
            // Joins risk names, each followed by a newline; for example "A" and "B" give "A\nB\n",
            // trailing newline included.
            String riskStr = "";
            Iterator<String> iterator = bean.getRisk_code_name().iterator();
            while (iterator.hasNext()) {
                riskStr = riskStr + iterator.next() + "\n";
            }
            mEdtIsXl.setText(riskStr);
        }
        // An empty roster hides the bad-record section, but a filled one does not make it visible
        // again after a hide.
        if (bean.getRs_roster_g() == null || bean.getRs_roster_g().isEmpty()) {
            mLinBadInfo.setVisibility(View.GONE);
        } else {
            badRecordAdapter = new ZhiMaBadRecordAdapter(this, bean);
            mListviewRecord.setAdapter(badRecordAdapter);
            ListScrollUtil.setListViewHeightBasedOnChildren(mListviewRecord);
        }
    }

    @Override
    public Activity myContext() {
        return null;
    }

    ZhiMaPhoneAdapter phoneAdapter;
    ZhiMaBadRecordAdapter badRecordAdapter;
    /**
     * Typed as ReportPresenter; it is assigned in prepareBeforeBind.
     */
    ZhiMaPayConfirmContract.ReportPresenter presenter;
    private String uphone;
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.edt_info_name)
    EditText mEdtName;
    @BindView(R.id.edt_info_phone)
    EditText mEdtPhone;
    @BindView(R.id.edt_info_card)
    EditText mEdtCardId;
    @BindView(R.id.edt_info_core)
    EditText mEdtZhimaCore;
    @BindView(R.id.edt_info_realname)
    EditText mEdtIsRealname;
    @BindView(R.id.edt_info_innet)
    EditText mEdtInNet;
    @BindView(R.id.list_info_xf)
    ListView mListView_xf;
    @BindView(R.id.edt_info_phoadd)
    TextView mEdtPhoneAdd;//归属地
    @BindView(R.id.edt_info_xj)
    EditText mEdtXj;//vip等级平台星级
    @BindView(R.id.lv_info_phone)
    ListView mListViewPhone;
    @BindView(R.id.edt_identy_xl)
    EditText mEdtIsXl;
    @BindView(R.id.listview_info_bad)
    ListView mListviewRecord;
    @BindView(R.id.lin_info_bad)
    LinearLayout mLinBadInfo;
    @BindView(R.id.edt_info_num)
    EditText mEdtNum;
    @BindView(R.id.edt_info_createtime)
    EditText mEdtTime;
    @BindView(R.id.personal_month_up)
    ImageView mIvMonthUp;


}
