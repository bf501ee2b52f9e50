/*
 * Shows an entry screen titled with the bind-to-savings-card text: its back area closes it, and
 * tapping iv_goimage opens RealNameActivity.
 */
package com.valrato.lumiwang.ui.realname;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;

/**
 * 绑定到储蓄卡入口Activity
 * 实名认证入口
 */
public class RealNameStepActivity extends BaseActivity  {
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.iv_goimage)
    ImageView mIvGo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_realstep;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        txtTitle.setText("绑定到储蓄卡");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getContainerId() {
        return 0;
    }



    /**
     * Unlike ExamimgActivity's back handler, this one simply finishes the activity.
     */
    @OnClick({R.id.head_ll_back})
    void getBack() {
        finish();
    }

    @OnClick({R.id.iv_goimage})
    void getRealNameHelp() {
       // Calling finish() right after startActivity takes this screen off the back stack, so
       // backing out of RealNameActivity does not return here.
       startActivity(new Intent(this,RealNameActivity.class));
       finish();
    }
}
