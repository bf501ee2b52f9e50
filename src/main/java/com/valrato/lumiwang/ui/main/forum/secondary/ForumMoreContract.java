/*
 * Pairs the sub-category screen's View, which takes lists of ForumBean.TopBean, with a Presenter
 * that adds fetchSecondary to the load-more presenter.
 */
package com.valrato.lumiwang.ui.main.forum.secondary;

import com.valrato.lumiwang.bean.ForumBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.ILoadMorePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;

public interface ForumMoreContract {

    /**
     * 二级分类页（更多分类）
     */
    interface View extends IRefreshView<ForumBean.TopBean> {

    }

    interface Presenter extends ILoadMorePresenter {

        /**
         * 二级分类页数据
         *
         * @param classId 分类ID
         */
        void fetchSecondary(String classId);

    }
}
