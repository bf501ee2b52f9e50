/*
 * Plain activity that only shows the waiting layout also used by the polling screen; it binds no
 * views, loads no data and navigates nowhere on its own.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm;

import android.os.Handler;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;

/**
 * @description 芝麻信用支付中状态
 */

public class ZhiMaPayStaueActivity extends BaseActivity {
    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waithandle;
    }


    @Override
    protected void initViews() {
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {

    }


    @Override
    protected int getContainerId() {
        return 0;
    }

}
