/*
 * Shows the user's orders as four tabbed pages in a ViewPager: all, awaiting payment, awaiting
 * receipt and completed. initViews builds the fragment list and the matching title list in the
 * same order. initData hands both lists to OrderListAdapter and links the TabLayout to the pager.
 * onResume and onPause report the start and end of this page to the analytics agent under TAG.
 */
package com.valrato.lumiwang.ui.order.list;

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
import com.valrato.lumiwang.ui.order.list.all.OrderAllFragment;
import com.valrato.lumiwang.ui.order.list.completed.OrderCompletedFragment;
import com.valrato.lumiwang.ui.order.list.payment.OrderPaymentFragment;
import com.valrato.lumiwang.ui.order.list.received.OrderReceivedFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity{

    public static final String TAG = "OrderListActivity";

    @BindView(R.id.order_list_tab)
    TabLayout mTabLayout;
    @BindView(R.id.order_list_pager)
    ViewPager mViewPager;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;

    private OrderListAdapter mAdapter;
    /**
     * Index i of fragments pairs with index i of titles. Both lists go to the adapter together, so
     * adding a tab means adding to both lists at the same position.
     */
    List<Fragment> fragments;
    List<String> titles;

    @Override
    protected int getContainerId(){
        return 0;
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_order_list;
    }

    @Override
    protected void initViews() {
        fragments = new ArrayList<>();
        fragments.add(new OrderAllFragment());//全部
        fragments.add(new OrderPaymentFragment());// 待付款
        fragments.add(new OrderReceivedFragment());// 待收货
        fragments.add(new OrderCompletedFragment());// 已完成
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待收货");
        titles.add("已完成");
    }

    @Override
    protected void initListeners() {}

    @Override
    protected void initData(){
        txtTitle.setText("订单列表");
        mAdapter = new OrderListAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(mAdapter);
        //Tab之间的分隔线
        LinearLayout layout = (LinearLayout)mTabLayout.getChildAt(0);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        layout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_tab_vertical_line));

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mViewPager);
        // Keeps up to four pages on each side of the current one alive. With four tabs, no
        // fragment is torn down when switching, so each keeps its loaded list.
        mViewPager.setOffscreenPageLimit(4);
    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack(){
        popBackStack();
    }

    @Override
    public void onResume(){
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }
}
