/*
 * Menu screen with a back button and three tappable rows, each shown with a round icon. Tapping a
 * row opens SourceMaterialDetailActivity with a type code in the intent extra "materal_type", and
 * that screen reads the code as its TYPE key. The views and click methods are wired up by
 * SourceMaterialActivity_ViewBinding.
 */
package com.valrato.lumiwang.ui.main.source;

import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.circle.utils.GlideCircleTransform;
import com.valrato.lumiwang.ui.base.BaseActivity;

public class SourceMaterialActivity extends BaseActivity {

    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.sourcemateral_1)
    LinearLayout mLinSource_1;
    @BindView(R.id.sourcemateral_2)
    LinearLayout mLinSource_2;
    @BindView(R.id.sourcemateral_3)
    LinearLayout mLinSource_3;
    @BindView(R.id.icon_pic_edit_1)
    AppCompatImageView mIv_1;
    @BindView(R.id.icon_pic_edit_2)
    AppCompatImageView mIv_2;
    @BindView(R.id.icon_pic_edit_3)
    AppCompatImageView mIv_3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sourcematerial;
    }

    @Override
    protected int getExtraLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {
        txtTitle.setText("朋友圈推广素材");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Each image view is filled from a drawable resource through Glide, cropped by
        // GlideCircleTransform, with ic_default shown if loading fails; the drawable numbers do
        // not follow the view numbers.
        Glide.with(this)
                .load(R.drawable.icon_pic_edit_3)
                .error(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleTransform(this))
                .into(mIv_1);

        Glide.with(this)
                .load(R.drawable.icon_pic_edit_1)
                .error(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleTransform(this))
                .into(mIv_2);

        Glide.with(this)
                .load(R.drawable.icon_pic_edit_2)
                .error(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleTransform(this))
                .into(mIv_3);
    }

    @OnClick(R.id.head_ll_back)
    void getBack(){
        finish();
    }

    @OnClick(R.id.sourcemateral_1)
    void getSourceMateral_1(){
        // Rows do not map to codes in order: row 1 sends "2", row 2 sends "3" and row 3 sends "1".
        // The detail screen titles "1" as the text library, "2" as the image library and any other
        // value as the image-and-text library, so changing a code changes both the title and the
        // server request.
        openDetail("2");
    }

    @OnClick(R.id.sourcemateral_2)
    void getSourceMateral_2(){
        openDetail("3");
    }

    @OnClick(R.id.sourcemateral_3)
    void getSourceMateral_3(){
        openDetail("1");
    }

    /**
     * The extra key must equal SourceMaterialDetailActivity.TYPE. That screen passes the value to
     * Integer.valueOf, so it must be a numeric string.
     */
    void openDetail(String types){
        Intent intent = new Intent(this,SourceMaterialDetailActivity.class);
        intent.putExtra("materal_type",types);
        startActivity(intent);
    }
}
