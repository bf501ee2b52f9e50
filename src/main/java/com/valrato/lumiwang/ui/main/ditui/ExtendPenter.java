/*
 * Loads the paged lists for several screens, plus a share image, through ExtendSource, and pushes
 * each result into the view interface this instance was built with. Each constructor stores
 * exactly one view, so an instance serves only the methods that talk to that view. Each list comes
 * as a pair of methods. The "First" method resets the inherited page counter to 1 and replaces the
 * rows through fillData; its partner requests the counter's current value and appends. Both
 * advance the counter only when the server reports more data, so the First call must come before
 * its partner. Every subscription is recorded in lastRequest and disposables, and dispose()
 * cancels them together.
 */
package com.valrato.lumiwang.ui.main.ditui;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.NewBackBean;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.mvp.PagePresenter;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The page counter read through getPage and written through setPage is inherited, so every list
 * method on one instance shares it.
 */
public class ExtendPenter extends PagePresenter implements ExtendContract.ExtendBackPresenter,
        ExtendContract.ExtendCardPresenter, ExtendContract.ExtendPresenter, ExtendContract.ShareExtendPresenter {
    /**
     * View for getBackCardList and getExtendBackListFirst, which use the literal "602"; it is null
     * unless the ExtendBack constructor was used.
     */
    ExtendContract.ExtendBack backView;
    /**
     * View for the two special back-list methods; it is null unless the SpecialBack constructor
     * was used.
     */
    ExtendContract.SpecialBack specialView;
    /**
     * View for the two card-list methods, which use the literal "517"; it is null unless the
     * ExtendCard constructor was used.
     */
    ExtendContract.ExtendCard cardView;
    /**
     * View for getExtendList and getExtendListFirst, which use the literal "518"; it is null
     * unless the ExtendView constructor was used.
     */
    ExtendContract.ExtendView extendView;
    /**
     * View for ProduceShareExtendImage; it is null unless the ShareExtendView constructor was
     * used.
     */
    ExtendContract.ShareExtendView shareView;
    /**
     * Comes from ExtendSource.getInstance(), so every presenter instance issues its calls through
     * the same source object.
     */
    private final ExtendSource service;
    /**
     * Every request's onSubscribe overwrites this field with the most recently started request.
     * All requests are also held in disposables, which dispose() clears.
     */
    private Disposable lastRequest;
    /**
     * clear() in dispose cancels everything held here, and the container stays usable for requests
     * started later.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Used by MaYiDiTuiActivity. Only getExtendList and getExtendListFirst may be called on an
     * instance built this way, because the other methods dereference their own view field, which
     * stays null.
     */
    public ExtendPenter(ExtendContract.ExtendView view) {
        this.extendView = view;
        this.service = ExtendSource.getInstance();
    }

    /**
     * An instance built this way may call only getSpeicalBackList and getSpeicalBackListFirst.
     */
    public ExtendPenter(ExtendContract.SpecialBack view) {
        this.specialView = view;
        this.service = ExtendSource.getInstance();
    }

    /**
     * An instance built this way may call only getExtendCardList and getExtendCardListFirst.
     */
    public ExtendPenter(ExtendContract.ExtendCard view) {
        this.cardView = view;
        this.service = ExtendSource.getInstance();
    }

    /**
     * An instance built this way may call only ProduceShareExtendImage.
     */
    public ExtendPenter(ExtendContract.ShareExtendView view) {
        this.shareView = view;
        this.service = ExtendSource.getInstance();
    }

    /**
     * An instance built this way may call only getBackCardList and getExtendBackListFirst.
     */
    public ExtendPenter(ExtendContract.ExtendBack view) {
        this.backView = view;
        this.service = ExtendSource.getInstance();
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Called from the activity's onDestroy. Disposing a list request also fires its doFinally, so
     * hideRefresh reaches the view once more during this call. Disposing lastRequest a second time
     * through clear() has no further effect.
     */
    @Override
    public void dispose() {
        if (lastRequest != null && !lastRequest.isDisposed()) {
            lastRequest.dispose();
        }
        disposables.clear();

    }

    @Override
    public void getExtendList(String page) {
        // The page sent is the inherited counter converted to text. Example: getExtendListFirst
        // succeeds with isMore true, so the counter is 2; this call then asks for "2", and if
        // isMore is true again it leaves the counter at 3 for the next load-more.
        service.getExtendList(String.valueOf(getPage()), "518")
                .doFinally(() -> {
                    // doFinally runs after onError, after completion, or on dispose, so the
                    // pull-to-refresh header is released however the request ends.
                    extendView.hideRefresh();
                }).subscribe(new Observer<ExtendBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                lastRequest = d;
                disposables.add(d);
            }

            @Override
            public void onNext(ExtendBean value) {
                // A null bean and any code other than "200" both reach the final else branch. That
                // branch puts the load-more footer into its error state and leaves the rows and
                // the page counter untouched.
                if (!Helper.isEmpty(value) && "200".equals(value.getCodes())) {
                    //基本数据返回
                    if (value.isIsEmpty()) {
                        //数据为空
                        extendView.showEmpty();
                    } else {
                        // isIsEmpty is checked before the result list. When isIsEmpty is false but
                        // results has no items, showContent runs and is then replaced by showEmpty
                        // just below.
                        extendView.showContent();
                        if (value.getResults().size() > 0) {
                            // Adds to the adapter's existing rows, whereas the First variant
                            // replaces them.
                            extendView.appendData(value.getResults());
                        } else {
                            //数据为空
                            extendView.showEmpty();
                        }
                    }
                    //分页数据处理
                    if (value.isIsMore()) {
                        //有更多数据
                        extendView.hasNextData();
                        // The counter advances only on isMore. After a failed page, or the last
                        // one, it stays where it was, so a retry asks for the same page again.
                        setPage(getPage() + 1);
                    } else {
                        //没有更多数据
                        extendView.noMoreData();
                    }
                } else {
                    //无返回数据或其他错误
                    extendView.onMoreError(App.getAppString(R.string.loading_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error first goes to the inherited handleError with this method's view, then
                // it is logged and passed to the crash reporter; doFinally hides the header after
                // this handler.
                handleError(extendView);
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void getExtendListFirst(String page) {
        // The reset happens before the request. If this request fails, the counter stays at 1, and
        // the next load-more asks for page 1 again.
        setPage(1);
        // Always sends the literal "1", matching the counter just set.
        service.getExtendList("1", "518")
                .doFinally(() -> {
                    extendView.hideRefresh();
                }).subscribe(new Observer<ExtendBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                lastRequest = d;
                disposables.add(d);
            }

            @Override
            public void onNext(ExtendBean value) {
                if (!Helper.isEmpty(value) && "200".equals(value.getCodes())) {
                    //基本数据返回
                    if (value.isIsEmpty()) {
                        //数据为空
                        extendView.showEmpty();
                    } else {
                        extendView.showContent();
                        if (value.getResults().size() > 0) {
                            // fillData replaces the rows; then successExtend receives the whole
                            // bean. Both run only when results has at least one item.
                            extendView.fillData(value.getResults());
                            extendView.successExtend(value);
                        } else {
                            //数据为空
                            extendView.showEmpty();
                        }
                    }
                    //分页数据处理
                    if (value.isIsMore()) {
                        //有更多数据
                        extendView.hasNextData();
                        //一页加载成功才进行后续操作,page只添加一次防止重复加载
                        setPage(getPage() + 1);
                    } else {
                        //没有更多数据
                        extendView.noMoreData();
                    }
                } else {
                    //无返回数据或其他错误
                    extendView.onMoreError(App.getAppString(R.string.loading_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                handleError(extendView);
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void ProduceShareExtendImage(String imageContent) {
        // doOnSubscribe opens the share view's loading state before the request goes out; the
        // Observer below decides how it closes.
        service.ProduceShareExtendImage(imageContent)
                .doOnSubscribe(disposable -> shareView.startLoading())
                .subscribe(new Observer<ProduceShareBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ProduceShareBean value) {
                        // A null bean changes nothing. A non-200 code closes the loading dialog
                        // and shows the server's message as a toast, but only when that message is
                        // non-empty.
                        if (!Helper.isEmpty(value)) {
                            //正常返回数据处理
                            if ("200".equals(value.getCodes())) {
                                // Only the failure paths call finishLoading here; on success the
                                // bean goes straight to successShareExtend.
                                shareView.successShareExtend(value);
                            } else {
                                shareView.finishLoading();
                                //提示的错误信息
                                String msght = value.getMsg();
                                if (!Helper.isEmpty(msght)) {
                                    ToastUtils.showToast(msght);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error closes the loading state and shows the generic
                        // loading_error text instead of a server message; unlike the list calls,
                        // nothing is logged or reported.
                        shareView.finishLoading();
                        ToastUtils.showToast(App.getAppString(R.string.loading_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getExtendCardList(String page) {
        // Uses the same paging scheme as getExtendList, but with the literal "517", and the
        // results go to cardView.
        service.getExtendList(String.valueOf(getPage()), "517")
                .doFinally(() -> {
                    cardView.hideRefresh();
                }).subscribe(new Observer<ExtendBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                lastRequest = d;
                disposables.add(d);
            }

            @Override
            public void onNext(ExtendBean value) {
                if (!Helper.isEmpty(value) && "200".equals(value.getCodes())) {
                    //基本数据返回
                    if (value.isIsEmpty()) {
                        //数据为空
                        cardView.showEmpty();
                    } else {
                        cardView.showContent();
                        if (value.getResults().size() > 0) {
                            // Appends to the card rows already shown; the page to request next was
                            // chosen by the previous successful response.
                            cardView.appendData(value.getResults());
                        } else {
                            //数据为空
                            cardView.showEmpty();
                        }
                    }
                    //分页数据处理
                    if (value.isIsMore()) {
                        //有更多数据
                        cardView.hasNextData();
                        // Example: a card response with isMore true moves the counter from 2 to 3;
                        // one with isMore false leaves it at 2 and marks the footer as finished.
                        setPage(getPage() + 1);
                    } else {
                        //没有更多数据
                        cardView.noMoreData();
                    }
                } else {
                    //无返回数据或其他错误
                    cardView.onMoreError(App.getAppString(R.string.loading_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                handleError(cardView);
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getExtendCardListFirst(String page) {
        // Resets the counter and fetches page "1" of the "517" list.
        setPage(1);
        service.getExtendList("1", "517")
                .doFinally(() -> {
                    cardView.hideRefresh();
                }).subscribe(new Observer<ExtendBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                lastRequest = d;
                disposables.add(d);
            }

            @Override
            public void onNext(ExtendBean value) {
                if (!Helper.isEmpty(value) && "200".equals(value.getCodes())) {
                    //基本数据返回
                    if (value.isIsEmpty()) {
                        //数据为空
                        cardView.showEmpty();
                    } else {
                        cardView.showContent();
                        if (value.getResults().size() > 0) {
                            // successCard receives the full bean, but only when results has at
                            // least one item; an empty page shows the empty state instead.
                            cardView.fillData(value.getResults());
                            cardView.successCard(value);
                        } else {
                            //数据为空
                            cardView.showEmpty();
                        }
                    }
                    //分页数据处理
                    if (value.isIsMore()) {
                        //有更多数据
                        cardView.hasNextData();
                        //一页加载成功才进行后续操作,page只添加一次防止重复加载
                        setPage(getPage() + 1);
                    } else {
                        //没有更多数据
                        cardView.noMoreData();
                    }
                } else {
                    //无返回数据或其他错误
                    cardView.onMoreError(App.getAppString(R.string.loading_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                handleError(cardView);
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getBackCardList(String page) {
        // Load-more partner of getExtendBackListFirst. It sends the counter's page with the
        // literal "602" and appends to backView.
        service.getExtendList(String.valueOf(getPage()), "602")
                .doFinally(() -> {
                    backView.hideRefresh();
                }).subscribe(new Observer<ExtendBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                lastRequest = d;
                disposables.add(d);
            }

            @Override
            public void onNext(ExtendBean value) {
                if (!Helper.isEmpty(value) && "200".equals(value.getCodes())) {
                    //基本数据返回
                    if (value.isIsEmpty()) {
                        //数据为空
                        backView.showEmpty();
                    } else {
                        backView.showContent();
                        if (value.getResults().size() > 0) {
                            // Appends rows to backView after showContent; the branch order matches
                            // the other list methods.
                            backView.appendData(value.getResults());
                        } else {
                            //数据为空
                            backView.showEmpty();
                        }
                    }
                    //分页数据处理
                    if (value.isIsMore()) {
                        //有更多数据
                        backView.hasNextData();
                        setPage(getPage() + 1);
                    } else {
                        //没有更多数据
                        backView.noMoreData();
                    }
                } else {
                    //无返回数据或其他错误
                    backView.onMoreError(App.getAppString(R.string.loading_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                handleError(backView);
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getExtendBackListFirst(String page) {
        setPage(1);
        // Fixed page "1" with the literal "602"; the counter was reset to match just above.
        service.getExtendList("1", "602")
                .doFinally(() -> {
                    backView.hideRefresh();
                }).subscribe(new Observer<ExtendBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                lastRequest = d;
                disposables.add(d);
            }

            @Override
            public void onNext(ExtendBean value) {
                if (!Helper.isEmpty(value) && "200".equals(value.getCodes())) {
                    //基本数据返回
                    if (value.isIsEmpty()) {
                        //数据为空
                        backView.showEmpty();
                    } else {
                        backView.showContent();
                        if (value.getResults().size() > 0) {
                            backView.fillData(value.getResults());
                            // successBack is reached only after fillData has replaced the rows
                            // with a non-empty result.
                            backView.successBack(value);
                        } else {
                            //数据为空
                            backView.showEmpty();
                        }
                    }
                    //分页数据处理
                    if (value.isIsMore()) {
                        //有更多数据
                        backView.hasNextData();
                        //一页加载成功才进行后续操作,page只添加一次防止重复加载
                        setPage(getPage() + 1);
                    } else {
                        //没有更多数据
                        backView.noMoreData();
                    }
                } else {
                    //无返回数据或其他错误
                    backView.onMoreError(App.getAppString(R.string.loading_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                handleError(backView);
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getSpeicalBackList(String page) {
        // getSpeicalBackList takes only a page and returns NewBackBean rather than ExtendBean; the
        // branching and paging below are the same as in the other list methods.
        service.getSpeicalBackList(String.valueOf(getPage()))
                .doFinally(() -> {
                    specialView.hideRefresh();
                }).subscribe(new Observer<NewBackBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                lastRequest = d;
                disposables.add(d);
            }

            @Override
            public void onNext(NewBackBean value) {
                if (!Helper.isEmpty(value) && "200".equals(value.getCodes())) {
                    //基本数据返回
                    if (value.isIsEmpty()) {
                        //数据为空
                        specialView.showEmpty();
                    } else {
                        // Example: codes "200", isEmpty false, results with 0 items: showContent
                        // runs, showEmpty replaces it, and the isMore check below still runs.
                        specialView.showContent();
                        if (value.getResults().size() > 0) {
                            specialView.appendData(value.getResults());
                        } else {
                            //数据为空
                            specialView.showEmpty();
                        }
                    }
                    //分页数据处理
                    if (value.isIsMore()) {
                        //有更多数据
                        specialView.hasNextData();
                        // Shares the counter with getSpeicalBackListFirst, which sets it back to 1
                        // on every refresh.
                        setPage(getPage() + 1);
                    } else {
                        //没有更多数据
                        specialView.noMoreData();
                    }
                } else {
                    //无返回数据或其他错误
                    specialView.onMoreError(App.getAppString(R.string.loading_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                handleError(specialView);
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getSpeicalBackListFirst(String page) {
        setPage(1);
        // Sends "1" as the only argument; the special list takes no type literal.
        service.getSpeicalBackList("1")
                .doFinally(() -> {
                    specialView.hideRefresh();
                }).subscribe(new Observer<NewBackBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                lastRequest = d;
                disposables.add(d);
            }

            @Override
            public void onNext(NewBackBean value) {
                if (!Helper.isEmpty(value) && "200".equals(value.getCodes())) {
                    //基本数据返回
                    if (value.isIsEmpty()) {
                        //数据为空
                        specialView.showEmpty();
                    } else {
                        specialView.showContent();
                        if (value.getResults().size() > 0) {
                            specialView.fillData(value.getResults());
                            // The view's successBack gets the NewBackBean only when it carries at
                            // least one result.
                            specialView.successBack(value);
                        } else {
                            //数据为空
                            specialView.showEmpty();
                        }
                    }
                    //分页数据处理
                    if (value.isIsMore()) {
                        //有更多数据
                        specialView.hasNextData();
                        //一页加载成功才进行后续操作,page只添加一次防止重复加载
                        setPage(getPage() + 1);
                    } else {
                        //没有更多数据
                        specialView.noMoreData();
                    }
                } else {
                    //无返回数据或其他错误
                    specialView.onMoreError(App.getAppString(R.string.loading_error));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures go through handleError with specialView, then to the log and the crash
                // reporter, as in the other list methods.
                handleError(specialView);
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
