/*
 * Pairs the card list view, which adds getClassId so the presenter knows which class to request,
 * with a load-more presenter.
 */
package com.valrato.lumiwang.ui.main.card.more;

import com.valrato.lumiwang.bean.ClassCardBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.ILoadMorePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.ILoadMoreView;

public interface CardMoreContract {
    interface View extends ILoadMoreView<ClassCardBean.ResultsBean> {
        String getClassId();
    }

    interface Presenter extends ILoadMorePresenter {

    }
}
