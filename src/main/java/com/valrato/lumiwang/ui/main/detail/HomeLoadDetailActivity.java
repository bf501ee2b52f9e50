/*
 * Shows one loan product's details and lets the user apply for it. initViews reads the loan id
 * from the launching intent and asks the presenter for details. The presenter drives the loading
 * dialog and calls successInfo, which fills the header, the labelled rows and the explanation
 * list, and keeps the response in loadDetail and its apply address in url. The request button
 * opens an identity dialog prefilled from loadDetail, and confirming it calls registLoan.
 * successRegistLoan then opens the apply address in WebActivity and closes this screen. The
 * presenter is created in prepareBeforeBind, before initViews uses it, and is disposed in
 * onDestroy.
 */
package com.valrato.lumiwang.ui.main.detail;

import android.app.Activity;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.LoadDetailBean;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.main.detail.dialog.LoanIdentyDialog;
import com.valrato.lumiwang.ui.main.detail.dialog.MonthSelectDialog;
import com.valrato.lumiwang.ui.web.WebActivity;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ListScrollUtil;
import com.valrato.lumiwang.utils.TextViewPlus;
import com.valrato.lumiwang.widget.LoadingDialog;

import java.util.List;

public class HomeLoadDetailActivity extends BaseActivity implements HomeLoadDetailContract.LoanDetailView{

