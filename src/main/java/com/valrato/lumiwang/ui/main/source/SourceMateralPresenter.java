/*
 * Loads pages of material for one type through SourceMateralSource and pushes them to the view.
 * onRefresh resets to page 1, and onLoadMore moves to the next page. Both hand fetchData an
 * Observer that sorts each response by how its codes end. The page number and the latest
 * subscription are shared state, and dispose cancels only the subscription stored last.
 */
package com.valrato.lumiwang.ui.main.source;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.lister.ISuccess;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.mvp.PagePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SourceMateralPresenter extends PagePresenter implements SourceMateralContract.Presenter {

    private Disposable mDisposable;
    private SourceMateralSource mTask;
    private SourceMateralContract.View mView;
    /**
     * Type string sent with every request, fixed for the presenter's life.
     */
    private String type;
    public SourceMateralPresenter(SourceMateralSource task, SourceMateralContract.View view,String mType) {
        mTask = task;
        mView = view;
        type = mType;
    }
    @Override
    public void onRefresh() {
        setPage(1);
        fetchData(new Observer<SourceMateralBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(SourceMateralBean loanBean) {
                if (loanBean == null){
                    mView.showError();
                    return;
                }
                // Codes are matched by suffix, so "200" and "1200" both take this branch, which
                // replaces the list. A code ending in "10002" appends instead through
                // onSuccessCall.
                if (loanBean.getCodes().endsWith("200")) {
                    // 成功
                    final boolean isMore = loanBean.isIsMore();
                    final boolean isEmpty = loanBean.isIsEmpty();
                    final List<SourceMateralBean.ListBean> list = loanBean.getList();
                    handleListResult(
                            isEmpty,
                            isMore,
                            list,
                            mView,
                            new ISuccess() {
                                @Override
                                public void onSuccess() {
                                    mView.fillData(list);
                                }
                            }
                    );
                } else if (loanBean.getCodes().endsWith("10002")) {
                    onSuccessCall(loanBean);
                }else {
                    mView.showError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Throws ClassCastException if the view does not also implement IRefreshView.
                onRefreshFailed((IRefreshView) mView);
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Shared by both paths to append a page. handleListResult from PagePresenter receives the
     * isEmpty and isMore flags and the callback that appends the list.
     */
    private void onSuccessCall(SourceMateralBean loanBean) {
        final boolean isEmpty = loanBean.isIsEmpty();
        final boolean isMore = loanBean.isIsMore();
        final List<SourceMateralBean.ListBean> list = loanBean.getList();
        handleListResult(
                isEmpty,
                isMore,
                list,
                (IRefreshView) mView,
                new ISuccess() {
                    @Override
                    public void onSuccess() {
                        mView.appendData(list);
                    }
                }
        );
    }

    @Override
    public void dispose() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request so that fetchData sends it. A null or error
        // response steps it back: 3 becomes 4 and returns to 3, so the next load-more asks for the
        // same page.
        setPage(getPage() + 1);
        fetchData(new Observer<SourceMateralBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(SourceMateralBean loanBean) {
                if (loanBean == null){
                    setPage(getPage() - 1);
                    mView.onMoreError(App.getAppString(R.string.loading_error));
                    return;
                }
                // As on refresh, a code ending in 200 or 10002 carries a page; anything else is an
                // error.
                if (!loanBean.getCodes().endsWith("200") && !loanBean.getCodes().endsWith("10002")) {
                    setPage(getPage() - 1);
                    mView.onMoreError(App.getAppString(R.string.loading_error));
                } else {
                    onSuccessCall(loanBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                onLoadMoreFailed(mView);
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * Reads the page at call time, so setPage must come first. doFinally hides the refresh
     * indicator after success, error or disposal alike.
     */
    public void fetchData(Observer<SourceMateralBean> observer) {
        mTask.getSourceMateral(type,String.valueOf(getPage()))
                .doFinally(() -> mView.hideRefresh())
                .subscribe(observer);
    }
}
