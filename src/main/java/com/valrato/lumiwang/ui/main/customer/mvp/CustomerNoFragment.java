/*
 * Shows the customer list for status "2", with the same layout, adapter and presenter as
 * CustomerHasFragment. initView wires the status view, the adapter, pull-to-refresh and load-more,
 * then schedules an automatic first refresh. A pull runs getCustomerListFirst, which resets paging
 * and hands rows to fillData; reaching the end runs getCustomerList, whose rows go to appendData.
 * The presenter then calls hideRefresh and either hasNextData or noMoreData. onDestroyView
 * disposes the pending request before the views are released.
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

public class CustomerNoFragment extends BaseFragment implements MyCustomerContract.MyCustomerView {
    /**
     * Created in initPresenter and used by the handlers set in initView, so it must be assigned
     * before any refresh starts.
     */
    MyCustomerContract.MyCustomerPresenter presenter;
    /**
     * Not a bound view, so it stays set after unbind, and fillData and appendData call it without
     * a check.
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
                // Makes the error view a retry button that goes through onCallRefresh.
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
                // The no-network view retries the same way, through onCallRefresh.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCallRefresh();
                    }
                });
            }
        });
        // getActivity() is the context the row call button uses to start the dialer, or to call
        // goVip when it is a CustomHomeActivity.
        adapter = new MyCustomerAdapter(getActivity());
        mListView.setAdapter(adapter);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh is allowed only while mListView is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Status "2" selects this list; the Has fragment sends "1" to the same presenter
                // call.
                presenter.getCustomerListFirst("1","2");
            }
        });
        mLoadMore.useDefaultFooter();
        // Only the status is passed here; the page number comes from the presenter's own counter.
        mLoadMore.setLoadMoreHandler((frame) -> presenter.getCustomerList("111","2"));
        // Loads the first page as soon as the views are set up.
        onRefresh();
    }

    private void onCallRefresh() {
        // Skips the retry while a refresh is running, so a tap cannot start a second request on
        // top of it.
        if (!mPtrFrameLayout.isRefreshing()) {
            onRefresh();
        }
    }

    /**
     * 开始刷新
     */
    private void onRefresh() {
        // Posted with a 150 ms delay; the null check covers the case where unbind ran before the
        // runnable.
        mPtrFrameLayout.postDelayed(() -> {
            if (mPtrFrameLayout != null) {
                mPtrFrameLayout.autoRefresh();//自动刷新
            }
        }, 150);
    }

    @Override
    public void showLoading() {
        // Bound views may already be null when the presenter answers late, hence the check in each
        // status method.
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
        // Only scrolling needs the list view; the data replacement below still runs when it is
        // gone.
        if (mListView != null) {
            toScrollTop();
        }
        adapter.setArrayList(payRecords);
    }

    private void toScrollTop() {
        // Jumps to row 0, then animates there so a list still in motion ends at the top.
        mListView.setSelection(0);
        mListView.setSelectionAfterHeaderView();
        mListView.smoothScrollToPosition(0);
    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        // Stops the pull animation; it is reached from the presenter's doFinally after each
        // request.
        if (mPtrFrameLayout != null) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void noMoreData() {
        // false, false means the result was not empty and no more pages follow, so the footer
        // stops offering more.
        if (mLoadMore != null) {
            mLoadMore.loadMoreFinish(false, false);
        }
    }

    @Override
    public void hasNextData() {
        if (mLoadMore != null) {
            // false, true keeps load-more active for the next page.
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
            // Shows the failure message in the footer with code 0.
            mLoadMore.loadMoreError(0, s);
        }
    }

    @Override
    public Activity myContext() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending request first, so no further onNext reaches this fragment once its
        // views are cleared.
        presenter.dispose();
        super.onDestroyView();
    }
}
