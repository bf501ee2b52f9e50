/*
 * Shows the customer list as a standalone screen with pull-to-refresh and load-more, acting as the
 * view side of MyCustomerContract. initPresenter creates the presenter, initData sets the title,
 * and initListener wires the status view, adapter, pull handler and footer before scheduling the
 * first automatic refresh. initView is left empty, so all list setup lives in initListener.
 * Presenter results flow back through fillData, appendData, hasNextData or noMoreData, hideRefresh
 * and the show methods for each state. The presenter is disposed in onDestroy, and the header back
 * area finishes the activity.
 */
package com.valrato.lumiwang.ui.main.customer;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseActivity;
import com.valrato.lumiwang.ui.main.customer.mvp.MyCustomerContract;
import com.valrato.lumiwang.ui.main.customer.mvp.MyCustomerPrenter;
import com.valrato.lumiwang.utils.ToastUtils;
import com.mvc.multiple.CustomHandler;
import com.mvc.multiple.MultipleStatusView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.List;

public class MyCustomerActivity extends BaseActivity implements MyCustomerContract.MyCustomerView {

    @BindView(R.id.head_ll_back)
    LinearLayout mHeadLlBack;
    @BindView(R.id.head_text_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.multiple_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.multiple_list)
    ListView mListView;
    @BindView(R.id.multiple_load_more)
    LoadMoreListViewContainer mLoadMore;
    @BindView(R.id.multiple_view)
    MultipleStatusView mMultipleStatusView;

    /**
     * Created in initPresenter; both list handlers set up in initListener call it.
     */
    MyCustomerContract.MyCustomerPresenter presenter;
    MyCustomerAdapter adapter;

    @Override
    protected void initPresenter() {
        // The base setup runs first, then the presenter is attached to this view.
        super.initPresenter();
        presenter = new MyCustomerPrenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycustomer;
    }

    @Override
    protected int getToolbarId() {
        return 0;
    }

    @Override
    protected void initData() {

        txtTitle.setText("我的客户");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

        // Only the error and no-network screens get a retry on tap; the loading and empty screens
        // stay passive.
        mMultipleStatusView.setCustomHandler(new CustomHandler() {
            @Override
            public void onLoading(View v) {
            }

            @Override
            public void onError(View v) {
                // A tap anywhere on the error view retries through onCallRefresh, which ignores
                // the tap while a refresh is running.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onCallRefresh();
                    }
                });
            }

            @Override
            public void onEmpty(View v) {
            }

            @Override
            public void onDisNetWork(View v) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onCallRefresh();
                    }
                });
            }
        });

        // fillData and appendData write into this adapter, so it must exist before the first
        // presenter result.
        adapter = new MyCustomerAdapter(this);
        mListView.setAdapter(adapter);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull may start only when the list itself is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Starts a fresh load. Results come back through fillData, and hideRefresh ends
                // the pull animation.
                presenter.getCustomerListFirst("1", "0");

            }
        });
        mLoadMore.useDefaultFooter();
        mLoadMore.setLoadMoreHandler(container -> {
            // Fetches further rows. They arrive through appendData, followed by hasNextData or
            // noMoreData, or onMoreError on failure.
            presenter.getCustomerList("111", "0");

        });

        // The first load takes the same autoRefresh path as a user pull, so it also goes through
        // onRefreshBegin.
        onRefresh();

    }

    private void onCallRefresh() {

        // Skipping while a refresh is running keeps a second request from stacking on the first.
        if (!mPtrFrameLayout.isRefreshing()) {
            onRefresh();
        }
    }

    private void onRefresh() {

        // autoRefresh runs from the frame's message queue after 150 ms instead of immediately. It
        // shows the header and then triggers onRefreshBegin.
        mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 150);
    }


    @OnClick(R.id.head_ll_back)
    void getBack() {
        finish();
    }

    @Override
    public void startLoading() {
    }

    @Override
    public void finishLoading() {
    }

    @Override
    public void showLoading() {

        // The status view field is nulled when the bindings are cleared, so a callback that
        // arrives after that does nothing.
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showLoading();
        }
    }

    @Override
    public void showContent() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showContent();
        }
    }

    @Override
    public void showEmpty() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showEmpty();
        }
    }

    @Override
    public void showDisNetWork() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showDisNetWork();
        }
    }

    @Override
    public void showError() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showError();
        }
    }

    @Override
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void successCustomer(CustomerBean result) {


    }

    @Override
    public void fillData(List<CustomerBean.ListBean> datas) {

        // A fresh list replaces the old one, so the view jumps back to the first row before the
        // data is swapped in.
        toScrollTop();
        adapter.setArrayList(datas);

    }

    private void toScrollTop() {
        mListView.setSelection(0);// 回到顶部
        mListView.setSelectionAfterHeaderView();// 设置选定的项在此视图内的顶部边缘（即回到顶部）
        mListView.smoothScrollToPosition(0);// 滚动到选定的位置
    }

    @Override
    public void showRefresh() {
    }

    @Override
    public void hideRefresh() {
        // Ends the pull animation. It is null-checked like the status view.
        if (mPtrFrameLayout != null) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void noMoreData() {

        // The arguments are emptyResult and hasMore, both false: the last page arrived and the
        // footer stops offering more.
        mLoadMore.loadMoreFinish(false, false);
    }

    @Override
    public void hasNextData() {
        // hasMore true keeps the footer ready to trigger the next load.
        mLoadMore.loadMoreFinish(false, true);
    }

    @Override
    public void appendData(List<CustomerBean.ListBean> datas) {

        adapter.addArrayList(datas);
    }

    @Override
    public void onMoreError(String msg) {
        // The error code is 0 and the message is shown in the footer.
        mLoadMore.loadMoreError(0, msg);
    }

    @Override
    public Activity myContext() {
        // Gives the presenter this activity as its context.
        return this;
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the activity's own teardown in super.
        presenter.dispose();
        super.onDestroy();
    }
}
