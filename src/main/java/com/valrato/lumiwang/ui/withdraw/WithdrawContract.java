/*
 * Pairs the withdrawal page's view callbacks, including a success hook, with a presenter call that
 * validates and submits one withdrawal request.
 */
package com.valrato.lumiwang.ui.withdraw;

import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;

public interface WithdrawContract {

  interface View extends IRefreshView{
    void onWithdrawSuccess();

  }

  interface Presenter extends IBasePresenter{
    void fetchWithdraw(String money, String payType, String bankName, String userName,
                       String account,String balance);

  }
}
