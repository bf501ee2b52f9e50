/*
 * Process-wide single source for credit calls: it creates the CreditService once through the
 * inherited createService and wraps each call with the inherited applySchedulers.
 */
package com.valrato.lumiwang.ui.credit.mvp;

import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.mvp.source.ModifySource;
import com.valrato.lumiwang.ui.credit.bean.CreditBean;

import io.reactivex.Observable;

public class CreditSource extends BaseSource {

    private volatile static CreditSource INSTANCE;
    private CreditService mService;

    private CreditSource() {
        mService = createService(CreditService.class);
    }

    public static CreditSource getInstance() {
        // Double-checked creation: the volatile field and the second null check inside the lock
        // stop two threads from building separate instances.
        if (INSTANCE == null) {
            synchronized (ModifySource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CreditSource();
                }
            }
        }
        return INSTANCE;
    }

    /** 是否可查征信 */
    public Observable<CreditBean> getCreditCheck(String userName) {
        return applySchedulers(mService.getCreditCheck(userName));
    }
}
