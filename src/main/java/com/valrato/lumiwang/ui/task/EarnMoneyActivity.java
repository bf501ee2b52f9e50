/*
 * Shows a fixed guide page: initView writes a title and four text lines, and the header's back
 * button closes the screen. Nothing is read from the intent, and initData and initListener are
 * empty.
 */
package com.valrato.lumiwang.ui.task;

import android.support.v7.widget.AppCompatTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;

public class EarnMoneyActivity extends BaseActivity {


    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.tv_title1)
    TextView mTvTitleOne;
    @BindView(R.id.tv_title2)
    TextView mTvTitleTwo;
    @BindView(R.id.tv_title3)
    TextView mTvTitleThree;
    @BindView(R.id.tv_title4)
    TextView mTvTitleFour;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gl;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // All visible text is hard-coded here rather than taken from string resources, so changing
        // the guide means editing these calls.
        txtTitle.setText("撸米王推广攻略");
        mTvTitleOne.setText("一、进入\"我的\"页面");
        mTvTitleTwo.setText("点击\"邀友拿钱\"有三种推广方式选择");
        mTvTitleThree.setText("3、直接分享\"撸米王注册\"页面到微信或QQ。");
        mTvTitleFour.setText("二、进入\"中介讲坛\"");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getToolbarId() {
        return 0;
    }
    /**
     * Bound to the header back button through EarnMoneyActivity_ViewBinding, which debounces the
     * click.
     */
    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }
}
