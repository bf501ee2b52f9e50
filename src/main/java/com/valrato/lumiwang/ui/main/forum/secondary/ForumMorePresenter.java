/*
 * Turns ForumSource's sub-category Observable into View calls. On subscribe it shows the dialog
 * and keeps the Disposable, and doFinally hides the dialog. A code-200 response fills the grid;
 * any other response shows the server's message. A null bean or a stream error shows the generic
 * loading error, and an error is also logged and reported.
 */
package com.valrato.lumiwang.ui.main.forum.secondary;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ForumSecondaryBean;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.mvp.PagePresenter;
import com.valrato.lumiwang.ui.main.forum.domain.ForumSource;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Loads sub-categories for ForumMoreActivity. onRefresh and onLoadMore are empty, so
 * fetchSecondary is the only load. dispose cancels a request that is still running.
 */
public class ForumMorePresenter extends PagePresenter implements ForumMoreContract.Presenter {

    /**
     * 数据源
     */
    private ForumSource mTask;

    /**
     * View
     */
    private ForumMoreContract.View mView;

    /**
     * Holds only the subscription from the latest fetchSecondary call, and dispose acts on that
     * one.
     */
    private Disposable mDisposable;

    public ForumMorePresenter(ForumSource mTask, ForumMoreContract.View mView) {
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
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void fetchSecondary(String classId) {
        // doFinally runs after onComplete, after onError or on disposal, so the dialog is hidden
        // however the request ends.
        mTask.fetchSecondary(classId).doOnSubscribe(disposable -> mView.showRefresh()).doFinally(() -> mView.hideRefresh()).subscribe(new Observer<ForumSecondaryBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(ForumSecondaryBean mBean) {
                if (mBean != null) {
                    // Only 200 counts as success. With any other code the server's msg is shown as
                    // the tip, and the list is left unchanged.
                    if (mBean.getCode() == 200) {
                        mView.fillData(mBean.getList());
                    } else {
                        mView.showErrorTip(mBean.getMsg());
                    }
                } else {
                    mView.showErrorTip(App.getAppString(R.string.loading_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parse failures get the generic message, and the Throwable also goes
                // to the log and to the crash reporter.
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
