/*
 * Declares the view and presenter pairs for the payment and report screens. Each View interface
 * lists what one screen offers its presenter: its activity, loading start and finish, and its
 * success hooks. Each Presenter interface lists the requests that screen can start.
 * ZhiMaPayPresenter implements all seven presenter interfaces here and has one constructor for
 * each of the seven views.
 */
package com.valrato.lumiwang.ui.zhimacredit.payconfirm.mvp;

import android.app.Activity;

import com.valrato.lumiwang.bean.GrantBean;
import com.valrato.lumiwang.bean.NewReportBean;
import com.valrato.lumiwang.bean.ZhiMaReportBean;
import com.valrato.lumiwang.bean.ZhiMaServiceBean;
import com.valrato.lumiwang.bean.ZhiMaStaueBean;
import com.valrato.lumiwang.bean.ZhiMainfoBean;
import com.valrato.lumiwang.payutil.PayListener;
import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;

public interface ZhiMaPayConfirmContract {

    interface View {
        /**
         * ZhiMaPayPresenter passes this activity to the pay handler once a payment order comes
         * back with code "200", so it is read only after the request returns.
         */
        Activity myContext();
        void finishLoading();
        void startLoading();
        void successZhimaPay();

        /**
         * 获取身份信息
         */
        void successInfo(ZhiMainfoBean iofno);

        void startAct();

    }

    interface Presenter extends IBasePresenter {
        /**
         * In ZhiMaPayPresenter, payType 1 selects onSelectAlipay and any other value selects
         * onWXSelectpay. otherInfo is sent as the isReport form field.
         */
        void payConfirm(String userName, String userId, String phone, String otherInfo, int payType, PayListener listener);
        void getZhiMainfo();
    }

    interface  GrantView{
        Activity myContext();
        void startLoading();
        void finishLoading();
        void successInfo(GrantBean infoBean);
        void openAddSuccess();


    }
    interface  GrantPresenter extends IBasePresenter{
        /**
         * The four arguments are posted in order as the userName, userId, phone and type form
         * fields.
         */
        void putGrant(String userName, String userId, String otherInfo, String type);
        void openAdd(String otherInfo);
    }

    interface  ServicepwdView{
        Activity myContext();
        void startLoading();
        void finishLoading();
        void successService(ZhiMaServiceBean infoBean);
    }
    interface  ServicepwdPresenter extends IBasePresenter{
        void putServiceInfo(String otherInfo, String password, String type);

    }

    interface  MessageView{
        Activity myContext();
        void startLoading();
        void finishLoading();
        void successMessage();
    }
    interface  MessagePresenter  extends IBasePresenter{
        void VerificCode(String otherInfo, String password, String type);

    }
    interface  PollingView{
        Activity myContext();
        void startLoading();
        void finishLoading();
        void successStaue(ZhiMaStaueBean InfoBean);
    }
    interface  PollingPresenter  extends IBasePresenter{
        void getZhiMaStaue(String otherInfo, String password);

    }
    interface  ReportView{
        Activity myContext();
        void startLoading();
        void finishLoading();
        void SuccessReport(ZhiMaReportBean InfoBean);
    }
    interface  ReportPresenter  extends IBasePresenter{
        void getReportInfo(String otherInfo);

    }
    interface  ReportNewView{
        Activity myContext();
        void startLoading();
        void finishLoading();
        void ReportSuccess(NewReportBean reportBean);
    }
    interface  NewReportPresenter  extends IBasePresenter{
        void getNewReportInfo(String phone);

    }
}
