/*
 * Hosts the ranking screen: a header image sized from the screen width, a three-tab
 * SimpleViewPagerIndicator, and a ViewPager holding YesterdayFragment, LastMonthFragment and
 * AllListFragment. getLayoutId creates the presenter and initView builds the pager. initListener
 * links indicator taps to pager pages and pager scrolling to the indicator's underline, then
 * requests the list data. The presenter reports back through startLoading, finishLoading and
 * success, and success gives each fragment its slice of TgListBean by list position. onDestroy
 * disposes the presenter.
 */
package com.valrato.lumiwang.ui.ranking;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.withdraw.WithdrawTabAdapter;
import com.valrato.lumiwang.utils.DeviceUtil;
import com.valrato.lumiwang.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseActivity implements TgListContract.TgListContractView {


    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView mHeadTextTitle;


    @BindView(R.id.vip_image)
    ImageView mIvTg;

    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager mVipVp;
    @BindView(R.id.id_stickynavlayout_indicator)
    SimpleViewPagerIndicator mIndicator;


    private LoadingDialog loadingDialog;
    /**
     * These three labels feed the indicator; the titles list below repeats them for the pager
     * adapter, and both orders must match the fragment order.
     */
    private String[] mTitles = {"昨日榜单", "上月榜单", "总榜单"};

    private WithdrawTabAdapter mAdapter;

    /**
     * success casts by index (0 Yesterday, 1 LastMonth, 2 AllList), so changing the order in
     * initView causes a ClassCastException when data arrives.
     */
    List<Fragment> fragments;
    List<String> titles;
    TgListContract.MyListContractyPresenter presenter;
    /**
     * On API 21 and above, content is laid out under a transparent status bar. On API 19 and 20, a
     * translucent status flag is set instead. Below API 19, nothing changes.
     */
    private void fullScreen(Activity activity){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    protected void onCreateBefore() {
        super.onCreateBefore();
        // 替换掉原来的样式~
        fullScreen(this);
    }

    @Override
    protected int getLayoutId() {
        // The presenter is created as a side effect of the layout lookup; initListener and
        // onDestroy then use it with no null check.
        presenter=new TgMyPrenter(this);
        return R.layout.activity_ranking;
    }

    @Override
    protected int getMenuId() {
        return 0;
    }

    @Override
    protected void initView() {
        int screenWidth = DeviceUtil.getScreenWidth(this);
        // The header height is the screen width times 0.72533333, truncated to an int; for
        // example, 1080 px wide gives 783.36, stored as 783 px.
        int height = (int) (screenWidth * 0.72533333f);
        ViewGroup.LayoutParams layoutParams = mIvTg.getLayoutParams();
        layoutParams.height = height;

        mIvTg.setLayoutParams(layoutParams);
        mIndicator.setTitles(mTitles);


        fragments = new ArrayList<>();
        // 装在三个界面
        fragments.add(new YesterdayFragment());
        fragments.add(new LastMonthFragment());
        fragments.add(new AllListFragment());
        // title
        titles = new ArrayList<>();
        titles.add("昨日榜单");
        titles.add("上月榜单");
        titles.add("总榜单");
        mHeadTextTitle.setText("龙虎榜");

        // 设置adapter
        mAdapter = new WithdrawTabAdapter(getSupportFragmentManager(), fragments, titles);
        // An offscreen limit of 4 is more than the three pages, so once laid out, no fragment is
        // destroyed when the user swipes away, and success can fill all three lists whichever tab
        // is showing.
        mVipVp.setAdapter(mAdapter);
        // 默认3个 一次性加载
        mVipVp.setOffscreenPageLimit(4);
        // 默认选中我们的第0个
        mVipVp.setCurrentItem(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // A tap on tab i, reported as its index, moves the pager to page i.
        mIndicator.setPagerListener(new SimpleViewPagerIndicator.customerPagerListener() {
            @Override
            public void ChangePagerListener(int current) {
                mVipVp.setCurrentItem(current);
            }
        });
        // onPageScrolled passes the page index and its fractional offset so the underline follows
        // the finger during a swipe, not just after a page settles.
        mVipVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mIndicator.scroll(position,positionOffset);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The data request starts only after both listeners are attached.
        presenter.getTgList();
    }

    @OnClick(R.id.head_ll_back)
    void onHeaderBack() {
        popBackStack();
    }

    @Override
    public void startLoading() {
        // Any showing dialog is dismissed first, and one LoadingDialog instance is reused across
        // calls instead of stacking new ones.
        finishLoading();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void finishLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Each fragment's setList returns early on a null or empty list, so a section missing from the
     * response leaves that tab empty rather than failing.
     */
    @Override
    public void success(TgListBean bean) {

        ((YesterdayFragment)fragments.get(0)).setList(bean.getYesterday());
        ((LastMonthFragment)fragments.get(1)).setList(bean.getLastmonth());
        ((AllListFragment)fragments.get(2)).setList(bean.getTotal());
    }

    @Override
    public Activity myContext() {
        return this;
    }

    /**
     * The presenter is disposed before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }
}
