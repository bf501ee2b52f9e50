/*
 * Shows the order list for ORDER_TYPE in a pull-to-refresh ListView with load-more paging, backed
 * by OrderListPresenter. Refresh resets page to 1 and asks the presenter for orders. The presenter
 * then calls back into the OrderListContract.View methods to fill or append rows, set the next
 * page, finish the refresh or load-more state and switch the status view. Row button taps either
 * open a PayDialog and re-pay or confirm receipt, both through the presenter. Loading dialogs are
 * delegated to the host OrderListActivity.
 */
package com.valrato.lumiwang.ui.order.list.all;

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
import com.valrato.lumiwang.utils.PayDialog;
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

public class OrderAllFragment extends BaseFragment implements OrderListContract.View {
    /**
     * Order type string passed unchanged on every fetch.
     */
    private static final String ORDER_TYPE = "1";
    public static final String TAG = "OrderAllFragment";
    private OrderListContract.Presenter mPresenter;
    private OrderAllAdapter mOrderAllAdapter;
    /**
     * Host activity; onAttach casts to OrderListActivity, so attaching to any other activity
     * throws.
     */
    private OrderListActivity mContext;
    /**
     * Page to fetch next; refresh sets it to 1, and after that it only changes through setCurPage
     * from the presenter.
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
        this.mContext = (OrderListActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_multiple_list;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        mOrderAllAdapter = new OrderAllAdapter(mContext);
        mListView.setAdapter(mOrderAllAdapter);
        mOrderAllAdapter.setItemClick(new OrderAllAdapter.ItemClick() {
            @Override
            public void onClick(final int position, final int paid, final int sent, final String id, final String price) {
                // Only unpaid and unsent orders react; finished orders do nothing here, and their
                // button is disabled in the adapter anyway.
                if (paid == 0) {
                    final PayDialog dialog = new PayDialog(mContext);
                    dialog.setPrice(price);
                    dialog.setPayDialogListener(new PayDialog.PayDialogListener() {
                        @Override
                        public void onPay(boolean isWeChat) {
                            dialog.dismiss();
                            // The dialog's choice is turned into a two-character pay code for
                            // rePay; the row position goes along with the order id.
                            String pay = isWeChat ? "04" : "08";
                            mPresenter.rePay(position, id, pay);
                        }
                    });
                    dialog.show();
                } else if (sent == 0) {
                    mPresenter.execSureOrder(id);
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                mPresenter.fetchAllOrderList(ORDER_TYPE, page);
            }
        });

        mLoadMore.useDefaultFooter();
        mLoadMore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer container) {
                // Uses the current page unchanged, so paging moves forward only if the presenter
                // has called setCurPage after the previous fetch.
                mPresenter.fetchAllOrderList(ORDER_TYPE, page);
            }
        });

        // mPresenter is read only inside the refresh, load-more and click callbacks; creating it
        // here, before the delayed autoRefresh below, makes it exist before the first callback
        // runs.
        mPresenter = new OrderListPresenter(OrderFillSource.getInstance(), this);
        // The delay posts the refresh after the current layout pass; autoRefresh runs
        // onRefreshBegin, which loads page 1.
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
        // Reloads everything from page 1 through the same refresh path.
        mPtrFrameLayout.postDelayed(() -> mPtrFrameLayout.autoRefresh(), 150);
    }

    @Override
    public void fillData(List<OrderListBean.ListsBean> lists) {
        mOrderAllAdapter.fillData(lists);
    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void hideRefresh() {
        if (mPtrFrameLayout != null) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void noMoreData() {
        // The two booleans are emptyResult and hasMore: the list is not empty, and the footer
        // stops offering more pages.
        mLoadMore.loadMoreFinish(false, false);
    }

    @Override
    public void hasNextData() {
        mLoadMore.loadMoreFinish(false, true);
    }

    @Override
    public void appendData(List<OrderListBean.ListsBean> lists) {
        mOrderAllAdapter.appendData(lists);
    }

    @Override
    public void onMoreError(String error) {

    }

    /**
     * The presenter is disposed before the views are torn down, so callbacks from pending requests
     * are stopped first.
     */
    @Override
    public void onDestroyView() {
        mPresenter.dispose();
        super.onDestroyView();
    }
}
