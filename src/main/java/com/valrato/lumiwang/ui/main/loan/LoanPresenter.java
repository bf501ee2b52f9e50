/*
 * Loads loan listings for the loan screen and routes the results to its view. fetchData requests
 * the full loan response, fills the amount and type filter popups from it and replaces the list;
 * fetchGridData replaces the list from the first page of listing data only. fetchMore and
 * fetchGridMoreData append the page given by the inherited page counter. Both replacing calls
 * reset that counter to 2 before loading, so the following append asks for page 2. Each response
 * goes through the inherited checkResult, which picks the null, failure or success branch, and
 * every network error is logged and sent to the crash reporter.
 */
package com.valrato.lumiwang.ui.main.loan;

import android.util.Log;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.LoanBean;
import com.valrato.lumiwang.bean.LoanDateBean;
import com.valrato.lumiwang.lister.ICheckNullCall;
import com.valrato.lumiwang.lister.ISuccess;
import com.valrato.lumiwang.mvp.source.LoanSource;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.mvp.PagePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class LoanPresenter extends PagePresenter implements LoanContract.Presenter {

    /**
     * Data source for the loan and page requests; both collaborators come from the constructor and
     * are never replaced.
     */
    private LoanSource mTask;
    private LoanContract.View mView;

    public LoanPresenter(LoanSource mTask, LoanContract.View mView) {
        this.mTask = mTask;
        this.mView = mView;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void dispose() {

    }

    @Override
    public void fetchData(String loantype, String quantum, String keyword) {
        // The counter is reset before subscribing, so the reset happens whether or not the request
        // succeeds.
        setPage(2);
        // The spinner is shown on subscribe and hidden in doFinally, which runs after completion
        // or error alike.
        mTask.fetchLoan(loantype, quantum, keyword)
                .doOnSubscribe(disposable -> mView.showRefresh())
                .doFinally(() -> mView.hideRefresh())
                .subscribe(new Observer<LoanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoanBean bean) {
                        checkResult(bean, new ICheckNullCall() {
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
                                // Both popups are refilled from every successful response before
                                // the list is checked, so the filters update even when the list
                                // part is missing.
                                mView.fillMoneyPopup(bean.getMoneytype());
                                mView.fillTypePopup(bean.getLoantype());
                                LoanBean.ListBeanX list = bean.getList();
                                // A successful response without a list object is treated like a
                                // failed one and shows the error state.
                                if (list != null) {
                                    boolean isEmpty = list.isEmpty();
                                    boolean noMore = list.isMore();
                                    List list1 = list.getList();
                                    // handleRefreshResult decides from the empty and no-more flags
                                    // what to show; fillData runs only through its success
                                    // callback.
                                    handleRefreshResult(isEmpty, noMore, list1, (IRefreshView) mView, new ISuccess() {
                                        @Override
                                        public void onSuccess() {
                                            mView.fillData(list1);
                                        }
                                    });
                                } else {
                                    mView.showError();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleRefreshError((IRefreshView) mView);
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Parameters go into fetchDate in the same positions, quantum first and loantype second;
     * fetchGridMoreData relies on this by passing classId and amount in those two places.
     */
    @Override
    public void fetchMore(String quantum,String loantype, String keyword) {
        Log.i("LogMessage", getPage() + "page");
        // No spinner is shown on subscribe here, but doFinally still hides the refresh indicator.
        // The page counter is not reset, so the request uses whatever page the counter holds.
        mTask.fetchDate(quantum, loantype, getPage(), keyword)
                .doFinally(() -> mView.hideRefresh())
                .subscribe(new Observer<LoanDateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoanDateBean bean) {
                        checkResult(bean, new ICheckNullCall() {
                            @Override
                            public void onNull() {
                                // Load-more failures report a text message through onMoreError
                                // instead of switching the screen to the error state.
                                mView.onMoreError(App.getAppString(R.string.loading_error));
                            }

                            @Override
                            public void onFailure() {
                                mView.onMoreError(App.getAppString(R.string.loading_error));
                            }

                            @Override
                            public void onSuccess() {
                                boolean isEmpty = bean.isEmpty();
                                boolean noMore = bean.isMore();
                                List results = bean.getResults();
                                // Results are appended to the list, not swapped in, and only when
                                // handleLoadMoreResult calls back with success.
                                handleLoadMoreResult(isEmpty, noMore, results, mView, new ISuccess() {
                                    @Override
                                    public void onSuccess() {
                                        mView.appendAdapter(results);
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors go to the inherited load-more error handler, then are
                        // logged and reported.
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
     * Page 1 of loan_list replaces the grid; the next load-more then asks for page 2.
     */
    @Override
    public void fetchGridData(String classId, String amount, String page, String key) {
        setPage(2);
        // The request always asks for page 1 whatever the page string holds; classId and amount
        // take fetchDate's first two positions.
        mTask.fetchDate(classId, amount, 1, key)
                .doOnSubscribe(disposable -> mView.showRefresh())
                .doFinally(() -> mView.hideRefresh())
                .subscribe(new Observer<LoanDateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoanDateBean bean) {
                        checkResult(bean, new ICheckNullCall() {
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
                                List results = bean.getResults();
                                // Same refresh handling as fetchData, but from a page response, so
                                // the filter popups are left as they are.
                                handleRefreshResult(bean.isEmpty(), bean.isMore(), results, mView, new ISuccess() {
                                    @Override
                                    public void onSuccess() {
                                        mView.fillData(results);
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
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
    public void fetchGridMoreData(String classId, String amount, String page, String key) {
        // Appending goes through fetchMore with the page from the shared counter, so grid and list
        // appends use the same counter.
        fetchMore(classId, amount, key);
    }
}
