/*
 * Shows the order list for type code "4" inside the host OrderListActivity and acts as the view
 * for an OrderListPresenter. Pull-to-refresh resets the page to 1 and asks the presenter for that
 * page. Load-more asks for whatever page setCurPage last stored. The presenter answers through the
 * View callbacks: fillData and appendData hand rows to the adapter, and hideRefresh, noMoreData
 * and hasNextData end the refresh and load-more states. A delayed autoRefresh makes the first
 * request without user input.
 */
package com.valrato.lumiwang.ui.order.list.completed;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.OrderListBean;
import com.valrato.lumiwang.ui.base.BaseFragment;
import com.valrato.lumiwang.ui.order.domain.OrderFillSource;
import com.valrato.lumiwang.ui.order.list.OrderListActivity;
import com.valrato.lumiwang.ui.order.list.OrderListContract;
import com.valrato.lumiwang.ui.order.list.OrderListPresenter;
import com.valrato.lumiwang.ui.order.list.all.OrderAllAdapter;
import com.valrato.lumiwang.utils.ToastUtils;
import com.mvc.multiple.MultipleStatusView;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.List;

public class OrderCompletedFragment extends BaseFragment implements OrderListContract.View{

    public final static String TAG = "OrderCompletedFragment";

    /**
     * Set in onAttach; the cast throws ClassCastException if the fragment is attached to any other
     * host, and the loading-dialog callbacks below need OrderListActivity.
     */
    private OrderListActivity mContext;
    private OrderListContract.Presenter mPresenter;
    private OrderAllAdapter mOrderAllAdapter;

    /**
     * Sent unchanged on every list request from this fragment; the presenter decides what it
     * selects.
     */
    private static final String ORDER_TYPE = "4";

    /**
     * Page for the next request: refresh sets it to 1, setCurPage overwrites it, and load-more
     * reads it as it stands.
     */
    private int page;

    @BindView(R.id.multiple_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.multiple_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.multiple_list)
    ListView mListView;
    @BindView(R.id.multiple_load_more)
    LoadMoreListViewContainer mLoadMore;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (OrderListActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_multiple_list;
    }

    @Override
    protected void initViews() {
        // The presenter gets the shared OrderFillSource instance as its data source and this
        // fragment as its view, so every result comes back through the callbacks below.
        mPresenter = new OrderListPresenter(OrderFillSource.getInstance(), this);
    }

    @Override
    protected void initData() {
        // Built with the host activity, which is already set because onAttach runs before the
        // fragment's views are created.
        mOrderAllAdapter = new OrderAllAdapter(mContext);
        mListView.setAdapter(mOrderAllAdapter);
    }

    @Override
    protected void initListeners() {
        //刷新机制
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests mListView rather than the passed content view, so a pull starts a refresh
                // only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reset before fetching so a refresh always starts over from the first page,
                // however far load-more had reached.
                page = 1;
                mPresenter.fetchAllOrderList(ORDER_TYPE, page);
            }
        });
        //加载更多机制
        mLoadMore.useDefaultFooter();
        mLoadMore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // No increment here: if setCurPage is not called after a fetch, the same page is
                // requested again.
                mPresenter.fetchAllOrderList(ORDER_TYPE, page);
            }
        });
        //自动刷新
        mPtrFrameLayout.postDelayed(()->mPtrFrameLayout.autoRefresh(),150);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page tracking: onPageStart here and onPageEnd in onPause keep each visit's start
        // and end paired under the same TAG.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {
        mMultipleStatusView.showContent();
    }

    @Override
    public void showEmpty() {
        mMultipleStatusView.showEmpty();
    }

    @Override
    public void showDisNetWork() {

    }

    @Override
    public void showError() {
        mMultipleStatusView.showError();
    }

    @Override
    public void showErrorTip(@NonNull String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void setCurPage(int page) {
        this.page = page;
    }

    @Override
    public void onShowLoading() {
        mContext.onShowDialog();
    }

    @Override
    public void onHideLoading() {
        mContext.onHideDialog();
    }

    @Override
    public Activity getViewActivity() {
        return mContext;
    }

    @Override
    public void updateAdapter() {

    }

    @Override
    public void fillData(List<OrderListBean.ListsBean> isBean) {
        mOrderAllAdapter.fillData(isBean);
    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        // Ends the pull-to-refresh animation; without it the header stays in its refreshing state.
        mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void noMoreData() {
        // The library arguments are (emptyResult, hasMore): the result was not empty and there are
        // no further pages, so load-more stops triggering.
        mLoadMore.loadMoreFinish(false,false);
    }

    @Override
    public void hasNextData() {
        // Same call with hasMore true, which keeps the footer able to trigger another onLoadMore.
        mLoadMore.loadMoreFinish(false,true);
    }

    @Override
    public void appendData(List<OrderListBean.ListsBean> listsBeans) {
        mOrderAllAdapter.appendData(listsBeans);
    }

    @Override
    public void onMoreError(String errorMessage) {

    }

    @Override
    public void onDestroyView() {
        // Disposes the presenter before the base teardown, since its callbacks reach into the
        // bound views.
        mPresenter.dispose();
        super.onDestroyView();
    }
}
