/*
 * Shared instance over VipService with a single toPay request that returns an Observable of
 * VipPayBean after the inherited a(...) step.
 */
package com.valrato.lumiwang.mvp.source;

import com.valrato.lumiwang.bean.VipPayBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.VipService;

import io.reactivex.Observable;

public class VipSource extends BaseSource {
    private static volatile VipSource INSTANCE;
    private  VipService mService;

    private VipSource() {
        mService = a(VipService.class);

    }

    public static VipSource getInstance() {
        if (INSTANCE == null) {
            synchronized (VipSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VipSource();
                }
            }
        }

        return INSTANCE;
    }
    /**
     * power_level is sent as an int and comment as a string, both unchanged.
     */
    public Observable<VipPayBean> toPay(int power_level,String comment) {
        return a(mService.toPay(power_level,comment));
    }

}
