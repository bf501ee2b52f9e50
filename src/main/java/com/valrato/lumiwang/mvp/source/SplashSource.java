/*
 * Shared instance whose two requests both use one LoginService: an argument-free fetchMine and a
 * four-string toLogin. Each result passes through the inherited a(...).
 */
package com.valrato.lumiwang.mvp.source;

import com.valrato.lumiwang.bean.LoginBean;
import com.valrato.lumiwang.bean.MineBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.LoginService;

import io.reactivex.Observable;

public class SplashSource extends BaseSource {
    private static volatile SplashSource INSTANCE;
    private LoginService mService;

    private SplashSource() {
        mService = a(LoginService.class);

    }

    public static SplashSource getInstance() {
        if (INSTANCE == null) {
            synchronized (SplashSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SplashSource();
                }
            }
        }

        return INSTANCE;
    }


    /**
     * Sent through LoginService, whereas MineSource.fetchMine goes through MineService.
     */
    public Observable<MineBean> fetchMine() {
        return a(mService.fetchMine());
    }

    /**
     * Same four-argument login as LoginSource.toLogin, issued through this class's own
     * LoginService.
     */
    public Observable<LoginBean> toLogin(String mobile,String password,String openId,String unionId) {
        return a(mService.toLogin(mobile,password,openId,unionId));
    }
}
