/*
 * Loads the share list for the view. getLipInfo subscribes to MyLipSource.getInfo and calls
 * showLoading when the subscription starts. It calls dissmissLoading once the stream ends through
 * completion, an error or disposal. A response counts as a success only when Helper.isEmpty
 * returns false and getCodes() equals "200". Every other outcome, including a request error,
 * reaches the view as showEmpty.
 */
package com.valrato.lumiwang.ui.mylip.liplist;

import com.valrato.lumiwang.utils.Helper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyLipPresenter implements MyLipContract.Presenter {
    private Disposable lastRequest;
    private MyLipSource mTask;
    private MyLipContract.View mView;

    public MyLipPresenter(MyLipSource task, MyLipContract.View view) {
        this.mTask = task;
        this.mView = view;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void dispose() {

    }

    @Override
    public void getLipInfo() {
        mTask.getInfo()
                .doOnSubscribe(disposable -> {
                    mView.showLoading();
                })
                .doFinally(() -> {
                    mView.dissmissLoading();
                })
                .subscribe(new Observer<MyLipListBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(MyLipListBean response) {
                        // Calling equals on the constant treats a null code as a failure instead
                        // of throwing.
                        if (Helper.isEmpty(response) || !"200".equals(response.getCodes())) {
                            mView.showEmpty();
                        } else {
                            mView.loadMyLipSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error produces the same result as empty data; no message is passed to
                        // the view.
                        mView.showEmpty();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
