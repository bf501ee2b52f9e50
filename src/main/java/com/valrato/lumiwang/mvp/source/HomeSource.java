/*
 * Shared instance over one HomeService that exposes home data, update info, reply count, loan
 * detail, a short loan registration, the full loan application, and a page and device refresh.
 * Each method hands its arguments to the matching HomeService call and returns that call's
 * Observable after the inherited a(...) step. Nothing is cached or combined here.
 */
package com.valrato.lumiwang.mvp.source;

import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.HomeBean;
import com.valrato.lumiwang.bean.LoadDetailBean;
import com.valrato.lumiwang.bean.LoginFreshBean;
import com.valrato.lumiwang.bean.ReplyCountBean;
import com.valrato.lumiwang.bean.UpdateBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.HomeService;

import io.reactivex.Observable;

public class HomeSource extends BaseSource {
    private static volatile HomeSource INSTANCE;
    private HomeService mService;

    private HomeSource() {
        mService = a(HomeService.class);

    }

    public static HomeSource getInstance() {
        if (INSTANCE == null) {
            synchronized (HomeSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HomeSource();
                }
            }
        }

        return INSTANCE;
    }


    public Observable<HomeBean> fetchHome() {
        // The platform argument is fixed to "android", so callers cannot choose it.
        return a(mService.fetchHome("android"));

    }


    public Observable<UpdateBean> fetchUpdate(int type) {
        return a(mService.fetchUpdate(type));
    }
    public Observable<ReplyCountBean> fetchReplyCount() {
        return a(mService.fetchReplyCount(""));
    }
    public Observable<LoadDetailBean> requestLoanInfo(String loanId) {
        return a(mService.requestLoanInfo(loanId));
    }
    public Observable<BaseBean2> registLoan(String realname,String mobile,String amount,String keep) {
        return a(mService.registLoan(realname,mobile,amount,keep));
    }
    public Observable<BaseBean2> requestLoan(String name, String phone, String age, String idCard, String income,
                                             String loanMoney, String loanType, String city, String areaCode,
                                             String workDuration, String workType, String reserved, String workAge,
                                             String loanDate, String hasHouse, String hasCar, String hasFund,
                                             String hasSocialInsurance, String loanId) {
        // All nineteen values are Strings passed strictly by position. If two of them are swapped
        // here or in the service, the code still compiles but sends each value under the wrong
        // field, so the order must match requestLoan's parameter list exactly.
        return a(mService.requestLoan(name, phone, age, idCard, income, loanMoney, loanType, city, areaCode,
                workDuration, workType, reserved, workAge, loanDate, hasHouse, hasCar, hasFund,
                hasSocialInsurance, loanId));
    }
    /**
     * Same page and deviceId request shape as MineSource.fetchMineFresh, but issued through
     * HomeService.
     */
    public Observable<LoginFreshBean> fetchMineFresh(String page,String deviceId) {
        return a(mService.fetchMineFresh(page,deviceId));
    }
}
