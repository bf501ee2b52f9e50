/*
 * Contract between the home screen and its presenter. The View gets a separate fill call for each
 * home section taken from HomeBean (banner, roll text, cards, loans, WeChat block). It also
 * receives the version-update check, the token-refresh result, counts, URLs and the visibility of
 * the loan and card areas. The Presenter adds token refresh and the version check to the base
 * presenter calls. The View extends IRefreshView without a type argument, so the home sections
 * come through these named methods rather than a single fillData list.
 */
package com.valrato.lumiwang.ui.main.home;

import com.valrato.lumiwang.bean.HomeBean;
import com.valrato.lumiwang.bean.LoginFreshBean;
import com.valrato.lumiwang.bean.UpdateBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;

import java.util.List;

public interface HomeContract {

    /**
     * IRefreshView is raw here, so the typed fillData carries no home item type.
     */
    interface View extends IRefreshView {

        void fillAlipay(HomeBean.WeixinBean weixinBean);

        void fillBanner(List<HomeBean.BannerBean> datas);

        void fillRoll(List<String> datas);

        void fillCard(List<HomeBean.CardBean.ListBeanX> datas);

        void fillLoan(List<HomeBean.LoanBean.ListBean> datas);

        /**
         * <p>工具判断版本号</p>
         *
         * @param updateBean UpdateBean
         * @param isClick    是否点击
         */
        void hasUpdate(UpdateBean.AppBean updateBean, boolean isClick);

        /**
         * 微信赋值处理
         *
         * @param mBean WeixinBean
         */
        void fillWeiXin(HomeBean.WeixinBean mBean);

        /**
         * <p>登录信息</p>
         *
         * @param bean LoginFreshBean
         */
        void successRefreshToken(LoginFreshBean bean);

        void setCount(int count);

        void setMoneysurl(String url);

        void setCrediUrl(String url);

        void showLoanView(int visible);

        void showCardView(int visible);

    }

    interface Presenter extends IBasePresenter {

        /**
         * 刷新TOKEN
         *
         * @param userId  用户ID
         * @param voucher voucher
         */
        void fetchMineFresh(String userId, String voucher);

        /**
         * 获取版本更新
         *
         * @param versionCode 版本号
         */
        void fetchUpdate(int versionCode);
    }
}
