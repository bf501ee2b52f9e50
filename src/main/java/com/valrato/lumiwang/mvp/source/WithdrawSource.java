/*
 * Submits withdrawal requests through one lazily created shared instance; the constructor gets a
 * WithdrawService through the inherited a(...), and fetchWithdraw forwards its five strings in the
 * same order and wraps the returned Observable with a(...).
 */
package com.valrato.lumiwang.mvp.source;

import com.valrato.lumiwang.bean.WithdrawBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.WithdrawService;

import io.reactivex.Observable;

public class WithdrawSource extends BaseSource {
    private static volatile WithdrawSource INSTANCE = null;

    private WithdrawService mService;

    private WithdrawSource() {
        mService = a(WithdrawService.class);
    }

    public static WithdrawSource getInstance() {
        if (INSTANCE == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from building two instances.
            synchronized (WithdrawSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WithdrawSource();
                }
            }
        }
        return INSTANCE;
    }

    public Observable<WithdrawBean> fetchWithdraw(String withdrawals, String type, String accountName,
                                                  String name, String account) {
        return a(mService.fetchWithdraw(withdrawals, type, accountName, name, account));
    }
}
