/*
 * Contract for the membership screen: the presenter offers two pay calls, each taking a membership
 * type, and the view supplies its Activity and displays a payment URL.
 */
package com.valrato.lumiwang.ui.vip;

import android.app.Activity;

import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IDialogView;

/**
 * 会员界面
 */
public interface VipContract {


    interface Presenter extends IBasePresenter {
        void toWeixinPay(int memberType);//memberType 1-终身会员 2-年费会员 3-月费会员
        void toZhifubaoPay(int memberType);
    }

    interface View extends IDialogView {
        Activity getActivity();
        void onCallPay(String url);
    }
}
