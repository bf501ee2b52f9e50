/*
 * Carries out the activity's task requests. getTask and getMoney each build a request through the
 * shared MainSource and hand it to taskRequest, which reports the loading state and the result
 * back to the view.
 */
package com.valrato.lumiwang.ui.main;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MainPresenter implements MainContract.Presenter {

    private MainContract.View mView;
    /**
     * The shared MainSource singleton, created on first use.
     */
    private MainSource mTask = MainSource.getInstance();

    public MainPresenter(MainContract.View view) {
        mView = view;
    }

    @Override
    public void WxService(String code, String access_token, String openid) {

    }

    @Override
    public void getTask(String id) {
        taskRequest(mTask.getTask(id));
    }

    @Override
    public void getMoney(String id) {
        taskRequest(mTask.getMoney(id));
    }

    /**
     * The server's message is shown whatever the code; on "200" home reloads.
     */
    private void taskRequest(Observable<BaseBean2> request) {
        // Loading starts on subscribe, and doFinally ends it after completion, error or disposal
        // alike.
        request.doOnSubscribe(d -> mView.startLoading())
                .doFinally(() -> mView.finishLoading())
                .subscribe(new Observer<BaseBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean2 bean) {
                        if (!Helper.isEmpty(bean.getMsg())) {
                            ToastUtils.showToast(bean.getMsg());
                        }
                        // Codes are compared as strings, so only the exact text "200" triggers the
                        // home reload.
                        if ("200".equals(bean.getCodes())) {
                            mView.refreshHome();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show one generic error message instead of
                        // any server text.
                        ToastUtils.showToast(App.getAppString(R.string.loading_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
