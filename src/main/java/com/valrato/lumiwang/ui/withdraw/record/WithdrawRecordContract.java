/*
 * Pairs the withdrawal-record view and presenter with the shared load-more view and presenter
 * contracts, adding no methods of their own.
 */
package com.valrato.lumiwang.ui.withdraw.record;

import com.valrato.lumiwang.bean.WithdrawRecordBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.ILoadMorePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.ILoadMoreView;

/**
 * 内容摘要：提现记录
 */
public interface WithdrawRecordContract {


    interface View extends ILoadMoreView<WithdrawRecordBean.ListBean> {

    }

    interface Presenter extends ILoadMorePresenter {

    }
}
