/*
 * A lazily created singleton that builds TgService through BaseSource.createService. It returns
 * the ranking request after BaseSource.composeObservable has been applied to it.
 */
package com.valrato.lumiwang.ui.ranking;

import com.valrato.lumiwang.mvp.BaseSource;
import com.valrato.lumiwang.ui.main.ditui.ExtendSource;

import io.reactivex.Observable;

public class TgSource extends BaseSource {
    private static volatile TgSource INSTANCE;
    private TgService mService;

    private TgSource() {
        mService = createService(TgService.class);
    }

    public static TgSource getInstance() {
        // The null check runs both before and after taking the lock, so the instance is built only
        // once. The volatile field makes the finished instance visible to other threads.
        if (INSTANCE == null) {
            synchronized (ExtendSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TgSource();
                }
            }
        }
        return INSTANCE;
    }
    public Observable<TgListBean> getTgList() {
        return composeObservable(mService.getTgList());
    }
}
