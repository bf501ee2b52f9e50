/*
 * Hosts a tabbed withdrawal screen. initViews builds parallel lists of fragments and tab titles,
 * with the Alipay page always first and a bank card page appended only when a stored preference
 * flag is true. initData then hands both lists to a WithdrawTabAdapter on the ViewPager and links
 * the TabLayout to it. The two lists must stay the same length and order, because the adapter
 * pairs them by position. The header back button pops the back stack, and pause and resume are
 * reported to the analytics agent.
 */
package com.valrato.lumiwang.ui.withdraw;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.withdraw.bank.BankFragment;
import com.valrato.lumiwang.ui.withdraw.zhifubao.ZhifubaoFragment;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.withdraw_tab)
    TabLayout mTabLayout;
    @BindView(R.id.withdraw_pager)
    ViewPager mViewPager;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;

    private WithdrawTabAdapter mAdapter;
    /**
     * Kept index-aligned with titles, so the tab at position i shows titles[i] over fragments[i].
     */
    List<Fragment> fragments;
    List<String> titles;
    private SharedPreferences mSharedPreferences;

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_widthdraw;
    }

    @Override
    protected void initViews() {
        // initData passes both lists to the adapter, so they must be fully filled here before that
        // happens.
        fragments = new ArrayList<>();
        fragments.add(new ZhifubaoFragment());
        titles = new ArrayList<>();
        titles.add("支付宝");

        mSharedPreferences = MySharePreferences.getInstance().getSharedPreferences();
        // The bank card tab is only shown when bank account info has been stored
        boolean is_true = mSharedPreferences.getBoolean("account_bank_info", false);
        if (is_true) {
            titles.add("银行卡");
            fragments.add(new BankFragment());
        }

    }

    @Override
    protected void initData() {
        txtTitle.setText("提现");
        mAdapter = new WithdrawTabAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(mAdapter);
        // The TabLayout's first child is cast to the LinearLayout that holds the tab views. A
        // middle divider draws a vertical line only between adjacent tabs, not at the ends.
        LinearLayout parent = (LinearLayout) mTabLayout.getChildAt(0);
        parent.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        Drawable vertical = ContextCompat.getDrawable(this, R.drawable.shape_tab_vertical_line);
        parent.setDividerDrawable(vertical);
        // Fixed mode spreads the one or two tabs across the full width instead of scrolling them.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Called after setAdapter so the tabs are built from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        popBackStack();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
