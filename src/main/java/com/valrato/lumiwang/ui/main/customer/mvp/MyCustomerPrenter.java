/*
 * Fetches pages of customer records from MyCustomerSource and pushes the results to the view.
 * getCustomerListFirst cancels the pending request, resets the page to 1 and hands rows to
 * fillData. getCustomerList requests the page held in PagePresenter and hands rows to appendData.
 * Both store their subscription in lastRequest, which dispose cancels. Both advance the page only
 * when the response reports more, so a first load that reports more leaves the page at 2.
 */
package com.valrato.lumiwang.ui.main.customer.mvp;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.mvp.PagePresenter;
import com.valrato.lumiwang.ui.main.customer.CustomerBean;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.Helper;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyCustomerPrenter extends PagePresenter implements MyCustomerContract.MyCustomerPresenter {
    MyCustomerContract.MyCustomerView view;

    /**
     * Replaced in each onSubscribe, so only the most recent request can be cancelled.
     */
    private Disposable lastRequest;
    /**
     * Shared MyCustomerSource instance used by both load methods.
     */
    private final MyCustomerSource service;

    public MyCustomerPrenter(MyCustomerContract.MyCustomerView view) {
        this.view = view;
        this.service = MyCustomerSource.getInstance();
    }

    @Override
    public void dispose() {
        if (null != lastRequest && !lastRequest.isDisposed()) {
            lastRequest.dispose();
        }
    }

    @Override
    public void getCustomerList(String devToken, String status) {
        // The page number sent comes from getPage(); doFinally runs after completion, error or
        // disposal, so the refresh animation always stops.
        service.getCustomerList(String.valueOf(getPage()),status).doFinally(() -> {
            view.hideRefresh();
        }).subscribe(new Observer<CustomerBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                lastRequest = d;
            }

            @Override
            public void onNext(CustomerBean bean) {
                // Only a non-empty bean with code "200" is shown; anything else puts the
                // loading_error text in the load-more footer.
                if (!Helper.isEmpty(bean) && "200".equals(bean.getCodes())) {
                    // Both isIsEmpty and an empty list lead to showEmpty; for an empty list,
                    // showContent runs first and is then replaced.
                    if (bean.isIsEmpty()) {
                        view.showEmpty();
                    } else {
                        view.showContent();
                        if (bean.getList().size() > 0) {
                            view.appendData(bean.getList());
                        } else {
                            view.showEmpty();
                        }
                    }
                    // The page advances only when isIsMore is set: after page 2 loads with more to
                    // come, the next load-more asks for page 3.
                    if (bean.isIsMore()) {
                        view.hasNextData();
                        setPage(getPage() + 1);
                    }else{
                        view.noMoreData();
                    }
                } else {
                    view.onMoreError(App.getAppString(R.string.loading_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                // handleError receives the view; the error is also logged and sent to
                // CrashReportUtils.
                handleError(view);
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getCustomerListFirst(String devToken, String status) {
        // Cancels any pending request first, so an older response cannot arrive after the fresh
        // first page.
        dispose();
        setPage(1);
        // Always asks for page "1", matching the setPage(1) above, so the page counter and the
        // request agree.
        service.getCustomerList("1",status).doFinally(() -> {
            view.hideRefresh();
        }).subscribe(new Observer<CustomerBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                lastRequest = d;
            }

            @Override
            public void onNext(CustomerBean bean) {
                if (!Helper.isEmpty(bean) && "200".equals(bean.getCodes())) {
                    if (bean.isIsEmpty()) {
                        view.showEmpty();
                    } else {
                        view.showContent();
                        if (bean.getList().size() > 0) {
                            view.fillData(bean.getList());
                        } else {
                            view.showEmpty();
                        }
                    }
                    // After this first page, a response with isIsMore set moves the counter from 1
                    // to 2, and that is the page the next getCustomerList requests.
                    if (bean.isIsMore()) {
                        view.hasNextData();
                        setPage(getPage() + 1);
                    }else{
                        view.noMoreData();
                    }
                } else {
                    view.onMoreError(App.getAppString(R.string.loading_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                handleError(view);
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    @Override
    public void onRefresh() {

    }
}
