/*
 * Pairs a load-more view of material list items with a load-more presenter for the material
 * screen.
 */
package com.valrato.lumiwang.ui.main.source;

import com.valrato.lumiwang.ui.base.mvp.presenter.ILoadMorePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.ILoadMoreView;

public interface SourceMateralContract {
    interface View extends ILoadMoreView<SourceMateralBean.ListBean> {

    }

    interface Presenter extends ILoadMorePresenter {

    }
}
