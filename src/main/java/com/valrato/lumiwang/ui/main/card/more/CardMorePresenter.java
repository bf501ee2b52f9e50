/*
 * Loads pages of class cards from ClassCardSource and feeds them to the card list view. onRefresh
 * resets to page 1 and, on success, replaces the list and sets the page to 2. onLoadMore requests
 * the page PagePresenter currently holds and appends the results. Both go through fetchDate, which
 * reads the class id from the view, hides the refresh header when the request ends, and keeps each
 * subscription in one CompositeDisposable that dispose clears. Null or failed responses, as judged
 * by checkResult, become an error screen on refresh and an error footer on load-more. Thrown
 * errors go to the base handlers and are logged and reported.
 */
package com.valrato.lumiwang.ui.main.card.more;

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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CardMorePresenter extends PagePresenter implements CardMoreContract.Presenter {
    private ClassCardSource mTask;
    private CardMoreContract.View mView;
    /**
     * Shared by refresh and load-more, so one dispose call cancels whichever requests are still
     * running.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public CardMorePresenter(ClassCardSource task, CardMoreContract.View view) {
        mTask = task;
        mView = view;
    }

    @Override
    public void onRefresh() {
        // Set before fetching because fetchDate reads getPage. For example, after pages 1 to 3
        // have been loaded, a refresh asks for page 1 again.
        setPage(1);

        fetchDate(new Observer<ClassCardBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so dispose can cancel this request if the view is destroyed first.
                mDisposables.add(d);
            }

            @Override
            public void onNext(ClassCardBean classCardBean) {
                checkResult(classCardBean, new ICheckNullCall() {
                    @Override
                    public void onNull() {
                        mView.showError();
                    }

                    @Override
                    public void onFailure() {
                        mView.showError();
                    }

                    @Override
                    public void onSuccess() {
                        boolean isMore = classCardBean.isMore();
                        ISuccess iSuccess = new ISuccess() {
                            @Override
                            public void onSuccess() {
                                mView.fillData(classCardBean.getResults());
                            }
                        };
                        // Page 1 is shown, so load-more goes on at page 2.
                        setPage(2);
                        // The list is only replaced when the base handler invokes iSuccess; the
                        // empty and has-more flags decide which view state it shows.
                        handleRefreshResult(classCardBean.isEmpty(), isMore, classCardBean.getResults(), mView, iSuccess);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // Stream errors, such as network or parsing failures, go to the base refresh-error
                // handling and are then logged and sent to crash reporting.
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
        // clear, unlike dispose, disposes the current subscriptions but leaves the composite
        // usable for later requests.
        mDisposables.clear();
    }

    @Override
    public void onLoadMore() {
        // No setPage here: the page is whatever the last refresh or the base load-more handling
        // left.
        fetchDate(new Observer<ClassCardBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(ClassCardBean classCardBean) {
                checkResult(classCardBean, new ICheckNullCall() {
                    @Override
                    public void onNull() {
                        // A null or failed page keeps the rows already shown and puts the error
                        // text in the footer.
                        mView.onMoreError(App.getAppString(R.string.loading_error));
                    }

                    @Override
                    public void onFailure() {
                        mView.onMoreError(App.getAppString(R.string.loading_error));
                    }

                    @Override
                    public void onSuccess() {
                        boolean isMore = classCardBean.isMore();
                        ISuccess iSuccess = new ISuccess() {
                            @Override
                            public void onSuccess() {
                                mView.appendData(classCardBean.getResults());
                            }
                        };
                        handleLoadMoreResult(classCardBean.isEmpty(), isMore, classCardBean.getResults(), mView, iSuccess);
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

    private void fetchDate(Observer<ClassCardBean> o) {
        // doFinally runs after completion, error or disposal, so the header is hidden even for a
        // cancelled request. It also runs after load-more, where hideRefresh is called as well.
        mTask.fetchClassCard(mView.getClassId(), getPage()).doFinally(() -> mView.hideRefresh()).subscribe(o);
    }
}
