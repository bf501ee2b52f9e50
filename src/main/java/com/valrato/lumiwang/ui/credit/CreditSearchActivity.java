/*
 * Lets the user enter a loan name and look it up. getSearch checks the trimmed input and passes it
 * to a CreditPresenter, which reports back through the CrediSearchView methods startLoading,
 * finishLoading and successInfo. On success, the result's data fields are forwarded as extras to
 * CreditHomeActivity. The presenter is created in initPresenter and disposed in onDestroy.
 */
package com.valrato.lumiwang.ui.credit;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.credit.bean.CreditBean;
import com.valrato.lumiwang.ui.credit.mvp.CreditContract;
import com.valrato.lumiwang.ui.credit.mvp.CreditPresenter;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;

public class CreditSearchActivity extends BaseActivity implements CreditContract.CrediSearchView {
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.credit_name)
    EditText mEdtName;
    @BindView(R.id.credit_search)
    TextView mTvName;

    private LoadingDialog loadingDialog;

    /**
     * Created in initPresenter. getSearch and onDestroy call it without a null check, so both
     * assume it is set.
     */
    CreditContract.CrediSearchPresenter presenter;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter receives this activity as its view, which is how the callbacks below reach
        // it.
        presenter = new CreditPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creditsearch;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        txtTitle.setText("网贷查询");
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    @OnClick(R.id.credit_search)
    void getSearch() {
        // Trimming means input of only spaces reaches Helper.isEmpty as an empty string. When
        // Helper.isEmpty reports the text empty, a toast is shown and no request is made.
        String title = mEdtName.getText().toString().trim();
        if (Helper.isEmpty(title)) {
            ToastUtils.showToast("请输入网贷名称");
        } else {
            presenter.getCreditCheck(title);
        }

    }

    @Override
    protected int getMenuLayoutId() {
        return 0;
    }

    /**
     * Dismisses any dialog that is already showing, then creates the dialog on the first call and
     * reuses the same instance on later calls.
     */
    @Override
    public void startLoading() {
        finishLoading();
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void finishLoading() {
        // Does nothing if startLoading never created the dialog.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void successInfo(CreditBean creditBean) {
        Intent intent = new Intent(this, CreditHomeActivity.class);
        intent.putExtra(CreditHomeActivity.LOANID, creditBean.getData().getLoan_id());
        intent.putExtra(CreditHomeActivity.MOREURL, creditBean.getData().getMore_url());
        intent.putExtra(CreditHomeActivity.IMAGEURL, creditBean.getData().getPic());
        intent.putExtra(CreditHomeActivity.VALUEONE, creditBean.getData().getIs_credit());
        intent.putExtra(CreditHomeActivity.VALUETWO, creditBean.getData().getIs_query_credit());
        intent.putExtra(CreditHomeActivity.TITLE, creditBean.getData().getLoan_name());
        startActivity(intent);
    }

    @Override
    public Activity myContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Disposes the presenter before the base class teardown runs.
        presenter.dispose();
        super.onDestroy();
    }
}
