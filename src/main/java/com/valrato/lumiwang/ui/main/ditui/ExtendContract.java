/*
 * Groups the MVP contracts for the promotion screens. Each view interface receives a parsed bean
 * and toggles loading, and it is paired with a presenter interface that starts the request. Every
 * view exposes myContext, so a presenter can reach the hosting Activity. The list views extend
 * ILoadMoreView typed to the row bean they show, and SpecialBack uses NewBackBean rows instead of
 * ExtendBean rows.
 */
package com.valrato.lumiwang.ui.main.ditui;

import android.app.Activity;

import com.valrato.lumiwang.bean.NewBackBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.ILoadMoreView;

public interface ExtendContract {

    public interface ExtendView extends ILoadMoreView<ExtendBean.ResultsBean> {
        void successExtend(ExtendBean bean);

        void startLoading();

        void finishLoading();

        Activity myContext();
    }

    public interface ExtendPresenter extends IBasePresenter {
        void getExtendList(String P);

        void getExtendListFirst(String P);
    }

    public interface ExtendCard extends ILoadMoreView<ExtendBean.ResultsBean> {
        void successCard(ExtendBean bean);

        void startLoading();

        void finishLoading();

        Activity myContext();
    }

    public interface ExtendCardPresenter extends IBasePresenter {
        void getExtendCardList(String P);

        void getExtendCardListFirst(String P);
    }

    public interface ExtendBack extends ILoadMoreView<ExtendBean.ResultsBean> {
        void successBack(ExtendBean bean);

        void startLoading();

        void finishLoading();

        Activity myContext();
    }

    //极速
    public interface ExtendBackPresenter extends IBasePresenter {
        void getExtendBackListFirst(String P);

        void getBackCardList(String P);

        void getSpeicalBackList(String P);

        void getSpeicalBackListFirst(String P);

    }

    public interface SpecialBack extends ILoadMoreView<NewBackBean.ResultsBean> {
        void successBack(NewBackBean bean);

        void startLoading();

        void finishLoading();

        Activity myContext();
    }

    //分享
    public interface ShareExtendView {
        void successShareExtend(ProduceShareBean bean);

        void startLoading();

        void finishLoading();

        Activity myContext();
    }

    public interface ShareExtendPresenter extends IBasePresenter {
        void ProduceShareExtendImage(String cid);
    }
}
