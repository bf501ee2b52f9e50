/*
 * Sends one edited field to ModifySource, either as a user field or as a real-name field, and
 * reports the outcome to the view. Both requests follow the same path. Each subscription joins a
 * shared composite, and the refresh indicator is hidden when the request ends. Code 200 calls
 * modifySuccess, and any other answer or error becomes an error tip.
 */
package com.valrato.lumiwang.ui.personal.modify;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.mvp.source.ModifySource;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Sends single-field edits. Subscriptions are kept and cleared by dispose().
 */
public class ModifyPresenter implements ModifyContract.Presenter {

    private ModifySource mTask;
    private ModifyContract.View mView;
    /**
     * Holds every pending request so that one dispose call cancels all of them.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public ModifyPresenter(ModifySource task, ModifyContract.View view){
        this.mTask = task;
        this.mView = view;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void dispose() {
        // clear disposes the held requests but keeps the composite usable for later edits.
        mDisposables.clear();
    }

    /**
     * 修改用户相关的内容
     */
    @Override
    public void modifyUserText(String key, String value) {
        // doFinally hides the refresh state after success, error or cancellation.
        mTask.modifyData(key,value)
                .doFinally(() -> mView.hideRefresh())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // A null body shows the generic loading error; a non-200 code shows the
                        // server message.
                        if (bean != null){
                            if (bean.getCode() == 200){
                                mView.modifySuccess();
                            }else {
                                mView.showErrorTip(bean.getMsg());
                            }
                        }else {
                            mView.showErrorTip(App.getAppString(R.string.loading_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also show the generic loading error and are logged and passed to
                        // the crash report.
                        mView.showErrorTip(App.getAppString(R.string.loading_error));
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 修改实名信息
     */
    @Override
    public void modifyRealName(String key, String value) {
        // Same handling as modifyUserText, sent through modifyRealInfo instead of modifyData.
        mTask.modifyRealInfo(key, value)
                .doFinally(()->mView.hideRefresh())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean != null){
                            if (bean.getCode() == 200){
                                mView.modifySuccess();
                            }else {
                                mView.showErrorTip(bean.getMsg());
                            }
                        }else {
                            mView.showErrorTip(App.getAppString(R.string.loading_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showErrorTip(App.getAppString(R.string.loading_error));
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
