/*
 * A lazily created singleton that holds one RmCreditService implementation and offers one method
 * per endpoint. Each method passes its arguments unchanged to the matching service method and
 * returns what the inherited a(...) gives back for that Observable. RmCreditPresent calls
 * getInstance in every constructor, so all presenters share this object.
 */
package com.valrato.lumiwang.ui.rmcredit.mvp;

import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.CreditInfoBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.mvp.source.ModifySource;
import com.valrato.lumiwang.ui.rmcredit.bean.ReportBean;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCodeBean;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCreditInfoBean;
import com.valrato.lumiwang.ui.rmcredit.bean.RmCreditLoginBean;

import io.reactivex.Observable;

public class RmCreditSource extends BaseSource {
    private RmCreditService mService;
    /**
     * volatile makes a thread that reads the field outside the lock see a fully built instance,
     * which double-checked locking needs.
     */
    private static volatile RmCreditSource INSTANCE;

    private RmCreditSource() {
        // Private, so getInstance is the only way to get an instance. The service is whatever the
        // inherited a(...) returns for the interface class.
        this.mService = a(RmCreditService.class);
    }

    public static RmCreditSource getInstance() {
        if (INSTANCE == null) {
            // The lock object is the ModifySource class, not this class. The second null check
            // inside the lock stops two threads that both passed the first check from each
            // building an instance.
            synchronized (ModifySource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RmCreditSource();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Arguments keep the service's parameter order. Since all are Strings, a swap would compile
     * yet fill the wrong form fields.
     */
    public Observable<RmCreditLoginBean> request_rmLogin(String userName, String userId, String loginName, String password, String sharemsg) {
        return a(mService.request_rmLogin(userName, userId, loginName, password, sharemsg));
    }

    public Observable<RmCreditInfoBean> request_rmInfo() {
        return a(mService.request_rmInfo());
    }

    public Observable<RmCodeBean> request_Code(String userName, String userId, String phone) {
        return a(mService.request_Code(userName, userId, phone));
    }

    public Observable<BaseBean2> request_regist(String userName, String userId, String phone, String queryId, String verifyCode, String loginName, String password) {
        return a(mService.request_regist(userName, userId, phone, queryId, verifyCode, loginName, password));
    }

    public Observable<BaseBean2> request_Bankyz(String queryId, String vcode) {
        return a(mService.request_Bankyz( queryId, vcode));
    }

    public Observable<BaseBean2> request_TelCode(String queryId, String vcode) {
        return a(mService.request_TelCode( queryId, vcode));
    }

    public Observable<BaseBean2> request_CheckCode(String queryId) {
        return a(mService.request_CheckCode( queryId));
    }

    public Observable<BaseBean2> request_ResetPwd(String queryId, String oldPassword, String password) {
        return a(mService.request_ResetPwd( queryId,oldPassword, password));
    }
    public Observable<BaseBean2> request_GetTiQuCode(String queryId, String vcode) {
        return a(mService.request_GetTiQuCode( queryId, vcode));
    }
    public Observable<ReportBean> request_GetReport() {
        return a(mService.request_GetReport());
    }
    public Observable<BaseBean2> request_CommitEmail(String email) {
        return a(mService.request_CommitEmail(email));
    }
    public Observable<CreditInfoBean> request_GetCreditInfo() {
        return a(mService.request_GetCreditInfo());
    }
    /**
     * loanId ends up in the form field loan_id through the service annotation.
     */
    public Observable<BaseBean2> request_CheckInfo(String loanId, String name, String phone) {
        return a(mService.request_CheckInfo(loanId, name, phone));
    }
}
