/*
 * Bank card management screen. It gives the base activity its layout id and title. Its three bound
 * rows either go back, open UpdateBankActivity, or show a toast.
 */
package com.valrato.lumiwang.ui.bank;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.utils.ToastUtils;

/**
 * 功能：银行卡管理
 */

public class BankManager extends BaseActivity {
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;

    @BindView(R.id.mine_ll_bankupdate)
    LinearLayout mLinBankUpdate;
    @BindView(R.id.mine_ll_add)
    LinearLayout mLinAddBank;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bankmanager;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initTitle() {
        txtTitle.setText("银行卡管理");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getMenuId() {
        return 0;
    }

    @OnClick({R.id.head_ll_back})
    void onHeaderBack() {
        popBackStack();
    }

    @OnClick({R.id.mine_ll_bankupdate})
    void goUpdateBank() {
        startActivity(new Intent(this, UpdateBankActivity.class));
    }
    /**
     * Opens no screen; it only shows a toast saying the feature is under development.
     */
    @OnClick({R.id.mine_ll_add})
    void goAddBank() {
        ToastUtils.showToast("正在开发中");
    }
}
