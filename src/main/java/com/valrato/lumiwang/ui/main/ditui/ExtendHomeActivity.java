/*
 * Hosts three promotion list fragments in tabs that share one confirm button. initData builds the
 * fragments and titles in matching order. initView wires them through WithdrawTabAdapter into the
 * ViewPager and TabLayout. A page listener records the current tab, so the button can call
 * startOneKeyShare on the matching fragment, and a 1300 result from a started activity is passed
 * up to this activity's caller.
 */
package com.valrato.lumiwang.ui.main.ditui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.withdraw.WithdrawTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExtendHomeActivity extends BaseActivity {
    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView mHeadTextTitle;
    @BindView(R.id.vip_tab)
    TabLayout mTabLayout;
    @BindView(R.id.vip_vp)
    ViewPager mVipVp;
    @BindView(R.id.tv_extend_ok)
    TextView mTvAgebt;

    private WithdrawTabAdapter mAdapter;
    List<Fragment> fragments;
    List<String> pageTitles;

    private int pagePosition = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.acticity_extendhome;
    }

    @Override
    protected void initData() {
        // The order matters because agent casts by index: index 0 must be QuickFormFragment, 1
        // QuickCardFragment and 2 NewQuickBackFragment.
        fragments = new ArrayList<>();
        fragments.add(new QuickFormFragment());
        fragments.add(new QuickCardFragment());
        fragments.add(new NewQuickBackFragment());


        pageTitles = new ArrayList<>();
        pageTitles.add("极速贷款");
        pageTitles.add("快速办卡");
        pageTitles.add("小额极速");

        mHeadTextTitle.setText("一键代理");
    }

    @Override
    protected void initView() {
        mAdapter = new WithdrawTabAdapter(getSupportFragmentManager(), fragments, pageTitles);
        mVipVp.setAdapter(mAdapter);


        // The TabLayout's first child is cast to LinearLayout, so a vertical divider drawable is
        // drawn between the tabs.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_tab_vertical_line));

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mVipVp);
        // With three pages, a limit of 4 keeps every page's fragment in place when the user swipes
        // away from it.
        mVipVp.setOffscreenPageLimit(4);
    }

    @Override
    protected void initListener() {
        mVipVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only onPageSelected updates pagePosition, which starts at 0 to match the first
                // tab.
                pagePosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getOptionsMenuId() {
        return 0;
    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        popBackStack();
    }

    @OnClick(R.id.tv_extend_ok)
    void agent() {
        // A position outside 0..2 does nothing.
        if (pagePosition == 0) {
            ((QuickFormFragment) fragments.get(0)).startOneKeyShare();
        } else if (pagePosition == 2) {
            ((NewQuickBackFragment) fragments.get(2)).startOneKeyShare();
        } else if (pagePosition == 1)
            ((QuickCardFragment) fragments.get(1)).startOneKeyShare();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1300 matches ExtendDetailActivity.LOGIN_RESULT. The request code is not checked, so any
        // child that returns 1300 closes this screen with the same code.
        if (resultCode == 1300) {
            setResult(1300);
            finish();
        }
    }
}
