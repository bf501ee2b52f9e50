/*
 * Turns user actions on an article screen into requests to ArticleSource and reports the results
 * to the view the instance was built with. A detail view uses it to post a comment, read the
 * comment count and start a payment; a paged comment-list view uses it to load pages, post from
 * the list and praise. Every request records its subscription in lastRequest and mDisposables so
 * dispose() can cancel it. Each handler acts on a response only when its code is exactly "200",
 * and the list loads report other codes as an error. Payment runs in two steps: a pay method
 * stores mPayType, then CommentPay fetches a token and hands it to PayHandler according to that
 * type.
 */
package com.valrato.lumiwang.ui.main.forum.article;

import android.util.Log;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.ArticleBean;
import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.CommentBean;
import com.valrato.lumiwang.bean.CommentCount;
import com.valrato.lumiwang.bean.newPayBean;
import com.valrato.lumiwang.payutil.PayHandler;
import com.valrato.lumiwang.payutil.PayListener;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.mvp.PagePresenter;
import com.valrato.lumiwang.utils.AliPayUtils;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ToastUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Implements both presenter contracts in one class, but each constructor fills only one of the two
 * view fields, so the other view field stays null.
 */
public class ArticlePresenter extends PagePresenter implements ArticleContract.ArticleCommentPresenter, ArticleContract.ArticlePresenter {

    /**
     * Shared singleton from ArticleSource.getInstance(); every request goes through it.
     */
    private final ArticleSource service;
    private ArticleContract.ArticleView mView;
    private ArticleContract.ArticleCommentView mCommentView;
    /**
     * Holds only the latest subscription. Every request overwrites it; mDisposables keeps every
     * request, so dispose() cancels all of them.
     */
    private Disposable lastRequest;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Chooses the handler in CommentPay: 1 sends the token to onSelectAlipay, and any other value
     * sends it to onWXSelectpay. The field stays 0 until toZhifubaoPay or toWeixinPay sets it, so
     * a CommentPay call made before either takes the onWXSelectpay branch.
     */
    private int mPayType;


    /**
     * Builds a presenter for the detail view. mCommentView stays null, so only CommitComent,
     * CommentPay, getCommentNum and the two pay methods can be called.
     */
    public ArticlePresenter(ArticleContract.ArticleView view) {
        this.mView = view;
        service = ArticleSource.getInstance();
    }

    /**
     * Builds a presenter for the paged comment list. mView stays null, so only the list loads,
     * CommitListComent and touchPraise can be called.
     */
    public ArticlePresenter(ArticleContract.ArticleCommentView view) {
        this.mCommentView = view;
        service = ArticleSource.getInstance();
    }

    @Override
    public void dispose() {
        if (lastRequest != null && !lastRequest.isDisposed()) {
            lastRequest.dispose();
        }
        // clear() disposes every tracked request but, unlike CompositeDisposable.dispose(), leaves
        // the container usable, so the presenter can still start requests afterwards.
        mDisposables.clear();
    }

    @Override
    public void onRefresh() {

    }




