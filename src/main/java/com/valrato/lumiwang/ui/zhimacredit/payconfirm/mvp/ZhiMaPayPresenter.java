/*
 * Drives the payment and credit-report screens. One class serves all seven presenter roles of the
 * contract, and each request goes from a screen call through ZhimaPayConfirmSource to the server
 * and back to the matching view. Every request follows one pattern: subscribing calls the view's
 * startLoading, the disposable is stored in lastRequest, onNext mostly checks for code "200"
 * before calling a success hook, errors become a toast, and doFinally calls finishLoading. Each
 * constructor sets one view field, so only the methods that read that view may be called on an
 * instance.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp;

import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.GrantBean;
import com.valrato.lumiwang.bean.NewReportBean;
import com.valrato.lumiwang.bean.ZhiMaPayConfirmBean;
import com.valrato.lumiwang.bean.ZhiMaReportBean;
import com.valrato.lumiwang.bean.ZhiMaServiceBean;
import com.valrato.lumiwang.bean.ZhiMaStaueBean;
import com.valrato.lumiwang.bean.ZhiMainfoBean;
import com.valrato.lumiwang.payutil.PayHandler;
import com.valrato.lumiwang.payutil.PayListener;
import com.valrato.lumiwang.utils.AliPayUtils;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ZhiMaPayPresenter implements ZhiMaPayConfirmContract.Presenter, ZhiMaPayConfirmContract.GrantPresenter
        , ZhiMaPayConfirmContract.ServicepwdPresenter, ZhiMaPayConfirmContract.MessagePresenter, ZhiMaPayConfirmContract.PollingPresenter , ZhiMaPayConfirmContract.ReportPresenter, ZhiMaPayConfirmContract.NewReportPresenter{
    /**
     * Shared singleton from ZhimaPayConfirmSource.getInstance(); every presenter instance sends
     * through the same source.
     */
    private final ZhimaPayConfirmSource service;
    /**
     * Every onSubscribe overwrites this, so it holds only the most recently started request, and
     * dispose cannot reach an earlier one that is still running.
     */
    private Disposable lastRequest;
    /**
     * Only the field set by the chosen constructor is assigned; the other six view fields stay
     * null for this instance.
     */
    private ZhiMaPayConfirmContract.View mView;
    private ZhiMaPayConfirmContract.GrantView mGrantView;
    private ZhiMaPayConfirmContract.ServicepwdView mServiceView;
    private ZhiMaPayConfirmContract.MessageView mMessageView;
    private ZhiMaPayConfirmContract.PollingView mPollingView;
    private ZhiMaPayConfirmContract.ReportView mReportView;
    private ZhiMaPayConfirmContract.ReportNewView mReportNewView;

    /**
     * Pairs with the View screen: only payConfirm and getZhiMainfo read mView.
     */
    public ZhiMaPayPresenter(ZhiMaPayConfirmContract.View view) {
        this.mView = view;
        service = ZhimaPayConfirmSource.getInstance();
    }

    /**
     * Pairs with the GrantView screen: putGrant and openAdd read mGrantView.
     */
    public ZhiMaPayPresenter(ZhiMaPayConfirmContract.GrantView grantview) {
        this.mGrantView = grantview;
        service = ZhimaPayConfirmSource.getInstance();
    }

    /**
     * Each remaining constructor pairs one view with its own method: servicepwd with
     * putServiceInfo, message with VerificCode, polling with getZhiMaStaue, report with
     * getReportInfo, and new report with getNewReportInfo.
     */
    public ZhiMaPayPresenter(ZhiMaPayConfirmContract.ServicepwdView servicepwdView) {
        this.mServiceView = servicepwdView;
        service = ZhimaPayConfirmSource.getInstance();
    }

    public ZhiMaPayPresenter(ZhiMaPayConfirmContract.MessageView messageView) {
        this.mMessageView = messageView;
        service = ZhimaPayConfirmSource.getInstance();
    }

    public ZhiMaPayPresenter(ZhiMaPayConfirmContract.PollingView pollingView) {
        this.mPollingView = pollingView;
        service = ZhimaPayConfirmSource.getInstance();
    }
    public ZhiMaPayPresenter(ZhiMaPayConfirmContract.ReportView reportView) {
        this.mReportView= reportView;
        service = ZhimaPayConfirmSource.getInstance();
    }
    public ZhiMaPayPresenter(ZhiMaPayConfirmContract.ReportNewView reportNewView) {
        this.mReportNewView = reportNewView;
        service = ZhimaPayConfirmSource.getInstance();
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Disposing stops delivery of the latest response and still triggers doFinally, so the loading
     * indicator is cleared. Calling it before any request or a second time does nothing.
     */
    @Override
    public void dispose() {
        if (lastRequest != null && !lastRequest.isDisposed()) {
            lastRequest.dispose();
        }
    }

    @Override
    public void payConfirm(String userName, String userId, String phone, String isReport, int payType, PayListener listener) {
        // The pay type picks both the sub-type sent and the pay path: payType 1 gives "08" and, on
        // success, onSelectAlipay. 2, 0 or any other value gives "04" and onWXSelectpay.
        String txn_sub_type= payType==1?"08":"04";
        // doOnSubscribe shows loading before the request goes out, and doFinally hides it after
        // success, error or dispose, so every path clears the indicator once.
        service.payComfirm(userName, userId, phone, isReport, txn_sub_type)
                .doOnSubscribe(disposable -> mView.startLoading())
                .doFinally(() -> mView.finishLoading())
                .subscribe(new Observer<ZhiMaPayConfirmBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so dispose can cancel this request. A later request from this
                        // instance replaces it.
                        lastRequest = d;
                    }

                    @Override
                    public void onNext(ZhiMaPayConfirmBean bean) {
                        // Payment starts only on code "200". Any other code changes nothing but
                        // the loading indicator; an error's message is shown as a toast.
                        if ("200".equals(bean.getCodes())) {
                            String token_id = bean.getToken_id();
                            // Uses the same payType test as the sub-type above, so the server
                            // order and the handler always match. The server's token and a fixed
                            // channel number, 1 or 2, go to the handler.
                            if (payType == 1) {
//支付宝 充值逻辑
                                PayHandler.getInstance(listener).onSelectAlipay(mView.myContext(), token_id, 1);
                            } else {
                                PayHandler.getInstance(listener).onWXSelectpay(mView.myContext(), token_id, 2);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ToastUtils.showMessageOf turns the throwable into a toast. The view gets
                        // no error callback, so the screen sees a failure only through
                        // finishLoading.
                        ToastUtils.showMessageOf(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getZhiMainfo() {
        service.getZhiMainfo()
                .doOnSubscribe(disposable -> mView.startLoading())
                .doFinally(() -> mView.finishLoading())
                .subscribe(new Observer<ZhiMainfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                    }

                    @Override
                    public void onNext(ZhiMainfoBean bean) {
                        // Only a "200" bean reaches successInfo; other codes are dropped with no
                        // toast.
                        if ("200".equals(bean.getCodes())) {
                            mView.successInfo(bean);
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

    private void callAliPay(String json, AliPayUtils.ResultListener resultListener) {
        if (mView.myContext() != null) {
            AliPayUtils.with(mView.myContext()).taskPay(json, resultListener);
        }
    }

    @Override
    public void putGrant(String userName, String userId, String phone, String type) {
        // userName, userId, phone and type are posted under those same field names; the order of
        // the arguments decides which field each value fills.
        service.putGrant(userName, userId, phone, type)
                .doOnSubscribe(disposable -> mGrantView.startLoading())
                .doFinally(() -> mGrantView.finishLoading())
                .subscribe(new Observer<GrantBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                    }

                    @Override
                    public void onNext(GrantBean bean) {
                        // The view is called only when the code is "200" and the returned URL is
                        // non-empty. If either test fails, only the loading indicator changes.
                        if ("200".equals(bean.getCodes())) {
                        if (!Helper.isEmpty(bean.getUrl())){
                            mGrantView.successInfo(bean);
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

    @Override
    public void openAdd(String otherInfo) {
        service.openAdd(otherInfo)
                .doOnSubscribe(disposable -> mGrantView.startLoading())
                .doFinally(() -> mGrantView.finishLoading())
                .subscribe(new Observer<BaseBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                    }

                    @Override
                    public void onNext(BaseBean2 bean) {
                        // A "200" code calls openAddSuccess on the grant view; any other code only
                        // ends the loading state.
                        if ("200".equals(bean.getCodes())) {
                            mGrantView.openAddSuccess();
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

    @Override
    public void putServiceInfo(String otherInfo, String password, String type) {
        // Arguments map to form fields by position: otherInfo goes out as phone, password as
        // password, and type as otherInfo.
        service.putServiceInfo(otherInfo, password, type)
                .doOnSubscribe(disposable -> mServiceView.startLoading())
                .doFinally(() -> mServiceView.finishLoading())
                .subscribe(new Observer<ZhiMaServiceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                    }

                    @Override
                    public void onNext(ZhiMaServiceBean bean) {
                        // A null bean is skipped. Otherwise "200" passes the bean to the view, and
                        // any other code shows the server's message if it has one.
                        if (!Helper.isEmpty(bean)) {
                            if ("200".equals(bean.getCodes())) {
                                mServiceView.successService(bean);
                            } else {
                                String msg = bean.getMsg();
                                if (!Helper.isEmpty(msg)) {
                                    ToastUtils.showToast(msg);
                                }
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

    @Override
    public void VerificCode(String otherInfo, String password, String type) {
        // otherInfo, password and type are posted as the phone, token and smsCode fields, in that
        // order.
        service.VerificationCode(otherInfo, password, type)
                .doOnSubscribe(disposable -> mMessageView.startLoading())
                .doFinally(() -> mMessageView.finishLoading())
                .subscribe(new Observer<BaseBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                    }

                    @Override
                    public void onNext(BaseBean2 bean) {
                        if (!Helper.isEmpty(bean)) {
                            // On "200" the server message is shown as a toast and then the view is
                            // told. Other codes show the message only when it is non-empty.
                            if ("200".equals(bean.getCodes())) {
                                ToastUtils.showToast(bean.getMsg());
                                mMessageView.successMessage();
                            } else {
                                String msg = bean.getMsg();
                                if (!Helper.isEmpty(msg)) {
                                    ToastUtils.showToast(msg);
                                }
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

    @Override
    public void getZhiMaStaue(String otherInfo, String password) {
        // otherInfo and password go out as the phone and token fields.
        service.getZhiMaStaue(otherInfo, password)
                .doOnSubscribe(disposable -> mPollingView.startLoading())
                .doFinally(() -> mPollingView.finishLoading())
                .subscribe(new Observer<ZhiMaStaueBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                    }

                    @Override
                    public void onNext(ZhiMaStaueBean bean) {
                        // Every emitted bean goes to the view first, whatever its code, so the
                        // view itself must judge the status. The message toast follows whenever
                        // one is present.
                        mPollingView.successStaue(bean);
                        if (!Helper.isEmpty(bean)){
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
    @Override
    public void getReportInfo(String otherInfo) {
        // otherInfo is posted as the phone field.
        service.getReportInfo(otherInfo)
                .doOnSubscribe(disposable -> mReportView.startLoading())
                .doFinally(() -> mReportView.finishLoading())
                .subscribe(new Observer<ZhiMaReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                    }

                    @Override
                    public void onNext(ZhiMaReportBean bean) {
                        // A null bean or a code other than "200" ends the request with no toast;
                        // only the loading indicator changes.
                        if (!Helper.isEmpty(bean)) {
                            if ("200".equals(bean.getCodes())) {
                                mReportView.SuccessReport(bean);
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

    @Override
    public void getNewReportInfo(String phone) {
        // The phone goes out as the phone field, and a successful bean reaches the new-report view
        // through ReportSuccess.
        service.getNewReportInfo(phone)
                .doOnSubscribe(disposable -> mReportNewView.startLoading())
                .doFinally(() -> mReportNewView.finishLoading())
                .subscribe(new Observer<NewReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                    }

                    @Override
                    public void onNext(NewReportBean bean) {
                        // As getReportInfo: only "200" reaches the view, other codes show the
                        // server message.
                        if ("200".equals(bean.getCodes())) {
                            mReportNewView.ReportSuccess(bean);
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

}