    public static final String URL = "loan_url";
    /**
     * Name of the intent extra that carries the loan id read in initViews.
     */
    public static final String ID = "loan_id";

    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.tv_loan_people)
    TextView mTvPeople;
    @BindView(R.id.tv_loan_ll)
    TextView mTvRate;
    @BindView(R.id.tv_loan_fw)
    TextView mTvfw;
    @BindView(R.id.tv_loan_day)
    TextView mTvDate;
    @BindView(R.id.tv_loan_tj)
    TextView mTvTj;
    @BindView(R.id.lv_to_explain)
    ListView mLiistview;
    @BindView(R.id.btn_request_now)
    Button mBtnRequest;
    @BindView(R.id.rel_loan_omnth)
    RelativeLayout mRelLoanMonth;
    @BindView(R.id.edt_value_month)
    TextView mEdtMonth;
    @BindView(R.id.iv_bar_image)
    ImageView mIvHead;
    @BindView(R.id.tv_bar_name)
    TextView mTvHeadName;
    @BindView(R.id.edt_value_money)
    EditText mEdtPrice;

    private MonthSelectDialog monthSelectDialog;
    private LoadingDialog loadingDialog;

    /**
     * Apply address taken from the latest accepted detail response; successRegistLoan opens it, so
     * it stays null until successInfo has stored one.
     */
    private String url;
    /**
     * Last detail response stored by successInfo; reQuestNow reads it to prefill the identity
     * dialog.
     */
    LoadDetailBean loadDetail;

    private LoanIdentyDialog mDialog;

    private String id;

    HomeLoadDetailContract.LoanDetaiPresenter presenter;

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        // Built here so it exists before initViews sends the first request; the presenter keeps
        // this activity as its view for loading and success callbacks.
        presenter = new HomeLoanDetailPresenter(this);
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_netloandetail;
    }

    @OnClick(R.id.head_ll_back)
    void getBack(){
        finish();
    }

    @Override
    protected void initViews() {
        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // request unchanged.
        id = getIntent().getStringExtra(ID);
        presenter.requestLoanInfo(id);
    }

    @Override
    protected void initData() {
        txtTitle.setText("贷款详情");

        // Created here because initListeners attaches its selection listener to this instance and
        // ShowMonth toggles it; the chosen text goes into mEdtMonth.
        monthSelectDialog = new MonthSelectDialog(this);
    }

    @Override
    protected void initListeners() {
        monthSelectDialog.setBankListener(new MonthSelectDialog.BankListener() {
            @Override
            public void getSelectBankName(String parentBank) {
                mEdtMonth.setText(parentBank);
            }
        });
    }



    @OnClick(R.id.btn_request_now)
    void reQuestNow(){

        // loadDetail is set by successInfo, so before a detail reply arrives the else branch opens
        // the dialog with blank name, card and phone.
        if (!Helper.isEmpty(loadDetail)){
            mDialog = new LoanIdentyDialog(this, loadDetail.getUserInfo().getName(), loadDetail.getUserInfo().getCard(),
                    loadDetail.getUserInfo().getTel());
        }else {
            mDialog = new LoanIdentyDialog(this, "", "", "");
        }

        // A fresh dialog gets its own listener on every press; confirming sends the intent's loan
        // id with the entered identity to registLoan, and the result comes back through
        // successRegistLoan.
        mDialog.setIdentyClickListener(new LoanIdentyDialog.IdentyClickListener() {
            @Override
            public void confirmIdenty(String name, String identy, String phone) {
                if (!Helper.isEmpty(presenter)) {
                    presenter.registLoan(id,name,identy,phone);
                }
            }
        });

        if (!Helper.isEmpty(mDialog)){
            mDialog.show();
        }

    }

    @OnClick(R.id.rel_loan_omnth)
    void ShowMonth() {
        if (monthSelectDialog.isShowing()) {
            monthSelectDialog.dismiss();
        } else {
            monthSelectDialog.show();
        }
    }


    @Override
    public void startLoading() {
        // Any dialog already showing is dismissed before being shown again; the single
        // LoadingDialog is created lazily and reused.
        finishLoading();
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void finishLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void successInfo(LoadDetailBean loadDetail) {
        if (!Helper.isEmpty(loadDetail)) {
            url = loadDetail.getInfo().getApplyurl();

            //头像
            mTvHeadName.setText(loadDetail.getInfo().getTitle());
            Glide.with(this).load(loadDetail.getInfo().getPic()).error(R.drawable.ic_mine_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(mIvHead);

            //申请说明列表
            if (loadDetail.getInfo().getApply_array() != null) {
                // Rows pair apply_explain and apply_content by position, so both lists come from
                // the same apply_array.
                LoanDetailAdapter adapter = new LoanDetailAdapter(loadDetail.getInfo().getApply_array().getApply_explain(), loadDetail.getInfo().getApply_array().getApply_content());
                mLiistview.setAdapter(adapter);
                ListScrollUtil.setListViewHeightBasedOnChildren(mLiistview);
            }
            //申请人数
            if (!Helper.isEmpty(loadDetail.getInfo().getClick())) {
                mTvPeople.setText("申请人数 :  " + loadDetail.getInfo().getClick()+"人");
                mTvPeople.setSelected(true);
            } else
                mTvPeople.setVisibility(View.INVISIBLE);
            //贷款利率
            if (!Helper.isEmpty(loadDetail.getInfo().getLoan_rate())) {
                mTvRate.setText("产品利率 :  " + loadDetail.getInfo().getLoan_rate());
                mTvRate.setSelected(true);
            } else
                mTvRate.setVisibility(View.INVISIBLE);
            //额度范围
            if (!Helper.isEmpty(loadDetail.getInfo().getLoan_amount())) {
                mTvfw.setText("额度范围 :  " + loadDetail.getInfo().getLoan_amount());
                mTvfw.setSelected(true);
            } else
                mTvfw.setVisibility(View.INVISIBLE);
            //贷款期限
            if (!Helper.isEmpty(loadDetail.getInfo().getLoan_term())) {
                mTvDate.setText("贷款期限 :  " + loadDetail.getInfo().getLoan_term());
                mTvDate.setSelected(true);
            } else
                mTvDate.setVisibility(View.INVISIBLE);
            //申请条件
            if (!Helper.isEmpty(loadDetail.getInfo().getApply_conditions()))
                mTvTj.setText(loadDetail.getInfo().getApply_conditions());

            // Stored only inside this branch, so a response that fails the check leaves the
            // previous loadDetail for reQuestNow. When apply conditions are empty, mTvTj keeps the
            // text it already had.
            this.loadDetail = loadDetail;
        }
    }

    @Override
    public void successRegistLoan() {
        // Acts only after a request dialog was opened; the web screen gets the url saved by
        // successInfo, and finish removes this screen so back does not return to it.
        if (!Helper.isEmpty(mDialog)){
            mDialog.dismiss();
            WebActivity.openNormal(HomeLoadDetailActivity.this,url,"贷款详情");
            finish();
        }
    }

    @Override
    public Activity myContext() {
        return null;
    }


    class LoanDetailAdapter extends BaseAdapter {
        List<String> explains;
        List<String> contents;
        public LoanDetailAdapter(List<String> explains, List<String> contents) {
            this.explains = explains;
            this.contents = contents;
        }

        @Override
        public int getCount() {
            // The row count comes from explains, and getView reads contents at the same positions,
            // so contents needs at least as many entries.
            return explains.size();
        }

        @Override
        public Object getItem(int position) {
            return explains.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row inflates item_loan and caches its text view in the tag; a recycled row
            // reuses that holder, so each call only sets the text.
            ViewHold hold;
            if (convertView == null){
                convertView = View.inflate(HomeLoadDetailActivity.this,R.layout.item_loan,null);
                hold = new ViewHold();
                hold.explainView = (TextViewPlus) convertView.findViewById(R.id.item_explain);

                convertView.setTag(hold);
            }else {
                hold = (ViewHold) convertView.getTag();
            }

            hold.explainView.setText(explains.get(position)+" : "+contents.get(position));
            return convertView;
        }

       class ViewHold{
           TextViewPlus explainView;
       }
    }

    @Override
    protected void onDestroy() {
        // Cancelling pending requests before the activity goes away stops their callbacks from
        // updating views of a destroyed screen.
        presenter.dispose();
        super.onDestroy();
    }
}
