/*
 * Shared instance over MineService with two requests: an argument-free fetchMine, and
 * fetchMineFresh keyed by page and deviceId. Each is routed through the inherited a(...).
 */
package com.valrato.lumiwang.mvp.source;

import com.valrato.lumiwang.bean.LoginFreshBean;
import com.valrato.lumiwang.bean.MineBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.MineService;

import io.reactivex.Observable;

public class MineSource extends BaseSource {
    private static volatile MineSource INSTANCE;
    private MineService mService;

    private MineSource() {
        mService = a(MineService.class);

    }

    public static MineSource getInstance() {
        if (INSTANCE == null) {
            synchronized (MineSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MineSource();
                }
            }
        }

        return INSTANCE;
    }


    public Observable<MineBean> fetchMine() {
        return a(mService.fetchMine());

    }
    /**
     * HomeSource.fetchMineFresh has the same signature but goes through HomeService, not
     * MineService.
     */
    public Observable<LoginFreshBean> fetchMineFresh(String page,String deviceId) {
        return a(mService.fetchMineFresh(page,deviceId));
    }

}
