/*
 * Tab page for the lifelong membership: it inflates its layout and reports page start and end to
 * Umeng analytics while it is resumed.
 */
package com.valrato.lumiwang.ui.vip;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 终身会员
 */
public class LifeLongVipFragment extends BaseFragment {

    /**
     * Page name passed to MobclickAgent, so onPageStart and onPageEnd pair up.
     */
    public static final String TAG = "LifeLongVipFragment";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_lifelong;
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
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
