/*
 * Loads the invite data from InvitedSource and routes the outcome to the view. A loading dialog is
 * shown on subscribe and hidden when the stream ends. A "200" response goes to onSuccess, and any
 * other response or failure becomes an error tip.
 */
package com.valrato.lumiwang.ui.invited;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.InvitedBean;
import com.valrato.lumiwang.mvp.source.InvitedSource;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Fetches invite data on each refresh and forwards it to the view. It holds the current
 * subscription, which dispose releases.
 */
public class InvitedPresenter implements InvitedContract.Presenter {
    private InvitedContract.View mView;
    private InvitedSource mTask;
    private Disposable mDisposable;

    /**
     * The source comes first and the view second, the reverse of the field order.
     */
    public InvitedPresenter(InvitedSource mTask, InvitedContract.View mView) {
        this.mTask = mTask;
        this.mView = mView;
    }


    @Override
    public void onRefresh() {
        fetchData();
    }

    @Override
    public void dispose() {
        // Still null before the first fetch, so calling dispose early does nothing.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    public void fetchData() {
        // 获取邀友拿钱信息
        mTask.fetchInvited()
                .doOnSubscribe(disposable -> mView.showLoadingDialog())
                .doFinally(() -> mView.hideLoadingDialog())
                .subscribe(new Observer<InvitedBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each fetch overwrites this, so dispose only cancels the most recent
                        // request.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(InvitedBean invitedBean) {
                        if (invitedBean!= null){
                            // True only when codes is exactly "200". Any other value shows the
                            // server's msg.
                            if ("200".equals(invitedBean.getCodes())){
                                mView.onSuccess(invitedBean.getResults(),invitedBean.getFriends_img());
                            }else {
                                mView.showErrorTip(invitedBean.getMsg());
                            }
                        }else {
                            // A null body shows the generic loading-error string instead of a
                            // server message.
                            mView.showErrorTip(App.getAppString(R.string.loading_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure shows the same generic tip, then is logged
                        // and reported.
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
