/*
 * Shared instance that holds three services, LoginService, HomeService and RealNameService, each
 * obtained once in the constructor through a(...). Its methods choose among them: logout and both
 * phone calls use LoginService, fetchUpdate uses HomeService, and loadRealName uses
 * RealNameService. Every result passes through a(...) before it is returned.
 */
package com.valrato.lumiwang.mvp.source;

import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.RealNameBean;
import com.valrato.lumiwang.bean.UpdateBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.HomeService;
import com.valrato.lumiwang.network.service.LoginService;
import com.valrato.lumiwang.network.service.RealNameService;

import io.reactivex.Observable;

public class PersonalSource extends BaseSource {
    private static volatile PersonalSource INSTANCE;
    private LoginService mService;
    private HomeService mHomeService;
    private RealNameService mRealNameService;

    private PersonalSource() {
        mService = a(LoginService.class);
        mHomeService= a(HomeService.class);
        mRealNameService= a(RealNameService.class);


    }

    public static PersonalSource getInstance() {
        if (INSTANCE == null) {
            synchronized (PersonalSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PersonalSource();
                }
            }
        }

        return INSTANCE;
    }


    public Observable<BaseBean> logout() {
        return a(mService.logout());
    }

    /**
     * Same fetchUpdate request as HomeSource.fetchUpdate, issued through this class's own
     * HomeService.
     */
    public Observable<UpdateBean> fetchUpdate(int type) {
        return a(mHomeService.fetchUpdate(type));
    }

    public Observable<RealNameBean> loadRealName() {
        return a(mRealNameService.loadRealName(""));
    }

    /**
     * type, phone and sign are forwarded unchanged in that order.
     */
    public Observable<BaseBean2> getPhoneCode(String type, String phone, String sign) {
        return a(mService.getPhoneCode(type, phone, sign));
    }

    /**
     * Forwards the phone, password and code in that order.
     */
    public Observable<BaseBean2> changePhone(String phone, String password, String code) {
        return a(mService.changePhone(phone, password, code));
    }
}
