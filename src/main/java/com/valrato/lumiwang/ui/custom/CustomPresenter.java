/*
 * Each getCustomInfo call first cancels the previous subscription and then subscribes to
 * CustomSource. The view gets showLoading on subscribe, and dissmissLoading runs when the stream
 * completes, fails or is disposed. mDisposable holds the current subscription so dispose can
 * cancel it when the screen goes away.
 */
package com.valrato.lumiwang.ui.custom;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Fetches the customer-service contacts. A code 200 reply goes to upImageSuccess, any other code
 * shows the reply's message.
 */
public class CustomPresenter implements CustomContract.Presenter {

    /**
     * Gives the reply Observable with its schedulers already applied.
     */
    private CustomSource mTask;
    private CustomContract.View mView;
    /**
     * Subscription of the latest request, replaced in onSubscribe on every call.
     */
    private Disposable mDisposable;

    public CustomPresenter(CustomSource task, CustomContract.View view) {
        mTask = task;
        mView = view;
    }

    @Override
    public void onRefresh() {
        // A refresh is a new fetch, so it also cancels a request in flight.
        getCustomInfo();
    }

    @Override
    public void dispose() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void getCustomInfo() {
        // Cancelling first keeps at most one request running, so a late reply to an older call
        // never reaches the view.
        dispose();
        mTask.getCustomInfo()
                .doOnSubscribe(d -> mView.showLoading())
                .doFinally(() -> mView.dissmissLoading())
                .subscribe(new Observer<CustomBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(CustomBean customBean) {
                        // A null reply counts as a failure and shows the generic loading error.
                        if (customBean == null) {
                            mView.showErrorTip(App.getAppString(R.string.loading_error));
                        } else if (customBean.getCode() == 200) {
                            mView.upImageSuccess(customBean);
                        } else {
                            // Any code but 200, for example 500, shows the server's message
                            // instead of the result.
                            mView.showErrorTip(String.valueOf(customBean.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures show the same generic message, then are
                        // logged and sent to crash reporting.
                        mView.showErrorTip(App.getAppString(R.string.loading_error));
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    // Nothing to do here: loading is dismissed in doFinally.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
