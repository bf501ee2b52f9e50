/*
 * Loads the home screen's data and pushes it into the home view. fetchData combines the home
 * content request with the reply count request and shows the refresh indicator while they run. On
 * success it hands each section of the response to the view and saves three strings in shared
 * preferences. fetchUpdate reports an available app update, and fetchMineFresh passes a login
 * refresh result to the view. All three show the same loading error tip and report the exception
 * when their request fails.
 */
package com.valrato.lumiwang.ui.main.home;

import android.view.View;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.bean.HomeBean;
import com.valrato.lumiwang.bean.LoginFreshBean;
import com.valrato.lumiwang.bean.ReplyCountBean;
import com.valrato.lumiwang.bean.UpdateBean;
import com.valrato.lumiwang.mvp.source.HomeSource;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.Helper;
import com.valrato.lumiwang.utils.ListUtils;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

public class HomePresenter implements HomeContract.Presenter {

    private HomeSource mTask;
    private HomeContract.View mView;

    public HomePresenter(HomeSource task, HomeContract.View view) {
        mTask = task;
        mView = view;
    }

    @Override
    public void onRefresh() {
        this.fetchData();
    }

    @Override
    public void dispose() {

    }

    public void fetchData() {
        // zipWith pairs one item from each request, so the home content is delivered only once the
        // reply count has also arrived. An error from either request ends the chain in onError,
        // and then no home content is shown.
        mTask.fetchHome()
                .zipWith(mTask.fetchReplyCount(), new BiFunction<HomeBean, ReplyCountBean, HomeBean>() {
                    @Override
                    public HomeBean apply(HomeBean homeBean, ReplyCountBean replyCountBean) throws Exception {
                        // Setting the count is a side effect inside the zip function. A code other
                        // than 200 drops the count, while the home bean still passes through
                        // unchanged.
                        if (replyCountBean != null && replyCountBean.getCode() == 200) {
                            mView.setCount(replyCountBean.getCount());
                        }
                        return homeBean;
                    }
                })
                .doOnSubscribe((d) -> {
                    // Runs when the subscription starts, before either request emits, so the
                    // indicator appears even if a request fails at once.
                    mView.showRefresh();
                })
                .doFinally(() -> {
                    // doFinally runs after onComplete or onError and also on disposal, so the
                    // refresh indicator is hidden whatever the outcome.
                    mView.hideRefresh();
                })
                .subscribe(new Observer<HomeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeBean homeBean) {
                        if (homeBean != null) {
                            // Code 200 is the only success value; any other code shows the
                            // server's own msg text instead of filling the screen.
                            if (homeBean.getCode() == 200) {
                                // Each parse step guards its own section, so a null section skips
                                // that section's fill call and leaves its part of the screen
                                // unchanged.
                                parseBanner(homeBean);
                                parseLoan(homeBean);
                                parseCard(homeBean);
                                parseRoll(homeBean);
                                parseWeiXin(homeBean);
                                parseAlipay(homeBean);
                                mView.setCrediUrl(homeBean.getCrediturl());
                                mView.setMoneysurl(homeBean.getMoneysurl());
                                MySharePreferences.getInstance().getEditor().putString("loan_search_keywords", homeBean.getLoan_search_keywords()).apply();
                                MySharePreferences.getInstance().getEditor().putString("lecture_search_keywords", homeBean.getLecture_search_keywords()).apply();
                                MySharePreferences.getInstance().getEditor().putString("realname_verification", homeBean.getRealname_verification()).apply();
                            } else {
                                mView.showErrorTip(homeBean.getMsg());
                            }
                        } else {
                            // A null bean falls back to a fixed message, because there is no
                            // server msg to show.
                            mView.showErrorTip("获取数据失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showErrorTip(App.getAppString(R.string.loading_error));
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void parseWeiXin(HomeBean homeBean) {
        if (homeBean.getWeixin() != null)
            mView.fillWeiXin(homeBean.getWeixin());
    }

    private void parseAlipay(HomeBean homeBean) {
        if (homeBean.getAlipay() != null)
            mView.fillAlipay(homeBean.getAlipay());
    }

    private void parseRoll(HomeBean homeBean) {
        // fillRoll is called only for a list with a size above zero; otherwise the view is not
        // touched.
        if (ListUtils.getSize(homeBean.getRoll()) > 0)
            mView.fillRoll(homeBean.getRoll());
    }

    private void parseBanner(HomeBean homeBean) {
        if (ListUtils.getSize(homeBean.getBanner()) > 0)
            mView.fillBanner(homeBean.getBanner());
    }

    /**
     * The loan section has three outcomes. A null loan leaves visibility untouched, and an empty
     * flag hides the section with GONE. Otherwise the section is shown and filled, but only when
     * Helper.isEmpty(mView) is false.
     */
    private void parseLoan(HomeBean homeBean) {
        if (homeBean.getLoan() != null) {
            if (!homeBean.getLoan().isIsEmpty()) {
                if (!Helper.isEmpty(mView)) {
                    mView.showLoanView(View.VISIBLE);
                    mView.fillLoan(homeBean.getLoan().getList());
                }
            } else {
                mView.showLoanView(View.GONE);
            }
        }
    }

    /**
     * Same three outcomes as parseLoan, but without the check on the view.
     */
    private void parseCard(HomeBean homeBean) {
        HomeBean.CardBean cardBean = homeBean.getCard();
        if (cardBean != null) {
            if (!cardBean.isEmpty()) {
                mView.showCardView(View.VISIBLE);
                mView.fillCard(homeBean.getCard().getList());
            }
            else {
                mView.showCardView(View.GONE);
            }
        }

    }

    @Override
    public void fetchUpdate(int ver) {
        mTask.fetchUpdate(ver).subscribe(new Observer<UpdateBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UpdateBean updateBean) {
                // An update is reported only with a 200 code and a non-null app, and isIsForce is
                // passed along with it; any other response shows nothing.
                if (updateBean != null && updateBean.getCode() == 200) {
                    if (updateBean.getApp() != null) {
                        mView.hasUpdate(updateBean.getApp(), updateBean.isIsForce());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(App.getAppString(R.string.loading_error));
                KLog.e(e);
                CrashReportUtils.crash(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void fetchMineFresh(String phone, String token) {
        mTask.fetchMineFresh(phone, token)
                .doFinally(() -> {
                    // Hides the refresh indicator when the token refresh finishes or fails, even
                    // though this chain has no doOnSubscribe step that shows it.
                    mView.hideRefresh();
                })
                .subscribe(new Observer<LoginFreshBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginFreshBean loginFreshBean) {
                // The bean goes to the view without a null or code check, so successRefreshToken
                // has to handle a non-200 response itself.
                mView.successRefreshToken(loginFreshBean);
            }

            @Override
            public void onError(Throwable e) {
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
