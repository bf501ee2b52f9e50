/*
 * Drives the credit-report screens. Each request method gets an Observable from the RmCreditSource
 * singleton, or from ExtendSource for the share poster. It turns on the view's loading state when
 * the request is subscribed and routes the response to the view. A response counts as success only
 * when its code is the string "200"; otherwise the server message is usually toasted, and stream
 * errors go to ToastUtils.showMessageOf. Every subscription is recorded both in lastRequest and in
 * the composite, so dispose() can cancel whatever is still running.
 */
package com.valrato.lumiwang.ui.rmcredit.mvp;

import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.CreditInfoBean;
import com.valrato.lumiwang.ui.main.ditui.ExtendSource;
import com.valrato.lumiwang.ui.main.ditui.ProduceShareBean;
import com.valrato.lumiwang.ui.rmcredit.bean.ReportBean;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCodeBean;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCreditInfoBean;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCreditLoginBean;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * One class fills all ten presenter roles, but each constructor stores exactly one view. An
 * instance may only be asked for the requests of the view it was built with, because every other
 * view field stays null and the callbacks call it directly.
 */
public class RmCreditPresent implements RmCreditContract.LrPresenter
        , RmCreditContract.RegistPresenter
        , RmCreditContract.BankPresenter
        , RmCreditContract.MessagePresenter
        , RmCreditContract.ReportCodePresenter
        , RmCreditContract.resetPwdPresenter
        , RmCreditContract.reportPresenter
        , RmCreditContract.CheckCreditPresenter
        , RmCreditContract.HomeCreditPresenter
        , RmCreditContract.ShareExtendPresenter {
    /**
     * Fetched in every constructor. Because it is a singleton, all presenter instances share one
     * RmCreditSource and its service.
     */
    private final RmCreditSource service;
    /**
     * Every request stores its subscription here and replaces the previous one. dispose()
     * cancels every started request through disposables.
     */
    private Disposable lastRequest;
    /**
     * Entries are added in onSubscribe and are not removed when a request finishes. Only dispose()
     * empties the composite.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only the field that matches the constructor used is set. The other nine stay null for the
     * presenter's lifetime.
     */
    private RmCreditContract.LrView mView;
    private RmCreditContract.RegistView mRegistView;
    private RmCreditContract.BankView mBankView;
    private RmCreditContract.MessageView mMsgView;
    private RmCreditContract.ReportCodeView mCodeView;
    private RmCreditContract.resetPwdView mResetView;
    private RmCreditContract.reportView mReportView;
    private RmCreditContract.CheckCreditView mCheckView;
    private RmCreditContract.HomeCreditView mHomeView;
    private RmCreditContract.ShareExtendView mShareView;

    //生成报告
    public RmCreditPresent(RmCreditContract.reportView view) {
        this.mReportView = view;
        // Each constructor repeats this line, so changing how the source is obtained means
        // changing all ten.
        this.service = RmCreditSource.getInstance();
    }

    //重置密码
    public RmCreditPresent(RmCreditContract.resetPwdView view) {
        this.mResetView = view;
        this.service = RmCreditSource.getInstance();
    }

    //重新提取验证码
    public RmCreditPresent(RmCreditContract.ReportCodeView view) {
        this.mCodeView = view;
        this.service = RmCreditSource.getInstance();
    }

    public RmCreditPresent(RmCreditContract.MessageView view) {
        this.mMsgView = view;
        this.service = RmCreditSource.getInstance();
    }

    public RmCreditPresent(RmCreditContract.BankView view) {
        this.mBankView = view;
        this.service = RmCreditSource.getInstance();
    }

    public RmCreditPresent(RmCreditContract.LrView view) {
        this.mView = view;
        this.service = RmCreditSource.getInstance();
    }

    public RmCreditPresent(RmCreditContract.RegistView view) {
        this.mRegistView = view;
        this.service = RmCreditSource.getInstance();
    }

    //征信查询
    public RmCreditPresent(RmCreditContract.CheckCreditView view) {
        this.mCheckView = view;
        this.service = RmCreditSource.getInstance();
    }

    //信用产品列表
    public RmCreditPresent(RmCreditContract.HomeCreditView view) {
        this.mHomeView = view;
        this.service = RmCreditSource.getInstance();
    }

    //推广赚佣金
    public RmCreditPresent(RmCreditContract.ShareExtendView view) {
        this.mShareView = view;
        this.service = RmCreditSource.getInstance();
    }


    @Override
    public void dispose() {
        // lastRequest is also held in disposables, so this step and the clear below overlap.
        // Disposing an already disposed subscription has no effect in RxJava.
        if (lastRequest != null && !lastRequest.isDisposed()) {
            lastRequest.dispose();
        }
        // clear disposes every subscription added so far and empties the composite. Unlike
        // CompositeDisposable.dispose, it leaves the container usable, so the same presenter can
        // start new requests later.
        disposables.clear();
    }

    /**
     * Left empty. IBasePresenter declares it, so it must exist.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * Requires the LrView constructor; mView is the only view this method touches.
     */
    @Override
    public void request_rmInfo() {
        // doOnSubscribe runs before the request starts. doFinally runs after complete, error or
        // dispose, so the loading state is cleared on an error as well.
        service.request_rmInfo()
                .doOnSubscribe(disposable -> mView.startLoading()).
                doFinally(() -> mView.finishLoading()).
                subscribe(new Observer<RmCreditInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each request overwrites this field, so if two requests overlap only the
                        // later one is referenced here. Both stay in disposables.
                        lastRequest = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(RmCreditInfoBean bean) {
                        // Any code other than "200" is dropped silently. The user sees no toast
                        // and the view gets nothing but finishLoading.
                        if (!Helper.isEmpty(bean.getCodes())) {
                            if ("200".equals(bean.getCodes())) {
                                mView.successInfo(bean);
                            }
                        }
                    }

                    // An error's message is toasted. The view gets no failure callback, only
                    // finishLoading from doFinally.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showMessageOf(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shares mView, and so its loading calls, with request_rmInfo.
     */
    @Override
    public void request_rmLogin(String userName, String userId, String loginName, String password, String sharemsg) {
        service.request_rmLogin(userName, userId, loginName, password, sharemsg)
                .doOnSubscribe(disposable -> mView.startLoading()).
                doFinally(() -> mView.finishLoading()).
                subscribe(new Observer<RmCreditLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(RmCreditLoginBean bean) {
                        // Success needs both a non-empty bean and code "200". For example, code
                        // "500" with a non-empty msg takes the else branch and is toasted. Code
                        // "200" calls successLogin and shows no toast even when msg is set.
                        if (!Helper.isEmpty(bean) && "200".equals(bean.getCodes())) {
                            mView.successLogin(bean);
                        } else {
                            String msg = bean.getMsg();
                            if (!Helper.isEmpty(msg)) {
                                ToastUtils.showToast(msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showMessageOf(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requires the RegistView constructor, and shares mRegistView with request_Regist.
     */
    @Override
    public void request_Code(String userName, String userId, String phone) {
        service.request_Code(userName, userId, phone)
                .doOnSubscribe(disposable -> mRegistView.startLoading()).
                doFinally(() -> mRegistView.finishLoading()).
                subscribe(new Observer<RmCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(RmCodeBean bean) {
                        // The code is not checked, so the registration view decides what a failing
                        // response means.
                        mRegistView.successCode(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showMessageOf(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The seven strings go to the source in this exact order. Swapping two of them still compiles
     * but sends the wrong form fields.
     */
    @Override
    public void request_Regist(String userName, String userId, String phone, String queryId, String verifyCode, String loginName, String password) {
        service.request_regist(userName, userId, phone, queryId, verifyCode, loginName, password)
                .doOnSubscribe(disposable -> mRegistView.startLoading()).
                doFinally(() -> mRegistView.finishLoading()).
                subscribe(new Observer<BaseBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean2 bean) {
                        // Unlike login, the message is toasted after the check whatever the code.
                        // A "200" response with a message both calls successRegist and shows that
                        // message. A non-"200" response only shows it.
                        if (!Helper.isEmpty(bean)) {
                            if ("200".equals(bean.getCodes())) {
                                mRegistView.successRegist();
                            }
                        }
                        String msg = bean.getMsg();
                        if (!Helper.isEmpty(msg)) {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showMessageOf(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requires the BankView constructor.
     */
    @Override
    public void request_Bankyz(String queryId, String vcode) {
        service.request_Bankyz(queryId, vcode)
                .doOnSubscribe(disposable -> mBankView.startLoading()).
                doFinally(() -> mBankView.finishLoading()).
                subscribe(new Observer<BaseBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean2 bean) {
                        // Same order as request_Regist: the success callback for "200" first, then
                        // the message for any code.
                        if (!Helper.isEmpty(bean)) {
                            if ("200".equals(bean.getCodes())) {
                                mBankView.successBank();
                            }
                        }
                        String msg = bean.getMsg();
                        if (!Helper.isEmpty(msg)) {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showMessageOf(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requires the MessageView constructor.
     */
    @Override
    public void request_TelCode(String queryId, String vcode) {
        service.request_TelCode(queryId, vcode)
                .doOnSubscribe(disposable -> mMsgView.startLoading()).
                doFinally(() -> mMsgView.finishLoading()).
                subscribe(new Observer<BaseBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean2 bean) {
                        // Only "200" calls successMsg; a message is toasted either way.
                        if (!Helper.isEmpty(bean)) {
                            if ("200".equals(bean.getCodes())) {
                                mMsgView.successMsg();
                            }
                        }
                        String msg = bean.getMsg();
                        if (!Helper.isEmpty(msg)) {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showMessageOf(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses mCodeView, like request_GetTiQuCode, and reports success through successCode.
     */
    @Override
    public void request_CheckCode(String queryId) {
        service.request_CheckCode(queryId)
                .doOnSubscribe(disposable -> mCodeView.startLoading()).
                doFinally(() -> mCodeView.finishLoading()).
                subscribe(new Observer<BaseBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean2 bean) {
                        if (!Helper.isEmpty(bean)) {
                            if ("200".equals(bean.getCodes())) {
                                mCodeView.successCode();
                            }
                        }
                        String msg = bean.getMsg();
                        if (!Helper.isEmpty(msg)) {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showMessageOf(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports success through successTiQu, so the view can tell this reply from the one for
     * request_CheckCode.
     */
    @Override
    public void request_GetTiQuCode(String queryId, String vcode) {
        service.request_GetTiQuCode(queryId, vcode)
                .doOnSubscribe(disposable -> mCodeView.startLoading()).
                doFinally(() -> mCodeView.finishLoading()).
                subscribe(new Observer<BaseBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean2 bean) {
                        if (!Helper.isEmpty(bean)) {
                            if ("200".equals(bean.getCodes())) {
                                mCodeView.successTiQu();
                            }
                        }
                        String msg = bean.getMsg();
                        if (!Helper.isEmpty(msg)) {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showMessageOf(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requires the resetPwdView constructor. Both passwords are forwarded as given, with no check
     * in this method.
     */
    @Override
    public void request_ResetPwd(String queryId, String oldPassword, String password) {
        service.request_ResetPwd(queryId, oldPassword, password)
                .doOnSubscribe(disposable -> mResetView.startLoading()).
                doFinally(() -> mResetView.finishLoading()).
                subscribe(new Observer<BaseBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean2 bean) {
                        if (!Helper.isEmpty(bean)) {
                            if ("200".equals(bean.getCodes())) {
                                mResetView.successReset();
                            }
                        }
                        String msg = bean.getMsg();
                        if (!Helper.isEmpty(msg)) {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showMessageOf(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requires the reportView constructor, which it shares with request_CommitEmail.
     */
    @Override
    public void request_GetReport() {
        service.request_GetReport()
                .doOnSubscribe(disposable -> mReportView.startLoading()).
                doFinally(() -> mReportView.finishLoading()).
                subscribe(new Observer<ReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ReportBean bean) {
                        if (!Helper.isEmpty(bean)) {
                            if ("200".equals(bean.getCodes())) {
                                // The full bean reaches the view only for "200". Its message is
                                // toasted afterwards in every case.
                                mReportView.successgetReport(bean);
                            }
                        }
                        String msg = bean.getMsg();
                        if (!Helper.isEmpty(msg)) {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showMessageOf(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same view and loading calls as request_GetReport. Success yields only successEmail, with no
     * data from the response.
     */
    @Override
    public void request_CommitEmail(String email) {
        service.request_CommitEmail(email)
                .doOnSubscribe(disposable -> mReportView.startLoading()).
                doFinally(() -> mReportView.finishLoading()).
                subscribe(new Observer<BaseBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean2 bean) {
                        if (!Helper.isEmpty(bean)) {
                            if ("200".equals(bean.getCodes())) {
                                mReportView.successEmail();
                            }
                        }
                        String msg = bean.getMsg();
                        if (!Helper.isEmpty(msg)) {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showMessageOf(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requires the CheckCreditView constructor.
     */
    @Override
    public void request_CheckInfo(String loanId, String name, String phone) {
        service.request_CheckInfo(loanId, name, phone)
                .doOnSubscribe(disposable -> mCheckView.startLoading()).
                doFinally(() -> mCheckView.finishLoading()).
                subscribe(new Observer<BaseBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean2 bean) {
                        // Success opens the page; any other code only shows the server message.
                        if ("200".equals(bean.getCodes())) {
                            mCheckView.successInfo();
                        } else if (!Helper.isEmpty(bean.getMsg())) {
                            ToastUtils.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showMessageOf(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requires the HomeCreditView constructor.
     */
    @Override
    public void request_GetCreditInfo() {
        service.request_GetCreditInfo()
                .doOnSubscribe(disposable -> mHomeView.startLoading()).
                doFinally(() -> mHomeView.finishLoading()).
                subscribe(new Observer<CreditInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CreditInfoBean bean) {
                        // Same rule as request_CheckInfo: "200" passes the bean to the view, and
                        // any other code toasts the message if one is set.
                        if ("200".equals(bean.getCodes())) {
                            mHomeView.successInfo(bean);
                        } else if (!Helper.isEmpty(bean.getMsg())) {
                            ToastUtils.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showMessageOf(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requires the ShareExtendView constructor. This request goes through ExtendSource instead of
     * the service field, and it has no doFinally, so the branches below call finishLoading
     * themselves.
     */
    @Override
    public void ProduceShareExtendImage(String cid) {
        // The same poster request as ExtendPenter's. On success the view closes the loading dialog
        // itself once the image has loaded.
        ExtendSource.getInstance().ProduceShareExtendImage(cid)
                .doOnSubscribe(disposable -> mShareView.startLoading())
                .subscribe(new Observer<ProduceShareBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Still recorded in lastRequest and the composite, so dispose() cancels a
                        // pending poster request too.
                        lastRequest = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ProduceShareBean bean) {
                        // On "200" the loading state stays on and the bean goes to
                        // successShareExtend. Any other code ends loading and then toasts the
                        // message if one is set.
                        if ("200".equals(bean.getCodes())) {
                            mShareView.successShareExtend(bean);
                        } else {
                            mShareView.finishLoading();
                            if (!Helper.isEmpty(bean.getMsg())) {
                                ToastUtils.showToast(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other requests, the error is not toasted here; the view only
                        // stops loading.
                        mShareView.finishLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
