/*
 * Pairs the credit-check view with its presenter: the presenter runs the lookup by name and drives
 * the view's loading indicator and success callback.
 */
package com.valrato.lumiwang.ui.credit.mvp;

import android.app.Activity;

import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.credit.bean.CreditBean;

public interface CreditContract {

    interface CrediSearchView {

        /** 启动加载动画 */
        void startLoading();

        /** 结束加载动画 */
        void finishLoading();

        Activity myContext();

        //请求成功
        void successInfo(CreditBean creditBean);

    }

    interface CrediSearchPresenter extends IBasePresenter{

        //是否可查征信
        void getCreditCheck(String name);
    }
}
