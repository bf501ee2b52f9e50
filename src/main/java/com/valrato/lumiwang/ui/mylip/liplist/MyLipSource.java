/*
 * Provides the share-list request through a lazily created, process-wide singleton. The private
 * constructor builds the Retrofit service with BaseSource.createService, and getInfo wraps that
 * service's observable with BaseSource.transform.
 */
package com.valrato.lumiwang.ui.mylip.liplist;

import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.mvp.source.ModifySource;

import io.reactivex.Observable;

public class MyLipSource extends BaseSource {

    private static volatile MyLipSource INSTANCE;

    private MyLipSource() {
        mService = createService(PersionalLipService.class);
    }

    public static MyLipSource getInstance() {
        // Double-checked locking: the volatile field and the second null check inside the lock let
        // only one thread construct the instance when several call this at once.
        if (INSTANCE == null) {
            synchronized (ModifySource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MyLipSource();
                }
            }
        }
        return INSTANCE;
    }

    private PersionalLipService mService;

    public Observable<MyLipListBean> getInfo() {
        return transform(mService.getPersionalLipInfo());
    }
}
