/*
 * Shows the credit query home screen: a title, a banner and five entry tiles. Two tiles open
 * RmLRCreditActivity and ZhiMaPayConfirmActivity, and the other three only show a not-yet-open
 * toast. The RmCreditPresent presenter is created in prepareBeforeBind and asked for info at once.
 * It calls back startLoading and finishLoading around its work, and successInfo with the result,
 * which loads the banner image. onDestroy disposes the presenter.
 */
package com.valrato.lumiwang.ui.zhimacredit;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.rmcredit.RmLRCreditActivity;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCreditInfoBean;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCreditLoginBean;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditContract;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditPresent;
import com.valrato.lumiwang.ui.zhimacredit.payconfirm.ZhiMaPayConfirmActivity;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.valrato.lumiwang.widget.LoadingDialog;

public class CreditMainActivity extends BaseActivity implements RmCreditContract.LrView {
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.credit_yh)
    LinearLayout mLinYh;
    @BindView(R.id.credit_zm)
    LinearLayout mLinZm;
    @BindView(R.id.credit_gjj)
    LinearLayout mLinGjj;
    @BindView(R.id.credit_xyk)
    LinearLayout mLinXyk;
    @BindView(R.id.credit_sb)
    LinearLayout mLinSb;
    @BindView(R.id.credit_iv)
    ImageView mIvBan;

    /**
     * Created with this activity as its view, so its callbacks land in the methods below.
     */
    private RmCreditContract.LrPresenter mPresenter;
    /**
     * Created lazily and reused for every load.
     */
    private LoadingDialog loadingDialog = null;

    @Override
    protected void prepareBeforeBind() {
        super.prepareBeforeBind();
        mPresenter = new RmCreditPresent(this);
        // Requests the banner info as soon as the presenter exists; the answer arrives through
        // successInfo.
        mPresenter.request_rmInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credithome;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        txtTitle.setText("征信查询");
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

    @OnClick(R.id.credit_yh)
    void getYhCredit() {
        Intent intent = new Intent(CreditMainActivity.this, RmLRCreditActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.credit_zm)
    void getZmCredit() {
        Intent intent = new Intent(CreditMainActivity.this, ZhiMaPayConfirmActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.credit_gjj)
    void goGjj() {
        // The three tiles handled this way show the same toast and navigate nowhere.
        ToastUtils.showToast("暂未开放");
    }

    @OnClick(R.id.credit_xyk)
    void goXyk() {
        ToastUtils.showToast("暂未开放");
    }

    @OnClick(R.id.credit_sb)
    void goSb() {
        ToastUtils.showToast("暂未开放");
    }

    @Override
    public Activity myContext() {
        return null;
    }

    @Override
    public void startLoading() {
        // Dismissing first means a second startLoading while a dialog is up leaves one dialog
        // showing, not two.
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
    public void successInfo(RmCreditInfoBean bean) {
        // An empty bean leaves the layout's image in place. A failed load shows the default banner
        // drawable, and DiskCacheStrategy.ALL keeps the image in the disk cache for later visits.
        if (!Helper.isEmpty(bean)) {
            Glide.with(this)
                    .load(bean.getBanner())
                    .error(R.drawable.ic_home_banner_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mIvBan);
        }
    }

    @Override
    public void successLogin(RmCreditLoginBean bean) {

    }

    @Override
    protected void onDestroy() {
        // Disposed before the base teardown so no presenter callback reaches the activity after
        // destruction.
        mPresenter.dispose();
        super.onDestroy();
    }
}
