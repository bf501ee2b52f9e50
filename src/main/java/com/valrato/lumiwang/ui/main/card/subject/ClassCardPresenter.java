/*
 * Loads the card list page by page for the class id the view reports. onRefresh resets the page to
 * 1 and onLoadMore fetches the current page; both go through fetchDate and an observer that uses
 * checkResult to sort each response into null, failure or success. Success goes to the
 * PagePresenter helpers, which pass the rows to fillData or appendData through an ISuccess
 * callback. Errors go to the refresh or load-more error handlers and are also logged and reported.
 */
package com.valrato.lumiwang.ui.main.card.subject;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ClassCardBean;
import com.valrato.lumiwang.lister.ICheckNullCall;
import com.valrato.lumiwang.lister.ISuccess;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.mvp.PagePresenter;
import com.valrato.lumiwang.ui.main.card.domain.ClassCardSource;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 卡啦专题Presenter
 */

public class ClassCardPresenter extends PagePresenter implements ClassCardContract.Presenter {

    private ClassCardContract.View mView;
    private ClassCardSource mTask;

    public ClassCardPresenter(ClassCardSource task, ClassCardContract.View view) {
        mTask = task;
        mView = view;
    }

    @Override
    public void onRefresh() {
        // fetchDate reads getPage at call time, so the reset must come first; a refresh therefore
        // always asks for the first page, however far load-more had gone.
        setPage(1);
        fetchDate(new Observer<ClassCardBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ClassCardBean classCardBean) {
                checkResult(classCardBean, new ICheckNullCall() {
                    @Override
                    public void onNull() {
                        // A failed first page replaces the whole screen with the error view, and a
                        // tap on that view starts a new refresh.
                        mView.showError();
                    }

                    @Override
                    public void onFailure() {
                        mView.showError();
                    }

                    @Override
                    public void onSuccess() {
                        // The rows are handed over through the ISuccess callback, where fillData
                        // replaces the whole list. Page 1 is shown, so load-more goes on at page 2.
                        setPage(2);
                        handleRefreshResult(classCardBean.isEmpty(), classCardBean.isMore(), classCardBean.getResults(), mView, new ISuccess() {
                            @Override
                            public void onSuccess() {
                                mView.fillData(classCardBean.getResults());
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // After the base error handling, the exception is logged with KLog and passed to
                // CrashReportUtils.crash.
                handleRefreshError(mView);
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void dispose() {

    }

    @Override
    public void onLoadMore() {
        // Unlike onRefresh, this sets no page and fetches whichever page getPage returns at that
        // moment.
        fetchDate(new Observer<ClassCardBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ClassCardBean classCardBean) {

                checkResult(classCardBean, new ICheckNullCall() {
                    @Override
                    public void onNull() {
                        // Load-more failures keep the rows already on screen and only show the
                        // loading error text in the footer.
                        mView.onMoreError(App.getAppString(R.string.loading_error));
                    }

                    @Override
                    public void onFailure() {
                        mView.onMoreError(App.getAppString(R.string.loading_error));
                    }

                    @Override
                    public void onSuccess() {

                        handleLoadMoreResult(classCardBean.isEmpty(), classCardBean.isMore(),
                                classCardBean.getResults(), mView, new ISuccess() {
                                    @Override
                                    public void onSuccess() {
                                        // The new rows are added after the ones already shown.
                                        mView.appendData(classCardBean.getResults());
                                    }
                                });
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                handleLoadMoreError(mView);
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 按当前页获取卡信息
     *
     * @param observer 接收结果
     */
    private void fetchDate(Observer<ClassCardBean> observer) {
        // doFinally runs after success, error or disposal, so the pull header is closed after
        // load-more calls as well as refreshes.
        mTask.fetchClassCard(mView.getClassId(), getPage())
                .doFinally(() -> mView.hideRefresh())
                .subscribe(observer);
    }

}
