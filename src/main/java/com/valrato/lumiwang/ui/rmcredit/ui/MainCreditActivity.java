/*
 * Lists credit entries and opens the check screen for the one the user taps. initPresenter creates
 * the presenter and starts the info request straight away. successInfo stores the response and,
 * when its results list is not empty, puts a new adapter on the list. Tapping a row sends that
 * row's apply URL, image and id to CreditCheckActivity, read from the stored response at the same
 * position the adapter shows.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.CreditInfoBean;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.rmcredit.adapter.MainCreditAdapter;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditContract;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditPresent;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.widget.LoadingDialog;

public class MainCreditActivity extends BaseActivity implements RmCreditContract.HomeCreditView {
    RmCreditContract.HomeCreditPresenter presenter;
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.credit_lis)
    ListView mListView;
    private LoadingDialog loadingDialog;
    MainCreditAdapter adapter;
    /**
     * Kept for the click handler, which indexes its results in the same order the adapter was
     * given them.
     */
    CreditInfoBean creditInfo;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new RmCreditPresent(this);
        // The request starts as soon as the presenter exists, and the answer comes back through
        // successInfo.
        presenter.request_GetCreditInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newhomecredit;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        txtTitle.setText("星云信用");
    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps do nothing until a response has been stored. After that, the position
                // indexes the same results list the adapter was built from.
                if (!Helper.isEmpty(creditInfo)) {
                    Intent intent = new Intent(MainCreditActivity.this, CreditCheckActivity.class);
                    intent.putExtra(CreditCheckActivity.URL, creditInfo.getResults().get(position).getApplyurl());
                    intent.putExtra(CreditCheckActivity.IMAGESRC, creditInfo.getResults().get(position).getImg());
                    intent.putExtra(CreditCheckActivity.LOAN_ID, creditInfo.getResults().get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int getMenuId() {
        return 0;
    }

    @Override
    public void startLoading() {
        // Dismissing first keeps repeated calls down to one visible dialog, which is created once
        // and reused.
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
    public void successInfo(CreditInfoBean info) {
        creditInfo = info;
        // A missing or empty results list leaves any earlier adapter in place, yet creditInfo is
        // still replaced by the new response.
        if (info.getResults() != null && !info.getResults().isEmpty()) {
            adapter = new MainCreditAdapter(this, info.getResults());
            mListView.setAdapter(adapter);
        }
    }

    @Override
    public Activity myContext() {
        return null;
    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed before the base class finishes tearing down the activity.
        presenter.dispose();
        super.onDestroy();
    }
}
