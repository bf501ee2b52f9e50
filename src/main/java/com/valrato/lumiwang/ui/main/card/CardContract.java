/*
 * Pairs the card screen's view and presenter. The view methods receive bank lists, the banner,
 * added cards with their visibility, and subject themes. The presenter adds a lookup of a subject
 * entry by position.
 */
package com.valrato.lumiwang.ui.main.card;

import com.valrato.lumiwang.bean.CardBean;
import com.valrato.lumiwang.bean.HomeBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;

import java.util.List;

public interface CardContract {

    interface View extends IRefreshView {

        void setBankList(List<CardBean.TopBean.ListBean> list);

        void showTopCard(int size);

        void fillBanner(CardBean.BannerBean bean);

        void addCard(List<HomeBean.CardBean.ListBeanX> list);

        void setCardAdd(int visibility);

        void setCardList(List<CardBean.SubjectBean> list);
    }

    interface Presenter extends IBasePresenter {
        CardBean.SubjectBean getSubjectBean(int position);
    }
}
