/*
 * Shows an image loaded from a URL passed in the launching intent, with a loading dialog covering
 * the download. When the confirm button is tapped, it opens GenerateCreditImageActivity and passes
 * on the loan id that came in with the intent. initView starts the image request with imageurl, so
 * initData must have filled that field first. startLoading and finishLoading share one lazily
 * created LoadingDialog.
 */
package com.valrato.lumiwang.ui.rmcredit.ui;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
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
import com.valrato.lumiwang.utils.DeviceUtil;
import com.valrato.lumiwang.widget.LoadingDialog;

/**
 * 复信代理赚佣金
 */
public class RecreditAgentActivity extends BaseActivity {
    /**
     * Intent extra keys: the launching screen puts the image URL and the loan id under these two
     * names.
     */
    public static final String URL = "recreditagentActivityurl";
    public static final String LOAN_ID = "recreditagentActivityuid_loanid";
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.extend_detail_iv)
    ImageView mIvDetail;
    @BindView(R.id.tv_extend_ok)
    TextView mTvOneKey;
    private String imageurl = "";
    private String loan_id = "";
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extenddetail;
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when an extra is absent, which replaces the "" defaults of
        // both fields.
        imageurl = getIntent().getStringExtra(URL);
        loan_id = getIntent().getStringExtra(LOAN_ID);
    }

    @Override
    protected void initView() {
        txtTitle.setText("推广赚佣金");
        // The image view's height is the screen width times a fixed factor, truncated to int; for
        // example a 1080-pixel-wide screen gives 1080 * 2.2133334 ≈ 2390.4, so the height is 2390.
        int height = (int) (DeviceUtil.getScreenWidth(this) * 2.2133334f);
        // The layout params are changed and then set back on the view, because setLayoutParams is
        // what requests a new layout with the new height.
        ViewGroup.LayoutParams params = mIvDetail.getLayoutParams();
        params.height = height;
        mIvDetail.setLayoutParams(params);
        // The dialog is shown before the request starts and dismissed in onResourceReady or onException.
        startLoading();
        Glide.with(this)
                .load(imageurl)
                .error(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<String, GlideDrawable>() {
                    // Both callbacks return false so Glide still does its default handling, which
                    // puts the error drawable or the loaded image into mIvDetail after the dialog
                    // is dismissed.
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        finishLoading();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        finishLoading();
                        return false;
                    }
                })
                .into(mIvDetail);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getToolbarId() {
        return 0;
    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    @OnClick(R.id.tv_extend_ok)
    void oneKey() {
        // The loan id goes out under the key "share_extend_cid", so the receiving screen must read
        // that exact key. It is null if LOAN_ID was missing from this screen's intent.
        Intent intent = new Intent(this, GenerateCreditImageActivity.class);
        intent.putExtra("share_extend_cid", loan_id);
        startActivity(intent);
    }

    /**
     * Any dialog already showing is dismissed before show, so repeated calls leave only one
     * visible dialog. The same instance is reused after the first call.
     */
    public void startLoading() {
        finishLoading();
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing before the first startLoading, so a Glide callback that arrives without a
     * dialog does not fail.
     */
    public void finishLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }
}
