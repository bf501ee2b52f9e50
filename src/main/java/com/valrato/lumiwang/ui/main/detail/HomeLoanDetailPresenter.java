/*
 * Runs the detail, registration and loan-request calls against the shared HomeSource and reports
 * to a view. Each call shows the view's loading dialog on subscribe and hides it when the stream
 * ends or is disposed. It calls the view's success method only when the reply code is "200", and
 * toasts the generic loading error on failure. The first constructor sets mView, used by
 * requestLoanInfo and registLoan; the second sets mRequestView, used by getRequest, so call only
 * the methods matching the constructor used. dispose cancels the stored subscriptions.
 */
package com.valrato.lumiwang.ui.main.detail;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.LoadDetailBean;
import com.valrato.lumiwang.mvp.source.HomeSource;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HomeLoanDetailPresenter implements HomeLoadDetailContract.LoanDetaiPresenter,
        HomeLoadDetailContract.LoanRequestPresenter {

    /**
     * Shared HomeSource from getInstance, set by both constructors.
     */
    private final HomeSource service;
    /**
     * The detail and loan requests store their subscription here. A later request replaces the
     * earlier one, so dispose cancels only the latest.
     */
    private Disposable lastRequest;
    /**
     * The registration subscription is kept apart from lastRequest, so dispose still cancels a
     * registration in flight after another request has replaced lastRequest.
     */
    private Disposable disRegist;

    private HomeLoadDetailContract.LoanDetailView mView;
    private HomeLoadDetailContract.LoanRequestlView mRequestView;

    public HomeLoanDetailPresenter(HomeLoadDetailContract.LoanDetailView mView) {
        this.mView = mView;
        service = HomeSource.getInstance();
    }

    public HomeLoanDetailPresenter(HomeLoadDetailContract.LoanRequestlView view) {
        this.mRequestView = view;
        service = HomeSource.getInstance();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void dispose() {
        // The null checks cover dispose before any request was made; subscriptions that already
        // ended are skipped.
        if (lastRequest!=null&&!lastRequest.isDisposed())
            lastRequest.dispose();
        if (disRegist!=null&&!disRegist.isDisposed())
            disRegist.dispose();
    }


    @Override
    public void requestLoanInfo(String id) {
        // doOnSubscribe shows the loading dialog as soon as the request is subscribed; doFinally
        // hides it after onError, onComplete or disposal, so the dialog is not left showing.
        service.requestLoanInfo(id)
                .doOnSubscribe(disposable -> mView.startLoading())
                .doFinally(() -> mView.finishLoading())
                .subscribe(new Observer<LoadDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so dispose can cancel this request, for example when the activity
                        // is destroyed before the reply.
                        lastRequest = d;
                    }

                    @Override
                    public void onNext(LoadDetailBean loadDetailBean) {
                        // Any code other than "200" is dropped without telling the view. Errors
                        // show the loading-error toast.
                        if (!Helper.isEmpty(loadDetailBean.getCodes())&&"200".equals(loadDetailBean.getCodes())){
                            mView.successInfo(loadDetailBean);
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
    public void registLoan(String id, String name, String card, String phone) {
        service.registLoan(id, name, card, phone)
                .doOnSubscribe(disposable -> mView.startLoading())
                .doFinally(() -> mView.finishLoading())
                .subscribe(new Observer<BaseBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                       disRegist = d;
                    }

                    @Override
                    public void onNext(BaseBean2 baseBean2) {
                        // The success call comes before the toast, so the message still shows
                        // after successRegistLoan closes the dialog and activity. For example,
                        // code "500" with a message only toasts it, and code "200" with an empty
                        // message only calls successRegistLoan.
                        if (!Helper.isEmpty(baseBean2.getCodes())&&"200".equals(baseBean2.getCodes())){
                            mView.successRegistLoan();
                        }

                        // Shown for every code, so error messages from the server reach the user
                        // too.
                        String msg = baseBean2.getMsg();
                        if (!Helper.isEmpty(msg)){
                            ToastUtils.showToast(msg);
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

    /**
     * The city picker reads assets/province.json in the activity itself, so there is nothing to
     * fetch here.
     */
    @Override
    public void getCity() {
    }

    @Override
    public void getRequest(String name, String phone, String age, String idCard, String income,
                           String loanMoney, String loanType, String city, String areaCode,
                           String workDuration, String workType, String reserved, String workAge,
                           String loanDate, String hasHouse, String hasCar, String hasFund,
                           String hasSocialInsurance, String loanId) {
        // The nineteen form values go to HomeSource.requestLoan in the same order; loading and
        // success go to mRequestView here, not mView.
        service.requestLoan(name, phone, age, idCard, income, loanMoney, loanType, city, areaCode,
                workDuration, workType, reserved, workAge, loanDate, hasHouse, hasCar, hasFund,
                hasSocialInsurance, loanId)
                .doOnSubscribe(disposable -> mRequestView.startLoading())
                .doFinally(() -> mRequestView.finishLoading())
                .subscribe(new Observer<BaseBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                    }

                    @Override
                    public void onNext(BaseBean2 baseBean2) {
                        // "200".equals is null-safe, so a reply without a code just skips the
                        // success call.
                        if ("200".equals(baseBean2.getCodes())) {
                            mRequestView.successRequestLoan();
                        }
                        // As for registLoan, the server's message is shown whatever the code.
                        if (!Helper.isEmpty(baseBean2.getMsg())) {
                            ToastUtils.showToast(baseBean2.getMsg());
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
}
