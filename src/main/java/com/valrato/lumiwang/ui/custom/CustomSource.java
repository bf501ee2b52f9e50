/*
 * Hands out one shared instance, and the Retrofit service is built once in the constructor.
 */
package com.valrato.lumiwang.ui.custom;

import com.valrato.lumiwang.mvp.BaseSource;

import io.reactivex.Observable;

/**
 * Process-wide singleton that wraps CustomService calls with applySchedulers from BaseSource.
 */
public class CustomSource extends BaseSource {

    /**
     * volatile makes the fully built instance visible to other threads after the double check.
     */
    private static volatile CustomSource INSTANCE;
    private final CustomService mService;

    private CustomSource() {
        mService = createService(CustomService.class);
    }

    public static CustomSource getInstance() {
        // The outer check skips the lock once the instance is set. The inner one stops two threads
        // that both saw null from each building an instance.
        if (INSTANCE == null) {
            synchronized (CustomSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CustomSource();
                }
            }
        }
        return INSTANCE;
    }

    public Observable<CustomBean> getCustomInfo() {
        return applySchedulers(mService.getCustomInfo());
    }
}
