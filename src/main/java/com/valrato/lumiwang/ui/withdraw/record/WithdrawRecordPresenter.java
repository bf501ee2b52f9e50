/*
 * Loads the withdrawal records page by page from WithdrawRecordSource and drives the view from
 * each response. Both onRefresh and onLoadMore go through fetchData. onRefresh resets the page to
 * 1, while onLoadMore reuses the current page, which advances only after a successful response
 * that reports more data. The first page replaces the list or shows the empty state, later pages
 * append, and the load-more footer is told whether another page exists. Every subscription is kept
 * so dispose can cancel pending fetches.
 */
package com.valrato.lumiwang.ui.withdraw.record;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.WithdrawRecordBean;
import com.valrato.lumiwang.mvp.source.WithdrawRecordSource;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.mvp.PagePresenter;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WithdrawRecordPresenter extends PagePresenter implements WithdrawRecordContract.Presenter {
    private WithdrawRecordSource mTask;
    private WithdrawRecordContract.View mView;
    /**
     * Holds only the latest subscription, while mDisposables holds all of them.
     */
    private Disposable mDisposable;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public WithdrawRecordPresenter(WithdrawRecordSource mTask, WithdrawRecordContract.View mView) {
        this.mTask = mTask;
        this.mView = mView;
    }

    @Override
    public void onRefresh() {
        // Example: a refresh asks for page 1; if that response has isMore set, the page becomes 2
        // and the next onLoadMore asks for page 2.
        setPage(1);
        fetchData();
    }

    @Override
    public void onLoadMore() {
        fetchData();
    }

    @Override
    public void dispose() {
        // Every fetch's subscription is held in mDisposables, so all pending fetches are cancelled.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposables.clear();
    }

    private void fetchData() {
        mTask.fetchRecord(getPage())
                .doFinally(() -> {
                    mView.hideRefresh();
                })
                .subscribe(new Observer<WithdrawRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(WithdrawRecordBean mBean) {
                        if (mBean != null) {
                            // A code other than 200 shows the server's message and leaves the page
                            // and the footer unchanged.
                            if (mBean.getCode() == 200) {
                                if (!mBean.isIsEmpty()) {
                                    mView.showContent();
                                    if (getPage() == getInitPage()) {
                                        mView.fillData(mBean.getList());
                                    } else {
                                        mView.appendData(mBean.getList());
                                    }
                                } else {
                                    if (getPage() == getInitPage()) {
                                        mView.showEmpty();
                                    } else {
                                        mView.showErrorTip(App.getAppString(R.string.loading_error));
                                    }
                                }
                                // The page advances only here, so a failed or non-200 fetch asks
                                // for the same page next time.
                                if (mBean.isIsMore()) {
                                    setPage(getPage() + 1);
                                    mView.hasNextData();
                                } else {
                                    mView.noMoreData();
                                }
                            } else {
                                mView.showErrorTip(mBean.getMsg());
                            }
                        } else {
                            mView.showErrorTip(App.getAppString(R.string.loading_error));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showErrorTip(App.getAppString(R.string.loading_error));
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
