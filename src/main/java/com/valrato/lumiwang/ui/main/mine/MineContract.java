/*
 * Defines the two sides of the mine screen. The view receives one callback per section: user info,
 * recommended friends and their count, the WeChat item, order text, cleared recommendations and
 * the token refresh result. The presenter needs only one request from the view: fetch fresh data
 * for a user id and token.
 */
package com.valrato.lumiwang.ui.main.mine;

import android.content.Context;

import com.valrato.lumiwang.bean.LoginFreshBean;
import com.valrato.lumiwang.bean.MineBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;

import java.util.List;

public interface MineContract {
    interface View extends IRefreshView {
        Context getContext();

        /**
         * The fragment implements this by passing control to its host activity's replaceLogin. The
         * PostMine bus code 101 also leads here.
         */
        void replaceLogin();

        /**
         * 用户信息
         *
         * @param userInfoBean
         */
        void userInfo(MineBean.UserInfoBean userInfoBean);

        /**
         * 推荐好友
         *
         * @param list
         */
        void commend(List<MineBean.UserCommendBean.ListBean> list);

        /**
         * 微信图片
         *
         * @param weixinBean
         */
        void onWeiXin(MineBean.WeixinBean weixinBean);

        /**
         * 图片
         *
         * @param weixinBean
         */
        void onAlipay(MineBean.WeixinBean weixinBean);

        /**
         * 设置推荐人数
         *
         * @param count
         */
        void setCommendPeople(int count);

        /**
         * 清空推荐
         */
        void clearCommend();

        /**
         * 设置订单
         * @param orderNum
         */
        void setOrderText(String orderNum);

        /**
         * 更新状态
         *
         * @param loginFreshBean
         */
        void successRefreshToken(LoginFreshBean loginFreshBean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Takes the user id and token id of the current session. The results come back through the
         * View callbacks, since the method returns nothing.
         */
        void fetchMineFresh(String userid, String tokenid);
    }
}
