/*
 * Pairs the recommendation screen's presenter, which takes refresh and load-more calls, with the
 * view that receives RecommendBean.ListBean rows.
 */
package com.valrato.lumiwang.ui.recommend;

import com.valrato.lumiwang.bean.RecommendBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.ILoadMorePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.ILoadMoreView;

public interface RecommendContract {
    interface Presenter extends ILoadMorePresenter {

    }

    interface View extends ILoadMoreView<RecommendBean.ListBean> {

    }
}
