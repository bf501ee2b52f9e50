/*
 * Declares the view and presenter pairs for the credit-report screens: login, registration, two
 * verification-code steps, code re-sending, password reset, report generation, a credit lookup,
 * the credit product list and a share poster. Each view gets success callbacks plus startLoading
 * and finishLoading, which the presenter calls around each request, and hands out its Activity
 * through myContext. RmCreditPresent implements every presenter interface here. Each presenter
 * also inherits dispose and onRefresh from IBasePresenter.
 */
package com.valrato.lumiwang.ui.rmcredit.mvp;

import android.app.Activity;

import com.valrato.lumiwang.bean.CreditInfoBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.main.ditui.ExtendContract;
import com.valrato.lumiwang.ui.rmcredit.bean.ReportBean;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCodeBean;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCreditInfoBean;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCreditLoginBean;

public interface RmCreditContract {

    //联合登陆查询
    interface LrView {
        /**
         * Called only when the response code is "200". Any other login response reaches the user
         * as a toast of its message, not through this view.
         */
        void successLogin(RmCreditLoginBean bean);

        void successInfo(RmCreditInfoBean bean);

        void startLoading();

        void finishLoading();

        Activity myContext();
    }

    interface LrPresenter extends IBasePresenter {
        /**
         * Each argument is sent unchanged as a form field of the same name, in this order.
         */
        void request_rmLogin(String userName, String userId, String loginName, String password, String sharemsg);

        void request_rmInfo();
    }

    //注册
    interface RegistView {
        /**
         * Receives the response whatever its code, because the presenter does no check here. The
         * implementation must test the code itself.
         */
        void successCode(RmCodeBean bean);

        void successRegist();

        void startLoading();

        void finishLoading();

        Activity myContext();
    }

    interface RegistPresenter extends IBasePresenter {
        void request_Code(String userName, String userId, String phone);

        void request_Regist(String userName, String userId, String phone, String queryId, String verifyCode, String loginName, String password);
    }

    //银行卡验证
    interface BankView {
        void successBank();

        void startLoading();

        void finishLoading();

        Activity myContext();
    }

    interface BankPresenter extends IBasePresenter {
        /**
         * The two values become the form fields queryId and vcode.
         */
        void request_Bankyz(String queryId, String vcode);
    }

    //短信验证
    interface MessageView {
        void successMsg();

        void startLoading();

        void finishLoading();

        Activity myContext();
    }

    interface MessagePresenter extends IBasePresenter {
        void request_TelCode(String queryId, String vcode);
    }

    //重新提取验证码
    interface ReportCodeView {
        void successTiQu();

        void successCode();

        void startLoading();

        void finishLoading();

        Activity myContext();
    }

    interface ReportCodePresenter extends IBasePresenter {
        /**
         * request_CheckCode reports through successCode and request_GetTiQuCode through
         * successTiQu. Both share this view's loading calls.
         */
        void request_CheckCode(String queryId);

        void request_GetTiQuCode(String queryId, String vcode);
    }

    //重置密码
    interface resetPwdView {
        void successReset();

        void startLoading();

        void finishLoading();

        Activity myContext();
    }

    interface resetPwdPresenter extends IBasePresenter {
        void request_ResetPwd(String queryId, String oldPassword, String password);
    }

    //生成报告
    interface reportView {
        /**
         * Gets the whole bean, and only for code "200". successEmail carries no data.
         */
        void successgetReport(ReportBean bean);

        void successEmail();

        void startLoading();

        void finishLoading();

        Activity myContext();
    }

    interface reportPresenter extends IBasePresenter {
        void request_GetReport();

        void request_CommitEmail(String email);
    }

    //征信查询(姓名、手机号)
    interface CheckCreditView {
        void successInfo();

        void startLoading();

        void finishLoading();

        Activity myContext();
    }

    interface CheckCreditPresenter extends IBasePresenter {
        /**
         * loanId is sent as the form field loan_id, while name and phone keep their own names.
         */
        void request_CheckInfo(String loanId, String name, String phone);
    }

    //信用产品列表
    interface HomeCreditView {
        /**
         * Called only for code "200". Any other code toasts the server message instead, and a
         * success message is never shown.
         */
        void successInfo(CreditInfoBean bean);

        void startLoading();

        void finishLoading();

        Activity myContext();
    }

    interface HomeCreditPresenter extends IBasePresenter {
        void request_GetCreditInfo();
    }

    //推广赚佣金: the same pair as ExtendContract's share poster
    interface ShareExtendView extends ExtendContract.ShareExtendView {
    }

    /**
     * Adds no members. RmCreditPresent therefore implements ProduceShareExtendImage exactly as
     * ExtendContract declares it.
     */
    interface ShareExtendPresenter extends ExtendContract.ShareExtendPresenter {
    }

}
