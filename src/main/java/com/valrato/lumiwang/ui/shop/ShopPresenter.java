/*
 * Loads the shop list from ShopSource on each refresh and passes the outcome to the view. A
 * non-empty list goes to showContent and then fillData, and an empty one goes to showEmpty. Each
 * subscription is added to mDisposables so that dispose can cancel pending loads. doFinally ends
 * the view's refresh indicator however the load ends.
 */
package com.valrato.lumiwang.ui.shop;

import com.valrato.lumiwang.bean.ShopBean;
import com.valrato.lumiwang.ui.base.mvp.PagePresenter;
import com.valrato.lumiwang.ui.shop.domain.ShopSource;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ShopPresenter extends PagePresenter implements ShopContract.Presenter {

    private ShopSource mTask;
    private ShopContract.View mView;
    /**
     * clear disposes its members but leaves the container usable, so fetches started after dispose
     * are still tracked.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    public ShopPresenter(ShopSource task, ShopContract.View view) {
       this.mTask = task;
       this.mView = view;
    }

    @Override
    public void onRefresh() {
        fetchData();
    }

    @Override
    public void dispose() {
        mDisposables.clear();
    }

    public void fetchData() {
        // doFinally is placed before subscribe, so hideRefresh runs after onComplete, after
        // onError, or on disposal.
        mTask.fetchShop()
                .doFinally(()->mView.hideRefresh())
                .subscribe(new Observer<ShopBean>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(final ShopBean bean) {
                        // When checkBean returns null, the view gets no list, content or empty
                        // state; only hideRefresh still runs.
                        final ShopBean shopBean = checkBean(bean, mView);
                        if (shopBean != null) {
                            if (!shopBean.isListEmpty()) {
                                mView.showContent();
                                final List<ShopBean.ListsBean> mList = shopBean.getLists();
                                mView.fillData(mList);
                            } else {
                                mView.showEmpty();
                            }
                        }
                    }

                    @Override
                    public void onError(final Throwable t) {
                        // Errors are logged and reported only; apart from doFinally's hideRefresh,
                        // the view's state is left unchanged.
                        KLog.e(t);
                        CrashReportUtils.crash(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
