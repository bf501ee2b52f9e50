/*
 * Lazily created, single shared data source for promotion material lists. It forwards each request
 * to the Retrofit interface built by the inherited createService and returns the Observable after
 * passing it through the inherited applySchedulers.
 */
package com.valrato.lumiwang.ui.main.source;

import com.valrato.lumiwang.mvp.BaseSource;

import io.reactivex.Observable;

public class SourceMateralSource extends BaseSource {
    private static volatile SourceMateralSource INSTANCE;

    public static SourceMateralSource getInstance() {
        if (INSTANCE == null) {
            synchronized (SourceMateralSource.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each making an instance; volatile publishes the finished object
                // to other threads.
                if (INSTANCE == null) {
                    INSTANCE = new SourceMateralSource();
                }
            }
        }
        return INSTANCE;
    }

    private SourceMateralService mService = createService(SourceMateralService.class);

    /**
     * 微信推广
     */
    public Observable<SourceMateralBean> getSourceMateral(String key,String p) {
        return applySchedulers(mService.getSourceMateral(key,p));
    }
}
