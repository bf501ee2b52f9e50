/*
 * Shows the order list for type code "2" inside OrderListActivity and lets the user pay for an
 * order from a row. It follows the same presenter flow as OrderCompletedFragment. Pull-to-refresh
 * restarts at page 1, load-more requests the page last set by setCurPage, and the presenter pushes
 * rows and paging state back through the View callbacks. A row click with index 0 opens a
 * PayDialog priced from that row, and the dialog's result goes to the presenter's rePay.
 * updateAdapter reloads the whole list through another delayed autoRefresh.
 */
package com.valrato.lumiwang.ui.order.list.payment;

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

public class OrderPaymentFragment extends BaseFragment implements OrderListContract.View{

    public final static String TAG = "OrderPaymentFragment";

    private OrderListActivity mContext;
    private OrderListContract.Presenter mPresenter;
    private OrderAllAdapter mOrderAllAdapter;

    /**
     * Sent unchanged on every list request; it differs from the completed tab's value, so the two
     * tabs request different lists.
     */
    private static final String ORDER_TYPE = "2";

    /**
     * Next page to request: set to 1 on refresh, overwritten by setCurPage, and read unchanged by
     * load-more.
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
        // The cast throws ClassCastException under any other host; the loading-dialog callbacks
        // and PayDialog both need OrderListActivity.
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
        // The adapter reports type, button index, page, order number and payment price for each
        // click; this handler uses only type, index, orderNo and paymentPrice.
        mOrderAllAdapter.setItemClick(new OrderAllAdapter.ItemClick() {
            @Override
            public void onClick(int type,int index,int page,String orderNo, String paymentPrice) {
                // Only index 0 opens the payment dialog; clicks with any other index do nothing in
                // this tab.
                if (index == 0){
                    PayDialog payDialog = new PayDialog(mContext);
                    payDialog.setPrice(paymentPrice);
                    payDialog.setPayDialogListener(new PayDialog.PayDialogListener() {
                        @Override
                        public void onPay(boolean isPay) {
                            // Dismissed before the presenter call, so the dialog closes whichever
                            // way the request goes.
                            payDialog.dismiss();
                            // The dialog's yes/no result becomes one of two fixed status codes,
                            // which go to rePay with the row's type and order number; the codes
                            // are not interpreted here.
                            String status = isPay ? "04" : "08";
                            mPresenter.rePay(type, orderNo, status);
                        }
                    });
                    payDialog.show();
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        //刷新机制
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks mListView, so a pull starts a refresh only when the list is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reset first so every refresh starts at page 1, however far load-more went.
                page = 1;
                mPresenter.fetchAllOrderList(ORDER_TYPE, page);
            }
        });
        //加载更多机制
        mLoadMore.useDefaultFooter();
        mLoadMore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Uses page unchanged; without a setCurPage call between fetches, the same page is
                // fetched again.
                mPresenter.fetchAllOrderList(ORDER_TYPE, page);
            }
        });
        //自动刷新
        mPtrFrameLayout.postDelayed(()->mPtrFrameLayout.autoRefresh(),150);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause under the same TAG.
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
        // Reloads from page 1 by re-running the refresh path instead of changing the adapter
        // directly.
        mPtrFrameLayout.postDelayed(()->mPtrFrameLayout.autoRefresh(),150);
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
        mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void noMoreData() {
        // The arguments are (emptyResult, hasMore): the result was not empty and there are no more
        // pages, so load-more stops.
        mLoadMore.loadMoreFinish(false,false);
    }

    @Override
    public void hasNextData() {
        // hasMore is true here, which keeps the footer able to trigger onLoadMore again.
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
        // Disposes the presenter before the base teardown, because presenter callbacks use the
        // bound views.
        mPresenter.dispose();
        super.onDestroyView();
    }
}
