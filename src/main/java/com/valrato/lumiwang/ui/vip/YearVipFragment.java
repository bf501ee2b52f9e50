/*
 * Shows the yearly VIP layout with no views, data or listeners of its own. It reports page start
 * in onResume and page end in onPause to the analytics agent under TAG, so each visible stretch
 * counts as one page view.
 */
package com.valrato.lumiwang.ui.vip;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseFragment;
import com.umeng.analytics.MobclickAgent;

public class YearVipFragment extends BaseFragment {

    public static final String TAG = "YearVipFragment";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_year;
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