    @Override
    public void CommitComent(String id, String fromId, String content, String phoneModel) {
        // startLoading runs when the request is subscribed, and finishLoading runs once it ends by
        // success, error or disposal, so the loading indicator is hidden on every outcome.
        service.CommitComent(id, fromId, content, phoneModel)
                .doOnSubscribe(disposable -> mView.startLoading())
                .doFinally(() -> mView.finishLoading())
                .subscribe(new Observer<CommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(CommentBean userBean) {
                        if (!Helper.isEmpty(userBean)) {
                            // Passes only when the returned code is exactly "200". Any other
                            // code drops the response without telling the
                            // view.
                            if ("200".equals(userBean.getCodes())) {
                                mView.successComment(userBean);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only shows a generic toast; the view gets
                        // no callback apart from finishLoading.
                        ToastUtils.showToast(App.getAppString(R.string.loading_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void CommentPay(String id, String txnSubType, PayListener listener) {
        // Uses the same loading bracket as CommitComent; txnSubType comes from toZhifubaoPay or
        // toWeixinPay.
        service.CommentPay(id, txnSubType)
                .doOnSubscribe(disposable -> mView.startLoading())
                .doFinally(() -> mView.finishLoading())
                .subscribe(new Observer<newPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(newPayBean userBean) {
                        if (!Helper.isEmpty(userBean)) {
                            if ("200".equals(userBean.getCodes())) {
                                // successPay is told first. Then the token_id from the same
                                // response goes to a PayHandler obtained with the caller's
                                // listener.
                                mView.successPay(userBean);
                                String token_id=userBean.getToken_id();
                                // The branch depends on the stored type, not on txnSubType. For
                                // example, toZhifubaoPay(1, id, l) stores 1 and this calls
                                // onSelectAlipay, while toWeixinPay(2, id, l) stores 2 and falls
                                // through to onWXSelectpay.
                                if(mPayType==1){
                                    PayHandler.getInstance(listener).onSelectAlipay(mView.myContext(), token_id,1);
                                }else {
                                    PayHandler.getInstance(listener).onWXSelectpay(mView.myContext(), token_id,2);
                                }

                            }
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
    public void getCommentNum(String id) {
        // Passes the count string from the response to successNum; for a reply whose code is not
        // "200", the view only gets startLoading and finishLoading.
        service.getCommentNum(id)
                .doOnSubscribe(disposable -> mView.startLoading())
                .doFinally(() -> mView.finishLoading())
                .subscribe(new Observer<CommentCount>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(CommentCount userBean) {
                        if (!Helper.isEmpty(userBean)) {
                            if ("200".equals(userBean.getCodes())) {
                                mView.successNum(userBean.getCount());
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Records type for the token branch in CommentPay, then requests the order with sub-type "08".
     */
    @Override
    public void toZhifubaoPay(int type,String id, final PayListener listener) {
        this.mPayType=type;
        CommentPay(id,"08",listener);


    }

    /**
     * Works like toZhifubaoPay but requests sub-type "04"; the handler branch in CommentPay still
     * depends on type alone.
     */
    @Override
    public void toWeixinPay(int type,String id, PayListener listener) {
        this.mPayType=type;
        CommentPay(id,"04",listener);
    }

    private void callAliPay(String param, AliPayUtils.ResultListener resultListener) {
        if (mView.myContext() != null) {
            AliPayUtils
                    .with(mView.myContext())
                    .taskPay(param, resultListener);
        }
    }


    /**
     * Loads the next page for the list view and appends it to what the view already shows. The
     * counter advances only when the server reports more pages. After getArticleCommentFirst
     * leaves it at 2, this call requests "2" and, if isIsMore() is true, moves it to 3; otherwise
     * noMoreData is shown and the counter stays at 2.
     */
    @Override
    public void getArticleComment(String id, String pagecount) {
        Log.i("page", getPage() + "");
        // The page sent is the PagePresenter counter. hideRefresh runs on success, error or
        // disposal, so the view's refresh indicator is hidden whatever the outcome.
        service.getArticleComment(id, String.valueOf(getPage()))
                .doFinally(() -> mCommentView.hideRefresh())
                .subscribe(new Observer<ArticleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(ArticleBean userBean) {
                        if (!Helper.isEmpty(userBean) && "200".equals(userBean.getCodes())) {
                            // 如果服务器请求成功，但是返回数据为空的处理
                            if (userBean.isIsEmpty()) {
                                mCommentView.showEmpty();
                            } else {
                                mCommentView.showContent();
                                // A reply whose isIsEmpty() is false but whose list has no entries
                                // is still shown as empty.
                                if (userBean.getNew_list().size() > 0) {
                                    mCommentView.appendData(userBean.getNew_list());
                                } else {
                                    mCommentView.showEmpty();
                                }
                            }
                            // Checked even when the page was empty, so the load-more state follows
                            // the server's isIsMore() flag on every successful reply.
                            if (userBean.isIsMore()) {
                                mCommentView.hasNextData();
                                setPage(getPage() + 1);
                            } else {
                                mCommentView.noMoreData();
                            }
                        } else {
                            // A null reply or a code other than "200" is reported through
                            // onMoreError with the generic loading error, and the page counter is
                            // left as it was.
                            mCommentView.onMoreError(App.getAppString(R.string.loading_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures go to the PagePresenter's load-more error handling,
                        // are logged and are passed to CrashReportUtils.crash.
                        handleLoadMoreError(mCommentView);
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getArticleCommentFirst(String id) {
        // Resets the counter before requesting page "1", so this load restarts from the first
        // page; a later getArticleComment call continues from whatever page this one leaves.
        setPage(1);
        service.getArticleComment(id, "1")
                .doFinally(() -> mCommentView.hideRefresh())
                .subscribe(new Observer<ArticleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(ArticleBean userBean) {
                        if (!Helper.isEmpty(userBean) && "200".equals(userBean.getCodes())) {
                            // 如果服务器请求成功，但是返回数据为空的处理
                            if (userBean.isIsEmpty()) {
                                mCommentView.showEmpty();
                            } else {
                                mCommentView.showContent();
                                if (userBean.getNew_list().size() > 0) {
                                    // fillData replaces the list contents, whereas
                                    // getArticleComment appends.
                                    mCommentView.fillData(userBean.getNew_list());

                                } else {
                                    mCommentView.showEmpty();
                                }
                            }

                            if (userBean.isIsMore()) {
                                mCommentView.hasNextData();
                                // With page 1 just loaded and more available, the counter becomes
                                // 2 for the next getArticleComment call.
                                setPage(getPage() + 1);
                            } else {
                                mCommentView.noMoreData();
                            }
                        } else {
                            mCommentView.onMoreError(App.getAppString(R.string.loading_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleLoadMoreError(mCommentView);
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void CommitListComent(String id, String fromId, String content, String phoneModel) {
        // Posts through the same endpoint as CommitComent but drives the list view, which receives
        // the submitted content together with the response.
        service.CommitComent(id, fromId, content, phoneModel)
                .doOnSubscribe(disposable -> mCommentView.startLoading())
                .doFinally(() -> mCommentView.finishLoading())
                .subscribe(new Observer<CommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(CommentBean userBean) {
                        if (!Helper.isEmpty(userBean)) {
                            if ("200".equals(userBean.getCodes())) {
                                // The server message is shown whenever Helper.isEmpty does not
                                // treat it as empty, even when the comment is not then added to
                                // the list.
                                String msg=userBean.getMsg();
                                if(!Helper.isEmpty(msg)) {

                                    ToastUtils.showToast(msg);
                                }
                                if("false".endsWith(userBean.getIsAuditing())){
                                    // Uses type 1 when Helper.isEmpty treats fromId as empty and
                                    // type 2 otherwise, so the view can tell the two kinds of post
                                    // apart.
                                    if(Helper.isEmpty(fromId)) {
                                        mCommentView.successCommentAdd(content,userBean,1);
                                    }else {
                                        mCommentView.successCommentAdd(content,userBean,2);
                                    }
                                }



                            }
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
    public void touchPraise(String id) {
        // Sends the praise request. On "200", a server message is shown as a toast before
        // successPraise; failures only show the generic error toast.
        service.touchPraise(id)
                .doOnSubscribe(disposable -> mCommentView.startLoading())
                .doFinally(() -> mCommentView.finishLoading())
                .subscribe(new Observer<BaseBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lastRequest = d;
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean2 userBean) {
                        if (!Helper.isEmpty(userBean)) {
                            if ("200".equals(userBean.getCodes())) {
                                String msg=userBean.getMsg();
                                if(!Helper.isEmpty(msg)) {
                                    ToastUtils.showToast(msg);
                                }
                                mCommentView.successPraise();

                            }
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
