/*
 * Base presenter that collects Rx subscriptions so they can be disposed together, and sorts a
 * response into null, success or failure.
 */
package com.valrato.lumiwang.ui.base.mvp;

import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.lister.ICheckNullCall;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class FetchPresenter {

    private static final int CODE_SUCCESS = 200;
    private CompositeDisposable compositeDisposable;

    public void addDisposable(Disposable disposable) {
        // A disposed composite disposes anything added to it at once, so a fresh one is made after
        // onDispose.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void onDispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    protected <T extends BaseBean> void checkResult(T baseData, ICheckNullCall call) {
        if (baseData == null) {
            call.onNull();
        } else {
            // Only code 200 counts as success; any other code, with a non-null bean, goes to
            // onFailure.
            if (baseData.getCode() == CODE_SUCCESS) {
                call.onSuccess();
            } else {
                call.onFailure();
            }
        }
    }
}
