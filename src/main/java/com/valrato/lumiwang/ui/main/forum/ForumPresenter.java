/*
 * Drives the forum list. It asks ForumSource for the first page together with the reply count, and
 * for further pages on demand, and turns each result into content, empty, error, has-more or
 * no-more calls on the view. A successful first-page fetch also caches the banners and the class,
 * loan, card and video lists, which the getters return afterward. Paging state is shared across
 * calls: fetchData resets the page counter, loadMore advances it, and both record the class id
 * when they finish so the next loadMore can choose between replacing and appending rows.
 */
package com.valrato.lumiwang.ui.main.forum;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.bean.ForumBean;
import com.valrato.lumiwang.bean.ForumDateBean;
import com.valrato.lumiwang.bean.ReplyCountBean;
import com.valrato.lumiwang.lister.ICheckNullCall;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.base.mvp.PagePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;
import com.valrato.lumiwang.ui.main.forum.domain.ForumSource;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.ListUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.List;

public class ForumPresenter extends PagePresenter implements ForumContract.Presenter {
    private ForumSource mTask;
    private ForumContract.View mView;
    /**
     * Holds only the latest list subscription, because each fetchData or loadMore overwrites it.
     * mDisposables keeps all of them.
     */
    private Disposable mDisposable;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private List<ForumBean.TopBean> mMoreBeans;
    private List<ForumBean.TopBean> mCardBeans; //信用卡列表
    private List<ForumBean.TopBean> mLoanBeans; //贷款列表
    private List<ForumBean.TopBean> mVideoBeans; //视频列表
    private List<ForumBean.TopBean> topBanners; //顶部banner
    /**
     * Class id of the last finished list request, written in doFinally. It starts non-null, so the
     * equals() call in isSameClassId is never made on null.
     */
    private String mCurClassId = "";

    public ForumPresenter(ForumSource task, ForumContract.View view) {
        mTask = task;
        mView = view;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Every fetchData and loadMore subscription is held in mDisposables, so all in-flight
     * requests are cancelled here.
     */
    @Override
    public void dispose() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposables.clear();
    }

    @Override
    public void fetchData(String classId, String iss) {
        // The first page comes from fetchDate, so the next loadMore starts at page 2. For example,
        // fetchData followed by two successful loadMore calls requests pages 2 and 3 and leaves
        // the counter at 4.
        setPage(2);

        Observer<ForumBean> observer = new Observer<ForumBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
                mDisposables.add(d);
            }

            @Override
            public void onNext(ForumBean bean) {
                // onNull and onFailure both show the error state, so the view does not tell those
                // two cases apart.
                checkResult(bean, new ICheckNullCall() {
                    @Override
                    public void onNull() {
                        mView.showError();
                    }

                    @Override
                    public void onFailure() {
                        mView.showError();
                    }

                    @Override
                    public void onSuccess() {
                        if (!bean.getList().isEmpty()) {
                            mView.showContent();
                            mView.fillData(bean.getList().getList());
                        } else {
                            mView.showEmpty();
                        }

                        // Banners and category lists are replaced on every successful fetch, even
                        // when the main list is empty.
                        topBanners = bean.getTop();
                        mView.setTopBanner(topBanners);

                        mMoreBeans = bean.getClassList();
                        mLoanBeans = bean.getLoanList();
                        mCardBeans = bean.getCardList();
                        mVideoBeans = bean.getVoideList();

                        if (bean.getList().isMore()) {
                            mView.hasNextData();
                        } else {
                            mView.noMoreData();
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // This cast requires the view to also implement IRefreshView.
                handleRefreshError((IRefreshView) mView);
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {
            }
        };

        // zipWith pairs one item from each request, and an error in either request reaches
        // onError. The reply count is shown only when its code is 200, and it never changes the
        // list result.
        mTask.fetchDate(classId, iss).zipWith(mTask.fetchReplyCount(), new BiFunction<ForumBean, ReplyCountBean, ForumBean>() {
            @Override
            public ForumBean apply(ForumBean bean, ReplyCountBean replyCountBean) throws Exception {
                if (replyCountBean != null) {
                    if (replyCountBean.getCode() == 200) {
                        int count = replyCountBean.getCount();
                        mView.setCountText(count);
                    }
                }
                return bean;
            }
        }).doFinally(() -> {
            mView.hideRefresh();
            mCurClassId = classId;
        }).subscribe(observer);
    }

    @Override
    public void loadMore(String classId, String iss) {

        Observer<ForumDateBean> observer = new Observer<ForumDateBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
                mDisposables.add(d);
            }

            @Override
            public void onNext(ForumDateBean bean) {
                checkResult(bean, new ICheckNullCall() {
                    @Override
                    public void onNull() {
                        mView.onMoreError(App.getAppString(R.string.loading_error));
                    }

                    @Override
                    public void onFailure() {
                        mView.onMoreError(App.getAppString(R.string.loading_error));
                    }

                    @Override
                    public void onSuccess() {
                        setPage(getPage() + 1);
                        if (!bean.isEmpty()) {
                            // A class id that differs from the last finished request means the
                            // visible rows belong to another class, so they are replaced. For
                            // example: the last request was for class A, so loadMore(B) fills;
                            // doFinally then records B, and the next loadMore(B) appends.
                            if (!isSameClassId(classId)) {
                                mView.fillData(bean.getResults());
                            } else {
                                mView.appendAdapter(bean.getResults());
                            }
                        } else {
                            mView.noMoreData();
                        }

                        if (bean.isMore()) {
                            mView.hasNextData();
                        } else {
                            mView.noMoreData();
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                handleLoadMoreError(mView);

                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            // The page advances only on a successful response. After an error or a failed
            // response the same page is requested again.
            @Override
            public void onComplete() {
            }
        };

        mTask.fetchMore(classId, getPage(), iss)
                .doFinally(() -> {
                    mView.hideRefresh();
                    mCurClassId = classId;
                }).subscribe(observer);
    }

    private boolean isSameClassId(String classId){
       return mCurClassId.equals(classId);
    }

    @Override
    public ForumBean.TopBean getClassId(int position) {
        // Returns null when there are no banners. When banners exist, a position outside the list
        // throws from get().
        return ListUtils.getSize(topBanners) > 0 ? topBanners.get(position) : null;
    }

    /**
     * This getter and the three below return the lists from the last successful fetchData. They
     * are null before one has succeeded.
     */
    @Override
    public List<ForumBean.TopBean> getMoreCards() {
        return mMoreBeans;
    }

    @Override
    public List<ForumBean.TopBean> getLoans() {
        return mLoanBeans;
    }

    @Override
    public List<ForumBean.TopBean> getCards() {
        return mCardBeans;
    }

    @Override
    public List<ForumBean.TopBean> getVideos() {
        return mVideoBeans;
    }

    @Override
    public void fetchClick(String id) {
        // The result is only logged. The subscription is not added to mDisposables, so dispose()
        // does not cancel it.
        mTask.fetchClick(id).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean bean) {
                if (bean != null) {
                    KLog.d("bean:" + bean.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
