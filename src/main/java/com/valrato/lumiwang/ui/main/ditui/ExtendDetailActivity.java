/*
 * Shows one promotion's image at full width under its title and leads on to sharing. Extras from
 * the launching intent supply the image url, cid and title. Glide loads the image while a loading
 * dialog is shown. The confirm button either returns LOGIN_RESULT to the caller and closes, or
 * opens ShareExtendActivity with the same cid and title.
 */
package com.valrato.lumiwang.ui.main.ditui;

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
import com.valrato.lumiwang.utils.AppUtils;
import com.valrato.lumiwang.utils.DeviceUtil;
import com.valrato.lumiwang.widget.LoadingDialog;

public class ExtendDetailActivity extends BaseActivity {
    public static final String URL = "extend_url";
    public static final String EXTENDTITLE = "extend_title";
    /**
     * ExtendHomeActivity.onActivityResult compares against the literal 1300, so the two values
     * must change together.
     */
    public static final int LOGIN_RESULT = 1300;
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.extend_detail_iv)
    ImageView mIvDetail;
    @BindView(R.id.tv_extend_ok)
    TextView mTvOneKey;
    private LoadingDialog loadingDialog;
    private String imageurl = "";
    private String mCid = "";
    private String extendtitle = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extenddetail;
    }

    @Override
    protected void initData() {
        // A missing extra returns null, which replaces the empty-string defaults.
        imageurl = getIntent().getStringExtra(URL);
        mCid = getIntent().getStringExtra("share_extend_cid");
        extendtitle = getIntent().getStringExtra(EXTENDTITLE);
        txtTitle.setText(extendtitle);
    }

    @Override
    protected void initView() {
        // The image height is a fixed multiple of the screen width. A screen 1080 px wide gives
        // (int)(1080 * 2.2133334) = 2390 px.
        int height = (int) (DeviceUtil.getScreenWidth(this) * 2.2133334f);
        ViewGroup.LayoutParams layoutParams = mIvDetail.getLayoutParams();
        layoutParams.height = height;
        mIvDetail.setLayoutParams(layoutParams);

        // The dialog is shown before the request, so the listener can close it on both success and
        // failure.
        startLoading();
        Glide.with(this).load(imageurl).error(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<String, GlideDrawable>() {

            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                       boolean isFirstResource) {
                finishLoading();
                // Returning false lets Glide still place the error drawable into the view.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                finishLoading();
                // Returning false lets Glide set the loaded drawable on mIvDetail itself.
                return false;
            }

        }).into(mIvDetail);
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    @OnClick(R.id.tv_extend_ok)
    void oneKey() {
        // Without a login, the activity returns LOGIN_RESULT to its caller instead of opening the
        // share screen.
        if (!AppUtils.isLogin()) {
            setResult(LOGIN_RESULT);
            finish();
        } else {
            Intent intent = new Intent(ExtendDetailActivity.this, ShareExtendActivity.class);
            intent.putExtra("share_extend_cid", mCid);
            intent.putExtra(EXTENDTITLE, extendtitle);
            startActivity(intent);
        }
    }

    @Override
    protected int getOptionsMenuId() {
        return 0;
    }

    public void startLoading() {
        // Any dialog already showing is dismissed first and a single LoadingDialog is reused, so
        // repeated calls never stack dialogs.
        finishLoading();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void finishLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
