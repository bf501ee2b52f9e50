/*
 * Loads question pages for QuestionContract.View. onRefresh resets to page 1 and fills the list,
 * while onLoadMore requests the current page and appends to it. Both go through fetchData, which
 * asks QuestionSource for getPage() and hides the refresh header when the stream ends. Each
 * response passes checkResult, then handleLoadMoreResult receives the empty and more-pages flags
 * and runs the fill or append callback. Stream errors go to the shared refresh or load-more error
 * handlers and are also logged and reported.
 */
package com.valrato.lumiwang.ui.question;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.QuestionBean;
import com.valrato.lumiwang.bean.ResultsBean;
import com.valrato.lumiwang.lister.ICheckNullCall;
import com.valrato.lumiwang.lister.ISuccess;
import com.valrato.lumiwang.mvp.source.QuestionSource;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.mvp.PagePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class QuestionPresenter extends PagePresenter implements QuestionContract.Presenter {

    private QuestionContract.View mView;
    private QuestionSource mTask;

    public QuestionPresenter(QuestionSource mTask, QuestionContract.View mView) {
        this.mTask = mTask;
        this.mView = mView;
    }

    @Override
    public void onRefresh() {
        // Must come before fetchData, which reads the page number at once while building the
        // request.
        setPage(1);
        fetchData(new Observer<QuestionBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QuestionBean entity) {
                checkResult(entity, new ICheckNullCall() {
                    @Override
                    public void onNull() {
                        // On refresh, a null or failed response switches the whole screen to its
                        // error state, whose view the activity turns into a tap-to-retry.
                        mView.showError();
                    }

                    @Override
                    public void onFailure() {
                        mView.showError();
                    }

                    @Override
                    public void onSuccess() {
                        List<ResultsBean> list = entity.getResults();
                        // The response's isEmpty and isMore flags go to the shared handler, and
                        // the list itself is replaced from the ISuccess callback.
                        handleLoadMoreResult(entity.isEmpty(), entity.isMore(), list, mView, new ISuccess() {
                            @Override
                            public void onSuccess() {
                                mView.fillData(list);
                            }
                        });
                    }
                });

            }

            @Override
            public void onError(Throwable e) {
                // The cast requires the view to also be an IRefreshView. The throwable is then
                // logged and sent to the crash reporter.
                handleRefreshError((IRefreshView) mView);
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onLoadMore() {
        // No setPage here, so the request uses whatever page number PagePresenter holds at call
        // time.
        fetchData(new Observer<QuestionBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QuestionBean entity) {
                checkResult(entity, new ICheckNullCall() {
                    @Override
                    public void onNull() {
                        // On load-more, a bad response only marks the footer with the
                        // loading-error string; rows already shown stay in place.
                        mView.onMoreError(App.getAppString(R.string.loading_error));
                    }

                    @Override
                    public void onFailure() {
                        mView.onMoreError(App.getAppString(R.string.loading_error));
                    }

                    @Override
                    public void onSuccess() {
                        List<ResultsBean> list = entity.getResults();
                        handleLoadMoreResult(entity.isEmpty(), entity.isMore(), list, mView, new ISuccess() {
                            @Override
                            public void onSuccess() {
                                mView.appendData(list);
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

    @Override
    public void dispose() {

    }

    public void fetchData(Observer<QuestionBean> observable) {
        // doFinally runs after onComplete, after onError or on disposal, so hideRefresh runs after
        // load-more fetches as well as refreshes.
        mTask.fetchQuestion(getPage()).doFinally(() -> mView.hideRefresh()).subscribe(observable);
    }
}
