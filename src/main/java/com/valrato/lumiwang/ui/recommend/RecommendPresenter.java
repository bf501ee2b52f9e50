/*
 * Loads the recommendation list page by page from RecommendSource and reports the results to the
 * view. onRefresh goes back to page 1 and replaces the rows, while onLoadMore asks for the current
 * page and appends them. Both go through fetchData, which closes the refresh header when each
 * request ends. Each subscription's Disposable is kept so that dispose can cancel the latest
 * request.
 */
package com.valrato.lumiwang.ui.recommend;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.RecommendBean;
import com.valrato.lumiwang.lister.ICheckNullCall;
import com.valrato.lumiwang.lister.ISuccess;
import com.valrato.lumiwang.mvp.source.RecommendSource;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.mvp.PagePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RecommendPresenter extends PagePresenter implements RecommendContract.Presenter {
    private RecommendContract.View mView;
    private RecommendSource mTask;
    /**
     * Each new request overwrites this, so dispose reaches only the most recent subscription.
     */
    private Disposable mDisposable;

    public RecommendPresenter(RecommendSource taskSource, RecommendContract.View view) {
        mTask = taskSource;
        mView = view;
    }

    @Override
    public void onRefresh() {
        // Set before fetchData so that it requests page 1.
        setPage(1);
        fetchData(new Observer<RecommendBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                mDisposable = disposable;
            }

            @Override
            public void onNext(RecommendBean bean) {
                // checkResult chooses which of the three callbacks runs for this bean.
                checkResult(bean, new ICheckNullCall() {
                    @Override
                    public void onNull() {
                        mView.showError();
                    }

                    @Override
                    public void onSuccess() {
                        boolean more = bean.isMore();
                        boolean empty = bean.isEmpty();
                        List<RecommendBean.ListBean> list = bean.getList();
                        // As in QuestionPresenter: the load-more handling moves the page on, and
                        // the rows are replaced.
                        handleLoadMoreResult(empty, more, list, mView, new ISuccess() {
                            @Override
                            public void onSuccess() {
                                mView.fillData(list);
                            }
                        });
                    }

                    @Override
                    public void onFailure() {

                        // Code 10002 is not shown as an error. It takes the refresh handling of
                        // onSuccessCall.
                        if (bean.getCode() == 10002) {

                            // The same bean fields go to the refresh handler, and the rows are
                            // replaced on success.
                            onSuccessCall(bean);

                        } else {
                            mView.showError();
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // A network or stream error lands here, and the cast requires mView to also be an
                // IRefreshView.
                handleRefreshError((IRefreshView) mView);
                KLog.e(e);
                // The throwable is logged and also passed to crash reporting.
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void onSuccessCall(RecommendBean bean) {
        boolean empty = bean.isEmpty();
        boolean more = bean.isMore();
        List<RecommendBean.ListBean> list = bean.getList();
        handleRefreshResult(empty, more, list, (IRefreshView) mView, new ISuccess() {
            @Override
            public void onSuccess() {
                mView.fillData(list);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // There is no page reset here: the request uses the page left by the previous result.
        fetchData(new Observer<RecommendBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                mDisposable = disposable;
            }

            @Override
            public void onNext(RecommendBean bean) {
                checkResult(bean, new ICheckNullCall() {
                    @Override
                    public void onNull() {
                        // A null result and a failed result give the same footer error text.
                        mView.onMoreError(App.getAppString(R.string.loading_error));
                    }

                    @Override
                    public void onFailure() {
                        mView.onMoreError(App.getAppString(R.string.loading_error));
                    }

                    @Override
                    public void onSuccess() {
                        // The rows are appended, not replaced, so earlier pages stay in the list.
                        handleLoadMoreResult(bean.isEmpty(), bean.isMore(), bean.getList(), mView, () -> mView.appendData(bean.getList()));
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                handleLoadError(mView);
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
        // Does nothing before the first request or when the latest one is already disposed.
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }
    }

    public void fetchData(Observer<RecommendBean> subscriber) {
        mTask.fetchRecommend(getPage())
                .doFinally(() -> mView.hideRefresh())
                .subscribe(subscriber);
    }
}
