/*
 * Shared instance over InvitedService that exposes a single argument-free fetchInvited request as
 * an Observable of InvitedBean, routed through the inherited a(...) like the other sources.
 */
package com.valrato.lumiwang.mvp.source;

import com.valrato.lumiwang.bean.InvitedBean;
import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.network.service.InvitedService;

import io.reactivex.Observable;

public class InvitedSource extends BaseSource {
    private static volatile InvitedSource INSTANCE;
    private InvitedService mService;

    private InvitedSource() {
        mService = a(InvitedService.class);

    }

    /**
     * The lock is taken only while INSTANCE is still null, and later calls return it without
     * locking.
     */
    public static InvitedSource getInstance() {
        if (INSTANCE == null) {
            synchronized (InvitedSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new InvitedSource();
                }
            }
        }

        return INSTANCE;
    }


    public Observable<InvitedBean> fetchInvited() {
        return a(mService.fetchInvited());

    }

}
