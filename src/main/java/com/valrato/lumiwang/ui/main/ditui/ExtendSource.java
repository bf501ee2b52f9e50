/*
 * Wraps the DtuiService made by BaseSource.createService in a lazily created singleton. Each
 * method passes its arguments to the service unchanged and returns the result after the inherited
 * applyScheduler.
 */
package com.valrato.lumiwang.ui.main.ditui;

import com.valrato.lumiwang.bean.NewBackBean;
import com.valrato.lumiwang.mvp.BaseSource;

import io.reactivex.Observable;

public class ExtendSource extends BaseSource {
    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile ExtendSource INSTANCE = null;
    private DtuiService mService = createService(DtuiService.class);

    private ExtendSource() {
    }

    public static ExtendSource getInstance() {
        if (INSTANCE == null) {
            synchronized (ExtendSource.class) {
                //普通双重检测
                if (INSTANCE == null) {
                    INSTANCE = new ExtendSource();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 我要推广码易推广列表
     */
    public Observable<ExtendBean> getExtendList(String page, String typ) {
        return applyScheduler(mService.getExtendList(page, typ));
    }

    /**
     * 生成码易推广图片
     */
    public Observable<ProduceShareBean> ProduceShareExtendImage(String type) {
        return applyScheduler(mService.ProduceShareExtendImage(type));
    }
    /** 特价后台推广 */
    public Observable<NewBackBean> getSpeicalBackList(String type) {
        return applyScheduler(mService.getSpeicalBackList(type));
    }
}
