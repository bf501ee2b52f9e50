/*
 * Shows a promotion image for one id and lets the user share it. initData reads the id extra and
 * shows the header share button. When the id is not empty, it asks the presenter for the image
 * data. successShareExtend then sizes the image view, loads the picture with Glide, and builds a
 * share dialog when both the image and the link are present. The header share button and the
 * bottom button each show that dialog if it exists and is not already showing.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.app.Activity;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.main.ditui.ProduceShareBean;
import com.valrato.lumiwang.ui.main.ditui.ShareExtendDialog;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditContract;
import com.valrato.lumiwang.ui.rmcredit.mvp.RmCreditPresent;
import com.valrato.lumiwang.utils.DeviceUtil;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.widget.LoadingDialog;

public class GenerateCreditImageActivity extends BaseActivity implements RmCreditContract.ShareExtendView {
    RmCreditContract.ShareExtendPresenter presenter;
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.head_ll_more)
    LinearLayout mLinMoreShare;
    @BindView(R.id.head_text_more)
    TextView mTvShare;
    @BindView(R.id.sharextend_detail_iv)
    ImageView mIvDetail;
    /**
     * Stays null until successShareExtend receives both an image and a link, so the share taps do
     * nothing before then.
     */
    ShareExtendDialog shareDialog;
    private String mCid = "";

    private LoadingDialog loadingDialog;
    public static final String CID = "share_extend_cid";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shareextend;
    }

    @Override
    protected void initData() {
        mLinMoreShare.setVisibility(View.VISIBLE);
        mTvShare.setText("分享");
        mCid = getIntent().getStringExtra(CID);
        txtTitle.setText("推广赚佣金");
        // With an empty id no request is made and the image stays blank. The call needs presenter
        // to have been set by initPresenter already.
        if (!Helper.isEmpty(mCid))
            presenter.ProduceShareExtendImage(mCid);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new RmCreditPresent(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getMenuId() {
        return 0;
    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    @Override
    public void startLoading() {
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
    public void successShareExtend(ProduceShareBean ma) {
        //设定图片的高度为宽的约1.78倍
        int height = (int) (DeviceUtil.getScreenWidth(this) * 1.7786666f);
        // A 1080 px wide screen gives 1080 × 1.7786666 ≈ 1920.96, which the cast cuts down to 1920
        // px. This height is applied before the image loads.
        ViewGroup.LayoutParams lp = mIvDetail.getLayoutParams();
        lp.height = height;
        mIvDetail.setLayoutParams(lp);
        Glide.with(this)
                .load(ma.getFriends_img())
                .diskCacheStrategy(DiskCacheStrategy.ALL)//同时缓存原始值和修改值
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // On a failed load the dialog is still closed, so the screen does not stay
                        // blocked.
                        finishLoading();
                        // Returning false lets Glide go on with its own failure handling on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The loading dialog closes only once the image is ready or has failed,
                        // not when the data arrives.
                        finishLoading();
                        // Returning false lets Glide still put the drawable into mIvDetail.
                        return false;
                    }
                })
                .into(mIvDetail);
        //创建分享对话框
        if (!Helper.isEmpty(ma.getFriends_img()) && !Helper.isEmpty(ma.getLink_s()))
            shareDialog = new ShareExtendDialog(this, ma.getFriends_img(), ma.getLink_s());
    }

    @Override
    public Activity myContext() {
        return this;
    }

    /**
     * The header button and shareFloat share the same guard, so the dialog never opens twice on
     * top of itself.
     */
    @OnClick(R.id.head_ll_more)
    void shareFriend() {
        if (!Helper.isEmpty(shareDialog) && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    /**
     * Bound to the bottom button; it behaves the same as shareFriend.
     */
    @OnClick(R.id.tv_extend_ok)
    void shareFloat() {
        if (!Helper.isEmpty(shareDialog) && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed before the base class finishes tearing down the activity.
        presenter.dispose();
        super.onDestroy();
    }
}
