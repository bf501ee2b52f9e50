/*
 * Shared instance over LoginService with two login requests: toLogin takes a mobile number and
 * password, and WxService takes a profile. Each forwards its four strings unchanged and returns
 * the Observable of LoginBean produced by the inherited a(...).
 */
package com.valrato.lumiwang.mvp.source;

import com.valrato.lumiwang.bean.LoginBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.LoginService;

import io.reactivex.Observable;

public class LoginSource extends BaseSource {
    private static volatile LoginSource INSTANCE;
    private LoginService mService;

    private LoginSource() {
        mService = a(LoginService.class);

    }

    public static LoginSource getInstance() {
        if (INSTANCE == null) {
            synchronized (LoginSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoginSource();
                }
            }
        }

        return INSTANCE;
    }

    public Observable<LoginBean> toLogin(String mobile,String password,String openId,String unionId) {
        return a(mService.toLogin(mobile,password,openId,unionId));
    }

    /**
     * Forwards the nickname and avatar in place of the mobile number and password, with openId and
     * unionId kept at the same positions as in toLogin.
     */
    public Observable<LoginBean> WxService(String openId,String nickname,String avatar,String unionId) {
        return a(mService.WxService(openId,nickname,avatar,unionId));
    }

}
