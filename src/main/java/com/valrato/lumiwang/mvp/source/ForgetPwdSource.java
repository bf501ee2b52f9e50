/*
 * Shared instance wrapping ForgetPwdService with three requests keyed by a mobile number: getCode,
 * checkCode and resetPwd. Each one forwards its strings unchanged, in the same order, and returns
 * the service Observable after passing it through the inherited a(...).
 */
package com.valrato.lumiwang.mvp.source;

import com.valrato.lumiwang.bean.BaseBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.ForgetPwdService;

import io.reactivex.Observable;

public class ForgetPwdSource extends BaseSource {
    private static volatile ForgetPwdSource INSTANCE;
    private  ForgetPwdService mService;

    private ForgetPwdSource() {
        mService = a(ForgetPwdService.class);

    }

    /**
     * Double-checked locking: only a caller that still finds INSTANCE null while holding the class
     * lock builds it, and later calls skip the lock entirely.
     */
    public static ForgetPwdSource getInstance() {
        if (INSTANCE == null) {
            synchronized (ForgetPwdSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ForgetPwdSource();
                }
            }
        }

        return INSTANCE;
    }
    public Observable<BaseBean> getCode(String mobile,String times) {
        return a(mService.getCode(mobile,times));
    }

    public Observable<BaseBean> checkCode(String mobile,String code) {
        return a(mService.checkCode(mobile,code));
    }
    public Observable<BaseBean> resetPwd(String mobile,String password,String uppass,String code) {
        return a(mService.resetPwd(mobile,password,uppass,code));
    }
}
