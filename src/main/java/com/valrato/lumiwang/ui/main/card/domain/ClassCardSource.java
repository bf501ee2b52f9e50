/*
 * Lazily created singleton that builds the card Retrofit service once through BaseSource. Its
 * single fetch method always sends the type "android" along with the caller's class id and page,
 * and passes the call through applySchedulers.
 */
package com.valrato.lumiwang.ui.main.card.domain;

import com.valrato.lumiwang.bean.ClassCardBean;
import com.valrato.lumiwang.mvp.BaseSource;

import io.reactivex.Observable;

public class ClassCardSource extends BaseSource {
    private ClassCardService mCardService;
    /**
     * volatile, so a thread that sees a non-null INSTANCE also sees a fully constructed object
     * under double-checked locking.
     */
    private volatile static ClassCardSource INSTANCE = null;

    private ClassCardSource() {
        mCardService = createService(ClassCardService.class);
    }

    public static ClassCardSource getInstance() {
        if (INSTANCE == null) {
            synchronized (ClassCardSource.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited.
                if (INSTANCE == null) {
                    INSTANCE = new ClassCardSource();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 获取卡片列表数据
     */
    public Observable<ClassCardBean> fetchClassCard(String classId, int p) {
        return applySchedulers(mCardService.fetchClassCard("android", classId, p));
    }
}
