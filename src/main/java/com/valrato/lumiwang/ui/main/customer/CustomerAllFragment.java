/*
 * Lists all customers in a pull-to-refresh ListView with a load-more footer, acting as the view
 * side of MyCustomerContract. initView sets up a status view whose error and no-network screens
 * retry on tap, then schedules an automatic refresh. A pull asks the presenter for a fresh list,
 * and reaching the footer asks for more. The presenter answers through fillData, appendData,
 * hasNextData or noMoreData, hideRefresh and the show methods for each state. The presenter is
 * created in initPresenter and disposed in onDestroyView.
 */
package com.valrato.lumiwang.ui.main.customer;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseFragment;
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

public class CustomerAllFragment extends BaseFragment implements MyCustomerContract.MyCustomerView {

    @BindView(R.id.multiple_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.multiple_list)
    ListView mListView;
    @BindView(R.id.multiple_load_more)
    LoadMoreListViewContainer mLoadMore;
    @BindView(R.id.multiple_view)
    MultipleStatusView mMultipleStatusView;


    /**
     * Must be set by initPresenter before the refresh scheduled in initView fires, since both list
     * handlers call it.
     */
    MyCustomerContract.MyCustomerPresenter presenter;
    MyCustomerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycustomer;
    }

    @Override
    protected void initPresenter() {
        presenter = new MyCustomerPrenter(this);
    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void initView() {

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

        // fillData and appendData write into this adapter, so it must exist before any presenter
        // result arrives.
        adapter = new MyCustomerAdapter(getActivity());
        mListView.setAdapter(adapter);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull may start only when the list itself is scrolled to its top; the list is
                // checked in place of the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Starts a fresh load. Results come back through fillData, and hideRefresh ends
                // the pull animation.
                presenter.getCustomerListFirst("1", "0");

            }
        });
        // The default footer shows the load-more state below the list.
        mLoadMore.useDefaultFooter();
        mLoadMore.setLoadMoreHandler(container -> {
            // Fetches further rows. They arrive through appendData, followed by hasNextData or
            // noMoreData, or onMoreError on failure.
            presenter.getCustomerList("111", "0");

        });

        // The first load takes the same autoRefresh path as a user pull, so it also runs
        // onRefreshBegin and shows the pull header.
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

    @Override
    public void startLoading() {
    }

    @Override
    public void finishLoading() {
    }

    @Override
    public void showLoading() {

        // The status view field is nulled when the bindings are cleared, so a presenter callback
        // that arrives after that does nothing.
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
        // Ends the pull animation. It is null-checked for the same reason as the status view.
        if (mPtrFrameLayout != null) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void noMoreData() {

        // The arguments are emptyResult and hasMore, both false here: the last page arrived and
        // the footer stops offering more.
        mLoadMore.loadMoreFinish(false, false);
    }

    @Override
    public void hasNextData() {
        // hasMore true keeps the footer ready to trigger the next load.
        mLoadMore.loadMoreFinish(false, true);
    }

    @Override
    public void appendData(List<CustomerBean.ListBean> datas) {

        // Appends below the current rows, unlike fillData, which replaces them and scrolls to the
        // top.
        adapter.addArrayList(datas);
    }

    @Override
    public void onMoreError(String msg) {
        // The error code is 0 and the message is shown in the footer, which lets the user try
        // loading more again.
        mLoadMore.loadMoreError(0, msg);
    }

    @Override
    public Activity myContext() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter before super tears down the view hierarchy.
        presenter.dispose();
        super.onDestroyView();
    }
}
