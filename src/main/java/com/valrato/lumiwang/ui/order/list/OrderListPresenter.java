/*
 * Loads pages of the user's orders and runs two order actions, confirming receipt and paying
 * again, turning each server reply into calls on the list view. Every request comes from
 * OrderFillSource. Each subscription is added to one CompositeDisposable that dispose clears. A
 * null reply or a code other than 200 shows the generic loading error. A successful pay request
 * hands its token to Alipay or WeChat, and an Alipay success posts a bus event and refreshes the
 * list.
 */
package com.valrato.lumiwang.ui.order.list;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.bean.OrderListBean;
import com.valrato.lumiwang.bean.OrderPayBean;
import com.valrato.lumiwang.bean.PostMine;
import com.valrato.lumiwang.payutil.PayHandler;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.order.domain.OrderFillSource;
import com.valrato.lumiwang.utils.AliPayUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderListPresenter implements OrderListContract.Presenter{

    private OrderFillSource mTask;
    private OrderListContract.View mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private static final String RET_CODE = "0000";

    public OrderListPresenter(OrderFillSource mTask, OrderListContract.View mView){
        this.mTask = mTask;
        this.mView = mView;
    }

    @Override
    public void dispose(){
        // clear disposes the tracked subscriptions but, unlike dispose, leaves the container
        // usable, so requests started afterwards are still tracked.
        mDisposables.clear();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void fetchAllOrderList(String type, int page) {
        // doFinally hides the refresh indicator after success, error or disposal alike.
        mTask.fetchOrderList(type, String.valueOf(page))
                .doFinally(()-> mView.hideRefresh())
                .subscribe(new Observer<OrderListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(OrderListBean value) {
                        // A null body or any code other than 200 stops here with the error tip,
                        // and the stored page number is left unchanged.
                        if(value == null || value.getCode() != 200){
                            mView.showErrorTip(App.getAppString(R.string.loading_error));
                            return;
                        }
                        // An empty reply leaves the current rows untouched. Page 1 replaces the
                        // list, and any later page is appended.
                        if(!value.isIsEmpty()){
                            List<OrderListBean.ListsBean> rows = value.getLists();
                            if(page == 1){
                                mView.fillData(rows);
                            }else{
                                mView.appendData(rows);
                            }
                        }
                        // With more data, the next page is page + 1: page 2 stores 3, and the
                        // footer offers it. Otherwise the list is marked finished.
                        if(value.isIsMore()){
                            mView.setCurPage(page + 1);
                            mView.hasNextData();
                        }else{
                            mView.noMoreData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged; the refresh indicator is still hidden
                        // by doFinally above.
                        KLog.e(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void fetchPayOrderList(String type, String page) {

    }

    @Override
    public void fetchReceivedOrderList(String type, String page) {

    }

    @Override
    public void fetchCompletedOrderList(String type, String page) {

    }

    @Override
    public void execSureOrder(String id) {
        mTask.execSent(id)
                .doOnSubscribe(d-> mView.onShowLoading())
                .doFinally(()-> mView.onHideLoading())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean value) {
                        if(value == null || value.getCode() != 200){
                            mView.showErrorTip(App.getAppString(R.string.loading_error));
                            return;
                        }
                        // On success the view is only told to refresh its adapter; no page is
                        // fetched again here.
                        mView.updateAdapter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void rePay(int position, String id, String type) {
        KLog.d("position:"+position + ",id:" + id + ",type:" + type);
        // This chain has no doFinally, so onNext and onError each hide the loading indicator
        // themselves.
        mTask.execPay(id, type)
                .doOnSubscribe(d-> mView.onShowLoading())
                .subscribe(new Observer<OrderPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(OrderPayBean value) {
                        // Hidden before the code check, so the indicator clears whether an error
                        // tip follows or a payment app is started.
                        mView.onHideLoading();
                        if(value == null || value.getCode() != 200){
                            mView.showErrorTip(App.getAppString(R.string.loading_error));
                            return;
                        }
                        // The payment is started with the token_id returned by the server:
                        // "08" pays with Alipay, any other type with WeChat.
                        if ("08".equals(type)) {
                            callAliPay(position, value.getToken_id());
                        } else {
                            PayHandler.getInstance().onWXSelectpay(mView.getViewActivity(), value.getToken_id(), position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        mView.onHideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts an Alipay payment with the token the server returned for this order.
     */
    private void callAliPay(int position, String token_id) {
        if(mView != null){
            // On success a PostMine carrying 105 goes out on the bus and the view refreshes its
            // rows. On failure the message from the pay helper is shown as the error tip.
            AliPayUtils.with(mView.getViewActivity()).taskPay(token_id, new AliPayUtils.ResultListener() {
                @Override
                public void onPaySuccess(String message) {
                    LxBus.getDefault().post(new PostMine(105));
                    mView.updateAdapter();
                }

                @Override
                public void onPayFailure(String message) {
                    mView.showErrorTip(message);
                }
            });
        }
    }
}
