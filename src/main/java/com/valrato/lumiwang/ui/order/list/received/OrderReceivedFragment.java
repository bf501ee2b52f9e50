/*
 * Shows a pull-to-refresh, load-more list of orders fetched with order type "3", and lets a row
 * action confirm an order. The presenter built in initViews does the fetching and answers through
 * the OrderListContract.View methods here: fillData replaces the rows, appendData adds rows, and
 * hasNextData or noMoreData settle the load-more footer. The page field is shared by two handlers.
 * The refresh handler resets it to 1, and the load-more handler reuses whatever number the
 * presenter last stored through setCurPage. A delayed auto-refresh performs the first load.
 */
package com.valrato.lumiwang.ui.order.list.received;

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

public class OrderReceivedFragment extends BaseFragment implements OrderListContract.View {

    public static final String TAG = "OrderReceivedFragment";
    /**
     * Order type sent with every fetch from this list, on refresh and on load-more alike.
     */
    private static final String ORDER_TYPE = "3";

    @BindView(R.id.multiple_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.multiple_frame)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.multiple_list)
    ListView mListView;
    @BindView(R.id.multiple_load_more)
    LoadMoreListViewContainer mLoadMore;

    private OrderListActivity mContext;
    private OrderAllAdapter mOrderAllAdapter;
    private OrderListContract.Presenter mPresenter;
    /**
     * Page number for the next fetch; it is set to 1 by pull-to-refresh and otherwise changes only
     * through setCurPage.
     */
    private int page;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an OrderListActivity, or this cast throws ClassCastException; the
        // loading dialog and getViewActivity both rely on this reference.
        mContext = (OrderListActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_multiple_list;
    }

    @Override
    protected void initViews() {
        mPresenter = new OrderListPresenter(OrderFillSource.getInstance(), this);
    }

    @Override
    protected void initData() {
        mOrderAllAdapter = new OrderAllAdapter(mContext);
        mListView.setAdapter(mOrderAllAdapter);
        mOrderAllAdapter.setItemClick(new OrderAllAdapter.ItemClick() {
            @Override
            public void onClick(int position, int buttonPosition, int type, String position_id, String status_id) {
                // Only action type 0 does anything: it asks the presenter to confirm the order
                // whose id arrives as position_id, and all other types are ignored.
                if (type == 0) {
                    mPresenter.execSureOrder(position_id);
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Passing the list as the content view means a pull only starts a refresh when the
                // list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh always restarts from page 1 before fetching.
                page = 1;
                mPresenter.fetchAllOrderList(ORDER_TYPE, page);
            }
        });

        mLoadMore.useDefaultFooter();
        mLoadMore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Load-more does not advance page itself; it requests whatever page the presenter
                // last stored through setCurPage.
                mPresenter.fetchAllOrderList(ORDER_TYPE, page);
            }
        });

        // autoRefresh runs 150 ms later and drives onRefreshBegin, so the first load follows the
        // same path as a manual pull, with page 1.
        mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 150);
    }

    @Override
    public void onResume() {
        super.onResume();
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
    public void setCurPage(int curPage) {
        this.page = curPage;
    }

    @Override
    public void onShowLoading() {
        // Loading dialogs belong to the host activity, which is why onAttach keeps it as an
        // OrderListActivity.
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
        // Rather than editing rows in place, this reloads the whole list from page 1 through the
        // same delayed auto-refresh used at start-up.
        mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 150);
    }

    @Override
    public void fillData(List<OrderListBean.ListsBean> list) {
        mOrderAllAdapter.fillData(list);
    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void noMoreData() {
        // The second argument tells the footer whether another page exists: false here marks the
        // end of the list, and true in hasNextData leaves load-more available.
        mLoadMore.loadMoreFinish(false, false);
    }

    @Override
    public void hasNextData() {
        mLoadMore.loadMoreFinish(false, true);
    }

    @Override
    public void appendData(List<OrderListBean.ListsBean> list) {
        mOrderAllAdapter.appendData(list);
    }

    @Override
    public void onMoreError(String msg) {

    }

    @Override
    public void onDestroyView() {
        // The presenter is disposed before super tears down the views.
        mPresenter.dispose();
        super.onDestroyView();
    }
}
