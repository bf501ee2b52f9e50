/*
 * Shared instance over RegisterService with a four-string register call, which returns a LoginBean
 * Observable, and a getCode call. Both forward their arguments unchanged through the inherited
 * a(...).
 */
package com.valrato.lumiwang.mvp.source;

import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.bean.LoginBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.RegisterService;

import io.reactivex.Observable;

public class RegisterSource extends BaseSource {
    private static volatile RegisterSource INSTANCE;
    private  RegisterService mService;

    private RegisterSource() {
        mService = a(RegisterService.class);

    }

    public static RegisterSource getInstance() {
        if (INSTANCE == null) {
            synchronized (RegisterSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RegisterSource();
                }
            }
        }

        return INSTANCE;
    }
    /**
     * Takes the same four parameters in the same order as LoginSource.toLogin, but calls
     * RegisterService.
     */
    public Observable<LoginBean> register(String mobile,String password,String openId,String unionId) {
        return a(mService.register(mobile,password,openId,unionId));
    }

    /**
     * Takes mobile and type here, whereas ForgetPwdSource.getCode takes mobile and times through
     * another service.
     */
    public Observable<BaseBean> getCode(String mobile,String type) {
        return a(mService.getCode(mobile,type));
    }

}
