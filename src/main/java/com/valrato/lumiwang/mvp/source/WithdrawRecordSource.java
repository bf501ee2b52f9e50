/*
 * Serves paged withdrawal-record lookups from one lazily created shared instance; its constructor
 * gets a WithdrawRecordService through the inherited a(...), and fetchRecord passes the page
 * number to that service and wraps the returned Observable with a(...) before handing it back.
 */
package com.valrato.lumiwang.mvp.source;

import com.valrato.lumiwang.bean.WithdrawRecordBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.WithdrawRecordService;

import io.reactivex.Observable;

public class WithdrawRecordSource extends BaseSource {
    /**
     * volatile makes the unlocked null check in getInstance see a fully built instance.
     */
    private static volatile WithdrawRecordSource INSTANCE = null;

    private WithdrawRecordService mService;

    private WithdrawRecordSource() {
        mService = a(WithdrawRecordService.class);
    }

    public static WithdrawRecordSource getInstance() {
        if (INSTANCE == null) {
            synchronized (WithdrawRecordSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WithdrawRecordSource();
                }
            }
        }
        return INSTANCE;
    }

    public Observable<WithdrawRecordBean> fetchRecord(int page) {
        return a(mService.fetchRecord(page));
    }
}
