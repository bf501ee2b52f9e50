/*
 * Presenter that requests the ranking list from TgSource and sends the outcome to the view. The
 * view shows loading while the request runs. Only responses whose code is "200" reach success(),
 * and failures show a toast. The subscription is kept so that dispose() can cancel it.
 */
package com.valrato.lumiwang.ui.ranking;

import com.valrato.lumiwang.ui.base.mvp.PagePresenter;
import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class TgMyPrenter extends PagePresenter implements TgListContract.MyListContractyPresenter {
  private final TgSource service;
    TgListContract.TgListContractView view;
    private Disposable lastRequest;

    public TgMyPrenter(TgListContract.TgListContractView view) {
        this.view = view;
        service = TgSource.getInstance();
    }

    @Override
    public void getTgList() {
        // startLoading runs when the subscription starts. doFinally runs finishLoading once, after
        // completion, error or disposal.
        service.getTgList().doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                view.startLoading();
            }
        }).doFinally(new Action() {
            public void run() {
                view.finishLoading();
            }
        }).subscribe(new Observer<TgListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only the most recent subscription is held, so dispose() cancels that one.
                lastRequest = d;
            }

            @Override
            public void onNext(TgListBean s) {
                // A response with any other code, or with no code, is dropped without a message.
                if (!Helper.isEmpty(s.getCodes()) && "200".equals(s.getCodes())) {
                    view.success(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(App.getAppString(R.string.loading_error));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void dispose() {
        // The check skips subscriptions that are already finished or cancelled.
        if (lastRequest != null && !lastRequest.isDisposed()) {
            lastRequest.dispose();
        }
    }
}
