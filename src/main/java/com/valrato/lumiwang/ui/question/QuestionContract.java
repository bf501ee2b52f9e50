/*
 * Pairs the question screen's presenter and view with the shared load-more contracts, typed to
 * ResultsBean.
 */
package com.valrato.lumiwang.ui.question;

import com.valrato.lumiwang.bean.ResultsBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.ILoadMorePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.ILoadMoreView;

public interface QuestionContract {

    interface Presenter extends ILoadMorePresenter {
    }

    interface View extends ILoadMoreView<ResultsBean> {
    }
}
