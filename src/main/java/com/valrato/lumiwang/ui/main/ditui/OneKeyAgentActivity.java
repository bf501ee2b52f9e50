/*
 * Screen for the one-tap agent action: it reads title, time, hit count, image URL and share cid
 * from the launching Intent, shows them, and loads the image into an ImageView whose height is set
 * from its measured width. A loading dialog stays up while Glide loads the image. The confirm
 * button either returns result 1300 to the caller when the user is not logged in or opens
 * ShareExtendActivity with the cid and title. initView shows the fields that initData fills, so it
 * relies on initData running first.
 */
package com.valrato.lumiwang.ui.main.ditui;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.valrato.lumiwang.widget.LoadingDialog;

/**
 * 一键代理
 */

public class OneKeyAgentActivity extends BaseActivity {
    private String imageurl = "";
    private String time ;
    private String count ;
    private LoadingDialog loadingDialog;

    private String mCid = "";
    private String extendtitle = "";

    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.extend_detail_iv)
    ImageView mIvDetail;
    @BindView(R.id.tv_extend_ok)
    TextView mTvOneKey;
    @BindView(R.id.extend_detail_title)
    TextView mTvContentTitle;
    @BindView(R.id.extend_detail_time)
    TextView mTvTime;
    @BindView(R.id.extend_detail_count)
    TextView mTvCount;
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;

    /**
     * Set after the first pre-draw pass starts the load, so later passes neither resize the view
     * nor reload the image.
     */
    boolean imageLoaded = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_onekeyagent;
    }

    @Override
    protected void initData() {
        imageurl = getIntent().getStringExtra(URL);
        mCid=getIntent().getStringExtra("share_extend_cid");
        extendtitle=getIntent().getStringExtra(EXTENDTITLE);
        time=getIntent().getStringExtra(EXTENDTIME);
        count=getIntent().getStringExtra(EXTENDCOUNT);
        txtTitle.setText("一键代理");
    }

    /**
     * Extra keys written by NewQuickBackFragment.startOneKeyShare; the cid travels under the
     * literal key "share_extend_cid" instead.
     */
    public static final String URL = "extend_url_agent";
    public static final String EXTENDTITLE="extend_title_agent";
    public static final String EXTENDTIME="extend_time_agent";
    public static final String EXTENDCOUNT="extend_count_agent";

    @Override
    protected void initView() {
        mTvContentTitle.setText(extendtitle);
        mTvTime.setText(time);
        mTvCount.setText("浏览"+count+"次");
        mIvDetail.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!imageLoaded) {
                    // The width is known only after measuring, hence the pre-draw hook. The height
                    // is the width times 1.7142857, cut to an int; a 350 px width gives 600 px.
                    int w = mIvDetail.getMeasuredWidth();
                    int h = (int) (w * 1.7142857F);
                    ViewGroup.LayoutParams lp = mIvDetail.getLayoutParams();
                    lp.height = h;
                    mIvDetail.setLayoutParams(lp);
                    startLoading();
                    // finishLoading is called from both onResourceReady and onException. Both callbacks return
                    // false, so Glide still sets the image or the error drawable itself.
                    Glide.with(OneKeyAgentActivity.this).load(imageurl)
                            .error(R.drawable.ic_default)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(new RequestListener<String, GlideDrawable>() {
                                @Override
                                public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                                    finishLoading();
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                                    finishLoading();
                                    return false;
                                }
                            }).into(mIvDetail);
                    imageLoaded = true;
                }
                // Returning true lets the current frame draw; the new height takes effect on the
                // relayout that setLayoutParams requests.
                return true;
            }
        });
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    @OnClick(R.id.head_ll_back)
    void getBack(){
        finish();
    }

    @OnClick(R.id.tv_extend_ok)
    void oneKey(){//一键代理
        if (!AppUtils.isLogin()) {
            // The 1300 result goes to whoever started this screen for a result;
            // NewQuickBackFragment starts it with request code 1200.
            setResult(1300);
            finish();
        } else {
            Intent intent = new Intent(this, ShareExtendActivity.class);
            intent.putExtra("share_extend_cid", mCid);
            intent.putExtra("extend_title", extendtitle);
            startActivity(intent);
        }
    }

    public void startLoading() {
        // Any dialog still showing is dismissed first. One dialog is created lazily and reused for
        // later loads.
        finishLoading();
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);

        loadingDialog.show();
    }

    public void finishLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }
}
