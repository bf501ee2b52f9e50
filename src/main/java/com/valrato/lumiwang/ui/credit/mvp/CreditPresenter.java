/*
 * Runs the credit-check lookup and feeds its outcome to the view, keeping at most one request
 * alive at a time.
 */
package com.valrato.lumiwang.ui.credit.mvp;

import com.valrato.lumiwang.ui.credit.bean.CreditBean;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CreditPresenter implements CreditContract.CrediSearchPresenter {

    CreditContract.CrediSearchView view;

    private CreditSource service;

    /**
     * Handle of the most recent subscription, set in onSubscribe, so dispose can cancel it.
     */
    private Disposable lastRequest;

    public CreditPresenter(CreditContract.CrediSearchView view){
        this.view = view;
        service = CreditSource.getInstance();
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void dispose() {
        if (lastRequest != null && !lastRequest.isDisposed()){
            lastRequest.dispose();
        }
    }


    @Override
    public void getCreditCheck(String userName) {
        // Cancels any earlier lookup first, so a slow older reply cannot reach the view after a
        // newer one starts.
        dispose();

        service.getCreditCheck(userName)
                .doOnSubscribe(disposable -> view.startLoading())
                .doFinally(() -> view.finishLoading())
                .subscribe(new Observer<CreditBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        lastRequest = disposable;

                    }

                    @Override
                    public void onNext(CreditBean value) {
                        // Only the exact code "200" counts as success; any other code, or null,
                        // shows the server message instead, and nothing is shown when that message
                        // is empty.
                        if("200".equals(value.getCodes())){
                            view.successInfo(value);
                        }else{
                            String msg = value.getMsg();
                            if (!Helper.isEmpty(msg)){
                                ToastUtils.showToast(msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String msg = e.getMessage();
                        // Falls back to the throwable's toString when it has no message, so some
                        // text is still shown.
                        ToastUtils.showToast(Helper.isEmpty(msg) ? e.toString() : msg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
