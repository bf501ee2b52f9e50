/*
 * Loads the card page on refresh and hands each part of the reply to the view: the top bank list,
 * the banner, the subject list and the added-card section, each shown or hidden. A non-200 code
 * shows an error tip. A stream error goes to the base presenter's refresh error handling, the log
 * and crash reporting. doFinally hides the refresh indicator whichever way the stream ends. The
 * last subject list is kept so getSubjectBean can resolve a clicked position.
 */
package com.valrato.lumiwang.ui.main.card;

import android.view.View;

import com.valrato.lumiwang.bean.CardBean;
import com.valrato.lumiwang.mvp.source.CardSource;
import com.valrato.lumiwang.ui.base.mvp.PagePresenter;
import com.valrato.lumiwang.utils.CrashReportUtils;
import com.valrato.lumiwang.utils.ListUtils;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CardPresenter extends PagePresenter implements CardContract.Presenter {

    private CardSource mTask;
    private CardContract.View mView;

    /**
     * Null until the first successful refresh; replaced on each later one.
     */
    private List<CardBean.SubjectBean> mSubjectBeanList;

    public CardPresenter(CardSource task, CardContract.View view) {
        mTask = task;
        mView = view;
    }

    @Override
    public void onRefresh() {
        // doFinally runs after onComplete or onError, so the refresh spinner is hidden on success
        // and on failure alike.
        mTask.fetchCard()
                .doFinally(() -> mView.hideRefresh())
                .subscribe(new Observer<CardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CardBean result) {
                        if (result.getCode() == 200) {
                            // The top section is shown only when its list is flagged non-empty;
                            // otherwise it is set to GONE.
                            if (!result.getTop().isIsEmpty()) {
                                mView.showTopCard(View.VISIBLE);
                                mView.setBankList(result.getTop().getList());
                            } else
                                mView.showTopCard(View.GONE);

                            if (result.getBanner() != null)
                                mView.fillBanner(result.getBanner());

                            // Stored before it is passed to the view, so later getSubjectBean
                            // calls index the same list the view displays.
                            mSubjectBeanList = result.getSubject();
                            mView.setCardList(mSubjectBeanList);

                            // Hidden when the card part is absent or flagged empty.
                            if (result.getCard() != null && !result.getCard().isIsEmpty()) {
                                mView.setCardAdd(View.VISIBLE);
                                mView.addCard(result.getCard().getList());
                            } else
                                mView.setCardAdd(View.GONE);
                        } else
                            mView.showErrorTip("请求数据失败，请稍后重试");
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleRefreshError(mView);
                        KLog.e(e);
                        CrashReportUtils.crash(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void dispose() {
    }

    @Override
    public CardBean.SubjectBean getSubjectBean(int position) {
        // Out-of-range positions give null rather than throwing: with 3 subjects, position 2
        // returns the third and positions 3 or -1 return null.
        int size = ListUtils.getSize(mSubjectBeanList);
        return size > 0 && position >= 0 && position < size ? mSubjectBeanList.get(position) : null;
    }
}
