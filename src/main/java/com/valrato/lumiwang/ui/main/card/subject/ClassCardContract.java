/*
 * Pairs the card list view, which adds getClassId so the presenter knows which class to fetch,
 * with a load-more presenter that adds nothing of its own.
 */
package com.valrato.lumiwang.ui.main.card.subject;

import com.valrato.lumiwang.bean.ClassCardBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.ILoadMorePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.ILoadMoreView;

/**
 * 卡啦专题Contract
 */

public interface ClassCardContract {

    interface View extends ILoadMoreView<ClassCardBean.ResultsBean> {
        String getClassId();
    }

    interface Presenter extends ILoadMorePresenter {

    }
}
