/*
 * Shared instance over LoanService with two list requests, fetchLoan and fetchDate. Both insert a
 * fixed platform value ahead of the caller's arguments and return the service Observable after
 * passing it through the inherited a(...).
 */
package com.valrato.lumiwang.mvp.source;

import com.valrato.lumiwang.bean.LoanBean;
import com.valrato.lumiwang.bean.LoanDateBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.LoanService;

import io.reactivex.Observable;

public class LoanSource extends BaseSource {
    private static volatile LoanSource INSTANCE;
    private LoanService mService;

    private LoanSource() {
        mService = a(LoanService.class);

    }

    public static LoanSource getInstance() {
        if (INSTANCE == null) {
            synchronized (LoanSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoanSource();
                }
            }
        }

        return INSTANCE;
    }


    public Observable<LoanBean> fetchLoan(String page,String deviceId,String type) {
        // "android" goes first, followed by the caller's page, deviceId and type in that order.
        return a(mService.fetchLoan("android",page,deviceId,type));

    }
    /**
     * Unlike fetchLoan, this call takes an int version, placed between deviceId and type.
     */
    public Observable<LoanDateBean> fetchDate(String page,String deviceId,int version,String type) {
        return a(mService.fetchDate("android",page,deviceId,version,type));

    }
}
