/*
 * Shows the customer list for status "1" with pull-to-refresh and load-more, acting as the view
 * side of MyCustomerContract. initView sets up the status view, the adapter, the pull handler and
 * the load-more handler, then schedules an automatic refresh. A pull calls getCustomerListFirst,
 * whose rows arrive in fillData; reaching the list's end calls getCustomerList, whose rows arrive
 * in appendData. After each request the presenter calls hideRefresh and then hasNextData or
 * noMoreData. onDestroyView cancels the pending request before the views are released.
 */
package com.valrato.lumiwang.ui.main.customer.mvp;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.base.BaseFragment;
import com.valrato.lumiwang.ui.main.customer.CustomerBean;
import com.valrato.lumiwang.ui.main.customer.MyCustomerAdapter;
import com.valrato.lumiwang.utils.ToastUtils;
import com.mvc.multiple.CustomHandler;
import com.mvc.multiple.MultipleStatusView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.List;

public class CustomerHasFragment extends BaseFragment implements MyCustomerContract.MyCustomerView {
    /**
     * Built in initPresenter; the pull and load-more handlers set in initView call it, so it must
     * exist before any refresh fires.
     */
    MyCustomerContract.MyCustomerPresenter presenter;
    /**
     * Created in initView and kept after the views are unbound, so fillData and appendData reach
     * it without a null check.
     */
    MyCustomerAdapter adapter;

    @BindView(R.id.multiple_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.multiple_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.multiple_list)
    ListView mListView;
    @BindView(R.id.multiple_load_more)
    LoadMoreListViewContainer mLoadMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycustomer;
    }

    @Override
    protected void initPresenter() {
        presenter = new MyCustomerPrenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        //初始化多状态布局
        mMultipleStatusView.setCustomHandler(new CustomHandler() {
            @Override
            public void onLoading(View view) {

            }

            @Override
            public void onError(View view) {
                // Tapping the error view retries through onCallRefresh, which ignores the tap
                // while a refresh is already running.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCallRefresh();
                    }
                });
            }

            @Override
            public void onEmpty(View view) {

            }

            @Override
            public void onDisNetWork(View view) {
                // The no-network view gets the same tap-to-retry handling as the error view.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCallRefresh();
                    }
                });
            }
        });
        // The activity becomes the adapter's context; the row call button uses it to start the
        // dialer or to call goVip when it is a CustomHomeActivity.
        adapter = new MyCustomerAdapter(getActivity());
        mListView.setAdapter(adapter);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when mListView is scrolled to its top, as
                // PtrDefaultHandler judges it.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Status "1" selects this fragment's list; CustomerNoFragment uses the same layout
                // and presenter but passes "2".
                presenter.getCustomerListFirst("1","1");
            }
        });
        mLoadMore.useDefaultFooter();
        // The presenter takes the page number from its own counter, so the handler only needs to
        // pass the status.
        mLoadMore.setLoadMoreHandler((frame) -> presenter.getCustomerList("111","1"));
        // Starts the first load without waiting for the user to pull.
        onRefresh();
    }

    private void onCallRefresh() {
        if (!mPtrFrameLayout.isRefreshing()) {
            onRefresh();
        }
    }

    /**
     * 开始刷新
     */
    private void onRefresh() {
        // The runnable runs 150 ms later and rechecks mPtrFrameLayout because unbind may have set
        // it to null in the meantime.
        mPtrFrameLayout.postDelayed(() -> {
            if (mPtrFrameLayout != null) {
                mPtrFrameLayout.autoRefresh();//自动刷新
            }
        }, 150);
    }

    @Override
    public void showLoading() {
        // Presenter callbacks can arrive after unbind has nulled the bound views, so each status
        // call checks first.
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
    public void successCustomer(CustomerBean bean) {

    }

    @Override
    public void startLoading() {

    }

    @Override
    public void finishLoading() {

    }

    @Override
    public void fillData(List<CustomerBean.ListBean> payRecords) {
        // Scrolling only needs the list view; the adapter is not a bound view, so the data is
        // still replaced when the list has been unbound.
        if (mListView != null) {
            toScrollTop();
        }
        adapter.setArrayList(payRecords);
    }

    private void toScrollTop() {
        // setSelection jumps to row 0 at once, and smoothScrollToPosition then animates there in
        // case a fling is still moving the list.
        mListView.setSelection(0);
        mListView.setSelectionAfterHeaderView();
        mListView.smoothScrollToPosition(0);
    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        // Ends the pull animation; the presenter calls this in doFinally after every request.
        if (mPtrFrameLayout != null) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void noMoreData() {
        if (mLoadMore != null) {
            // First argument false marks the result as not empty; second argument false tells the
            // footer no further page exists, so load-more stops.
            mLoadMore.loadMoreFinish(false, false);
        }
    }

    @Override
    public void hasNextData() {
        if (mLoadMore != null) {
            // Second argument true keeps load-more enabled for the next page.
            mLoadMore.loadMoreFinish(false, true);
        }
    }

    @Override
    public void appendData(List<CustomerBean.ListBean> list) {
        adapter.addArrayList(list);
    }

    @Override
    public void onMoreError(String s) {
        if (mLoadMore != null) {
            // Shows the message in the load-more footer with error code 0.
            mLoadMore.loadMoreError(0, s);
        }
    }

    @Override
    public Activity myContext() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Disposing stops further onNext calls from the pending request before the base class
        // releases the views.
        presenter.dispose();
        super.onDestroyView();
    }
}
