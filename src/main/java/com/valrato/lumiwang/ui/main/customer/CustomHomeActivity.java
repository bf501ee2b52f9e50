/*
 * Shows the "my customers" screen as three tabbed pages: all customers, cleared and uncleared. The
 * pages are swiped in a ViewPager and selected through a TabLayout. initData reads seven VIP
 * values from the launching Intent and builds parallel fragment and title lists. initView hands
 * those lists to the adapter, so it depends on initData having run first. goVip later forwards the
 * same seven values to NewVipActivity, and the header and promotion buttons are wired through
 * click handlers.
 */
package com.valrato.lumiwang.ui.main.customer;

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
import com.valrato.lumiwang.ui.main.customer.mvp.CustomerHasFragment;
import com.valrato.lumiwang.ui.main.customer.mvp.CustomerNoFragment;
import com.valrato.lumiwang.ui.main.ditui.ExtendHomeActivity;
import com.valrato.lumiwang.ui.vip.NewVipActivity;
import com.valrato.lumiwang.ui.withdraw.WithdrawTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomHomeActivity extends BaseActivity {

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

    List<Fragment> fragments;
    List<String> titles;
    private WithdrawTabAdapter mAdapter;

    /**
     * Each field starts as "", but getStringExtra returns null for a key the launching Intent
     * lacks, so after initData any of them may be null.
     */
    String vipUrl = "", vipMoney1 = "", vipMoney2 = "", vipMoney3 = "";
    String vipValue1 = "", vipValue2 = "", vipValue3 = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom;
    }


    @Override
    protected int getToolbarId() {
        return 0;
    }

    @Override
    protected void initData() {

        vipUrl = getIntent().getStringExtra("newvip_url");
        vipMoney1 = getIntent().getStringExtra("newvip_money1");
        vipMoney2 = getIntent().getStringExtra("newvip_money2");
        vipMoney3 = getIntent().getStringExtra("newvip_money3");
        vipValue1 = getIntent().getStringExtra("newvip_value1");
        vipValue2 = getIntent().getStringExtra("newvip_value2");
        vipValue3 = getIntent().getStringExtra("newvip_value3");

        // Order is significant: index 0 is all customers, 1 is cleared, 2 is uncleared. It must
        // line up with titles below.
        fragments = new ArrayList<>();
        fragments.add(new CustomerAllFragment());
        fragments.add(new CustomerHasFragment());
        fragments.add(new CustomerNoFragment());

        titles = new ArrayList<>();
        titles.add("全部客户");
        titles.add("已清算");
        titles.add("未清算");

        mHeadTextTitle.setText("我的客户");
    }

    @Override
    protected void initView() {

        // The adapter receives both lists together, so adding a page means adding to fragments and
        // titles at the same index.
        mAdapter = new WithdrawTabAdapter(getSupportFragmentManager(), fragments, titles);
        mVipVp.setAdapter(mAdapter);
        // A TabLayout's first child is the strip holding the tab views. Casting it to LinearLayout
        // lets SHOW_DIVIDER_MIDDLE draw the vertical line only between neighbouring tabs, never
        // before the first or after the last.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_tab_vertical_line));
        // MODE_FIXED shares the width among the three tabs with no horizontal scrolling.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to run
        // after setAdapter.
        mTabLayout.setupWithViewPager(mVipVp);
        // A limit of 4 is above the page count of 3, so once created, every page is kept alive and
        // switching tabs never tears a page down and rebuilds it.
        mVipVp.setOffscreenPageLimit(4);

    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        popBackStack();
    }

    /**
     * 一键代理: the customer pages hold no promotion to share, so the tap opens the promotion
     * hub, whose pages each share their own.
     */
    @OnClick(R.id.tv_extend_ok)
    void agent() {
        startActivity(new Intent(this, ExtendHomeActivity.class));
    }

    /**
     * Index of the selected page, from 0 to 2. It starts at 0 to match the pager's first page and
     * is updated only in onPageSelected.
     */
    private int pagePosition = 0;

    @Override
    protected void initListener() {

        // Only page selection is tracked; scroll progress and scroll state are ignored.
        mVipVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pagePosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Forwards the values read in initData under the same extra keys, so NewVipActivity receives
     * exactly what this screen was given, including any nulls.
     */
    public void goVip() {
        Intent intent = new Intent(this, NewVipActivity.class);
        intent.putExtra("newvip_url", vipUrl);
        intent.putExtra("newvip_value1", vipValue1);
        intent.putExtra("newvip_value2", vipValue2);
        intent.putExtra("newvip_value3", vipValue3);
        intent.putExtra("newvip_money1", vipMoney1);
        intent.putExtra("newvip_money2", vipMoney2);
        intent.putExtra("newvip_money3", vipMoney3);
        startActivity(intent);
    }

}
