/*
 * Shows a full-width share image for the id passed in the launching intent, and opens a share
 * dialog for that image. initView reads the id and title extras and, when the id is non-empty,
 * asks the presenter to produce the image. The presenter reports back through startLoading,
 * finishLoading and successShareExtend. successShareExtend sizes the ImageView, loads the image
 * with Glide and, only when both an image URL and a short link are present, builds the
 * ShareExtendDialog. The header share button and the tv_extend_ok button both show that dialog,
 * and onDestroy disposes the presenter.
 */
package com.valrato.lumiwang.ui.main.ditui;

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
import com.valrato.lumiwang.utils.DeviceUtil;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.widget.LoadingDialog;

public class ShareExtendActivity extends BaseActivity implements ExtendContract.ShareExtendView{
    /**
     * Created in initPresenter, given the id in initView, and disposed in onDestroy.
     */
    ExtendContract.ShareExtendPresenter presenter;
    @BindView(R.id.head_ll_back) LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title) AppCompatTextView txtTitle;
    @BindView(R.id.head_ll_more) LinearLayout mLinMoreShare;
    @BindView(R.id.head_text_more) TextView mTvShare;
    @BindView(R.id.sharextend_detail_iv) ImageView mIvDetail;
    /**
     * Created on the first startLoading call and reused afterwards; it is null until then, which
     * is why finishLoading checks it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Null until successShareExtend receives both an image URL and a short link; both click
     * handlers check it before showing.
     */
    ShareExtendDialog shareDialog;

    private String mCid = "";
    private String extendtitle = "";
    /**
     * Intent extra key under which callers pass the id that initView reads.
     */
    public static final String CID="share_extend_cid";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shareextend;
    }

    @Override
    protected void initView() {
        mLinMoreShare.setVisibility(View.VISIBLE);
        mTvShare.setText("分享");
        // When Helper.isEmpty reports the id empty, no request is made, so the image stays blank
        // and shareDialog stays null.
        mCid = this.getIntent().getStringExtra(CID);
        extendtitle = this.getIntent().getStringExtra("extend_title");
        txtTitle.setText(extendtitle);
        if(!Helper.isEmpty(mCid)){
            presenter.ProduceShareExtendImage(mCid);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new ExtendPenter(this);
    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    @Override
    public void startLoading(){
        // Dismisses any dialog already on screen before showing it again, so repeated calls reuse
        // one LoadingDialog instance.
        finishLoading();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void finishLoading(){
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void successShareExtend(ProduceShareBean successBean){
        int width = DeviceUtil.getScreenWidth(this);
        // The height keeps a fixed ratio to the screen width. On a 1080-pixel-wide screen, 1080 ×
        // 1.7786666 ≈ 1920.96, and the cast truncates it to 1920.
        int height = (int)(width * 1.7786666f);
        ViewGroup.LayoutParams para = mIvDetail.getLayoutParams();
        para.height = height;
        mIvDetail.setLayoutParams(para);
        // Both listener callbacks dismiss the loading dialog, whether the load succeeds or fails.
        // Returning false leaves Glide to set the drawable or handle the error itself.
        Glide.with(this).load(successBean.getFriends_img())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<String, GlideDrawable>() {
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
                }).into(mIvDetail);

        // Without both values no dialog is built, and the two share buttons then do nothing.
        if(!Helper.isEmpty(successBean.getFriends_img()) && !Helper.isEmpty(successBean.getLink_s())){
            shareDialog = new ShareExtendDialog(this,successBean.getFriends_img(),successBean.getLink_s());
        }

    }

    @Override
    public Activity myContext() {
        return this;
    }

    @OnClick(R.id.head_ll_more)
    void shareFriend(){
        // Shows the dialog only after successShareExtend has built it, and only if it is not
        // already on screen.
        if(!Helper.isEmpty(shareDialog)){
            if(!shareDialog.isShowing()){
                shareDialog.show();
            }
        }
    }

    @OnClick(R.id.tv_extend_ok)
    void shareFloat(){
        // Same guard as shareFriend, triggered from the tv_extend_ok button instead of the header.
        if(!Helper.isEmpty(shareDialog)){
            if(!shareDialog.isShowing()){
                shareDialog.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter created in initPresenter before the activity's own teardown.
        presenter.dispose();
        super.onDestroy();
    }
}
